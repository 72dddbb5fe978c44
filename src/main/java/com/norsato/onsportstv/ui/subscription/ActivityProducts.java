/*
 * Shows the products of the subscription held in SubscriptionWrapper.INSTANCE and sets up their
 * list. onCreate fills the static AppGlobals fields (binding, context, the cleared products list
 * and the adapter) that the two coroutine objects and ProductsAdapter then work from. The order of
 * steps matters: the binding exists and the list is cleared before either coroutine object is
 * handed off or the adapter is built over that list. Both view models come from lazies built in
 * the constructor. The subscription id is sent to SubscriptionsViewModel.getProducts and saved
 * under the TEMP preference key.
 */
package com.norsato.onsportstv.ui.subscription;

import a0.e_2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.activity.p_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.events2.EventHandler;

import cf.r_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.subscription.SubscriptionWrapper;
import com.norsato.onsportstv.ui.main.MainViewModel;

import config.AppConfig;

import dialog.RegisterDialogFragment;

import events.Event2;
import events.EventBus;

import events.EventBusKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

import app.subscription.AppGlobals;
import app.subscription.BaseHiltActivity;
import app.subscription.CheckingResultCoroutine;
import app.subscription.ProductsAdapter;
import app.subscription.ProductsLoadCoroutine;

import app.playerui.AppUtils;

import inputcontent.CallbackRouter;

import rf.m_2;

public final class ActivityProducts extends BaseHiltActivity {

    /**
     * Not assigned here, but onCreate writes the TEMP key and builds the adapter through
     * getSharedPref, so this field must be set before onCreate reaches those steps.
     */
    public SharedPreferences sharedPref;

    public final kotlin.Lazy mainViewModel;
    private final kotlin.Lazy subscriptionsViewModel;

    public ActivityResultLauncher<Intent> resultLauncher;

    public SubscriptionWrapper subscriptionWrapper;

    /**
     * Not assigned here; dismissBaseDialog checks it for null, so it may stay unset.
     */
    public RegisterDialogFragment baseDialogFragment;

    /** The $stable marker the Compose compiler gives every class; no logic depends on it. */
    public static final int CLASS_INIT = 0;

    /**
     * ViewModelLazy runs its store and factory producers only on the first getValue, so building
     * the lazies in the constructor does not touch the activity's ViewModelStore before the
     * activity is attached.
     */
    public ActivityProducts() {
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this);
        subscriptionsViewModel = new ViewModelLazy<>(r_2.a(SubscriptionsViewModel.class),
                new ViewModelStoreProducer(this), factoryProducer);
        MainFactoryProducer mainFactoryProducer = new MainFactoryProducer(this);
        mainViewModel = new ViewModelLazy<>(r_2.a(MainViewModel.class),
                new MainStoreProducer(this), mainFactoryProducer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitle("Mua g\u00f3i", "");

        AppGlobals.binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_products
        );
        subscriptionWrapper = SubscriptionWrapper.INSTANCE;
        getSubscriptionsViewModel().getProducts(subscriptionWrapper.getId());

        // commit writes synchronously, so the TEMP value is stored before the rest of the setup
        // runs.
        getSharedPref().edit().putInt("TEMP", subscriptionWrapper.getId()).commit();

        AppGlobals.context = getApplicationContext();
        // Long descriptions are cut to 300 characters
        if (subscriptionWrapper.getDescription().length() < 300) {
            AppGlobals.binding.textView.setText(subscriptionWrapper.getDescription());
        } else {
            // Example: a 450-character description shows its first 300 characters plus three dots,
            // 303 in all. One of exactly 300 characters also takes this branch and gets the dots
            // added to the whole text. A null description throws at length().
            AppGlobals.binding.textView.setText(
                    subscriptionWrapper.getDescription().substring(0, 300) + "...");
        }

        RequestBuilder<Drawable> request = Glide.with(AppGlobals.context)
                .load(subscriptionWrapper.getImage_uri())
                .placeholder(R.drawable.ic_place_holder);
        request.into(AppGlobals.binding.imageView);
        // Cleared before the coroutine objects are handed off and before the adapter receives this
        // same list, so no earlier entries remain in it.
        AppGlobals.products.clear();

        LifecycleCoroutineScope scope = p_2.g(this);
        MainCoroutineDispatcher dispatcher = m_2.a;
        e_2.n(scope, dispatcher, 0, new ProductsLoadCoroutine(this, null), 2, null);
        e_2.n(p_2.g(this), dispatcher, 0, new CheckingResultCoroutine(this, null), 2, null);

        EventBusKt.disposeOnDestroy(AppUtils.observeOnMainThread(EventBus.listen(Event2.class))
                .subscribe(new EventHandler(this, 11), td.a_2.d, td.a_2.b), this);

        // Registered in onCreate because a result launcher must be registered before the activity
        // reaches STARTED; results go to CallbackRouter.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackRouter(this, 15));

        AppGlobals.adapter = new ProductsAdapter(
                AppGlobals.products,
                AppGlobals.context,
                getSharedPref()
        );

        AppGlobals.binding.recyclerView.setLayoutManager(new LinearLayoutManager(
                AppGlobals.context,
                LinearLayoutManager.VERTICAL,
                false
        ));
        AppGlobals.binding.recyclerView.setAdapter(AppGlobals.adapter);
    }

    public final void dismissBaseDialog() {
        if (baseDialogFragment != null && baseDialogFragment.isAdded()) {
            baseDialogFragment.dismiss();
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Resets the shared press counter, then lets the dispatcher run any registered callback or
        // its fallback instead of calling super directly, which is why the lint check is
        // suppressed.
        AppConfig.backPressCount = 0;
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    public final SharedPreferences getSharedPref() {
        return sharedPref;
    }

    public final SubscriptionsViewModel getSubscriptionsViewModel() {
        return (SubscriptionsViewModel) subscriptionsViewModel.getValue();
    }
}
