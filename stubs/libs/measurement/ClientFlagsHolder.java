// Stand-in under the renamed name that the decompiled code uses for the holder of a Google
// measurement client flag (INSTANCE.supplier.get()). The measurement library is not served: the
// supplier hands out a flag that is off.
package measurement;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ClientFlagsHolder {
    public static final ClientFlagsHolder INSTANCE = new ClientFlagsHolder();

    public final Supplier<ClientFlags> supplier = Suppliers.ofInstance((ClientFlags) () -> false);

    private ClientFlagsHolder() {
    }
}
