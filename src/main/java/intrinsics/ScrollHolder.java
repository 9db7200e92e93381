package intrinsics;

/**
 * A plain holder of a drag offset that the drag handler adds each delta to, without notifying
 * any snapshot state (read back by whoever holds it when it needs the offset).
 */
public final class ScrollHolder {
    public float offset;
}
