// Stand-in under the renamed name that the decompiled code uses for kotlinx.coroutines.internal.Symbol
// (a named marker object). The library class is final and internal, so Kotlin code cannot use it;
// this is the same marker: identity only, printed as <name>.
package rf;

public final class t {
    public final String symbol;

    public t(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
