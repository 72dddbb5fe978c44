/*
 * Masks text shown in a view: getTransformation wraps the text in a MaskedCharSequence that keeps
 * the wrapped text's length but reports each character as '*'.
 */
package app.login;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordMaskTransformation extends PasswordTransformationMethod {

    public final class MaskedCharSequence implements CharSequence {
        public final CharSequence text;

        public MaskedCharSequence(CharSequence charSequence) {
            this.text = charSequence;
        }

        @Override // java.lang.CharSequence
        public final char charAt(int i2) {
            // Every index returns '*'; length and subSequence still follow the wrapped text, so a
            // 6-character input shows as six stars and any slice of it stays masked.
            return '*';
        }

        @Override // java.lang.CharSequence
        public final int length() {
            return this.text.length();
        }

        @Override // java.lang.CharSequence
        public CharSequence subSequence(int i2, int i3) {
            return new MaskedCharSequence(this.text.subSequence(i2, i3));
        }
    }

    @Override // android.text.method.PasswordTransformationMethod, android.text.method.TransformationMethod
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        // A null text throws here instead of being wrapped.
        Intrinsics.checkNotNull(charSequence);
        return new MaskedCharSequence(charSequence);
    }
}
