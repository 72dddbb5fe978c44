/*
 * Runnable that groups several callbacks behind one kind code and three Object slots, with run()
 * casting them for each branch. Kind 0 passes SQL text and its arguments straight to the wrapper's
 * delegate, and kind 1 calls H on an a6.o_2 target. Kind 2 slides in a red notification message.
 * Every other kind shows a top banner and sets its badge from the event's package type. The second
 * constructor builds kind 2 with its slots in the order that branch reads them.
 */
package app.tasks;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.top_banner.TopBannerData;

import java.util.List;

import app.toast.BaseActivity;
import app.toast.BaseActivityMainToastHider;
import extensions.ViewVisibility;
import app.util.CommonUtils;
import eventloop.o0_2;
import eventloop.y0;
import kotlinx.coroutines.CoroutineDispatcher;
import a0.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class ViewUpdateTask implements Runnable {

    public final Object first;

    public final Object second;

    public final Object third;

    // Selects which of the bundled tasks run() performs
    public final int kind;

    public ViewUpdateTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SqliteDatabaseWrapper sqliteDatabaseWrapper = (SqliteDatabaseWrapper) this.first;
                String str = (String) this.second;
                List list = (List) this.third;
                Intrinsics.checkNotNullParameter(sqliteDatabaseWrapper, "this$0");
                Intrinsics.checkNotNullParameter(str, "$sql");
                Intrinsics.checkNotNullParameter(list, "$inputArguments");
                sqliteDatabaseWrapper.delegate.a(str, list);
                return;
            case 1:
                a6.o_2.a_2 source = (a6.o_2.a_2) this.first;
                a6.o_2 target = (a6.o_2) this.second;
                a6.k_2.a_2 argument = (a6.k_2.a_2) this.third;
                target.H(source.a, argument);
                return;
            case 2:
                View view = (View) this.first;
                // Kind 2 keeps the activity in third and the message in second, the reverse of
                // ViewAnimationTask's kind 4. The three-argument constructor fills them this way.
                BaseActivity activity = (BaseActivity) this.third;
                String str2 = (String) this.second;
                int state = BaseActivity.classState;
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(str2, "$message");
                boolean visible = true;
                if (!(view.getVisibility() == View.VISIBLE)) {
                    visible = false;
                }
                // As in the other message branches, a visible view is set GONE before VISIBLE, so
                // each call shows it again from a hidden state.
                if (visible) {
                    view.setVisibility(View.GONE);
                }
                view.setVisibility(View.VISIBLE);
                Animation loadAnimation = AnimationUtils.loadAnimation(activity.getBaseContext(), R.anim.slide_in_right);
                TextView textView = (TextView) view.findViewById(R.id.dialog_text_red);
                View findViewById = view.findViewById(R.id.vColor);
                view.startAnimation(loadAnimation);
                textView.setText(str2);
                // No try surrounds this call, so a view without vColor gives a null lookup and the
                // NullPointerException leaves run().
                findViewById.setBackgroundResource(R.color.red_noti);
                y0 scope = y0.a;
                CoroutineDispatcher dispatcher = o0_2.a;
                // Ends by handing y0.a, rf.m_2.a and a BaseActivityMainToastHider for this
                // activity and view to e_2.n.
                e_2.n(scope, rf.m_2.a, 0, new BaseActivityMainToastHider(activity, view), 2, null);
                return;
            // Any kind from 3 upward lands here, with second holding the TopBannerData and third
            // the badge ImageView.
            default:
                View view2 = (View) this.first;
                Object obj = this.second;
                Object obj2 = this.third;
                TopBannerData topBannerData = (TopBannerData) obj;
                ImageView imageView = (ImageView) obj2;
                Intrinsics.checkNotNullParameter(topBannerData, "$data");
                Log.d("FOCUS", "VISIBLE TOP BANNER");
                Intrinsics.checkNotNullExpressionValue(view2, "view");
                CommonUtils.show(view2);
                try {
                    // Any exception thrown while reading the event or sizing the badge is caught
                    // below and only printed, and the banner stays shown.
                    if (topBannerData.getEvent().is_premium()) {
                        // The badge's layout params are set to height 30 and width 114 pixels
                        // before the package type is checked. They keep these values even when the
                        // type hides the badge or is unknown.
                        imageView.getLayoutParams().height = 30;
                        imageView.getLayoutParams().width = 114;
                        // For example, package_type 2 shows the badge with ic_premium_focused. A
                        // value of 0 hides it, and any value outside 0 to 3 returns with the
                        // visibility left as it was.
                        switch (topBannerData.getEvent().getPackage_type()) {
                            case 0:
                                imageView.setVisibility(View.GONE);
                                return;
                            case 1:
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(R.drawable.ic_basic_focused);
                                return;
                            case 2:
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(R.drawable.ic_premium_focused);
                                return;
                            case 3:
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(R.drawable.ic_premium_plus_focused);
                                return;
                            default:
                                return;
                        }
                    } else {
                        // Non-premium events hide the badge whatever their package type.
                        Intrinsics.checkNotNullExpressionValue(imageView, "ivPremium");
                        ViewVisibility.hide(imageView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    /**
     * Fixes kind to 2 and stores the activity in third and the message in second, matching what
     * case 2 casts.
     */
    public ViewUpdateTask(View view, BaseActivity activity, String str) {
        this.kind = 2;
        this.first = view;
        this.third = activity;
        this.second = str;
    }
}
