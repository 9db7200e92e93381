/*
 * Composable content for the PlayerScaleToggleAction held in title, which draws that action's icon
 * at the given width.
 */
package app.douyin;

/**
 * Draws the action's icon as a width-by-width square, tinted with the theme color onSurface. The action
 * provides the content description.
 */
public final class TitleText implements kotlin.jvm.functions.Function2 {
    public final PlayerScaleToggleAction title;
    public final float width;

    public TitleText(PlayerScaleToggleAction title, float width) {
        this.title = title;
        this.width = width;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skips drawing when the change bits allow it and the composer is skipping. Otherwise the
        // action's icon and description are read again on every pass.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PlayerScaleToggleAction action = this.title;
            androidx.compose.ui.graphics.vector.ImageVector icon = action.icon;
            String description = action.contentDescription;
            // The tint is read from the current color scheme on each composition, so it follows
            // theme changes.
            long tint = app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            app.compose.JvmBridges.Icon(icon, description, app.compose.JvmBridges.size(androidx.compose.ui.Modifier.Companion, this.width), tint, composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
