package app.random;

import kotlin.random.jdk8.PlatformThreadLocalRandom;
import android.os.Build;

public abstract class AbstractRandom {
    /**
     * Chosen once when the class is initialised and shared by every instance.
     */
    public static final kotlin.random.AbstractPlatformRandom impl;

    public AbstractRandom() {}

    public abstract int nextBits();

    // Rejection sampling: a uniform value in 4..8 taken from the non-negative random bits.
    public int nextBucket() {
        int bits;
        while (true) {
            // The unsigned shift drops the sign, so bits is 0 or more and the remainder lies in
            // 0..4.
            bits = nextBits() >>> 1;
            int offset = 4;
            int remainder = bits % 5;
            // This sum overflows for values in the last partial run of 5 below Integer.MAX_VALUE.
            // Those values are redrawn so that no remainder comes up more often than another.
            if (bits - remainder + 4 >= 0) {
                return remainder + offset;
            }
        }
    }

    // The platform source is used unless the SDK version is known and below 34.
    static {
        Integer sdkVersion = Build.VERSION.SDK_INT;
        impl = (sdkVersion == null || sdkVersion.intValue() >= 34) ? new PlatformThreadLocalRandom() : new ThreadLocalRandomSource();
    }

    public AbstractRandom(int i) {}
}
