/*
 * Holds the arguments for ConfirmDialog.LabeledRow and replays them on each invoke with the
 * Composer passed in. Unlike ActionBarContent and TitledRowContent, it keeps its changed and
 * defaults flags and forwards them, so LabeledRow still gets the masks from the original call.
 */
package app.ui2;

import app.ui4.ConfirmDialog;

public final class LabeledRowContent implements kotlin.jvm.functions.Function2 {

    public final String title;

    public final String subtitle;

    public final long titleColor;

    public final androidx.compose.ui.graphics.vector.ImageVector icon;

    public final kotlin.jvm.functions.Function0 onClick;

    public final kotlin.jvm.functions.Function0 onIconClick;

    public final long subtitleColor;

    public final long iconColor;

    public final androidx.compose.ui.graphics.vector.ImageVector secondIcon;

    public final long secondIconColor;

    /**
     * Changed bits from the original call. The bit value 1 is ORed in before they are forwarded.
     */
    public final int changed;

    /**
     * Passed through untouched as LabeledRow's last argument.
     */
    public final int defaults;

    public LabeledRowContent(String title, String subtitle, long titleColor, androidx.compose.ui.graphics.vector.ImageVector icon, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onIconClick, long subtitleColor, long iconColor, androidx.compose.ui.graphics.vector.ImageVector secondIcon, long secondIconColor, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.titleColor = titleColor;
        this.icon = icon;
        this.onClick = onClick;
        this.onIconClick = onIconClick;
        this.subtitleColor = subtitleColor;
        this.iconColor = iconColor;
        this.secondIcon = secondIcon;
        this.secondIconColor = secondIconColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // changed | 1 sets the lowest bit before updateChangedFlags, so a stored 0 becomes 1 and
        // 48 becomes 49, while 49 stays 49. The Integer in obj2 is unwrapped, but its value is not
        // used.
        ConfirmDialog.LabeledRow(this.title, this.subtitle, this.titleColor, this.icon, this.onClick, this.onIconClick, this.subtitleColor, this.iconColor, this.secondIcon, this.secondIconColor, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
