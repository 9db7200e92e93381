/*
 * One Compose content lambda class covering three calls. Each constructor fixes kind and fills
 * first, second and third. invoke casts those fields back to their types and forwards them with
 * enabled and the recomputed change flags. Kind 0 calls ComposeUiKt.WebContent, kind 1 calls
 * UiHelpersKt.DangerPillButton, and kind 2 calls ComposeUiKt.ScreenScaffold.
 */
package app.douyin;

import app.favorite.LlmSummaryUiState;
import app.feed.ui2.ComposeUiKt;
import uihelpers.UiHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0, 1 or 2, set only by the constructor used.
     */
    public final int kind;
    public final Object first;
    /**
     * Change flags captured from the original call and reused on each re-invocation.
     */
    public final int changedFlags;
    public final Object second;
    public final Object third;
    public final boolean enabled;

    /**
     * Kind 0: the slot, title mode and playback mode go to first, second and third for WebContent.
     */
    public LoginLambda(PlaybackSlot2 playbackSlot2, TitleSizeMode webState2, PlaybackMode loginState2, boolean isEnabled, int flags) {
        kind = 0;
        first = playbackSlot2;
        second = webState2;
        third = loginState2;
        enabled = isEnabled;
        changedFlags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Any kind other than 0 or 1 falls to the ScreenScaffold branch. Only kind 2 is ever
        // constructed for it, so the casts there match.
        switch (kind) {
            case 0: {
                PlaybackSlot2 slot = (PlaybackSlot2) first;
                TitleSizeMode loginHandler = (TitleSizeMode) second;
                PlaybackMode layoutInfo = (PlaybackMode) third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                // Setting bit 0 before updateChangedFlags forces the callee to recompose instead
                // of skipping. The Integer passed in is unboxed but not used.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ComposeUiKt.WebContent(slot, loginHandler, layoutInfo, enabled, composer, changed);
                break;
            }
            case 1: {
                String str = (String) first;
                androidx.compose.ui.graphics.vector.ImageVector imageVector = (androidx.compose.ui.graphics.vector.ImageVector) second;
                Function0 onClick = (Function0) third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The parameter order differs from the field order: enabled comes before onClick
                // here.
                UiHelpersKt.DangerPillButton(str, imageVector, enabled, onClick, composer, changed);
                break;
            }
            default: {
                LlmSummaryUiState notesState = (LlmSummaryUiState) first;
                Function0 lineCount = (Function0) second;
                Function0 textLoginState = (Function0) third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // enabled sits second here, ahead of the two Function0 callbacks.
                ComposeUiKt.ScreenScaffold(notesState, enabled, lineCount, textLoginState, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 1: label text, icon and click handler for the danger pill button.
     */
    public LoginLambda(String str, androidx.compose.ui.graphics.vector.ImageVector imageVector, boolean isEnabled, Function0 onClick, int flags) {
        kind = 1;
        first = str;
        second = imageVector;
        enabled = isEnabled;
        third = onClick;
        changedFlags = flags;
    }

    /**
     * Kind 2: summary state plus two callbacks for the screen scaffold.
     */
    public LoginLambda(LlmSummaryUiState llmSummaryUiState, boolean isEnabled, Function0 lineCount, Function0 textLoginState, int flags) {
        kind = 2;
        first = llmSummaryUiState;
        enabled = isEnabled;
        second = lineCount;
        third = textLoginState;
        changedFlags = flags;
    }
}
