// Stand-in under the renamed name that the decompiled code uses for com.google.common.base.Supplier (get).
package support;

public interface ValueSupplier<T> extends com.google.common.base.Supplier<T> {
}
