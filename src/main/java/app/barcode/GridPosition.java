/*
 * Value pair of a row and a column, with equality over both fields.
 */
package app.barcode;

public class GridPosition {
    public final int column;
    public final int row;

    public GridPosition(int row, int column) {
        this.row = row;
        this.column = column;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof GridPosition)) {
            return false;
        }
        GridPosition rhs = (GridPosition) o;
        return this.row == rhs.row && this.column == rhs.column;
    }

    @Override
    public final int hashCode() {
        // XOR hash: (1,2) and (2,1) both give 3 yet are unequal, so such positions land in the
        // same bucket.
        return this.row ^ this.column;
    }

    @Override
    public final String toString() {
        // Row 3, column 5 prints as 3(5).
        return this.row + "(" + this.column + ')';
    }
}
