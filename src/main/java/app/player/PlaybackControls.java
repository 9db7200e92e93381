/*
 * Holds the arguments of one ReplyScreen call so it can be replayed: invoke takes a Composer and
 * forwards the two ids, the factory, both callbacks, the modifier and the CommentViewModel
 * unchanged to ScreenUtils.ReplyScreen.
 */
package app.player;

import app.favorite.CommentViewModel;
import app.favorite.BiliViewModelFactory;
import app.ui3.ScreenUtils;

public final class PlaybackControls implements kotlin.jvm.functions.Function2 {
    public final long primaryId;
    public final long secondaryId;
    public final BiliViewModelFactory replyState;
    public final kotlin.jvm.functions.Function0 onAction;
    public final kotlin.jvm.functions.Function2 content;
    public final androidx.compose.ui.Modifier modifier;
    public final CommentViewModel playback;

    public PlaybackControls(long primaryId, long secondaryId, BiliViewModelFactory replyState, kotlin.jvm.functions.Function0 onAction,
                            kotlin.jvm.functions.Function2 content, androidx.compose.ui.Modifier modifier, CommentViewModel playback, int flags) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.replyState = replyState;
        this.onAction = onAction;
        this.content = content;
        this.modifier = modifier;
        this.playback = playback;
    }

    @Override
    public final Object invoke(Object p1, Object composeWrapper) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number) composeWrapper).intValue();
        // The changed flags come from updateChangedFlags applied to a constant, so the int given
        // to invoke plays no part in this call.
        int combinedKey = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The fields go to ReplyScreen in declaration order; because primaryId and secondaryId are
        // both long, swapping them would still compile.
        ScreenUtils.ReplyScreen(primaryId, secondaryId, replyState, onAction, content, modifier, playback, composer, combinedKey);
        return kotlin.Unit.INSTANCE;
    }
}
