package outline;

/**
 * The hashCode step R8 outlined for a boolean field: folds the flag into the running hash and
 * multiplies, as (hash + Boolean.hashCode(flag)) * multiplier.
 */
public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    public static int combineFlag(int hash, int multiplier, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }
}
