/*
 * Item handler that checks whether a VideoItem is already in the list held by items, then launches
 * an Article coroutine on the activity's lifecycle scope. Membership is decided by
 * DouyinItemUtils.containsItem from the raw awemeId, its normalized form and the play URL. Mode 0
 * passes 0 to Article and any other mode passes 1; otherwise the two paths are the same.
 */
package app.screens;

import java.util.List;

import com.pelratia.watchrss.DouyinEntryActivity;

import app.media2.DouyinItemUtils;
import douyin.playback.VideoItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DouyinEntryItemHandler implements Function1 {
    public final DouyinEntryActivity activity;
    /**
     * Read with getValue on each call, so the check uses the list as it is at that moment.
     */
    public final androidx.compose.runtime.State items;
    public final int mode;

    public DouyinEntryItemHandler(DouyinEntryActivity douyinEntryActivity, androidx.compose.runtime.MutableState mutableState, int n) {
        this.mode = n;
        this.activity = douyinEntryActivity;
        this.items = mutableState;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                VideoItem videoItem = (VideoItem)object;
                Intrinsics.checkNotNullParameter(videoItem, "item");
                List list = (List)items.getValue();
                // A null list throws before containsItem runs.
                Intrinsics.checkNotNullParameter(list, "items");
                String awemeId = videoItem.awemeId;
                String awemeId2 = DouyinItemUtils.normalizeId(videoItem.awemeId);
                // The result is computed before the launch, so the coroutine receives a fixed
                // boolean rather than re-reading the list later.
                boolean active = DouyinItemUtils.containsItem(awemeId, awemeId2, videoItem.playUrl, list);
                DouyinEntryActivity douyinEntryActivity = activity;
                // Launched in the scope obtained from LifecycleOwnerKt.getLifecycleScope on the activity, with the membership
                // result passed in as active.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(douyinEntryActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new Article(douyinEntryActivity, videoItem, active, null, 0));
                return Unit.INSTANCE;
            }
        }
        VideoItem videoItem = (VideoItem) object;
        Intrinsics.checkNotNullParameter(videoItem, "item");
        List list = (List)this.items.getValue();
        Intrinsics.checkNotNullParameter(list, "items");
        String awemeId = videoItem.awemeId;
        String awemeId2 = DouyinItemUtils.normalizeId(videoItem.awemeId);
        boolean active = DouyinItemUtils.containsItem(awemeId, awemeId2, videoItem.playUrl, list);
        DouyinEntryActivity douyinEntryActivity = activity;
        // Only the last Article argument differs from mode 0.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(douyinEntryActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new Article(douyinEntryActivity, videoItem, active, null, 1));
        return Unit.INSTANCE;
    }
}
