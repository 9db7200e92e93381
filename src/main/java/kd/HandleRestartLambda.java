package kd;

import androidx.compose.runtime.Composer;

/**
 * Restart lambda of the selection-handle composables in UiHelpersKt: replays the call with the
 * captured arguments. kind 6 replays PopupContainer, kind 1 (the seven-argument constructor)
 * replays TextFieldStyle, and the four-argument constructor (kind 0) replays IconButtonWithClick.
 */
public final class HandleRestartLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.foundation.text.selection.OffsetProvider offsetProvider;
    public final androidx.compose.ui.Alignment handleAlignment;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 isVisible;
    public final boolean isStartHandle;
    public final androidx.compose.ui.text.style.ResolvedTextDirection direction;
    public final boolean handlesCrossed;
    public final long touchTargetSize;
    public final int changed;
    public final int kind;

    public HandleRestartLambda(androidx.compose.foundation.text.selection.OffsetProvider offsetProvider, androidx.compose.ui.Alignment handleAlignment,
            androidx.compose.runtime.internal.ComposableLambda content, int changed, int kind) {
        this.offsetProvider = offsetProvider;
        this.handleAlignment = handleAlignment;
        this.content = content;
        this.modifier = null;
        this.isVisible = null;
        this.isStartHandle = false;
        this.direction = null;
        this.handlesCrossed = false;
        this.touchTargetSize = 0L;
        this.changed = changed;
        this.kind = kind;
    }

    public HandleRestartLambda(androidx.compose.foundation.text.selection.OffsetProvider offsetProvider, boolean isStartHandle,
            androidx.compose.ui.text.style.ResolvedTextDirection direction, boolean handlesCrossed, long touchTargetSize,
            androidx.compose.ui.Modifier modifier, int changed) {
        this.offsetProvider = offsetProvider;
        this.handleAlignment = null;
        this.content = null;
        this.modifier = modifier;
        this.isVisible = null;
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.handlesCrossed = handlesCrossed;
        this.touchTargetSize = touchTargetSize;
        this.changed = changed;
        this.kind = 1;
    }

    public HandleRestartLambda(int changed, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 isVisible, boolean isStartHandle) {
        this.offsetProvider = null;
        this.handleAlignment = null;
        this.content = null;
        this.modifier = modifier;
        this.isVisible = isVisible;
        this.isStartHandle = isStartHandle;
        this.direction = null;
        this.handlesCrossed = false;
        this.touchTargetSize = 0L;
        this.changed = changed;
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 6:
                UiHelpersKt.PopupContainer(this.offsetProvider, this.handleAlignment, this.content, composer, flags);
                break;
            case 1:
                UiHelpersKt.TextFieldStyle(this.offsetProvider, this.isStartHandle, this.direction, this.handlesCrossed, this.touchTargetSize,
                        this.modifier, composer, flags);
                break;
            default:
                UiHelpersKt.IconButtonWithClick(flags, this.modifier, this.isVisible, composer, this.isStartHandle);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
