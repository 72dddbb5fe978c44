/*
 * Immutable record of one detected row: its row number, its bit pattern, and start and stop points
 * that share that row's y coordinate.
 */
package app.barcode;

import scan.ScanPoint;

public final class DetectionInfo {
    public final int[] bits;
    public final int index;
    public final ScanPoint[] points;

    public DetectionInfo(int rowNumber, int[] bits, int startX, int stopX, int y) {
        this.index = rowNumber;
        this.bits = bits;
        ScanPoint left = new ScanPoint(startX, y);
        ScanPoint right = new ScanPoint(stopX, y);
        this.points = new ScanPoint[]{left, right};
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode use only index, so two rows with the same number but different
        // bits or points compare equal.
        if (!(o instanceof DetectionInfo)) {
            return false;
        }
        DetectionInfo that = (DetectionInfo) o;
        return this.index == that.index;
    }

    @Override
    public int hashCode() {
        return this.index;
    }
}
