// Stand-in under the renamed name that the decompiled code uses for the state object of the
// Google measurement flag suppliers (com.google.common.base.Supplier of the current flags).
package support;

import com.google.common.base.Supplier;

public class SupplierState {
    public final Supplier<?> supplier;

    public SupplierState(Supplier<?> supplier) {
        this.supplier = supplier;
    }
}
