package app.events2;

import androidx.activity.result.ActivityResult;

import callbacks.ValueCallback;

import com.norsato.onsportstv.ui.media_player.PlayerNamesKt;

import io.reactivex.functions.Consumer;

/**
 * Callbacks that the shrinker merged into one class; the id picks the body. 10: an error of an
 * event stream goes to the same callback as its items (AppUtils.subscribeWithCallbacks), wrapped as
 * the error result the sign-key callbacks read (HTTP status, server message, the exception). 8: the
 * main screen registers it for an activity result whose launcher it does not keep, so it has
 * nothing to do.
 */
public final class ActivityResultCallback implements Consumer<Throwable>, androidx.activity.result.ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int id;

    public ActivityResultCallback(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Throwable error) {
        if (id == 10) {
            ((ValueCallback<Object, Object>) target).invoke(PlayerNamesKt.signKeyFailure(error));
        }
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
