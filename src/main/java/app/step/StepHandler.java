package app.step;

/**
 * The screen that owns an on-screen keyboard's input field; told when focus leaves the keyboard
 * upwards, so it can show the field as inactive.
 */
public interface StepHandler {
    void showInputInactive();
}
