/*
 * Platform random backed by a separate java.util.Random per thread, created on each thread's first
 * getImpl call.
 */
package app.random;

import kotlin.random.AbstractPlatformRandom;

import java.util.Random;

public final class ThreadLocalRandomSource extends AbstractPlatformRandom {
    public final ThreadLocal<Random> randomHolder = ThreadLocal.withInitial(Random::new);

    @Override
    public final Random getImpl() {
        return (Random) this.randomHolder.get();
    }
}
