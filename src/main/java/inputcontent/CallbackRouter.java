/*
 * Routes callbacks from several listener interfaces to one stored target, and each method casts
 * that target to the class it expects. Two methods branch on the kind code given to the
 * constructor: e for activity results and a for emitted events. In those two, kind and target must
 * match, or the cast throws ClassCastException. The other methods ignore kind and each serves one
 * fixed target type: a view that takes content committed by a keyboard, a cursor reader, a
 * synchronized listener registry and a provider hand-off. The activity-result path reads the
 * static flags in AppConfig and clears them once they are used.
 */
package inputcontent;

import android.content.ClipData;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.p_2;

import config.AppConfig;

import bf.l_2;

import c5.b0_2;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.api.ResultWrapper;
import com.norsato.onsportstv.ui.main.MainActivity;
import com.norsato.onsportstv.ui.main.MainViewModel;
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;
import com.norsato.onsportstv.ui.subscription.ActivityPackages;
import com.norsato.onsportstv.ui.subscription.ActivityProducts;

import app.home2.ScrollFocusContinuation;
import app.home2.SeeAllFragment;
import app.home2.ThumbBannerFragment;
import app.binding.BannerBaseBinding;
import app.injection.AccessResultObserver;
import app.injection.TokenAccessObserver;
import app.media.player.ShowLoginSuccessCoroutine;
import app.navigation.NavigationFragment;
import app.subscription.OpenProductsCoroutine;
import app.subscription.ProductsResultObserver;
import eventloop.y0;
import kotlin.jvm.internal.Intrinsics;
import profile.UserInfoFragment;

import events.Event2;
import rf.m_2;

import r6.g_2;

import y4.s_2;

public final class CallbackRouter implements
        ContentCommitHandler,
        z4.b_2.a_2, s_2.b_2, c5.c_2.b_2, i9.b_2, z9.a_2.a_3, rd.b_2, androidx.activity.result.b_2 {
    /**
     * Its class depends on which callback runs. In e and a, kind decides which cast is applied.
     */
    public final Object target;
    /**
     * Selects the branch in e and a. In e, 12 and 10 are handled and every other value treats the
     * target as ActivityProducts. In a, 9, 8, 13 and 11 are handled and every other value treats
     * the target as ActivityPackages.
     */
    public final int kind;

    public CallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void e(Object result) {
        switch (kind) {
            case 12: {
                UserInfoFragment f = (UserInfoFragment) target;
                androidx.activity.result.ActivityResult st = (androidx.activity.result.ActivityResult) result;
                // -1 is Activity.RESULT_OK. Only then is the token observed, tied to the
                // fragment's view lifecycle owner rather than to the fragment itself.
                if (st.getResultCode() == -1) {
                    ((MainViewModel) f.mainViewModel.getValue()).observeToken().observe(f.getViewLifecycleOwner(), new TokenAccessObserver(f, 2));
                }
                break;
            }
            case 10: {
                MainActivity f = (MainActivity) target;
                androidx.activity.result.ActivityResult st = (androidx.activity.result.ActivityResult) result;
                Log.d("check access","11");
                if (st.getResultCode() == -1) {
                    Log.d("check access","12");
                    // Return home first, but only when the flow was started from navigation.
                    if (AppConfig.openedFromNavigation) {
                        NavigationFragment navigationFragment = f.navigationFragment;
                        if (navigationFragment == null) {
                            // The call always throws, so the throw null after it is never reached.
                            // It marks the uninitialized-property case as the end of the branch.
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentNavigation");
                            throw null;
                        }
                        navigationFragment.goHome();
                    }

                    f.getViewModel().observeToken().observe(f, new AccessResultObserver(f, st));
                    // An OK result ends the pending access check.
                    AppConfig.accessCheckPending = false;
                } else if (st.getResultCode() == 123) {
                    if (AppConfig.openedFromNavigation) {
                        f.setNavigationOpen(true);
                        NavigationFragment navigationFragment = f.navigationFragment;
                        if (navigationFragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentNavigation");
                            throw null;
                        }

                        navigationFragment.openNav();
                        AppConfig.openedFromNavigation = false;
                        return;
                    }
                }
                // Reached for OK results, for 123 when not opened from navigation, and for any
                // other result code.
                f.dismissFragments();
                break;
            }default: {
                ActivityProducts f = (ActivityProducts) target;
                androidx.activity.result.ActivityResult st = (androidx.activity.result.ActivityResult) result;
                if (st.getResultCode() == -1) {
                    ((MainViewModel) f.mainViewModel.getValue()).observeToken().observe(f, new ProductsResultObserver(f, st, 0));
                }
                break;
            }
        }
    }

    /**
     * Returns whatever b() on the target returns. The target must be a y4.c_2.
     */
    @Override
    public Object c() {
        return ((y4.c_2) target).b();
    }

    /**
     * Returns true when the content was handled. Returning false lets ContentInputConnection fall
     * back to the wrapped connection.
     */
    public boolean performCommit(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        View editText = (View) target;
        if (Build.VERSION.SDK_INT >= 25) {
            // flag bit 1 asks for read permission on the content URI
            if ((flags & 1) != 0) {
                try {
                    inputContentInfo.impl.requestPermission();
                } catch (Exception e) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    // If the permission request fails, the content is declined rather than passed
                    // on without access.
                    return false;
                }
                // On the API 25 backing this is the platform InputContentInfo. On the base backing
                // it is null.
                Object inputContentInfoImpl = inputContentInfo.impl.getInfo();
                if (opts == null) {
                    opts = new Bundle();
                } else {
                    // Works on a copy so the caller's Bundle is never modified.
                    opts = new Bundle(opts);
                }
                opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (InputContentInfo) inputContentInfoImpl);
            }
        }
        // The clip carries only the content URI. The link URI and the extras go onto the builder
        // separately.
        ClipData clip = new ClipData(inputContentInfo.impl.getDescription(),
                new ClipData.Item(inputContentInfo.impl.getContentUri()));
        l1.c_2.b_2 builder;
        // The builder class is chosen by SDK: 31 and up use one implementation, lower levels the
        // other.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new l1.c_2.a_2(clip, 2);
        } else {
            builder = new l1.c_2.c_3(clip, 2);
        }
        builder.b(inputContentInfo.impl.getLinkUri());
        builder.a(opts);
        // True only when l1.y_2.l returns null; any non-null return yields false.
        return l1.y_2.l(editText, builder.build()) == null;
    }

    /**
     * Walks every cursor row, reading column 0 as an int and column 1 as a string. Each pair goes
     * to d on the target with MESSAGE_TOO_OLD. The method always returns null.
     */
    @Override
    public Object apply(Object cursor) {
        s_2 eventStore = (s_2) target;
        Cursor rows = (Cursor) cursor;
        while (rows.moveToNext()) {
            int count = rows.getInt(0);
            String source = rows.getString(1);
            eventStore.d(count, u4.c_2.a_2.MESSAGE_TOO_OLD, source);
        }
        return null;
    }
    /**
     * Passes fields h and i.c of the target's state a to the listener's p, casting the second to
     * g_2.
     */
    @Override
    public void b(b0_2.b_2 listener) {
        c5.y_2 state = ((c5.p_2.a_2) target).a;
        listener.p(state.h, (g_2) state.i.c);
    }
    /**
     * Under the proxy's lock, the listener is recorded in list d only while c is an i9.c_2, and it
     * is always forwarded to c. The lock keeps the type check, the add and the forward together
     * against other code that synchronizes on the same proxy.
     */
    @Override
    public void d(i9.a_2 listener) {
        f9.a_2 proxy = (f9.a_2) this.target;
        synchronized (proxy) {
            if (proxy.c instanceof i9.c_2) {
                proxy.d.add(listener);
            }
            proxy.c.d(listener);
        }
    }
    @Override
    public void h(z9.b_2 provider) {
        g9.b_2 h = (g9.b_2) target;
        // 3 is Log.DEBUG. The message is logged only when that level is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Stores the provider's value in h.b, cast to g9.a_2.
        h.b.set((g9.a_2) provider.get());
    }

    @Override
    public void a(Object obj) {
        switch (kind) {
            case 9:
                SeeAllFragment seeFragment = (SeeAllFragment) target;
                Event2 event = (Event2) obj;
                // Only FOCUS_FIRST acts. It launches ScrollFocusContinuation through a0.e_2.n, and
                // every other event type is ignored.
                if (Intrinsics.areEqual(event.type, "FOCUS_FIRST")) {
                    a0.e_2.n(p_2.g(seeFragment), m_2.a, 0, new ScrollFocusContinuation(seeFragment, null), 2, null);
                }
                break;
            case 8:
                ThumbBannerFragment bFragment = (ThumbBannerFragment) target;
                Event2 event2 = (Event2) obj;
                if (Intrinsics.areEqual(event2.type, "SHOW_EMPTY")) {
                    BannerBaseBinding bannerBaseBinding = bFragment.binding;
                    if (bannerBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Shows the empty layout, then moves focus to the skip button so focus lands
                    // on a visible control.
                    bannerBaseBinding.emptyLayout.setVisibility(View.VISIBLE);
                    BannerBaseBinding bannerBaseBinding2 = bFragment.binding;
                    if (bannerBaseBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bannerBaseBinding2.skipButton.requestFocus();
                }
                break;

            case 13:
                // The target is a Kotlin Function1. Every value it receives is wrapped as a
                // success, and this branch never builds a failure.
                kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) target;
                onResult.invoke(ResultWrapper.Companion.success(obj));
                break;
            case 11:
                ActivityMediaPlayer activity = (ActivityMediaPlayer) target;
                Event2 event3 = (Event2) obj;
                String string = event3.type;
                // A null event type skips everything and reaches the break.
                if (string != null) {
                    // string switch on the event name, compiled to hash code checks
                    int hashCode = string.hashCode();
                    // For example, LOGIN_SUCCESS hides the channel panel if it is visible and
                    // launches ShowLoginSuccessCoroutine. REGISTER_SUCCESS and
                    // RESET_PASSWORD_SUCCESS instead show their snack message. All three then
                    // reach onAccountChanged, while any other name returns early.
                    if (hashCode != -1744760595) {
                        if (hashCode != -893275313) {
                            if (hashCode == 405225031 && string.equals("REGISTER_SUCCESS")) {
                                ViewGroup viewGroup = activity.channelPanel;
                                if (viewGroup == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("channel");
                                    throw null;
                                }
                                if (viewGroup.getVisibility() == View.VISIBLE) {
                                    activity.hideChannelPanel();
                                }
                                View findViewById = activity.findViewById(R.id.snack_mess);
                                String string3 = activity.getString(R.string.register_account_success);
                                activity.showSnackMessage(findViewById, string3);
                            } else {
                                return;
                            }
                        } else if (string.equals("RESET_PASSWORD_SUCCESS")) {
                            ViewGroup viewGroup2 = activity.channelPanel;
                            if (viewGroup2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("channel");
                                throw null;
                            }
                            if (viewGroup2.getVisibility() == View.VISIBLE) {
                                activity.hideChannelPanel();
                            }
                            View findViewById2 = activity.findViewById(R.id.snack_mess);
                            String string4 = activity.getString(R.string.reset_password_success);
                            activity.showSnackMessage(findViewById2, string4);
                        } else {
                            return;
                        }
                    } else if (string.equals("LOGIN_SUCCESS")) {
                        ViewGroup viewGroup3 = activity.channelPanel;
                        if (viewGroup3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("channel");
                            throw null;
                        }
                        if (viewGroup3.getVisibility() == View.VISIBLE) {
                            activity.hideChannelPanel();
                        }
                        // Launched with y0.a rather than a scope taken from the activity.
                        a0.e_2.n(y0.a, m_2.a, 0, new ShowLoginSuccessCoroutine(activity, null), 2, null);
                    } else {
                        return;
                    }
                    // Only the three matched event names get here.
                    activity.onAccountChanged();
                    break;
                } else {
                    break;
                }
            // Covers every kind other than 9, 8, 13 and 11, so the target must be an
            // ActivityPackages.
            default: {
                ActivityPackages activityPackages = (ActivityPackages) target;
                Event2 navigateEvent = (Event2) obj;
                // Only NAVIGATE launches OpenProductsCoroutine; other events are ignored.
                if (Intrinsics.areEqual(navigateEvent.type, "NAVIGATE")) {
                    a0.e_2.n(p_2.g(activityPackages), m_2.a, 0, new OpenProductsCoroutine(activityPackages, null), 2, null);
                }
                break;
            }
        }
    }
}
