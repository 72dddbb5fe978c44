// Stand-in for com.google.firebase.components.OptionalProvider (a Deferred that has no value yet).
// Firebase is not on the class path.
package i9;

public abstract class c_2 implements b_2 {
}
