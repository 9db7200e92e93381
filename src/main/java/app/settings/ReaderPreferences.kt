package app.settings

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import app.hints.HintToastManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The reading preferences that app/reader/StepSequenceJob.kt's loadStoredPreferences reads, one
 * flow per value its lines take the first of. Written from those lines only: two of the eight are
 * stored by the app's "settings" store ([settings]) and shown on its pages; the app stores and
 * shows none of the other six, so each is a one-value flow of its plain default (choice made:
 * no screen, key or setter is added for them).
 */
class ReaderPreferences(settings: HintToastManager) {
    /** Not stored: the platform's default font. */
    val fontFamily: Flow<FontFamily> = flowOf(FontFamily.Default)

    /** The article's font size in sp (字体大小; the article page reads the same flow, default 14). */
    val fontSize: Flow<Int> = settings.toastFlow

    /** Not stored: single spacing (a line-height multiplier of 1). */
    val lineSpacing: Flow<Float> = flowOf(1f)

    /** Not stored: the article page's own side margin, 10 dp. */
    val pageMargin: Flow<Int> = flowOf(10)

    /** Not stored: text starts at the reading side. */
    val textAlign: Flow<TextAlign> = flowOf(TextAlign.Start)

    /** The article's theme: true 深色, false 浅色 (the article page reads the same flow, default true). */
    val colorTheme: Flow<Boolean> = settings.attemptsFlow

    /** Not stored: -1, the window's BRIGHTNESS_OVERRIDE_NONE (the system's brightness). */
    val brightness: Flow<Float> = flowOf(-1f)

    /**
     * Not stored: off. (SettingsViewModel's keepScreenOnFlow is the 系统分享 switch, timeFlow,
     * which the article page reads as such, so it is not taken for this.)
     */
    val keepScreenOn: Flow<Boolean> = flowOf(false)
}
