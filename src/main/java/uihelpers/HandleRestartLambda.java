/*
 * Replays one of two composables when Compose restarts its scope, and kind chooses which. Each
 * constructor fills only the fields its composable takes and leaves the others null or false.
 * invoke then passes those fields with the Composer and the updated change word.
 */
package uihelpers;

import androidx.compose.runtime.Composer;

/**
 * Restart lambda of the selection-handle composables in UiHelpersKt: replays the call with the
 * captured arguments. kind 6 replays PopupContainer; the four-argument constructor (kind 0)
 * replays IconButtonWithClick.
 */
public final class HandleRestartLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.foundation.text.selection.OffsetProvider offsetProvider;
    public final androidx.compose.ui.Alignment handleAlignment;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 isVisible;
    public final boolean isStartHandle;
    public final int changed;
    public final int kind;

    /**
     * Used for kind 6: captures the offset provider, alignment and content lambda that
     * PopupContainer takes.
     */
    public HandleRestartLambda(androidx.compose.foundation.text.selection.OffsetProvider offsetProvider, androidx.compose.ui.Alignment handleAlignment,
            androidx.compose.runtime.internal.ComposableLambda content, int changed, int kind) {
        this.offsetProvider = offsetProvider;
        this.handleAlignment = handleAlignment;
        this.content = content;
        this.modifier = null;
        this.isVisible = null;
        this.isStartHandle = false;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * kind is fixed at 0 here, which sends invoke to the default branch.
     */
    public HandleRestartLambda(int changed, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 isVisible, boolean isStartHandle) {
        this.offsetProvider = null;
        this.handleAlignment = null;
        this.content = null;
        this.modifier = modifier;
        this.isVisible = isVisible;
        this.isStartHandle = isStartHandle;
        this.changed = changed;
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Computed once before the switch, and both branches pass it. Bit 0 marks the replay as
        // forced, and updateChangedFlags adjusts the captured bits.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 6:
                UiHelpersKt.PopupContainer(this.offsetProvider, this.handleAlignment, this.content, composer, flags);
                break;
            default:
                // IconButtonWithClick takes the flags first and isStartHandle last, and any change
                // to its signature must keep this call in step.
                UiHelpersKt.IconButtonWithClick(flags, this.modifier, this.isVisible, composer, this.isStartHandle);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
