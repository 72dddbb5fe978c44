/*
 * Observer for a token string delivered after an activity result. An empty value only passes
 * EmptyTokenMessage to CommonUtils.ignoreWithDefault. A non-empty value sets the result to -1
 * (Activity.RESULT_OK) and resets the content days. It then gives the result intent's message
 * extra to a LoginSuccessCoroutine and the activity to a PlayerInitCoroutine.
 */
package app.media.player;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Observer;

import app.util.CommonUtils;
import com.norsato.onsportstv.R;
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;

public final class ResultObserver implements Observer {
    public final ActivityMediaPlayer activity;
    public final ActivityResult result;

    public ResultObserver(ActivityMediaPlayer activityMediaPlayer, ActivityResult activityResult) {
        this.activity = activityMediaPlayer;
        this.result = activityResult;
    }

    @Override
    public final void onChanged(Object obj) {
        // Emitted values must be non-null Strings, since length() is called on the cast value
        // directly.
        String str = (String) obj;
        int flag = ActivityMediaPlayer.DEFAULT_FLAG;
        if (str.length() == 0) {
            CommonUtils.ignoreWithDefault(this.activity, null, EmptyTokenMessage.INSTANCE, 1);
        } else {
            CommonUtils.ignoreWithDefault(this.activity, null, NonEmptyTokenMessage.INSTANCE, 1);
            this.activity.setResult(-1);
            Intent intent = this.result.getData();
            // With no result data the extra is null, and String.valueOf turns that into the text
            // "null" passed to LoginSuccessCoroutine.
            Object stringExtra = intent != null ? intent.getStringExtra(this.activity.getString(R.string.message)) : null;
            ActivityMediaPlayer activityMediaPlayer = this.activity;
            activityMediaPlayer.resetContentDays();
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = mf.o0_2.a;
            a0.e_2.n(mf.y0.a, rf.m_2.a, 0, new LoginSuccessCoroutine(String.valueOf(stringExtra), activityMediaPlayer, null), 2, null);
            a0.e_2.q(null, new PlayerInitCoroutine(this.activity, null), 1, null);
        }
    }
}
