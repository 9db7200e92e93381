package app.screens;

/**
 * Built once at class load, each pairing a ComposableContents entry with a fixed key and false.
 */
public abstract class OverflowComposables {
    public static final d1.a_2 primary;
    public static final d1.a_2 secondary;

    static {
        ComposableContents overflowPrimary = ComposableContents.overflowPrimary;
        primary = new d1.a_2(85307861, overflowPrimary, false);
        ComposableContents overflowSecondary = ComposableContents.overflowSecondary;
        secondary = new d1.a_2(-243166788, overflowSecondary, false);
    }
}
