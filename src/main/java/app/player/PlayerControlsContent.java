/*
 * Captures a player UI state, three Function0 actions, seven Function2 content slots, four display
 * flags, a nullable duration, a live flag and three ints. When invoked with a Composer, it renders
 * them through ComposeUiKt.VideoPlayerContent. No field changes after construction, so each
 * invocation forwards the same arguments and only the composer differs.
 */
package app.player;

import app.favorite.BiliPlayerUiState;
import app.feed.ui2.ComposeUiKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * 播放控制内容
 */
public final class PlayerControlsContent implements Function2 {
    public final BiliPlayerUiState scaleState;
    public final Function0 playAction;
    public final Function0 pauseAction;
    public final Function0 seekAction;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 titleContent;
    public final Function2 bodyContent;
    public final Function2 footerContent;
    public final Function2 overlayContent;
    public final Function2 backgroundContent;
    public final boolean showControls;
    public final boolean showTitle;
    public final boolean showProgress;
    public final boolean autoHide;
    /**
     * Nullable; it goes to VideoPlayerContent unchanged, null included.
     */
    public final Integer durationMs;
    public final boolean isLive;
    /**
     * At the call site these three ints fill the trailing int parameters of VideoPlayerContent.
     * paddingDp and widthDp pass through updateChangedFlags, while heightDp goes through untouched
     * as the last argument.
     */
    public final int paddingDp;
    public final int widthDp;
    public final int heightDp;

    public PlayerControlsContent(BiliPlayerUiState scaleState, Function0 playAction, Function0 pauseAction, Function0 seekAction, Function2 leadingIcon, Function2 trailingIcon, Function2 titleContent, Function2 bodyContent, Function2 footerContent, Function2 overlayContent, Function2 backgroundContent, boolean showControls, boolean showTitle, boolean showProgress, boolean autoHide, Integer durationMs, boolean isLive, int paddingDp, int widthDp, int heightDp) {
        super();
        this.scaleState = scaleState;
        this.playAction = playAction;
        this.pauseAction = pauseAction;
        this.seekAction = seekAction;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleContent = titleContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.overlayContent = overlayContent;
        this.backgroundContent = backgroundContent;
        this.showControls = showControls;
        this.showTitle = showTitle;
        this.showProgress = showProgress;
        this.autoHide = autoHide;
        this.durationMs = durationMs;
        this.isLive = isLive;
        this.paddingDp = paddingDp;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        // Bit 0 is forced on before conversion: paddingDp 6 becomes 7, and 7 stays 7. widthDp on
        // the next line gets no such bit.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.paddingDp | 1);
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.widthDp);
        ComposeUiKt.VideoPlayerContent(this.scaleState, this.playAction, this.pauseAction, this.seekAction, this.leadingIcon, this.trailingIcon, this.titleContent, this.bodyContent, this.footerContent, this.overlayContent, this.backgroundContent, this.showControls, this.showTitle, this.showProgress, this.autoHide, this.durationMs, this.isLive, composer, changed, changed1, this.heightDp);
        return unit;
    }
}
