/*
 * Re-invokes ActionButton with a label, size, click action, icon and content description captured
 * at construction, so the call can be repeated later with only a Composer supplied. The second
 * invoke argument is ignored. The stored changed mask is passed with its lowest bit set.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import uihelpers.UiHelpersKt;

public final class TextFieldContent implements Function2 {
    public final String label;
    public final float size;
    public final Function0 onClick;
    public final ImageVector icon;
    public final String contentDescription;
    public final int changed;
    /**
     * Passed unchanged as ActionButton's last argument.
     */
    public final int defaults;

    public TextFieldContent(String label, float size, Function0 onClick, ImageVector icon, String contentDescription, int changed, int defaults) {
        this.label = label;
        this.size = size;
        this.onClick = onClick;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHelpersKt.ActionButton(this.label, this.size, this.onClick, this.icon, this.contentDescription, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
