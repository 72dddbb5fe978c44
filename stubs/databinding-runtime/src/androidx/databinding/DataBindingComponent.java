// Stand-in for androidx.databinding:databinding-runtime, which the registry does not serve.
package androidx.databinding;

/** Supplies binding adapters that are instance methods; generated/hand-written code extends it. */
public interface DataBindingComponent {
}
