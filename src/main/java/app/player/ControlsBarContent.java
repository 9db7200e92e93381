/*
 * Compose content lambda that draws ArticleDetailKt.buttonBar from three captured flags (theme
 * picker, medium screen, playing) and four playback callbacks. All fields are final and set at
 * construction, so a new playing value reaches the bar only through a new instance.
 */
package app.player;

import app.ui4.ArticleDetailKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ControlsBarContent implements Function2 {
    public final boolean $canThemePicker;
    public final boolean $isMediumScreen;
    public final boolean $isPlaying;
    public final Function0 $onNext;
    public final Function0 $onPause;
    public final Function0 $onPlay;
    public final Function0 $onPrevious;

    public ControlsBarContent(boolean canThemePicker, boolean isMediumScreen, boolean isPlaying, Function0 onPlay, Function0 onPause, Function0 onNext, Function0 onPrevious, int changed) {
        this.$canThemePicker = canThemePicker;
        this.$isMediumScreen = isMediumScreen;
        this.$isPlaying = isPlaying;
        this.$onPlay = onPlay;
        this.$onPause = onPause;
        this.$onNext = onNext;
        this.$onPrevious = onPrevious;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The callback order must match buttonBar's parameters: play, pause, next, previous.
        // Swapping two Function0 values still compiles but wires the wrong buttons.
        ArticleDetailKt.buttonBar(this.$canThemePicker, this.$isMediumScreen, this.$isPlaying, this.$onPlay, this.$onPause, this.$onNext, this.$onPrevious, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
