package dd;

// Supplies the component that an injectable host is built from.
public interface b_2<T> {
    /**
     * The hosts here create their manager lazily and return its n() result.
     */
    T n();
}
