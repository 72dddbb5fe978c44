// Stand-in for com.google.firebase.inject.Deferred (a_3 = DeferredHandler, handle renamed h).
// Firebase is not on the class path.
package z9;

public interface a_2 {
    interface a_3 {
        void h(b_2 provider);
    }
}
