package app.injection;

/**
 * Abstract type with no members; it only groups the interfaces listed here.
 */
public abstract class MainActivityBindingBase implements yc.a_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, dd.a_2 {
}
