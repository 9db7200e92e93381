package app.ui2;

import app.collections.a_2;

public abstract class SurfaceDefaults {
    /**
     * Built once during class initialization and shared by every user of defaultStyle.
     */
    public static final a_2 defaultStyle = new a_2(-1518126506, ComposableSingletons.INSTANCE, false);
}
