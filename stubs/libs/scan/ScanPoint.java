// Stand-in under the renamed name that the decompiled code uses for com.google.zxing.ResultPoint.
package scan;

import com.google.zxing.ResultPoint;

public class ScanPoint extends ResultPoint {
    public ScanPoint(float x, float y) {
        super(x, y);
    }
}
