package app.screens;

import kotlin.jvm.functions.Function3;

/**
 * The labels of the two buttons of the Bluetooth connection page (WatchSurfaceContent2), held as
 * shared composable lambdas as its body reads them: 连接 (wait for the phone again) and 关闭.
 */
public final class FavoriteController implements Function3 {
    public static final androidx.compose.runtime.internal.ComposableLambda firstButtonContent =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-1163240921, false, new FavoriteController("\u8fde\u63a5"));
    public static final androidx.compose.runtime.internal.ComposableLambda secondButtonContent =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-1163240920, false, new FavoriteController("\u5173\u95ed"));

    public final String label;

    public FavoriteController(String label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.compose.JvmBridges.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
