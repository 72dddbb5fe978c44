// Stand-in for com.google.firebase.inject.Deferred (whenAvailable renamed d). Firebase is not on the
// class path.
package i9;

public interface b_2 {
    void d(a_2 handler);
}
