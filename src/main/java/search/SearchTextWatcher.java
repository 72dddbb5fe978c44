/*
 * Text listener for the search field that shows the keyboard's continue button while the field
 * holds text, hides it when the field is empty, and moves the cursor to the end.
 */
package search;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchFragment fragment;

    public SearchTextWatcher(final SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        Intrinsics.checkNotNull(charSequence);
        if (charSequence.length() > 0) {
            this.fragment.fragmentTextKeyBoard.showContinueButton(true);
        } else {
            this.fragment.fragmentTextKeyBoard.showContinueButton(false);
        }
        // Puts the caret after the last character, e.g. text of length 3 sets the selection to 3,
        // so keyboard input keeps appending at the end.
        this.fragment.binding.etKeyPhone.setSelection(charSequence.length());
    }
}
