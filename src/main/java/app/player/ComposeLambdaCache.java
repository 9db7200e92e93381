package app.player;

/**
 * Static fields, so every use shares one lambda instance, created when the class loads.
 */
public abstract class ComposeLambdaCache {
    public static final d1.a_2 iconLambda = new d1.a_2(438344520, ListItemContent.retryNoticeTwo, false);
    public static final d1.a_2 altIconLambda = new d1.a_2(1330047553, ListItemContent.searchHint, false);
}
