package design;

/**
 * The app's accent colours as packed Compose colours (WatchContentSlot 1 builds its gradients from
 * them): the material3 dark baseline's primary, secondary and tertiary.
 */
public final class AppColors {
    public static final long primaryColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFD0BCFF);
    public static final long secondaryColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFCCC2DC);
    public static final long tertiaryColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFEFB8C8);

    private AppColors() {
    }
}
