package app.screens;

import com.pelratia.watchrss.LlmConnectivityActivity;

import app.favorite.LlmSettingsViewModel;
import app.media2.PullRefreshComposables;
import app.ui.screen.UiHelpers;

/**
 * Variant 0 shows the test panel. Any other variant wraps a new variant-0 instance in
 * showRefreshIndicator with false, so the outer variant always renders the inner one.
 */
public final class LlmConnectivityContent implements mb.e_2 {
    // selects which of the merged composable bodies this instance runs
    public final int variant;
    public final LlmConnectivityActivity activity;

    public LlmConnectivityContent(LlmConnectivityActivity llmConnectivityActivity, int variant) {
        this.variant = variant;
        this.activity = llmConnectivityActivity;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.S();
                    return ya.y_2.a;
                }
                // The view model is fetched from the activity's lazy holder on each pass rather
                // than stored in this object.
                UiHelpers.TestPanel((LlmSettingsViewModel) this.activity.connectivityViewModel.getValue(), composer, 0);
                return ya.y_2.a;
            default:
                v0.o_2 composer2 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.S();
                    return ya.y_2.a;
                }
                PullRefreshComposables.showRefreshIndicator(false, d1.b.c(-1812826697, new LlmConnectivityContent(this.activity, 0), composer2), composer2, 384, 3);
                return ya.y_2.a;
        }
    }
}
