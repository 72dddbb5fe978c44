// Stand-in under the renamed name that the decompiled code uses for the holder of a Google
// measurement (phenotype) flag (instance.current().value()). The measurement library is not
// served: the flag reads as off, as in measurement.ClientFlagsHolder.
package flags;

import measurement.ClientFlags;
import measurement.ClientFlagsHolder;

public final class FlagSource {
    public static final FlagSource instance = new FlagSource();

    private FlagSource() {
    }

    public ClientFlags current() {
        return ClientFlagsHolder.INSTANCE.supplier.get();
    }
}
