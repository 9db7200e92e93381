package design;

import app.media2.PaletteColors;

/**
 * The app's brand colours as packed Compose colour values (WatchContentSlot's backdrop gradients
 * read them): the primary, secondary and tertiary colours of the watch theme that
 * PullRefreshComposables builds from the same palette.
 */
public final class AppColors {
    public static final long primaryColor = PaletteColors.paletteColor1;
    public static final long secondaryColor = PaletteColors.paletteColor7;
    public static final long tertiaryColor = PaletteColors.paletteColor11;

    private AppColors() {
    }
}
