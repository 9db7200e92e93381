package app.screens;

/**
 * Built once at class load, each pairing a ComposableContents entry with a fixed key and false.
 */
public abstract class ToolbarComposables {
    public static final d1.a_2 primary;
    public static final d1.a_2 secondary;

    static {
        ComposableContents toolbarPrimary = ComposableContents.toolbarPrimary;
        primary = new d1.a_2(-1528305563, toolbarPrimary, false);
        ComposableContents toolbarSecondary = ComposableContents.toolbarSecondary;
        secondary = new d1.a_2(1556410700, toolbarSecondary, false);
    }
}
