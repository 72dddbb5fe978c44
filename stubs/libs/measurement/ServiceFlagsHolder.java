// Stand-in under the renamed name that the decompiled code uses for the holder of a Google
// measurement service flag (INSTANCE.supplier.get()). The measurement library is not served: the
// supplier hands out a flag that is off.
package measurement;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ServiceFlagsHolder {
    public static final ServiceFlagsHolder INSTANCE = new ServiceFlagsHolder();

    public final Supplier<ServiceFlags> supplier = Suppliers.ofInstance((ServiceFlags) () -> false);

    private ServiceFlagsHolder() {
    }
}
