/*
 * Compose content for the prompt preset picker, with two bodies chosen by variant. The default
 * variant wraps a variant-0 copy that shares the same activity in
 * PullRefreshComposables.showRefreshIndicator. Variant 0 collects the settings view model's
 * selected preset as an int. It passes that int, together with a selection callback, to
 * UiHelpersKt.PresetSelector.
 */
package app.screens;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import app.favorite.SettingsViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.media2.PullRefreshComposables;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import app.player.LambdaDispatcher;
import uihelpers.UiHelpersKt;

import com.pelratia.watchrss.LlmPromptPresetActivity;

public final class LlmPromptPresetContentLambda implements Function2 {
    // Selects which composable body this lambda renders.
    public final int variant;
    public final LlmPromptPresetActivity activity;

    public LlmPromptPresetContentLambda(LlmPromptPresetActivity llmPromptPresetActivity, int variant) {
        this.variant = variant;
        this.activity = llmPromptPresetActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flags) {
        // Each branch runs its body unless the low two bits of flags equal 2 and the composer can
        // skip; in that case the earlier output is kept.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) != 2 || !composer.getSkipping()) {
                    LlmPromptPresetActivity activity = this.activity;
                    // The selectedPreset flow is collected on each composition. A new emission
                    // recomposes this body, and PresetSelector receives the new id.
                    int presetId = ((Number) androidx.compose.runtime.SnapshotStateKt.collectAsState(((SettingsViewModel) activity.viewModel.getValue()).selectedPreset, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 1).getValue()).intValue();
                    composer.startReplaceGroup(589187290);
                    // The selection callback is rebuilt only when the activity instance changes,
                    // so PresetSelector keeps receiving the same Function1 across recompositions.
                    boolean changed = composer.changedInstance(activity);
                    Object nextSlot = composer.rememberedValue();
                    if (changed || nextSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        nextSlot = new LambdaDispatcher(4, activity);
                        composer.updateRememberedValue(nextSlot);
                    }
                    Function1 onSelect = (Function1) nextSlot;
                    composer.endReplaceGroup();
                    UiHelpersKt.PresetSelector(presetId, onSelect, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Wraps variant 0 in showRefreshIndicator with false as its first argument.
                    // rememberComposableLambda keeps one composable lambda under this key and
                    // points it at the freshly built variant-0 instance.
                    PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(728771679, true, new LlmPromptPresetContentLambda(this.activity, 0), composer2, 54), composer2, 384, 3);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
