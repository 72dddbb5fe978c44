package app.login;

/**
 * The number keyboard's name for {@link KeyBinder}.
 */
public final class KeyLabelBinder extends KeyBinder {
    private KeyLabelBinder() {
    }
}
