/*
 * Supplies three lazy list item lambdas for a video detail page, chosen by the mode. Mode 0 draws
 * the title card from the video detail, falling back to a placeholder title and null counts while
 * the detail or its parts are missing. Mode 1 draws a section header with the number of pages. Any
 * other mode passes the description, or an empty string, to the page selector. Each branch skips
 * when unchanged and the composer is skipping.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui4.ArticleDetailKt;

public final class VideoInfoContent implements Function3 {
    public final int mode;
    /**
     * May be null in modes 0 and 2; mode 1 reads it directly.
     */
    public final app.feed.model.VideoDetail videoInfo;

    public VideoInfoContent(app.feed.model.VideoDetail videoDetail, int mode) {
        this.mode = mode;
        this.videoInfo = videoDetail;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Each value walks the null-safe chain detail, item, owner or stat on its own,
                    // so any missing link yields null for that value only.
                    app.feed.model.VideoDetail videoDetail = this.videoInfo;
                    app.feed.model.BiliItem biliItem = videoDetail == null ? null : videoDetail.item;
                    String loadedTitle = biliItem == null ? null : biliItem.title;
                    // A missing title is replaced by a fixed placeholder, so the card always has a
                    // title string.
                    String title = loadedTitle == null ? "\u52a0\u8f7d\u4e2d..." : loadedTitle;
                    app.feed.model.BiliItem biliItem2 = videoDetail == null ? null : videoDetail.item;
                    app.feed.model.Owner owner = biliItem2 == null ? null : biliItem2.owner;
                    String ownerName = owner == null ? null : owner.name;
                    app.feed.model.BiliItem biliItem3 = videoDetail == null ? null : videoDetail.item;
                    app.feed.model.BiliStat biliStat = biliItem3 == null ? null : biliItem3.stat;
                    Long viewCount = biliStat == null ? null : biliStat.view;
                    app.feed.model.BiliItem biliItem4 = videoDetail == null ? null : videoDetail.item;
                    app.feed.model.BiliStat biliStat2 = biliItem4 == null ? null : biliItem4.stat;
                    Long likeCount = biliStat2 == null ? null : biliStat2.like;
                    app.feed.model.BiliItem biliItem5 = videoDetail == null ? null : videoDetail.item;
                    app.feed.model.BiliStat biliStat3 = biliItem5 == null ? null : biliItem5.stat;
                    // Owner name and the view, like and danmaku counts are passed as nullable
                    // values; the card receives null for any that are missing.
                    ArticleDetailKt.SimpleTitleCard(title, ownerName, viewCount, likeCount, biliStat3 == null ? null : biliStat3.danmaku, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope item2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    // Requires a non-null detail with a non-null pages list; with three pages the
                    // header value is the count 3 followed by the suffix.
                    ArticleDetailKt.sectionHeader("\u5206P", videoInfo.pages.size() + " \u4e2a", composer2, 6, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope item3 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    app.feed.model.VideoDetail videoDetail2 = this.videoInfo;
                    // A null detail or description becomes an empty string, so the selector always
                    // gets text.
                    String description = videoDetail2 == null ? null : videoDetail2.desc;
                    if (description == null) {
                        description = "";
                    }
                    ArticleDetailKt.PageSelector(description, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
