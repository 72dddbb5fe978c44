/*
 * Routes LiveData changes by kind. Kind 0 treats target as ActivityProducts, payload as the login
 * ActivityResult and the new value as a token string. Any other kind forwards target, payload and
 * value to the player class's static handleSocketEvent. With a non-empty token it saves the avatar
 * and phone decoded from the stored token and clears AppGlobals.products. It then reloads products
 * for the stored "TEMP" value, calls dismissBaseDialog and hands a LoginSuccessEventCoroutine
 * carrying the result's message to a0.e_2.n. A JSONException from reading the token is rethrown
 * unchecked.
 */
package app.subscription;

import android.content.Intent;

import branching.SocketEvent;
import branching.SocketIOManagement;
import com.norsato.onsportstv.R;
import com.norsato.onsportstv.ui.subscription.ActivityProducts;
import com.norsato.onsportstv.ui.subscription.SubscriptionsViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import vn.pelvirex.playertv.SportPlayerTV;

/**
 * Observer shared by ActivityProducts, for the login result,
 * and SportPlayerTV, for socket events.
 */
public final class ProductsResultObserver implements androidx.lifecycle.Observer {
    public final Object target;
    public final Object payload;
    /**
     * 0 selects the login-result branch; every other value selects the socket branch.
     */
    public final int kind;

    public ProductsResultObserver(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onChanged(Object obj) {
        try {
            switch (kind) {
                case 0:
                    ActivityProducts activity = (ActivityProducts) target;
                    androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) payload;
                    String str = (String)obj;

                    int classInit = ActivityProducts.CLASS_INIT;
                    l0.b_2.i((Object) activity, "this$0");
                    l0.b_2.h(str, "it");
                    // An empty token only passes the empty-token message to ignoreWithDefault; no
                    // preference or list is changed.
                    if (str.length() == 0) {
                        app.util.CommonUtils.ignoreWithDefault(activity, null, EmptyTokenMessage.INSTANCE, 1);
                    } else {

                        app.util.CommonUtils.ignoreWithDefault(activity, null, NonEmptyTokenMessage.INSTANCE, 1);
                        Intent intent = result.getData();
                        // A missing result intent or extra gives null, which String.valueOf turns
                        // into the text "null", so message is never null.
                        String message = String.valueOf(intent != null ? intent.getStringExtra(activity.getString(R.string.message)) : null);
                        // The token is decoded from the saved "TOKEN" preference, not from the
                        // observed value; a null result skips both saves.
                        JSONObject tokenJson = util.LogMessage.decodeToken(activity.getSharedPref().getString("TOKEN", ""));
                        if (tokenJson != null) {
                            // A missing "avatar" or "phone" key throws JSONException, so a missing
                            // avatar also leaves the phone unsaved and the rest of the branch
                            // undone.
                            activity.getSharedPref().edit().putString("avatar", tokenJson.getString("avatar")).commit();
                            activity.getSharedPref().edit().putString("PHONE", tokenJson.getString("phone")).commit();
                        }
                        // The old list is cleared before getProducts asks for the reload; "TEMP"
                        // reads as 0 when absent.
                        AppGlobals.products.clear();

                        SubscriptionsViewModel vm  = activity.getSubscriptionsViewModel();
                        vm.getProducts(activity.getSharedPref().getInt("TEMP", 0));

                        activity.dismissBaseDialog();

                        mf.y0 globalScope = mf.y0.a;

                        a0.e_2.n(globalScope, rf.m_2.a, 0, new LoginSuccessEventCoroutine(
                                message, activity, null), 2, (Object) null);
                    }
                    return;
                default:
                    // Any kind other than 0 lands here; the casts expect the constructor to have
                    // been given the matching socket objects.
                    SportPlayerTV.handleSocketEvent((SportPlayerTV) this.target, (SocketIOManagement) this.payload,(SocketEvent) obj);
            }
        } catch (JSONException exception) {
            // rethrowUnchecked never returns, so this throw is never reached; it only lets the
            // catch block end without a return value.
            throw rethrowUnchecked(exception);
        }
    }

    // Rethrows the checked exception unchanged, as the observer method cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
