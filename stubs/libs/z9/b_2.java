// Stand-in for com.google.firebase.inject.Provider. Firebase is not on the class path.
package z9;

public interface b_2 {
    Object get();
}
