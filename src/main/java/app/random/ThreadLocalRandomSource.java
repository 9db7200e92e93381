package app.random;

import threading.RandomHolder;

import java.util.Random;

/**
 * Used as the shared source when the SDK version is known and below 34.
 */
public final class ThreadLocalRandomSource extends RandomSource {
    public final RandomHolder randomHolder = new RandomHolder(3);

    @Override
    public final Random current() {
        return (Random) this.randomHolder.get();
    }
}
