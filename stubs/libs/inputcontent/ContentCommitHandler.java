// Stand-in for androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener, typed
// with the tree's copy of InputContentInfoCompat (onCommitContent renamed performCommit).
package inputcontent;

import android.os.Bundle;

public interface ContentCommitHandler {
    boolean performCommit(InputContentInfoCompat inputContentInfo, int flags, Bundle opts);
}
