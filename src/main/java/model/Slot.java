/*
 * Pairs a start and end GridPosition with a DetectionInfo, any of which may be null; equality
 * compares all three null-safely.
 */
package model;

import app.barcode.DetectionInfo;
import app.barcode.GridPosition;

import java.util.Objects;

public final class Slot {
    public final GridPosition startBound;
    public final GridPosition endBound;
    public final DetectionInfo value;

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[ ");
        sb.append(this.startBound);
        sb.append(" , ");
        sb.append(this.endBound);
        sb.append(" : ");
        DetectionInfo detectionInfo = this.value;
        // A null value prints as null, giving for example [ a , b : null ], where a and b are the
        // positions' own strings.
        sb.append(detectionInfo == null ? "null" : Integer.valueOf(detectionInfo.index));
        sb.append(" ]");
        return sb.toString();
    }

    public Slot(GridPosition gridPosition, GridPosition gridPosition2, DetectionInfo detectionInfo) {
        this.startBound = gridPosition;
        this.endBound = gridPosition2;
        this.value = detectionInfo;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof Slot)) {
            return false;
        }
        Slot slot = (Slot) obj;
        return Objects.equals(this.startBound, slot.startBound) && Objects.equals(this.endBound, slot.endBound) && Objects.equals(this.value, slot.value);
    }

    public int hashCode() {
        // With XOR, equal parts cancel: if start and end both hash to h, h ^ h is 0 and the result
        // is the value's hash alone; swapped bounds hash alike but are not equal.
        return Objects.hashCode(this.startBound) ^ Objects.hashCode(this.endBound) ^ Objects.hashCode(this.value);
    }
}
