/*
 * Builds a read-aloud playback screen as two composable bodies chosen by variant. The default body
 * wraps variant 0 in showRefreshIndicator, and variant 0 renders ScreenUtils.PlaybackControls.
 * Variant 0 collects the ReadAloudController's uiState flow and builds remembered callbacks bound
 * to togglePlayPause, playPrevious and playNext. It adds a ReadAloudPlaybackTask on the activity
 * and an item callback only when the state holds a current item id. Each callback is rebuilt only
 * when an instance or value it captures changes, so recompositions with the same controller,
 * activity and id reuse the same function objects.
 */
package app.screens;

import com.pelratia.watchrss.ReadAloudPlaybackActivity;

import app.media2.PullRefreshComposables;
import readaloud.ReadAloudUiState;
import readaloud.ReadAloudController;
import app.ui3.ScreenUtils;

/**
 * Function2 that takes a Composer and an int of changed flags and returns Unit; any variant other
 * than 0 selects the outer wrapper body.
 */
public final class ReadAloudPlaybackContent implements kotlin.jvm.functions.Function2 {
    // selects which of the merged composable bodies this instance runs
    public final int variant;
    public final ReadAloudPlaybackActivity activity;

    public ReadAloudPlaybackContent(ReadAloudPlaybackActivity readAloudPlaybackActivity, int variant) {
        this.variant = variant;
        this.activity = readAloudPlaybackActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                final ReadAloudPlaybackActivity readAloudPlaybackActivity = this.activity;
                // playbackTask is the lazy holding the ReadAloudController; getValue() is called
                // again before each remember block, so each changedInstance check uses the
                // instance just read.
                kotlin.Lazy viewModelLazy = readAloudPlaybackActivity.playbackTask;
                // Skipped only when the low two flag bits equal exactly 2 and the composer reports
                // skipping; for a flag of 3, the body runs.
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // collectAsState subscribes this body to uiState, so each new ReadAloudUiState
                // recomposes it and updates both the state passed to the controls and the item-id
                // branch below.
                androidx.compose.runtime.State uiState = androidx.compose.runtime.SnapshotStateKt.collectAsState(((ReadAloudController) viewModelLazy.getValue()).uiState, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 1);
                ReadAloudUiState readAloudUiState = (ReadAloudUiState) uiState.getValue();
                ReadAloudController tabPagerController = (ReadAloudController) viewModelLazy.getValue();
                composer.startReplaceGroup(-156964117);
                boolean zChanged = composer.changedInstance(tabPagerController);
                Object objRememberedValue = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // The slot holds Empty only on the first pass; after that, the togglePlayPause
                // reference is rebuilt only when changedInstance reports a different controller.
                if (zChanged || objRememberedValue == empty) {
                    ContinuationSwitchTask actionReference = new ContinuationSwitchTask(0, tabPagerController, ReadAloudController.class,
                            "togglePlayPause", "togglePlayPause()V", 0, 0, 10);
                    composer.updateRememberedValue(actionReference);
                    objRememberedValue = actionReference;
                }
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) objRememberedValue;
                composer.endReplaceGroup();
                ReadAloudController tabPagerController2 = (ReadAloudController) viewModelLazy.getValue();
                composer.startReplaceGroup(-156962136);
                boolean zChanged2 = composer.changedInstance(tabPagerController2);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChanged2 || objRememberedValue2 == empty) {
                    // Reference to playPrevious, used as the second callback of the controls; its
                    // trailing 11 sets it apart from the 10 and 12 used for the other two
                    // references.
                    objRememberedValue2 = new ContinuationSwitchTask(0, tabPagerController2, ReadAloudController.class,
                            "playPrevious", "playPrevious()V", 0, 0, 11);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) objRememberedValue2;
                composer.endReplaceGroup();
                ReadAloudController tabPagerController3 = (ReadAloudController) viewModelLazy.getValue();
                composer.startReplaceGroup(-156960380);
                boolean zChanged3 = composer.changedInstance(tabPagerController3);
                Object objRememberedValue3 = composer.rememberedValue();
                if (zChanged3 || objRememberedValue3 == empty) {
                    ContinuationSwitchTask actionReference2 = new ContinuationSwitchTask(0, tabPagerController3, ReadAloudController.class,
                            "playNext", "playNext()V", 0, 0, 12);
                    composer.updateRememberedValue(actionReference2);
                    objRememberedValue3 = actionReference2;
                }
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) objRememberedValue3;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-156958670);
                boolean zChanged4 = composer.changedInstance(readAloudPlaybackActivity);
                Object objRememberedValue4 = composer.rememberedValue();
                if (zChanged4 || objRememberedValue4 == empty) {
                    // ReadAloudPlaybackTask captures only the activity, so the activity instance
                    // is its only remember key.
                    objRememberedValue4 = new ReadAloudPlaybackTask(readAloudPlaybackActivity, 1);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) objRememberedValue4;
                composer.endReplaceGroup();
                Number currentItemId = ((ReadAloudUiState) uiState.getValue()).currentItemId;
                // The outer replace group keeps the slot layout stable whether or not the nested
                // group for the item callback runs on this pass.
                composer.startReplaceGroup(-156953160);
                kotlin.jvm.functions.Function0 function05;
                // With no current item, the last callback passed to PlaybackControls is null and
                // no ReadAloudItemAction is built or remembered.
                if (currentItemId == null) {
                    function05 = null;
                } else {
                    long longValue = currentItemId.longValue();
                    composer.startReplaceGroup(758256761);
                    // Keyed on the activity and the id's long value: moving from item 42 to item
                    // 43 makes changed(longValue) true and builds a ReadAloudItemAction for 43,
                    // while recomposing on 42 reuses the stored one.
                    boolean zChanged5 = composer.changedInstance(readAloudPlaybackActivity) | composer.changed(longValue);
                    Object objRememberedValue5 = composer.rememberedValue();
                    if (zChanged5 || objRememberedValue5 == empty) {
                        objRememberedValue5 = new ReadAloudItemAction(readAloudPlaybackActivity, longValue);
                        composer.updateRememberedValue(objRememberedValue5);
                    }
                    function05 = (kotlin.jvm.functions.Function0) objRememberedValue5;
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                // The controls receive the collected state and five callbacks, the last of which
                // is null when no item is current.
                ScreenUtils.PlaybackControls(readAloudUiState, function0, function02, function03, function04, function05, composer, 0);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // Wraps the variant-0 body in showRefreshIndicator with false as the first
                // argument, creating a new variant-0 instance on each pass.
                PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1063094257, true, new ReadAloudPlaybackContent(this.activity, 0), composer2, 54), composer2, 384, 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
