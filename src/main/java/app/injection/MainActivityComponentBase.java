package app.injection;

import app.entry.EntryActivityInjector;
import app.login.ActivityInjector;
import app.login.LoginCallback;
import app.media.player.PlayerEntryPoint;
import app.subscription.PackageSelectListener;
import app.subscription.ProductDetailListener;
import app.subscription.ProductsInjectEntryPoint;

/**
 * Collects every injector and callback interface the main activity's component must satisfy, so a
 * single component implementing this type serves all of them.
 */
public abstract class MainActivityComponentBase implements EntryActivityInjector, LoginCallback, ActivityInjector, MainActivityInjector, PlayerEntryPoint, PackageSelectListener, ProductDetailListener, ProductsInjectEntryPoint, bd.a_2.a_3, dagger.hilt.android.internal.managers.f_2.a_2, dd.a_2 {
}
