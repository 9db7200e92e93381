package util;

/** Boxed-number helpers R8 outlined. */
public final class Numbers {
    private Numbers() {
    }

    /** The value, or 0 for null (an unknown size counts as 0). */
    public static long toLong(Long value) {
        return value != null ? value : 0L;
    }
}
