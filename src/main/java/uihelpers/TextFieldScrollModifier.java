package uihelpers;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal;

import androidx.compose.foundation.gestures.Orientation;

// A Compose foundation modifier factory merged into UiHelpersKt by R8: the lazy layout's
// beyond-bounds modifier, remembered from its state, info, layout direction and orientation.
public final class TextFieldScrollModifier {
    /**
     * Adds the LazyLayoutBeyondBoundsModifierLocal modifier only when enabled; a disabled field gets modifier back unchanged. LazyLayoutBeyondBoundsModifierLocal
     * is rebuilt when textState, selectionManager, layoutDirection or scrollState changes.
     */
    public static final androidx.compose.ui.Modifier lazyLayoutBeyondBoundsModifier(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState beyondBoundsState, androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo beyondBoundsInfo,
            androidx.compose.ui.unit.LayoutDirection layoutDirection, Orientation orientation, boolean enabled, Composer composer, int changed) {
        if (!enabled) {
            composer.startReplaceGroup(-1890658823);
            composer.endReplaceGroup();
            return modifier;
        }
        composer.startReplaceGroup(-1890632411);
        boolean invalid = ((changed & 0x70 ^ 0x30) > 32 && composer.changed(beyondBoundsState) || (changed & 0x30) == 32)
                | ((changed & 0x380 ^ 0x180) > 256 && composer.changed(beyondBoundsInfo) || (changed & 0x180) == 256)
                | ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.changed(false) || (changed & 0xc00) == 2048)
                | ((0xe000 & changed ^ 0x6000) > 16384 && composer.changed(layoutDirection) || (changed & 0x6000) == 16384)
                | !(((0x70000 & changed ^ 0x30000) <= 131072 || !composer.changed(orientation))
                        && (changed & 0x30000) != 131072);
        Object cached = composer.rememberedValue();
        if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            cached = new LazyLayoutBeyondBoundsModifierLocal(beyondBoundsState, beyondBoundsInfo, false, layoutDirection, orientation);
            composer.updateRememberedValue(cached);
        }
        androidx.compose.ui.Modifier result = modifier.then((LazyLayoutBeyondBoundsModifierLocal) cached);
        composer.endReplaceGroup();
        return result;
    }
}
