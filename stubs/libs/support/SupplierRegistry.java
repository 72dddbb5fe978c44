// Stand-in under the renamed name that the decompiled code uses for the holder of the Google
// measurement flag suppliers (DEFAULT: the shared state). The measurement library is not served;
// see measurement.ServiceFlagsHolder / ClientFlagsHolder.
package support;

import com.google.common.base.Suppliers;

public final class SupplierRegistry {
    public static final SupplierState DEFAULT = new SupplierState(Suppliers.ofInstance(Boolean.FALSE));

    private SupplierRegistry() {
    }
}
