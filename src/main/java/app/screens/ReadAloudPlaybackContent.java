package app.screens;

import com.pelratia.watchrss.ReadAloudPlaybackActivity;

import app.media2.PullRefreshComposables;
import readaloud.ReadAloudUiState;
import readaloud.TabPagerController;
import app.ui3.ScreenUtils;

/**
 * Variant 0 builds the playback controls. Any other variant wraps a new variant-0 instance in
 * showRefreshIndicator with false as the first argument.
 */
public final class ReadAloudPlaybackContent implements mb.e_2 {
    // selects which of the merged composable bodies this instance runs
    public final int variant;
    public final ReadAloudPlaybackActivity activity;

    public ReadAloudPlaybackContent(ReadAloudPlaybackActivity readAloudPlaybackActivity, int variant) {
        this.variant = variant;
        this.activity = readAloudPlaybackActivity;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                final ReadAloudPlaybackActivity readAloudPlaybackActivity = this.activity;
                ya.n_2 viewModelLazy = readAloudPlaybackActivity.viewModel;
                if ((iIntValue & 3) == 2 && composer.E()) {
                    composer.S();
                    return ya.y_2.a;
                }
                // The state snapshot passed to the controls is read here. The current item id
                // further down is read from the same state holder again.
                v0.d2_2 uiState = v0.d_2.z(((TabPagerController) viewModelLazy.getValue()).uiState, composer, 0);
                ReadAloudUiState readAloudUiState = (ReadAloudUiState) uiState.getValue();
                TabPagerController tabPagerController = (TabPagerController) viewModelLazy.getValue();
                // Each playback callback is remembered against the controller instance it binds.
                // Replacing the view model therefore yields references to the new controller's
                // methods rather than stale ones.
                composer.Y(-156964117);
                boolean zChanged = composer.h(tabPagerController);
                Object objRememberedValue = composer.N();
                v0.n0 empty = v0.l_2.a;
                if (zChanged || objRememberedValue == empty) {
                    ActionReference actionReference = new ActionReference(0, tabPagerController, TabPagerController.class,
                            "togglePlayPause", "togglePlayPause()V", 0, 0, 10);
                    composer.i0(actionReference);
                    objRememberedValue = actionReference;
                }
                mb.a_2 function0 = (mb.a_2) objRememberedValue;
                composer.q(false);
                TabPagerController tabPagerController2 = (TabPagerController) viewModelLazy.getValue();
                composer.Y(-156962136);
                boolean zChanged2 = composer.h(tabPagerController2);
                Object objRememberedValue2 = composer.N();
                if (zChanged2 || objRememberedValue2 == empty) {
                    objRememberedValue2 = new ActionReference(0, tabPagerController2, TabPagerController.class,
                            "playPrevious", "playPrevious()V", 0, 0, 11);
                    composer.i0(objRememberedValue2);
                }
                mb.a_2 function02 = (mb.a_2) objRememberedValue2;
                composer.q(false);
                TabPagerController tabPagerController3 = (TabPagerController) viewModelLazy.getValue();
                composer.Y(-156960380);
                boolean zChanged3 = composer.h(tabPagerController3);
                Object objRememberedValue3 = composer.N();
                if (zChanged3 || objRememberedValue3 == empty) {
                    ActionReference actionReference2 = new ActionReference(0, tabPagerController3, TabPagerController.class,
                            "playNext", "playNext()V", 0, 0, 12);
                    composer.i0(actionReference2);
                    objRememberedValue3 = actionReference2;
                }
                mb.a_2 function03 = (mb.a_2) objRememberedValue3;
                composer.q(false);
                composer.Y(-156958670);
                // This is keyed on the activity only, so the task is reused until the activity
                // instance changes.
                boolean zChanged4 = composer.h(readAloudPlaybackActivity);
                Object objRememberedValue4 = composer.N();
                if (zChanged4 || objRememberedValue4 == empty) {
                    objRememberedValue4 = new ReadAloudPlaybackTask(readAloudPlaybackActivity, 1);
                    composer.i0(objRememberedValue4);
                }
                mb.a_2 function04 = (mb.a_2) objRememberedValue4;
                composer.q(false);
                Number currentItemId = ((ReadAloudUiState) uiState.getValue()).currentItemId;
                // When no item is current, the last callback is null and no nested group is
                // opened. The outer group still closes after the if, so open and close calls stay
                // balanced.
                composer.Y(-156953160);
                mb.a_2 function05;
                if (currentItemId == null) {
                    function05 = null;
                } else {
                    long longValue = currentItemId.longValue();
                    composer.Y(758256761);
                    // This is keyed on both the activity and the item id. Switching from item 41
                    // to 42, for example, builds a new FeedUtils bound to 42 instead of reusing
                    // the one bound to 41.
                    boolean zChanged5 = composer.h(readAloudPlaybackActivity) | composer.e(longValue);
                    Object objRememberedValue5 = composer.N();
                    if (zChanged5 || objRememberedValue5 == empty) {
                        objRememberedValue5 = new FeedUtils(readAloudPlaybackActivity, longValue);
                        composer.i0(objRememberedValue5);
                    }
                    function05 = (mb.a_2) objRememberedValue5;
                    composer.q(false);
                }
                composer.q(false);
                ScreenUtils.PlaybackControls(readAloudUiState, function0, function02, function03, function04, function05, composer, 0);
                return ya.y_2.a;
            default:
                v0.o_2 composer2 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.S();
                    return ya.y_2.a;
                }
                PullRefreshComposables.showRefreshIndicator(false, d1.b.c(-1063094257, new ReadAloudPlaybackContent(this.activity, 0), composer2), composer2, 384, 3);
                return ya.y_2.a;
        }
    }
}
