/*
 * Composable lambdas for the image preview screen, in two layers. The default kind shows the
 * refresh-indicator wrapper around a kind 0 copy of itself. Kind 0 shows the web page content with
 * the title, the summary (null when blank) and two callbacks bound to the activity. Both callbacks
 * are stored per activity, so recomposition reuses them until the activity instance changes.
 */
package app.screens;

import app.common.WatchRssScreens;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.media2.PullRefreshComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.text.StringsKt;
import app.ui.ActionThunk;
import app.ui.SwitchLambda22;
import com.pelratia.watchrss.ImagePreviewActivity;

public final class ImagePreviewContent implements Function2 {
    /**
     * 0 selects the page body; any other value selects the outer wrapper.
     */
    public final int kind;
    public final String title;
    public final String summary;
    public final ImagePreviewActivity activity;

    public ImagePreviewContent(String str, String str2, ImagePreviewActivity imagePreviewActivity, int i) {
        this.kind = i;
        this.title = str;
        this.summary = str2;
        this.activity = imagePreviewActivity;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    String str = this.summary;
                    // A blank or whitespace-only summary becomes null, so "  " is passed on the
                    // same as a missing summary.
                    String summaryOrNull = (str == null || StringsKt.isBlank(str)) ? null : str;
                    composer2.startReplaceGroup(-1391959811);
                    ImagePreviewActivity imagePreviewActivity = this.activity;
                    boolean changed = composer2.changed(imagePreviewActivity);
                    Object localValue = composer2.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || localValue == empty) {
                        // Two-argument callback built as variant 6 of a shared lambda class and
                        // bound to the activity; it is rebuilt only when the activity changes.
                        localValue = new SwitchLambda22(6, imagePreviewActivity);
                        composer2.updateRememberedValue(localValue);
                    }
                    Function2 function2 = (Function2) localValue;
                    composer2.endReplaceGroup();
                    // A separate replace group keeps this callback's slot apart from the one
                    // above.
                    composer2.startReplaceGroup(-1391954777);
                    boolean changed2 = composer2.changed(imagePreviewActivity);
                    Object localValue2 = composer2.rememberedValue();
                    if (changed2 || localValue2 == empty) {
                        // Zero-argument callback, variant 10 of a shared thunk class, cached the
                        // same way.
                        localValue2 = new ActionThunk(10, imagePreviewActivity);
                        composer2.updateRememberedValue(localValue2);
                    }
                    Function0 function0 = (Function0) localValue2;
                    composer2.endReplaceGroup();
                    WatchRssScreens.WebPageContent(this.title, summaryOrNull, function2, function0, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Wraps a kind 0 copy with the same title, summary and activity, remembered
                    // under a fixed key so the same lambda instance is kept across recompositions.
                    PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1666102787, true, new ImagePreviewContent(this.title, this.summary, this.activity, 0), composer2, 54), composer2, 384, 3);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
