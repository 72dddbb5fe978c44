/*
 * Declares no members; it joins MainActivityInjector and the injectors and listeners of the entry,
 * login, player and subscription screens with Hilt's ActivityComponent.
 * MainActivityContextListener depends on the MainActivityInjector part when it casts the generated
 * component.
 */
package app.injection;

import app.entry.EntryActivityInjector;
import app.login.ActivityInjector;
import app.login.LoginCallback;
import app.media.player.PlayerEntryPoint;
import app.subscription.PackageSelectListener;
import app.subscription.ProductDetailListener;
import app.subscription.ProductsInjectEntryPoint;

public abstract class MainActivityComponentBase implements EntryActivityInjector, LoginCallback, ActivityInjector, MainActivityInjector, PlayerEntryPoint, PackageSelectListener, ProductDetailListener, ProductsInjectEntryPoint, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.components.ActivityComponent, dagger.hilt.internal.GeneratedComponent {
}
