package app.input;

/**
 * Enum defining input modes
 */
public enum InputMode {
    /**
     * Text keeps its mixed-case spelling, so name() returns "Text".
     */
    NUMBER,
    Text
}
