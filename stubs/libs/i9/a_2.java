// Stand-in for com.google.firebase.inject.Deferred.DeferredHandler, as the type Deferred.d takes.
// Firebase is not on the class path.
package i9;

public interface a_2 {
}
