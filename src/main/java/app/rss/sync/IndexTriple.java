package app.rss.sync;

/**
 * Nothing is checked: step may be zero or point away from end.
 */
public final class IndexTriple {
    public final int start;
    public final int end;
    public final int step;

    public IndexTriple(int start, int end, int step) {
        this.step = step;
        this.start = start;
        this.end = end;
    }
}
