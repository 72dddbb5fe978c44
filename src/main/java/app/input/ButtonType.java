/*
 * Lists the kinds of action an input button can carry.
 */
package app.input;

/**
 * Enum defining button actions
 */
public enum ButtonType {
    ACTION,
    NUMBER_INPUT,
    TEXT_INPUT,
    DELETE,
    DELETE_ALL,
    BACK,
    CONTINUE,
    FORGOT_PASSWORD,
    SHOW_PASSWORD
}
