package app.screens;

import androidx.compose.runtime.Composer;
import app.favorite.SettingsViewModel;
import app.sync.AdaptedFunction;
import com.pelratia.watchrss.AdvancedSettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * AdvancedSettingsActivity's content, laid out as SettingsScreen: kind 0 is the cache page on its
 * own (uihelpers.UiHelpersKt.CacheSettingsGroup) over the settings view model's cache limit, cache usage,
 * system-share and image-prefetch flows, with the settings page's own writers (AdaptedFunction 12
 * and 13, ContinuationSwitchTask 27); any other kind wraps kind 0 in the refresh indicator.
 */
public final class AdvancedSettingsContent implements Function2 {
    public final int kind;
    public final AdvancedSettingsActivity activity;

    public AdvancedSettingsContent(AdvancedSettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind != 0) {
            app.media2.PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1895146333, true, new AdvancedSettingsContent(activity, 0), composer, 54), composer, 384, 3);
            return Unit.INSTANCE;
        }
        SettingsViewModel viewModel = (SettingsViewModel) activity.viewModel.getValue();
        // The writers are made once per view model and kept in the composition.
        composer.startReplaceGroup(-1895146334);
        boolean changed = composer.changedInstance(viewModel);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new Object[] {
                new AdaptedFunction(1, viewModel, SettingsViewModel.class, "setCacheLimit", "setCacheLimit(J)V", 0, 0, 12),
                new ContinuationSwitchTask(0, viewModel, SettingsViewModel.class, "toggleShareMode", "toggleShareMode()V", 0, 0, 27),
                new AdaptedFunction(1, viewModel, SettingsViewModel.class, "setRssInlineImagePrefetchMode", "setRssInlineImagePrefetchMode(Lapp/hints/PreferenceOption;)V", 0, 0, 13),
            };
            composer.updateRememberedValue(remembered);
        }
        Object[] writers = (Object[]) remembered;
        composer.endReplaceGroup();
        uihelpers.UiHelpersKt.CacheSettingsGroup(viewModel.speedFlow, viewModel.rssItemsFlow, viewModel.keepScreenOnFlow, viewModel.qualityFlow,
                (kotlin.jvm.functions.Function1) writers[0], (kotlin.jvm.functions.Function0) writers[1], (kotlin.jvm.functions.Function1) writers[2], composer, 0);
        return Unit.INSTANCE;
    }
}
