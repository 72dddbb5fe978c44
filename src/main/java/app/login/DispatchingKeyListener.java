/*
 * Key listener for NumberKeyboardFragment with two behaviours chosen by kind; key codes 19 and 21
 * are KEYCODE_DPAD_UP and KEYCODE_DPAD_LEFT, and action 0 is ACTION_DOWN.
 */
package app.login;

import android.view.KeyEvent;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingKeyListener implements View.OnKeyListener {
    public final int kind;
    public final NumberKeyboardFragment fragment;

    public DispatchingKeyListener(NumberKeyboardFragment numberKeyboardFragment, int i2) {
        this.kind = i2;
        this.fragment = numberKeyboardFragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i2, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                NumberKeyboardFragment numberKeyboardFragment = this.fragment;
                Intrinsics.checkNotNullParameter(numberKeyboardFragment, "this$0");
                // Kind 0 calls changeListener.onRefresh on an up press but returns false either
                // way, so the view still handles the key and focus moves as usual.
                if (keyEvent.getAction() != 0 || i2 != 19) {
                    return false;
                }
                numberKeyboardFragment.changeListener.onRefresh();
                return false;
            default:
                NumberKeyboardFragment numberKeyboardFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(numberKeyboardFragment2, "this$0");
                // Other kinds: an up press moves focus to lastFocusKey and consumes the event, a
                // left press is consumed so focus cannot leave to the left, and key-up events and
                // other keys pass through.
                if (keyEvent.getAction() == 0) {
                    if (i2 == 19) {
                        View view2 = numberKeyboardFragment2.lastFocusKey;
                        if (view2 == null) {
                            // lastFocusKey is late-initialized; an up press before it is set
                            // throws.
                            Intrinsics.throwUninitializedPropertyAccessException("lastFocusKey");
                            throw null;
                        }
                        view2.requestFocus();
                        return true;
                    } else if (i2 == 21) {
                        return true;
                    }
                }
                return false;
        }
    }
}
