/*
 * Declares no members; it groups Hilt's ActivityRetainedComponent with the entry points for
 * building activity components and for the retained lifecycle.
 */
package app.injection;

public abstract class MainActivityBindingBase implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
