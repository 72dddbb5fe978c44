package app.injection;

/**
 * Declares MyApplicationInjector with its base interfaces; it has no members of its own.
 */
public abstract class ActivityComponentBase implements MyApplicationInjector, zc.a_2.a_3, dagger.hilt.android.internal.managers.c_2.a_2, dd.a_2 {

}
