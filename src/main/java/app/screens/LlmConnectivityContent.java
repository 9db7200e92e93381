/*
 * Builds the LLM connectivity screen as two composable bodies chosen by variant. The default body
 * wraps variant 0 in showRefreshIndicator with false. Variant 0 passes the activity's
 * LlmSettingsViewModel to LlmConnectivityPage.TestPanel. Each body skips its work and returns Unit
 * when the low two bits of the changed flags equal 2 and the composer reports it may skip.
 */
package app.screens;

import com.pelratia.watchrss.LlmConnectivityActivity;

import app.favorite.LlmSettingsViewModel;
import app.media2.PullRefreshComposables;
import app.ui.screen.UiHelpers;

public final class LlmConnectivityContent implements kotlin.jvm.functions.Function2 {
    // selects which of the merged composable bodies this instance runs
    public final int variant;
    public final LlmConnectivityActivity activity;

    public LlmConnectivityContent(LlmConnectivityActivity llmConnectivityActivity, int variant) {
        this.variant = variant;
        this.activity = llmConnectivityActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // Building this content object does not touch the lazy; the view model is first
                // requested through getValue() here, during composition.
                LlmConnectivityPage.TestPanel((LlmSettingsViewModel) this.activity.connectivityViewModel.getValue(), composer, 0);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1812826697, true, new LlmConnectivityContent(this.activity, 0), composer2, 54), composer2, 384, 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
