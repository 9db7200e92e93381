package uihelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Restart lambda of UiHelpersKt.TagChip: replays the call with the captured arguments.
 */
public final class TagChipRestart implements kotlin.jvm.functions.Function2 {
    public final ImageVector icon;
    public final String contentDescription;
    public final boolean enabled;
    public final String testTag;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public TagChipRestart(ImageVector icon, String contentDescription, boolean enabled, String testTag, kotlin.jvm.functions.Function0 onClick,
            int changed) {
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.testTag = testTag;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        UiHelpersKt.TagChip(this.icon, this.contentDescription, this.enabled, this.testTag, this.onClick, (Composer) obj,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
