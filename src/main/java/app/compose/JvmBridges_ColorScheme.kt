@file:JvmName("JvmBridges")
@file:JvmMultifileClass

package app.compose

// Bridges for app/media2 (see JvmBridges.kt for why they exist and how they are named).

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * ColorSchemeKt.`lightColorScheme-C-Xl9yA$default` as PullRefreshComposables calls it: the 21 colours
 * it passes, in the library's order, and the mask it passes (0xF838001C). That mask leaves
 * primaryContainer, onPrimaryContainer, inversePrimary, surfaceTint, inverseSurface,
 * inverseOnSurface, outlineVariant, scrim and the surface container roles at their defaults.
 */
@JvmName("lightColorScheme")
fun lightColorScheme(
    primary: Color,
    onPrimary: Color,
    secondary: Color,
    onSecondary: Color,
    secondaryContainer: Color,
    onSecondaryContainer: Color,
    tertiary: Color,
    onTertiary: Color,
    tertiaryContainer: Color,
    onTertiaryContainer: Color,
    background: Color,
    onBackground: Color,
    surface: Color,
    onSurface: Color,
    surfaceVariant: Color,
    onSurfaceVariant: Color,
    error: Color,
    onError: Color,
    errorContainer: Color,
    onErrorContainer: Color,
    outline: Color,
    defaultMask: Int,
): ColorScheme {
    require(defaultMask == 0xF838001C.toInt()) { "lightColorScheme default mask $defaultMask" }
    return androidx.compose.material3.lightColorScheme(
        primary = primary,
        onPrimary = onPrimary,
        secondary = secondary,
        onSecondary = onSecondary,
        secondaryContainer = secondaryContainer,
        onSecondaryContainer = onSecondaryContainer,
        tertiary = tertiary,
        onTertiary = onTertiary,
        tertiaryContainer = tertiaryContainer,
        onTertiaryContainer = onTertiaryContainer,
        background = background,
        onBackground = onBackground,
        surface = surface,
        onSurface = onSurface,
        surfaceVariant = surfaceVariant,
        onSurfaceVariant = onSurfaceVariant,
        error = error,
        onError = onError,
        errorContainer = errorContainer,
        onErrorContainer = onErrorContainer,
        outline = outline,
    )
}

/**
 * material3's dark baseline scheme: darkColorScheme() with every default, whose defaults are the
 * library's dark colour tokens. Java reads single tokens from it through the getters below.
 */
@JvmName("darkColorScheme")
fun darkColorScheme(): ColorScheme = androidx.compose.material3.darkColorScheme()

// ---- more material3 ColorScheme getters (Color-typed, so mangled) ----------------------------

@JvmName("getInverseOnSurface")
fun getInverseOnSurface(scheme: ColorScheme): Color = scheme.inverseOnSurface

@JvmName("getInversePrimary")
fun getInversePrimary(scheme: ColorScheme): Color = scheme.inversePrimary

@JvmName("getInverseSurface")
fun getInverseSurface(scheme: ColorScheme): Color = scheme.inverseSurface

@JvmName("getOnPrimaryContainer")
fun getOnPrimaryContainer(scheme: ColorScheme): Color = scheme.onPrimaryContainer

@JvmName("getOutlineVariant")
fun getOutlineVariant(scheme: ColorScheme): Color = scheme.outlineVariant

@JvmName("getPrimaryContainer")
fun getPrimaryContainer(scheme: ColorScheme): Color = scheme.primaryContainer

@JvmName("getScrim")
fun getScrim(scheme: ColorScheme): Color = scheme.scrim

@JvmName("getSurfaceBright")
fun getSurfaceBright(scheme: ColorScheme): Color = scheme.surfaceBright

@JvmName("getSurfaceContainer")
fun getSurfaceContainer(scheme: ColorScheme): Color = scheme.surfaceContainer

@JvmName("getSurfaceContainerHigh")
fun getSurfaceContainerHigh(scheme: ColorScheme): Color = scheme.surfaceContainerHigh

@JvmName("getSurfaceContainerHighest")
fun getSurfaceContainerHighest(scheme: ColorScheme): Color = scheme.surfaceContainerHighest

@JvmName("getSurfaceContainerLow")
fun getSurfaceContainerLow(scheme: ColorScheme): Color = scheme.surfaceContainerLow

@JvmName("getSurfaceContainerLowest")
fun getSurfaceContainerLowest(scheme: ColorScheme): Color = scheme.surfaceContainerLowest

@JvmName("getSurfaceDim")
fun getSurfaceDim(scheme: ColorScheme): Color = scheme.surfaceDim
