/*
 * Handles one LiveData value, choosing the work by kind and casting target to a different receiver
 * for each kind. Kind 0 shows MainActivity's account label as signed in for any non-empty string
 * except "TOKEN_EXPIRED". Kind 1 passes an Integer to ActivityMediaPlayer's day list by posting a
 * k2.m_2 runnable. Any other kind restyles one tab of ChannelTabAdapter for the values 0 and 1.
 * The caller must pair kind with the right target; a mismatch fails with ClassCastException on the
 * first change.
 */
package app.injection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.media.player.ChannelTabAdapter;
import app.navigation.NavigationFragment;
import com.norsato.onsportstv.R;
import com.norsato.onsportstv.ui.main.MainActivity;
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;
import kotlin.jvm.internal.Intrinsics;

public  final class EpgStateObserver implements androidx.lifecycle.Observer {
  public final int kind;
  public final Object target;

  /**
   * Neither argument is checked, so a wrong kind and target pair only shows up when onChanged
   * casts.
   */
  public EpgStateObserver(Object obj, int kind) {
    this.kind = kind;
    this.target = obj;
  }

  @Override
  public final void onChanged(Object obj) {
    int currentKind = this.kind;
    Object receiver = this.target;
    switch (currentKind) {
      case 0:
        MainActivity mainActivity = (MainActivity) receiver;
        String str = (String) obj;
        // The empty string and "TOKEN_EXPIRED" both go to the else branch and set the label to
        // signed out; a value such as "abc" sets it to signed in.
        if (str.length() != 0 && !Intrinsics.areEqual(str, "TOKEN_EXPIRED")) {
          NavigationFragment navigationFragment = mainActivity.navigationFragment;
          if (navigationFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentNavigation");
            throw null;
          }
          navigationFragment.updateAccountLabel(true);
        } else {
          NavigationFragment navigationFragment2 = mainActivity.navigationFragment;
          if (navigationFragment2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentNavigation");
            throw null;
          }
          navigationFragment2.updateAccountLabel(false);
        }
        return;
      case 1:
        ActivityMediaPlayer activityMediaPlayer = (ActivityMediaPlayer) receiver;
        Integer num2 = (Integer) obj;
        // The value is posted only when selectedDay is 2 and pendingDayIndex is not 2; in every other
        // state it is dropped.
        if (activityMediaPlayer.getSelectedDay() == 2 && activityMediaPlayer.getPendingDayIndex() != 2) {
            ViewGroup viewGroup = activityMediaPlayer.rvContentDay;
            if (viewGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rvContentDay");
                throw null;
            }
            // The runnable is queued on the view's UI thread instead of running inside this
            // callback.
            viewGroup.post(new k2.m_2(activityMediaPlayer, num2, 12));
            return;
        }
        return;
      default:
        ChannelTabAdapter adapter = (ChannelTabAdapter) receiver;
        Integer num = (Integer) obj;
        // 0 restyles tv1 and hides v1, and 1 restyles tv2 and hides v2. A null value or any other
        // number leaves both tabs as they are.
        if (num != null && num.intValue() == 0) {
          TextView textView = adapter.tv1;
          if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv1");
            throw null;
          }
          textView.setTextAppearance(R.style.TextAppearancePrimaryEPG);
          View view = adapter.v1;
          if (view != null) {
            view.setVisibility(View.GONE);
            return;
          }
          Intrinsics.throwUninitializedPropertyAccessException("v1");
          throw null;
        } else if (num == null || num.intValue() != 1) {
          return;
        } else {
          TextView textView2 = adapter.tv2;
          if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv2");
            throw null;
          }
          textView2.setTextAppearance(R.style.TextAppearancePrimaryEPG);
          View view2 = adapter.v2;
          if (view2 != null) {
            view2.setVisibility(View.GONE);
            return;
          }
          Intrinsics.throwUninitializedPropertyAccessException("v2");
          throw null;
        }
    }
  }
}
