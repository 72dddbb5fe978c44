package callback;

/**
 * What the message dialog ({@link dialog.RegisterDialogFragment}) reports back. Its first button
 * shows the positive text and its second button the negative text; which of the two carries the
 * action (log in, log out, exit ...) depends on the texts the caller passes.
 */
public interface DialogCallback {
    /** The first button (bt_register) was pressed. */
    void onPositiveClick();

    /** The second button (bt_skip) was pressed; on a one-button dialog it is that button. */
    void onNegativeClick();

    /** Back closed the dialog without a choice. */
    void onDismiss();
}
