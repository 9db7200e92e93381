/*
 * Compose restart lambda for ComposeUiKt.FeedCard. The constructor captures all fifteen arguments
 * of a card call, and invoke replays them in the same order with a forced change flag. This lets
 * the card recompose on its own with the values it last received.
 */
package app.douyin;

import app.feed.ui2.ComposeUiKt;
import douyin.playback.VideoItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginScreenLambda implements Function2 {
    public final boolean buttonState;
    public final Function0 first;
    public final Function0 fourth;
    public final boolean resetState;
    public final Function0 second;
    public final boolean logState;
    public final VideoItem session;
    public final boolean enabled;
    public final PlaybackSlot2 webState;
    public final boolean expanded;
    public final boolean feedActive;
    public final TitleSizeMode clientState;
    /**
     * The array reference is held as given and passed unchanged to FeedCard.
     */
    public final byte[] payload;
    public final boolean clickable;
    public final Function0 third;

    /**
     * The trailing int is accepted but not stored; the change flags are rebuilt in invoke.
     */
    public LoginScreenLambda(VideoItem session, boolean enabled, PlaybackSlot2 webState, boolean buttonState, TitleSizeMode clientState, boolean clickable, boolean feedActive, boolean logState, boolean resetState, byte[] payload, boolean expanded, Function0 first, Function0 second, Function0 third, Function0 fourth, int i) {
        this.session = session;
        this.enabled = enabled;
        this.webState = webState;
        this.buttonState = buttonState;
        this.clientState = clientState;
        this.clickable = clickable;
        this.feedActive = feedActive;
        this.logState = logState;
        this.resetState = resetState;
        this.payload = payload;
        this.expanded = expanded;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Fields are read into locals so the long FeedCard call lists them in its parameter order.
        VideoItem session = this.session;
        boolean enabled = this.enabled;
        PlaybackSlot2 webState = this.webState;
        boolean buttonState = this.buttonState;
        TitleSizeMode clientState = this.clientState;
        boolean clickable = this.clickable;
        boolean feedActive = this.feedActive;
        boolean logState = this.logState;
        boolean resetState = this.resetState;
        byte[] payload = this.payload;
        boolean expanded = this.expanded;
        Function0 first = this.first;
        Function0 second = this.second;
        Function0 third = this.third;
        Function0 fourth = this.fourth;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Passing only bit 0 forces FeedCard to recompose rather than compare arguments.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ComposeUiKt.FeedCard(session, enabled, webState, buttonState, clientState, clickable, feedActive, logState, resetState, payload, expanded, first, second, third, fourth, composer, changed);
        return Unit.INSTANCE;
    }
}
