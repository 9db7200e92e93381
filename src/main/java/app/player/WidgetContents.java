package app.player;

/**
 * Both are built once at class load. Each holds a ListItemContent lambda under its own integer
 * key.
 */
public abstract class WidgetContents {
    public static final d1.a_2 contentFirst = new d1.a_2(2088786090, ListItemContent.contentFirstLambda, false);
    public static final d1.a_2 contentSecond = new d1.a_2(-1573500397, ListItemContent.contentSecondLambda, false);
}
