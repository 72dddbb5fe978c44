package app.injection;

/**
 * Abstract type with no members; it only groups the interfaces listed here.
 */
public abstract class PlayerComponentBase implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {

}
