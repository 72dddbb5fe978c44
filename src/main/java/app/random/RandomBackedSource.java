/*
 * Takes the next int for nextInt2 from whatever Random getRandom returns on each call.
 */
package app.random;

import java.util.Random;

public abstract class RandomBackedSource extends RandomSource {

    public abstract Random getRandom();

    @Override
    public int nextInt2() {
        return getRandom().nextInt();
    }
}
