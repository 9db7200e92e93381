/*
 * Holds one shared composable lambda that is created once and backed by
 * ComposableSingletons.INSTANCE.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SurfaceDefaults {
    public static final ComposableLambda defaultStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1518126506, false, ComposableSingletons.INSTANCE);
}
