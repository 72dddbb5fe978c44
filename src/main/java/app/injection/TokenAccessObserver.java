/*
 * Handles one LiveData value, choosing the receiver by kind. Kind 0 sets MainActivity's account
 * state from a token string, with separate handling for "", "TOKEN_EXPIRED" and any other text.
 * Kind 1 moves StyleTabAdapter's highlight to the given index, restoring the previous tab and
 * recording the new one in tvOld, bgOld and the static SnackViewHolder.snackView. Other kinds
 * serve UserInfoFragment: for a non-empty string they post a "LOGIN_SUCCESS" Event2 and refresh
 * the user info. kind must match target or the casts fail.
 */
package app.injection;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import events.Event2;
import events.EventBus;
import app.media.player.SnackViewHolder;
import app.media.player.StyleTabAdapter;
import app.navigation.NavigationFragment;
import profile.UserInfoFragment;
import com.norsato.onsportstv.R;
import com.norsato.onsportstv.ui.main.MainActivity;
import eventloop.y0;

public  final class TokenAccessObserver implements androidx.lifecycle.Observer {
  public final int kind;
  public final Object target;

  /**
   * target is kept as Object and is cast only inside onChanged, so a wrong pairing is not caught
   * here.
   */
  public TokenAccessObserver(Object obj, int kind) {
    this.kind = kind;
    this.target = obj;
  }

  @Override
  public final void onChanged(Object obj) {
    int currentKind = this.kind;
    Object receiver = this.target;
    // Only the default branch reads tokenEmpty. It starts true and is cleared when the string has
    // any characters.
    boolean tokenEmpty = true;
    switch (currentKind) {
      case 0:
          MainActivity mainActivity = (MainActivity) receiver;
          String str = (String) obj;
          Log.d("check access", "3");
          // The "" test runs first and the "TOKEN_EXPIRED" test second. A value that passes
          // neither goes to the signed-in branch.
          if (l0.b_2.d(str, "")) {
              NavigationFragment navigationFragment = mainActivity.navigationFragment;
              if (navigationFragment != null) {
                  navigationFragment.updateAccountLabel(false);
                  return;
              } else {
                  l0.b_2.r("fragmentNavigation");
                  throw null;
              }
          } else if (!l0.b_2.d(str, "TOKEN_EXPIRED")) {
              NavigationFragment navigationFragment2 = mainActivity.navigationFragment;
              if (navigationFragment2 != null) {
                  navigationFragment2.updateAccountLabel(true);
                  return;
              } else {
                  l0.b_2.r("fragmentNavigation");
                  throw null;
              }
          } else {
              // The expired branch starts ShowExpiredSnackbarCoroutine through a0.e_2.n before it
              // calls resetAccountIcon and then updateAccountLabel(false).
              y0 scope = y0.a;
              kotlinx.coroutines.CoroutineDispatcher dispatcher = mf.o0_2.a;
              a0.e_2.n(scope, rf.m_2.a, 0, new ShowExpiredSnackbarCoroutine(mainActivity, null), 2, null);
              NavigationFragment navigationFragment3 = mainActivity.navigationFragment;
              if (navigationFragment3 != null) {
                  navigationFragment3.resetAccountIcon();
                  // navigationFragment is read and checked again before the label update, with its
                  // own throw path.
                  NavigationFragment navigationFragment4 = mainActivity.navigationFragment;
                  if (navigationFragment4 != null) {
                      navigationFragment4.updateAccountLabel(false);
                      return;
                  } else {
                      l0.b_2.r("fragmentNavigation");
                      throw null;
                  }
              } else {
                  l0.b_2.r("fragmentNavigation");
                  throw null;
              }
          }
      case 1:
          StyleTabAdapter styleTabAdapter = (StyleTabAdapter) receiver;
          Integer num = (Integer) obj;
          String str2 = "DEVLOG: currentIndex = " + num;
          System.out.println((Object) str2);
          // The previous tab gets the epgNotActive style and loses its background only when both
          // tvOld and bgOld are non-null; otherwise this reset is skipped.
          TextView oldTextView = styleTabAdapter.tvOld;
          if (oldTextView != null && styleTabAdapter.bgOld != null) {
            oldTextView.setTextAppearance(R.style.epgNotActive);
            ViewGroup viewGroup = styleTabAdapter.bgOld;
            if (viewGroup != null) {
              // A resource id of 0 removes the background instead of setting a color.
              viewGroup.setBackgroundResource(0);
            } else {
              l0.b_2.r("bgOld");
              throw null;
            }
          }
          // Highlighting needs SnackViewHolder.snackView to be non-null already, along with all
          // fifteen tab views, layouts and text views.
          if (SnackViewHolder.snackView != null && styleTabAdapter.v0 != null && styleTabAdapter.bg0 != null && styleTabAdapter.tv0 != null && styleTabAdapter.v1 != null && styleTabAdapter.bg1 != null && styleTabAdapter.tv1 != null && styleTabAdapter.v2 != null && styleTabAdapter.bg2 != null && styleTabAdapter.tv2 != null && styleTabAdapter.v3 != null && styleTabAdapter.tv3 != null && styleTabAdapter.bg3 != null && styleTabAdapter.v4 != null && styleTabAdapter.tv4 != null && styleTabAdapter.bg4 != null) {
            // background holds the chosen tab's layout so the single assignment after the chain
            // can store it in bgOld.
            ConstraintLayout background;
            // Each index from 0 to 4 runs the same steps on its own trio. It points snackView at
            // the v view, paints bg with R.color.bg_tab, applies epgActive to tv, and stores tv
            // for the next change. For example, 2 uses v2, bg2 and tv2.
            if (num != null && num.intValue() == 0) {
              View view = styleTabAdapter.v0;
              if (view == null) {
                l0.b_2.r("v0");
                throw null;
              }
              SnackViewHolder.snackView = view;
              ViewGroup viewGroup2 = styleTabAdapter.bg0;
              if (viewGroup2 == null) {
                l0.b_2.r("bg0");
                throw null;
              }
              viewGroup2.setBackgroundColor(styleTabAdapter.context.getResources().getColor(R.color.bg_tab));
              TextView textView2 = styleTabAdapter.tv0;
              if (textView2 == null) {
                l0.b_2.r("tv0");
                throw null;
              }
              textView2.setTextAppearance(R.style.epgActive);
              TextView textView3 = styleTabAdapter.tv0;
              if (textView3 == null) {
                l0.b_2.r("tv0");
                throw null;
              }
              // Recording tvOld here lets the next change give this tab the epgNotActive style.
              styleTabAdapter.tvOld = textView3;
              background = styleTabAdapter.bg0;
              if (background == null) {
                l0.b_2.r("bg0");
                throw null;
              }
            } else if (num != null && num.intValue() == 1) {
              View view2 = styleTabAdapter.v1;
              if (view2 == null) {
                l0.b_2.r("v1");
                throw null;
              }
              SnackViewHolder.snackView = view2;
              ViewGroup viewGroup3 = styleTabAdapter.bg1;
              if (viewGroup3 == null) {
                l0.b_2.r("bg1");
                throw null;
              }
              viewGroup3.setBackgroundColor(styleTabAdapter.context.getResources().getColor(R.color.bg_tab));
              TextView textView4 = styleTabAdapter.tv1;
              if (textView4 == null) {
                l0.b_2.r("tv1");
                throw null;
              }
              textView4.setTextAppearance(R.style.epgActive);
              TextView textView5 = styleTabAdapter.tv1;
              if (textView5 == null) {
                l0.b_2.r("tv1");
                throw null;
              }
              styleTabAdapter.tvOld = textView5;
              background = styleTabAdapter.bg1;
              if (background == null) {
                l0.b_2.r("bg1");
                throw null;
              }
            } else if (num != null && num.intValue() == 2) {
              View view3 = styleTabAdapter.v2;
              if (view3 == null) {
                l0.b_2.r("v2");
                throw null;
              }
              SnackViewHolder.snackView = view3;
              ViewGroup viewGroup4 = styleTabAdapter.bg2;
              if (viewGroup4 == null) {
                l0.b_2.r("bg2");
                throw null;
              }
              viewGroup4.setBackgroundColor(styleTabAdapter.context.getResources().getColor(R.color.bg_tab));
              TextView textView6 = styleTabAdapter.tv2;
              if (textView6 == null) {
                l0.b_2.r("tv2");
                throw null;
              }
              textView6.setTextAppearance(R.style.epgActive);
              TextView textView7 = styleTabAdapter.tv2;
              if (textView7 == null) {
                l0.b_2.r("tv2");
                throw null;
              }
              styleTabAdapter.tvOld = textView7;
              background = styleTabAdapter.bg2;
              if (background == null) {
                l0.b_2.r("bg2");
                throw null;
              }
            } else if (num != null && num.intValue() == 3) {
              View view5 = styleTabAdapter.v3;
              if (view5 == null) {
                l0.b_2.r("v3");
                throw null;
              }
              SnackViewHolder.snackView = view5;
              ViewGroup viewGroup6 = styleTabAdapter.bg3;
              if (viewGroup6 == null) {
                l0.b_2.r("bg3");
                throw null;
              }
              viewGroup6.setBackgroundColor(styleTabAdapter.context.getResources().getColor(R.color.bg_tab));
              TextView textView10 = styleTabAdapter.tv3;
              if (textView10 == null) {
                l0.b_2.r("tv3");
                throw null;
              }
              textView10.setTextAppearance(R.style.epgActive);
              TextView textView11 = styleTabAdapter.tv3;
              if (textView11 == null) {
                l0.b_2.r("tv3");
                throw null;
              }
              styleTabAdapter.tvOld = textView11;
              background = styleTabAdapter.bg3;
              if (background == null) {
                l0.b_2.r("bg3");
                throw null;
              }
            } else if (num != null && num.intValue() == 4) {
              View view4 = styleTabAdapter.v4;
              if (view4 == null) {
                l0.b_2.r("v4");
                throw null;
              }
              SnackViewHolder.snackView = view4;
              ViewGroup viewGroup5 = styleTabAdapter.bg4;
              if (viewGroup5 == null) {
                l0.b_2.r("bg4");
                throw null;
              }
              viewGroup5.setBackgroundColor(styleTabAdapter.context.getResources().getColor(R.color.bg_tab));
              TextView textView8 = styleTabAdapter.tv4;
              if (textView8 == null) {
                l0.b_2.r("tv4");
                throw null;
              }
              textView8.setTextAppearance(R.style.epgActive);
              TextView textView9 = styleTabAdapter.tv4;
              if (textView9 == null) {
                l0.b_2.r("tv4");
                throw null;
              }
              styleTabAdapter.tvOld = textView9;
              background = styleTabAdapter.bg4;
              if (background == null) {
                l0.b_2.r("bg4");
                throw null;
              }
            } else {
              // A null index or one outside 0 to 4 returns here, so tvOld, bgOld and snackView
              // keep their earlier values.
              return;
            }
            // This line runs only after one of the five index branches has set background.
            styleTabAdapter.bgOld = background;
          }
          return;
      default:
          UserInfoFragment userInfoFragment = (UserInfoFragment) receiver;
          String str3 = (String) obj;
          // Precondition: the value is a non-null String. Only a zero-length string keeps
          // tokenEmpty true.
          if (str3.length() != 0) {
              tokenEmpty = false;
          }
          if (tokenEmpty) {
              Log.d("token is empty", "true");
              return;
          }
          Log.d("token is empty", "false");
          Log.d("check", "9");
          EventBus eventBus = EventBus.INSTANCE;
          Event2 event = new Event2();
          event.type = "LOGIN_SUCCESS";
          // The event is posted before refreshUserInfo is called.
          EventBus.post(event);
          userInfoFragment.refreshUserInfo();
          return;
    }
  }
}
