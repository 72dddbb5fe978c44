/*
 * Runnable that bundles several unrelated callbacks behind one kind code, with run() casting the
 * three Object slots for each branch. Kinds 0 to 3 forward to a database delegate, to methods on
 * an a6.o_2 target, or to an executor. Kind 4 and every higher kind slide a message view in from
 * the right and show the text. They then pass a BaseActivityToastHider or BaseFragmentToastHider
 * built from the host and the view to e_2.n. Kind 4 takes an activity as its context, while the
 * default branch uses a fragment's host activity.
 */
package app.tasks;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.norsato.onsportstv.R;

import app.toast.BaseActivity;
import app.toast.BaseActivityToastHider;
import app.toast.BaseFragment;
import app.toast.BaseFragmentToastHider;
import eventloop.o0_2;
import eventloop.y0;
import kotlinx.coroutines.CoroutineDispatcher;
import a0.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class ViewAnimationTask implements Runnable {

    public final Object first;

    public final Object second;

    public final Object third;

    // Selects which of the bundled tasks run() performs
    public final int kind;

    public ViewAnimationTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Slot types must match the branch, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                SqliteDatabaseWrapper sqliteDatabaseWrapper = (SqliteDatabaseWrapper) this.first;
                o2.e_2 query = (o2.e_2) this.second;
                QueryInterceptorProgram queryInterceptorProgram = (QueryInterceptorProgram) this.third;
                Intrinsics.checkNotNullParameter(sqliteDatabaseWrapper, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                Intrinsics.checkNotNullParameter(queryInterceptorProgram, "$queryInterceptorProgram");
                sqliteDatabaseWrapper.delegate.a(query.a(), queryInterceptorProgram.steps);
                return;
            case 1:
                a6.o_2.a_2 source = (a6.o_2.a_2) this.first;
                a6.o_2 target = (a6.o_2) this.second;
                a6.o_2.c_2 argument = (a6.o_2.c_2) this.third;
                target.F(source.a, source.b, argument);
                return;
            case 2:
                a6.o_2.a_2 source2 = (a6.o_2.a_2) this.first;
                a6.o_2 target2 = (a6.o_2) this.second;
                a6.k_2.a_2 argument2 = (a6.k_2.a_2) this.third;
                target2.h(source2.a, argument2);
                return;
            case 3:
                e9.f_2 executorHolder = (e9.f_2) this.first;
                // Works like kind 1 of CallbackDispatchTask, except the wrapped runnable is an
                // ExecutorRunnableTask with code 7.
                executorHolder.a.execute(new ExecutorRunnableTask((Runnable) this.second, (e9.g_2.b_2) this.third, 7));
                return;
            case 4:
                View view = (View) this.first;
                BaseActivity activity = (BaseActivity) this.second;
                String str = (String) this.third;
                int state = BaseActivity.classState;
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$message");
                // A visible view is set GONE first, so every call takes the view through a hidden
                // state before the VISIBLE below, whatever state it started in.
                boolean visible = true;
                if (!(view.getVisibility() == View.VISIBLE)) {
                    visible = false;
                }
                if (visible) {
                    view.setVisibility(View.GONE);
                }
                view.setVisibility(View.VISIBLE);
                Animation loadAnimation = AnimationUtils.loadAnimation(activity.getBaseContext(), R.anim.slide_in_right);
                TextView textView = (TextView) view.findViewById(R.id.dialog_text);
                view.startAnimation(loadAnimation);
                textView.setText(str);
                // If the view has no vColor child, findViewById returns null. The caught
                // NullPointerException then only skips the background, and the text and animation
                // stay in place.
                try {
                    view.findViewById(R.id.vColor).setBackgroundResource(R.color.bg_primary_gradient);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                y0 scope = y0.a;
                CoroutineDispatcher dispatcher = o0_2.a;
                // Ends by handing y0.a, rf.m_2.a and a BaseActivityToastHider for this activity
                // and view to e_2.n.
                e_2.n(scope, rf.m_2.a, 0, new BaseActivityToastHider(activity, view), 2, null);
                return;
            // Reached for kind 5 and any other unmatched kind, so a stray kind value is treated as
            // the fragment case.
            default:
                View view2 = (View) this.first;
                BaseFragment fragment = (BaseFragment) this.second;
                String str2 = (String) this.third;
                int fragmentState = BaseFragment.classState;
                Intrinsics.checkNotNullParameter(view2, "$view");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(str2, "$message");
                boolean visible2 = true;
                if (!(view2.getVisibility() == View.VISIBLE)) {
                    visible2 = false;
                }
                if (visible2) {
                    view2.setVisibility(View.GONE);
                }
                view2.setVisibility(View.VISIBLE);
                Activity hostActivity = fragment.getActivity();
                // Throws NullPointerException when getActivity() returns null. This happens after
                // the view has already been made VISIBLE but before any animation starts.
                Intrinsics.checkNotNull(hostActivity);
                Animation loadAnimation2 = AnimationUtils.loadAnimation(hostActivity.getBaseContext(), R.anim.slide_in_right);
                TextView textView2 = (TextView) view2.findViewById(R.id.dialog_text);
                view2.startAnimation(loadAnimation2);
                // Unlike kind 4, this branch sets no vColor background, and nothing here is caught
                // if a lookup returns null.
                textView2.setText(str2);
                y0 scope2 = y0.a;
                CoroutineDispatcher dispatcher2 = o0_2.a;
                e_2.n(scope2, rf.m_2.a, 0, new BaseFragmentToastHider(fragment, view2), 2, null);
                return;
        }
    }
}
