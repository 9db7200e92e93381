/*
 * Wraps one call to ScreenUtils.settingsEntry as a Compose Function2, so the call can be rerun
 * later with the same arguments. The title, icon, callback, sizes and colour stored at
 * construction are passed through unchanged.
 */
package app.ui2;

import app.ui3.ScreenUtils;

public final class SettingsEntry implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final kotlin.jvm.functions.Function0 onClick;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final long textColor;
    public final float textSize;
    public final float textSpacing;
    public final float iconSize;
    public final float spacing;

    public SettingsEntry(String title, androidx.compose.ui.graphics.vector.ImageVector icon, kotlin.jvm.functions.Function0 onClick, float horizontalPadding, float verticalPadding, long textColor, float textSize, float textSpacing, float iconSize, float spacing, int flags) {
        this.title = title;
        this.icon = icon;
        this.onClick = onClick;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.textColor = textColor;
        this.textSize = textSize;
        this.textSpacing = textSpacing;
        this.iconSize = iconSize;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Fixed flags from updateChangedFlags(7) replace whatever the caller passed, so every call
        // uses the same changed value.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        ScreenUtils.settingsEntry(this.title, this.icon, this.onClick, this.horizontalPadding, this.verticalPadding, this.textColor, this.textSize, this.textSpacing, this.iconSize, this.spacing, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
