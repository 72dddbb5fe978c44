/*
 * Handles keys on the register dialog: Back dismisses and reports onDismiss unless dialogMode is
 * 1, and D-pad left or right bolds the skip or register button to mark it. Every path returns
 * false, so no key is consumed and the dialog's default handling, such as focus movement, still
 * runs.
 */
package dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.norsato.onsportstv.R;

import callback.DialogCallback;

import kotlin.jvm.internal.Intrinsics;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final RegisterDialogFragment owner;

    public DialogKeyListener(RegisterDialogFragment registerDialogFragment) {
        this.owner = registerDialogFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        RegisterDialogFragment registerDialogFragment = this.owner;
        Intrinsics.checkNotNullParameter(registerDialogFragment, "this$0");
        // Back key
        if (keyCode == 4) {
            // In mode 1 Back does nothing here, and the dialog is also made non-cancelable then.
            // Otherwise it dismisses before calling onDismiss.
            if (registerDialogFragment.dialogMode != 1) {
                registerDialogFragment.dismiss();
                DialogCallback dialogCallback = registerDialogFragment.listener;
                if (dialogCallback != null) {
                    dialogCallback.onDismiss();
                }
            }
            return false;
        }
        // 21 is D-pad left, 22 is D-pad right: the focused button is shown bold
        if (keyCode != 21) {
            if (keyCode != 22) {
                return false;
            }
            // Empty positiveText means the register button was made GONE in onViewCreated, so
            // right leaves both styles unchanged.
            String str = registerDialogFragment.positiveText;
            if (Intrinsics.areEqual(str, "")) {
                return false;
            }
            ((AppCompatButton) registerDialogFragment.findViewCached(R.id.bt_skip)).setTypeface(null, 0);
            AppCompatButton appCompatButton = (AppCompatButton) registerDialogFragment.findViewCached(R.id.bt_register);
            appCompatButton.setTypeface(null, 1);
        } else {
            ((AppCompatButton) registerDialogFragment.findViewCached(R.id.bt_register)).setTypeface(null, 0);
            AppCompatButton appCompatButton2 = (AppCompatButton) registerDialogFragment.findViewCached(R.id.bt_skip);
            appCompatButton2.setTypeface(null, 1);
        }
        return false;
    }
}
