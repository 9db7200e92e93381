package app.player;

// Composable lambda singletons.
public abstract class ButtonStyles {

    /**
     * Both singletons wrap an ActionBarContent tab lambda under a fixed key.
     */
    public static final d1.a_2 primaryStyle =
            new d1.a_2(-1258624026, ActionBarContent.commentTab, false);

    public static final d1.a_2 secondaryStyle =
            new d1.a_2(1950992442, ActionBarContent.backTab, false);
}
