package purchase;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * The result of the packages screen, which the main screen opens from its buy menu entry (id 8).
 * The packages screen returns 120 on back; the main screen restores its menu focus in onRestart,
 * so the result itself carries nothing more to do.
 */
public final class BuyResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int id;

    public BuyResultCallback(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
