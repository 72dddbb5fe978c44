// Stand-in under the renamed name that the decompiled code uses for a Google measurement
// (phenotype) client flag. The measurement library is not served: the flag reads as off.
package measurement;

public interface ClientFlags {
    boolean value();
}
