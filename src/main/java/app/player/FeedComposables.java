package app.player;

/**
 * Holds two composable instances, one per ActionBarContent value, built once when the class loads.
 */
public abstract class FeedComposables {
    public static final d1.a_2 primaryComposable;
    public static final d1.a_2 secondaryComposable;

    static {
        ActionBarContent primary = ActionBarContent.PRIMARY;
        primaryComposable = new d1.a_2(1512977333, primary, false);
        ActionBarContent secondary = ActionBarContent.SECONDARY;
        secondaryComposable = new d1.a_2(-2068127263, secondary, false);
    }
}
