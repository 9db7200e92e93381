package app.screens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The filing (beian) screen. It reads nothing from its activity, so one shared instance serves
 * every launch: kind 1 (INSTANCE) puts kind 0 inside the refresh indicator like the other
 * screens, and kind 0 draws the full-screen filing QR code.
 */
public final class BeianContent implements Function2 {
    public static final BeianContent INSTANCE = new BeianContent(1);

    public final int kind;

    public BeianContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                uihelpers.UiHelpersKt.BeianQrCode(0, composer);
                return Unit.INSTANCE;
            default:
                app.media2.PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1318702611, true, new BeianContent(0), composer, 54), composer, 384, 3);
                return Unit.INSTANCE;
        }
    }
}
