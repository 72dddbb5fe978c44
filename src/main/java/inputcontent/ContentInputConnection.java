/*
 * Wraps a platform InputConnection so that content committed by a keyboard goes first to a commit
 * handler. When the handler returns false, the content falls back to the wrapped connection's own
 * commitContent.
 */
package inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public class ContentInputConnection extends InputConnectionWrapper {
    /**
     * Must be a CallbackRouter, because commitContent casts it to that class.
     */
    public final ContentCommitHandler handler;

    public ContentInputConnection(InputConnection target, boolean mutable, ContentCommitHandler handler) {
        super(target, mutable);
        this.handler = handler;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // On API levels below 25, or when the info is null, the handler receives null instead of a
        // wrapper.
        boolean result = ((CallbackRouter) this.handler).performCommit(
                inputContentInfo == null || Build.VERSION.SDK_INT < 25 ?
                        null : new InputContentInfoCompat(new InputContentInfoCompat.Api25Impl(inputContentInfo)),
                flags,
                opts);
        if (result) {
            return true;
        } else {
            // Only reached when the handler declined, so the wrapped connection gets the unchanged
            // arguments.
            return super.commitContent(inputContentInfo, flags, opts);
        }
    }
}
