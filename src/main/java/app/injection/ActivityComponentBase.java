/*
 * Declares no members; it gathers MyApplicationInjector and the Hilt entry-point and component
 * interfaces into one type.
 */
package app.injection;

public abstract class ActivityComponentBase implements MyApplicationInjector, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {

}
