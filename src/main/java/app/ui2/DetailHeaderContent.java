package app.ui2;

import app.feed.model.VideoDetail;
import app.ui4.ArticleDetailKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The header item of the Bilibili video page (PlayerLazyContent builds kind 1): the video's cover
 * with 播放, which runs onPlay. While the detail has not loaded the cover is empty.
 */
public final class DetailHeaderContent implements Function3 {
    public final VideoDetail detail;
    public final Function0 onPlay;
    public final int kind;

    public DetailHeaderContent(VideoDetail detail, Function0 onPlay, int kind) {
        this.detail = detail;
        this.onPlay = onPlay;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Intrinsics.checkNotNullParameter((androidx.compose.foundation.lazy.LazyItemScope) scope, "$this$item");
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ArticleDetailKt.VideoHeader(this.detail == null ? null : this.detail.item.cover, this.onPlay, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
