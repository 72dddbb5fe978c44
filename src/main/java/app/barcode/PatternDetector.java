/*
 * Abstract base for zxing one-dimensional readers. It adds fixed-size scratch arrays and static
 * helpers that match run-length counts against patterns, nudge one count up or down by score, and
 * check the ratio of four runs.
 */
package app.barcode;

import com.google.zxing.oned.OneDReader;
import com.google.zxing.NotFoundException;

public abstract class PatternDetector extends OneDReader {
    public final int[] centerCounts;
    public final float[] centerFloats;
    public final float[] floatScores;
    public final int[] maxCounts;
    public final int[] minCounts;
    public final int[] stateCounts;

    public PatternDetector() {
        int[] iArr = new int[4];
        this.centerCounts = iArr;
        int[] iArr2 = new int[8];
        this.stateCounts = iArr2;
        this.centerFloats = new float[4];
        this.floatScores = new float[4];
        // stateCounts has 8 entries, so maxCounts and minCounts get 8 / 2 = 4 each.
        this.maxCounts = new int[iArr2.length / 2];
        this.minCounts = new int[iArr2.length / 2];
    }

    public static int matchPatternIndex(int[] counts, int[][] patterns) throws NotFoundException {
        for (int x = 0; x < patterns.length; x++) {
            // patternMatchVariance gives infinity when any single run is off by more than 0.45, so
            // a pattern is accepted only when every run is close and the average variance is under
            // 0.2; the first accepted index wins, not the closest.
            if (OneDReader.patternMatchVariance(counts, patterns[x], 0.45f) < 0.2f) {
                return x;
            }
        }
        // Reached when patterns is empty or no entry passes.
        throw NotFoundException.getNotFoundInstance();
    }

    public static void decrementLowestScore(int[] pattern, float[] scores) {
        int min = 0;
        float minVal = scores[0];
        // Only the first pattern.length scores are read, so scores must be at least that long;
        // ties keep the earliest index.
        for (int x = 1; x < pattern.length; x++) {
            if (scores[x] < minVal) {
                minVal = scores[x];
                min = x;
            }
        }
        pattern[min] = pattern[min] - 1;
    }

    public static void incrementHighestScore(int[] pattern, float[] scores) {
        int max = 0;
        float maxVal = scores[0];
        // Same scan as decrementLowestScore, but picks the largest score, again keeping the
        // earliest index on ties.
        for (int x = 1; x < pattern.length; x++) {
            if (scores[x] > maxVal) {
                maxVal = scores[x];
                max = x;
            }
        }
        pattern[max] = pattern[max] + 1;
    }

    public static boolean isFinderRatio(int[] pattern) {
        int width = pattern[0];
        int height = pattern[1];
        int sum = height + width;
        // Example: [10,12,3,2] gives 22 / 27 ≈ 0.815, inside the range; min 2 and max 12 then pass
        // because 12 < 20. Only the first four entries form the ratio.
        float centerRatio = (float) sum / ((sum + pattern[2]) + pattern[3]);
        if (centerRatio < 0.7916667f || centerRatio > 0.89285713f) {
            return false;
        }
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (int norm : pattern) {
            if (norm > max) {
                max = norm;
            }
            if (norm < min) {
                min = norm;
            }
        }
        // All-zero counts make the ratio NaN, which fails neither bound check, but 0 < 0 is false
        // so the result is false. Min and max cover every entry, not just the first four.
        return max < min * 10;
    }
}
