/*
 * Restart lambda that re-emits UiHelpers.PillButton with its captured icon path, selection flag,
 * width, height, click handler and label.
 */
package app.reader;

import app.ui.screen.UiHelpers;

public final class TitleRenderer implements kotlin.jvm.functions.Function2 {
    public final String iconPath;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean selected;
    public final float width;
    public final float height;
    public final String label;

    public TitleRenderer(String str, boolean z, float f, float f2, kotlin.jvm.functions.Function0 function0, String str2, int i) {
        this.iconPath = str;
        this.selected = z;
        this.width = f;
        this.height = f2;
        this.onClick = function0;
        this.label = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The changed flags are a fixed constant here rather than a stored field, so every replay
        // passes the same mask whatever the original call used.
        UiHelpers.PillButton(this.iconPath, this.selected, this.width, this.height, this.onClick, this.label, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196615));
        return kotlin.Unit.INSTANCE;
    }
}
