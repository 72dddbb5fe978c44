/*
 * Converts a three-component array between two c_2 objects. a(input) calls e on the source a,
 * multiplies the result component by component by c when c is set, then calls a on the target b.
 * The first constructor may pass either side through d.a_2.b with g_2.b, and it builds c only for
 * intent 3 when exactly one side's b equals b_2.b. The nested a_2 instead combines two j_2 objects
 * into one array f and overrides a.
 */
package d0;

import java.util.Arrays;

public class f_2 {
    public final c_2 a;
    public final c_2 b;
    /**
     * Null means a skips the scaling step; when set, it holds one factor per component.
     */
    public final float[] c;

    public f_2(c_2 source, c_2 target, int intent, cf.f_2 marker) {
        boolean sourceIsRgb = b_2.a(source.b, b_2.b);
        float[] scale = null;
        c_2 convertedSource = sourceIsRgb ? d.a_2.b(source, g_2.b, null, 2) : source;
        c_2 convertedTarget = b_2.a(target.b, b_2.b) ? d.a_2.b(target, g_2.b, null, 2) : target;
        if (intent == 3) {
            boolean sourceRgb = b_2.a(source.b, b_2.b);
            boolean targetRgb = b_2.a(target.b, b_2.b);
            // Only one side is RGB: scale by the ratio of the white points
            if ((!sourceRgb || !targetRgb) && (sourceRgb || targetRgb)) {
                // Whichever side matches b_2.b is cast to j_2, and its d_4.a() supplies that
                // side's reference while the other side uses g_2.e. Example: a matching source
                // gives scale[i] = source.d_4.a()[i] / g_2.e[i].
                j_2 rgbSpace = (j_2) (!sourceRgb ? target : source);
                float[] sourceWhiteReference;
                if (sourceRgb) {
                    sourceWhiteReference = rgbSpace.d_4.a();
                } else {
                    sourceWhiteReference = g_2.e;
                }
                float[] targetWhiteReference;
                if (targetRgb) {
                    targetWhiteReference = rgbSpace.d_4.a();
                } else {
                    targetWhiteReference = g_2.e;
                }
                scale = new float[]{sourceWhiteReference[0] / targetWhiteReference[0],
                        sourceWhiteReference[1] / targetWhiteReference[1],
                        sourceWhiteReference[2] / targetWhiteReference[2]};
            }
        }
        a = convertedSource;
        b = convertedTarget;
        c = scale;
    }

    public f_2(c_2 source, c_2 target, c_2 transformSource, c_2 transformTarget, int intent,
            float[] scale, cf.f_2 marker) {
        // Stores the given transform objects as they are and leaves c null, so the base a would
        // apply no scale; a_2 builds on this and does its own setup.
        a = transformSource;
        b = transformTarget;
        c = null;
    }

    public float[] a(float[] input) {
        float[] xyz = a.e(input);
        float[] scale = c;
        if (scale != null) {
            xyz[0] *= scale[0];
            xyz[1] *= scale[1];
            xyz[2] *= scale[2];
        }
        return b.a(xyz);
    }

    public static final class a_2 extends f_2 {
        public final j_2 d_4;
        public final j_2 e;
        public final float[] f;

        public a_2(j_2 sourceSpace, j_2 targetSpace, int intent, cf.f_2 marker) {
            super(sourceSpace, targetSpace, sourceSpace, targetSpace, intent, null, null);
            this.d_4 = sourceSpace;
            this.e = targetSpace;
            float[] multiply;
            // When d.a_2.i(source.d_4, target.d_4) is true, f is combined directly from target.j
            // and source.i, and neither side is adjusted.
            if (d.a_2.i(sourceSpace.d_4, targetSpace.d_4)) {
                multiply = d.a_2.r(targetSpace.j, sourceSpace.i);
            } else {
                float[] sourceTransform = sourceSpace.i;
                float[] targetTransform = targetSpace.j;
                float[] sourceWhiteReference = sourceSpace.d_4.a();
                float[] targetWhiteReference = targetSpace.d_4.a();
                l_2 xyzModel = g_2.b;
                if (!d.a_2.i(sourceSpace.d_4, xyzModel)) {
                    float[] whitePoint = d0.a_2.b.a;
                    // A fresh copy of g_2.e is made each time, so g_2.e itself is never the array
                    // given to d.a_2.g.
                    float[] referenceWhite = Arrays.copyOf(g_2.e, g_2.e.length);
                    sourceTransform = d.a_2.r(d.a_2.g(whitePoint, sourceWhiteReference, referenceWhite),
                            sourceSpace.i);
                }
                if (!d.a_2.i(targetSpace.d_4, xyzModel)) {
                    float[] whitePoint = d0.a_2.b.a;
                    float[] referenceWhite = Arrays.copyOf(g_2.e, g_2.e.length);
                    targetTransform = d.a_2.n(d.a_2.r(d.a_2.g(whitePoint, targetWhiteReference, referenceWhite),
                            targetSpace.i));
                }
                // For intent 3, the component-wise ratio of the two d_4.a() arrays is applied
                // through d.a_2.s before it is combined with the target side. Other intents
                // combine the possibly adjusted arrays as they are.
                multiply = d.a_2.r(targetTransform,
                        intent == 3
                        ? d.a_2.s(new float[]{sourceWhiteReference[0] / targetWhiteReference[0],
                                sourceWhiteReference[1] / targetWhiteReference[1],
                                sourceWhiteReference[2] / targetWhiteReference[2]}, sourceTransform)
                        : sourceTransform);
            }
            f = multiply;
        }

        @Override
        public float[] a(float[] input) {
            // Each component goes through d_4.n, then f is applied with d.a_2.t, then each
            // component goes through e.l. Results are written back into input, which is returned,
            // so the caller's array is changed. Values pass through double and back to float.
            input[0] = (float) ((Number) d_4.n.l((double) input[0])).doubleValue();
            input[1] = (float) ((Number) d_4.n.l((double) input[1])).doubleValue();
            input[2] = (float) ((Number) d_4.n.l((double) input[2])).doubleValue();
            d.a_2.t(f, input);
            input[0] = (float) ((Number) e.l.l((double) input[0])).doubleValue();
            input[1] = (float) ((Number) e.l.l((double) input[1])).doubleValue();
            input[2] = (float) ((Number) e.l.l((double) input[2])).doubleValue();
            return input;
        }
    }
}
