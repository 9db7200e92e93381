package app.player;

/**
 * One shared lambda instance, created when the class is first loaded.
 */
public abstract class IconLambdaCache {
    public static final d1.a_2 headerIconLambda = new d1.a_2(-162355713, ListItemContent.noResultNotice, false);
}
