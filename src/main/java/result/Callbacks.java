package result;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Shared activity-result callbacks that capture nothing.
 */
public final class Callbacks {
    /**
     * For the launchers the account screens register and never launch (UserInfoFragment,
     * PacBuyHistoryFragment): such a result carries nothing the screen uses, so it is dropped.
     */
    public static final ActivityResultCallback<ActivityResult> DEFAULT_CALLBACK = result -> {
    };

    private Callbacks() {
    }
}
