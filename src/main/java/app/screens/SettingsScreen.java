/*
 * Builds the settings screen as composable content, with the kind chosen at construction selecting
 * the layer. Kind 0 reads a view model, a playback observer and a feed repository from the
 * activity's lazy fields. It then caches eight SettingsLambda callbacks, numbered 4 to 11, in
 * their own replace groups and passes all of them to UiHelpers.settingsScreen. Any other kind
 * wraps a new kind-0 instance in the refresh indicator with false as its first argument.
 */
package app.screens;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;
import com.pelratia.watchrss.SettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsScreen implements Function2 {
    public final int kind;
    /**
     * Source of the three lazily created dependencies and owner of every callback; a different
     * activity instance rebuilds all eight callbacks.
     */
    public final SettingsActivity activity;

    public SettingsScreen(SettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // With the low two bits of the change flags at 2 and skipping allowed, the
                // previous output is kept and no lazy value is read.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    SettingsActivity activity = this.activity;
                    // Each getValue creates its object on first access and returns the same one
                    // afterwards, so repeated recompositions share one view model, observer and
                    // repository.
                    app.favorite.SettingsViewModel settingsViewModel = (app.favorite.SettingsViewModel) activity.viewModel.getValue();
                    douyin.playback.PlaybackObserver playbackObserver = (douyin.playback.PlaybackObserver) activity.layoutConstants.getValue();
                    app.sync3.FeedRepository feedRepository = (app.sync3.FeedRepository) activity.onSettingChangeStandard.getValue();
                    composer.startReplaceGroup(-1321837418);
                    // changedInstance compares by identity, so an equal but distinct activity
                    // object still rebuilds the callback.
                    boolean c10 = composer.changedInstance(activity);
                    java.lang.Object rememberedValue = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // The first composition finds the empty marker in the slot and always creates
                    // the callback.
                    if (c10 || rememberedValue == empty) {
                        // Callback numbers start at 4 here, and each number is bound to its
                        // argument position in the call below.
                        rememberedValue = new SettingsLambda(activity, 4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The cached function is handed on unchanged, so the settings screen sees a
                    // stable callback while the activity stays the same.
                    Function0 function0 = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // Every group has a distinct key and they always run in this order. The
                    // composer locates each cached callback by that order, so groups must not be
                    // made conditional or reordered.
                    composer.startReplaceGroup(-1321832673);
                    boolean c11 = composer.changedInstance(activity);
                    java.lang.Object rememberedValue2 = composer.rememberedValue();
                    if (c11 || rememberedValue2 == empty) {
                        rememberedValue2 = new SettingsLambda(activity, 5);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1321827199);
                    boolean c12 = composer.changedInstance(activity);
                    java.lang.Object rememberedValue3 = composer.rememberedValue();
                    if (c12 || rememberedValue3 == empty) {
                        rememberedValue3 = new SettingsLambda(activity, 6);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function03 = (Function0) rememberedValue3;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1321816604);
                    boolean c13 = composer.changedInstance(activity);
                    java.lang.Object rememberedValue4 = composer.rememberedValue();
                    if (c13 || rememberedValue4 == empty) {
                        rememberedValue4 = new SettingsLambda(activity, 7);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function0 function04 = (Function0) rememberedValue4;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1321806130);
                    boolean c14 = composer.changedInstance(activity);
                    java.lang.Object rememberedValue5 = composer.rememberedValue();
                    if (c14 || rememberedValue5 == empty) {
                        rememberedValue5 = new SettingsLambda(activity, 8);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    Function0 function05 = (Function0) rememberedValue5;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1321801298);
                    boolean c15 = composer.changedInstance(activity);
                    java.lang.Object rememberedValue6 = composer.rememberedValue();
                    if (c15 || rememberedValue6 == empty) {
                        rememberedValue6 = new SettingsLambda(activity, 9);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    Function0 function06 = (Function0) rememberedValue6;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1321796397);
                    boolean c16 = composer.changedInstance(activity);
                    java.lang.Object rememberedValue7 = composer.rememberedValue();
                    if (c16 || rememberedValue7 == empty) {
                        rememberedValue7 = new SettingsLambda(activity, 10);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    Function0 function07 = (Function0) rememberedValue7;
                    composer.endReplaceGroup();
                    // Last of the eight groups; callback 11 becomes the final action argument.
                    composer.startReplaceGroup(-1321791708);
                    boolean c17 = composer.changedInstance(activity);
                    java.lang.Object rememberedValue8 = composer.rememberedValue();
                    if (c17 || rememberedValue8 == empty) {
                        rememberedValue8 = new SettingsLambda(activity, 11);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    Function0 function08 = (Function0) rememberedValue8;
                    composer.endReplaceGroup();
                    // The three dependencies come first, followed by callbacks 4 to 11 in order;
                    // the trailing integers are passed through unchanged.
                    app.settings.UiHelpers.settingsScreen(settingsViewModel, playbackObserver, feedRepository, function0, function02, function03, function04, function05, function06, function07, function08, composer, 3072, 0);
                    return Unit.INSTANCE;
                }
            }
            default: {
                Composer composer = (Composer) obj;
                // Same skip rule as kind 0; when skipped, the inner content is not recomposed from
                // here.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    // The new kind-0 instance sits in a remembered composable lambda under a fixed
                    // key, so the wrapper keeps one lambda object across recompositions and
                    // refreshes its content.
                    app.media2.PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-630783299, true, new app.screens.SettingsScreen(activity, 0), composer, 54), composer, 384, 3);
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
