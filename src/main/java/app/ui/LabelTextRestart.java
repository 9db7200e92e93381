/*
 * Replays UiHelpersKt.LabelText with the captured text, width, test tag and changed flags whenever
 * Compose restarts that composable's scope.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import uihelpers.UiHelpersKt;

/**
 * Restart lambda of a composable in UiHelpersKt: replays the call with the captured arguments.
 * kind 1 replays LabelText.
 */
public final class LabelTextRestart implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final float width;
    public final String testTag;
    public final int changed;
    public final int kind;

    public LabelTextRestart(String text, float width, String testTag, int changed, int kind) {
        this.text = text;
        this.width = width;
        this.testTag = testTag;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit added by | 1 forces the replay to run its body rather than skip it; the
        // second invoke argument is only checked to be an Integer and is not used.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Only a default branch exists, so every kind replays LabelText.
        switch (this.kind) {
            default:
                UiHelpersKt.LabelText(this.text, this.width, this.testTag, composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
