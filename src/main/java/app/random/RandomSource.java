/*
 * Defines an abstract int source with two shared instances. Default forwards every nextInt2 to
 * platform, which is a ThreadLocalRandomSource. Default is created before platform but reads it
 * only inside nextInt2, by which point class setup is complete.
 */
package app.random;

import cf.f_2;

import java.io.Serializable;

public abstract class RandomSource {

    public static final DefaultRandomSource Default = new DefaultRandomSource(null);
    public static final RandomSource platform = new ThreadLocalRandomSource();

    public abstract int nextInt2();

    public static final class DefaultRandomSource extends RandomSource implements Serializable {
        public DefaultRandomSource(f_2 marker) {
        }

        @Override // app.random.RandomSource
        public int nextInt2() {
            return RandomSource.platform.nextInt2();
        }
    }
}
