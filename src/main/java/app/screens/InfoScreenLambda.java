/*
 * Supplies the Compose content for an info screen, chosen by kind. Kind 0 collects the enabled
 * flag and text size from the activity's hint manager. It then runs InfoContentLambda under a
 * replaced density. Any other kind wraps a kind-0 instance with the same activity, title and
 * content in a remembered composable lambda and passes it to
 * PullRefreshComposables.showRefreshIndicator.
 */
package app.screens;

import com.pelratia.watchrss.InfoActivity;

import app.hints.HintToastManager;
import kotlin.jvm.functions.Function2;
import app.media2.PullRefreshComposables;
import kotlin.Unit;

public final class InfoScreenLambda implements Function2 {
    public final int kind;
    public final InfoActivity activity;
    public final String title;
    public final String content;

    public InfoScreenLambda(InfoActivity activity, String title, String content, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int flags = ((Number) changedFlags).intValue();
                    InfoActivity activity = this.activity;
                    // The lazy hint manager is resolved by getValue on first use; both flows below
                    // come from that one instance.
                    kotlin.Lazy hintManager = activity.infoSource;
                    if ((flags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The current density is read before it is replaced, so that its font
                        // scale can be carried into the new density.
                        androidx.compose.runtime.ProvidableCompositionLocal densityLocal = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
                        androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(densityLocal);
                        // Until the flows emit, the initial values are used: TRUE for enabled and
                        // 14 for text size.
                        androidx.compose.runtime.State enabledState = androidx.compose.runtime.SnapshotStateKt.collectAsState(((HintToastManager) hintManager.getValue()).enabled,
                                Boolean.TRUE, null, composer, 48, 2);
                        androidx.compose.runtime.State sizeState = androidx.compose.runtime.SnapshotStateKt.collectAsState(((HintToastManager) hintManager.getValue()).textSize, 14, null,
                                composer, 48, 2);
                        // The content runs with densityLocal replaced by a value built from 2.0F
                        // and the font scale, so sizes inside differ from the surrounding screen.
                        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(((androidx.compose.runtime.ProvidableCompositionLocal) densityLocal).provides(androidx.compose.ui.unit.DensityKt.Density(2.0F, density.getFontScale())),
                                (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(290404061, true,
                                        new InfoContentLambda(title, this.content, activity, enabledState, sizeState),
                                        composer, 54),
                                composer, 56);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String content = this.content;
                        // The wrapper branch passes its own activity, title and content to a new
                        // kind-0 instance, so both levels show the same text.
                        PullRefreshComposables.showRefreshIndicator(false,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-713596003, true, new InfoScreenLambda(this.activity, title, content, 0), composer, 54),
                                composer, 384, 3);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
