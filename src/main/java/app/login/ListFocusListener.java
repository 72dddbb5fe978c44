/*
 * Records which key of a text keyboard fragment last gained focus. Kind 1 stores the view in
 * firstCharKey, which FragmentKeyListener uses as the target of an up press. Kind 0 and every
 * other value store it in lastSelectedKey. Losing focus changes nothing, so both fields keep the
 * last view that gained focus.
 */
package app.login;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ListFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final TextKeyboardFragment owner;

    /**
     * owner must be non-null; every branch checks it and throws on null before touching its
     * fields.
     */
    public ListFocusListener(TextKeyboardFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean isFocus) {
        switch (this.kind) {
            case 0:
                TextKeyboardFragment fragment = this.owner;
                int index = TextKeyboardFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (isFocus) {
                    Intrinsics.checkNotNullExpressionValue(view, "view");
                    fragment.lastSelectedKey = view;
                }

                break;
            case 1:
                TextKeyboardFragment upFragment = this.owner;
                int upIndex = TextKeyboardFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(upFragment, "this$0");
                if (isFocus) {
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    upFragment.firstCharKey = view;
                }
                break;
            default:
                TextKeyboardFragment keyFragment = this.owner;
                int keyIndex = TextKeyboardFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(keyFragment, "this$0");
                if (isFocus) {
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    keyFragment.lastSelectedKey = view;
                }
        }

    }
}
