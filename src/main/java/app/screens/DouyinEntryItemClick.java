/*
 * Item-click handler that opens DouyinVideoActionsActivity for a VideoItem. It marks the entry
 * activity busy, copies the item's fields into intent extras and starts the activity. Mode 0 does
 * this only when SwipeBackActivity.allowNavigation accepts the activity; any other mode navigates
 * unconditionally.
 */
package app.screens;

import android.content.Intent;

import com.pelratia.watchrss.DouyinEntryActivity;
import com.pelratia.watchrss.DouyinVideoActionsActivity;

import douyin.playback.VideoItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DouyinEntryItemClick implements Function1 {
    public final DouyinEntryActivity activity;
    public final int mode;

    public DouyinEntryItemClick(DouyinEntryActivity douyinEntryActivity, int n) {
        this.mode = n;
        this.activity = douyinEntryActivity;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                VideoItem videoItem = (VideoItem)object;
                // A null item throws here before anything else runs.
                Intrinsics.checkNotNullParameter(videoItem, "item");
                // When navigation is refused, setBusy is not called and no activity starts, but
                // Unit is still returned.
                if (SwipeBackActivity.allowNavigation(this.activity)) {
                    DouyinEntryActivity douyinEntryActivity = this.activity;
                    // Busy is set before startActivity and is not cleared anywhere in this class.
                    douyinEntryActivity.setBusy(true);
                    String awemeId = videoItem.awemeId;
                    String title = videoItem.title;
                    String author = videoItem.author;
                    String playUrl = videoItem.playUrl;
                    String coverUrl = videoItem.coverUrl;
                    long likeCount = videoItem.likeCount;
                    // awemeId must be non-null, while title, author, playUrl and coverUrl may be
                    // null.
                    Intrinsics.checkNotNullParameter(awemeId, "awemeId");
                    Intent intent = new Intent(douyinEntryActivity, DouyinVideoActionsActivity.class);
                    intent.putExtra("awemeId", awemeId);
                    // Null text fields are sent as empty strings, so the receiver finds a String
                    // under every key; for example, an item with no author sends author as "".
                    intent.putExtra("title", title == null ? "" : title);
                    intent.putExtra("author", author == null ? "" : author);
                    intent.putExtra("playUrl", playUrl == null ? "" : playUrl);
                    intent.putExtra("coverUrl", coverUrl == null ? "" : coverUrl);
                    // likeCount goes in as a long extra.
                    intent.putExtra("likeCount", likeCount);
                    douyinEntryActivity.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
        }
        // The non-zero modes repeat the mode 0 steps without the allowNavigation check.
        VideoItem videoItem = (VideoItem)object;
        Intrinsics.checkNotNullParameter(videoItem, "item");
        DouyinEntryActivity douyinEntryActivity = this.activity;
        douyinEntryActivity.setBusy(true);
        String awemeId = videoItem.awemeId;
        String title = videoItem.title;
        String author = videoItem.author;
        String playUrl = videoItem.playUrl;
        String coverUrl = videoItem.coverUrl;
        long likeCount = videoItem.likeCount;
        Intrinsics.checkNotNullParameter(awemeId, "awemeId");
        Intent intent = new Intent(douyinEntryActivity, DouyinVideoActionsActivity.class);
        intent.putExtra("awemeId", awemeId);
        intent.putExtra("title", title == null ? "" : title);
        intent.putExtra("author", author == null ? "" : author);
        intent.putExtra("playUrl", playUrl == null ? "" : playUrl);
        intent.putExtra("coverUrl", coverUrl == null ? "" : coverUrl);
        intent.putExtra("likeCount", likeCount);
        douyinEntryActivity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
