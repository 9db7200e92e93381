package app.player;

/**
 * Holds one composable instance for ListItemContent.DEFAULT, built once when the class loads.
 */
public abstract class ItemComposables {
    public static final d1.a_2 composable;

    static {
        ListItemContent content = ListItemContent.DEFAULT;
        composable = new d1.a_2(779770102, content, false);
    }
}
