/*
 * Renders one page of a vertical pager over a list of playback items. For each page index it looks
 * up the item and keeps a per-page reload counter. It builds a player UI state from the item's
 * play url and the current headers, then draws ComposeUiKt.VideoPlayerContent inside a group keyed
 * by the reload count and url together. The pager state decides which page is current, and a page
 * plays only when it is current and the shared playing state is true. The muted, volume and loop
 * states are passed on as read.
 */
package app.screens;

import app.ui2.ClickAction;
import app.ui2.MultiCaseFunction;
import app.ui2.StateToggle;
import com.pelratia.watchrss.DouyinPlayerActivity;
import app.feed.ui2.ComposeUiKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import app.favorite.BiliPlayerUiState;
import app.favorite.PlayMeta;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;
import java.util.Map;

public final class DouyinPagerContent implements Function4 {
    /**
     * The list is stored as Object and cast back to a List of DouyinPlaybackItem in invoke, so it
     * must hold only such items.
     */
    public final Object items;
    public final DouyinPlayerActivity activity;
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final androidx.compose.runtime.State headersState;
    public final androidx.compose.runtime.State playingState;
    public final androidx.compose.runtime.State mutedState;
    public final androidx.compose.runtime.State volumeState;
    public final androidx.compose.runtime.State loopState;

    /**
     * The State objects are read inside invoke, so each page recomposes when any of them changes.
     */
    public DouyinPagerContent(List items, DouyinPlayerActivity activity, androidx.compose.foundation.pager.PagerState pagerState, androidx.compose.runtime.State headersState,
            androidx.compose.runtime.State playingState, androidx.compose.runtime.State mutedState, androidx.compose.runtime.State volumeState, androidx.compose.runtime.State loopState) {
        this.items = items;
        this.activity = activity;
        this.pagerState = pagerState;
        this.headersState = headersState;
        this.playingState = playingState;
        this.mutedState = mutedState;
        this.volumeState = volumeState;
        this.loopState = loopState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.pager.PagerScope pagerScope = (androidx.compose.foundation.pager.PagerScope) obj;
        int page = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int flags = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(pagerScope, "$this$VerticalPager");
        // The page index must lie within the list; an index past its end throws from List.get.
        DouyinPlaybackItem item = (DouyinPlaybackItem) ((List) items).get(page);
        composer.startReplaceGroup(637364981);
        // Bits 4 to 6 of flags describe the page argument. If the masked bits are 0x20, the page
        // counts as changed. If the masked value xor 0x30 is above 32, composer.changed(page)
        // decides. For example, masked bits 0x10 give 0x20 after xor, which is not above 32 and
        // not 0x20, so the page counts as unchanged.
        int pageChanged = (flags & 0x70 ^ 0x30) > 32 && composer.changed(page) || (flags & 0x30) == 32 ? 1 : 0;
        Object remembered = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (pageChanged != 0 || remembered == empty) {
            // The reload counter restarts at 0 whenever the page index changes or the slot is
            // first filled.
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        androidx.compose.runtime.MutableState reloadCount = (androidx.compose.runtime.MutableState) remembered;
        composer.endReplaceGroup();
        androidx.compose.runtime.State headersState = this.headersState;
        Map headers = (Map) headersState.getValue();
        composer.startReplaceGroup(637368426);
        boolean itemChanged = composer.changed(item);
        boolean changed = composer.changed(headers) | itemChanged;
        Object remembered2 = composer.rememberedValue();
        Object noKey = null;
        // The ui state is rebuilt when the item or the headers change. A null playUrl, or one for
        // which kotlin.text.StringsKt.isBlank is true, yields no PlayMeta and an error message instead.
        if (changed || remembered2 == empty) {
            String playUrl = item.playUrl;
            if (playUrl == null || kotlin.text.StringsKt.isBlank(playUrl)) {
                playUrl = null;
            }
            PlayMeta playMeta = playUrl != null ? new PlayMeta(playUrl, null, (Map) headersState.getValue()) : null;
            String error = playUrl != null && !kotlin.text.StringsKt.isBlank(playUrl) ? null : "\u64ad\u653e\u5730\u5740\u4e3a\u7a7a";
            String title = item.title;
            String author = item.author;
            BiliPlayerUiState uiState = new BiliPlayerUiState(playMeta, error, title, author, 568);
            composer.updateRememberedValue(uiState);
            remembered2 = uiState;
        }
        BiliPlayerUiState uiState = (BiliPlayerUiState) remembered2;
        composer.endReplaceGroup();
        // The counter is boxed to an Integer so that it can join the url in the group key.
        Integer reloadKey = ((Number) reloadCount.getValue()).intValue();
        String keyUrl = item.playUrl;
        // The player group is keyed by the reload count and the play url together
        Object joinedKey = composer.joinKey(reloadKey, keyUrl);
        // A change in either the reload count or the url starts a new group. That discards the
        // player's remembered state. If joinKey returns null, a fresh pair of the two values is
        // used as the key.
        composer.startMovableGroup(637400567, joinedKey == null ? new androidx.compose.runtime.JoinedKey(reloadKey, keyUrl) : joinedKey);
        composer.startReplaceGroup(637418050);
        boolean countChanged = composer.changed(reloadCount);
        Object remembered3 = composer.rememberedValue();
        if (countChanged || remembered3 == empty) {
            // onReload is built over reloadCount. Any change to that state's value changes the key
            // above, which discards the player's remembered state.
            remembered3 = new StateToggle(reloadCount, 16);
            composer.updateRememberedValue(remembered3);
        }
        Function0 onReload = (Function0) remembered3;
        composer.endReplaceGroup();
        composer.startReplaceGroup(637420489);
        boolean itemChanged2 = composer.changed(item);
        DouyinPlayerActivity activity = this.activity;
        boolean changed2 = itemChanged2 | composer.changedInstance(activity);
        Object remembered4 = composer.rememberedValue();
        if (changed2 || remembered4 == empty) {
            // The click action is rebuilt when either the item or the activity instance changes.
            remembered4 = new ClickAction(item, 10, activity);
            composer.updateRememberedValue(remembered4);
        }
        Function0 onClick = (Function0) remembered4;
        composer.endReplaceGroup(); composer.startReplaceGroup(637431996); Object remembered5 = composer.rememberedValue();
        // MultiCaseFunction takes no inputs from this page, so it is created once when the slot is
        // empty and then kept.
        if (remembered5 == empty) {
            remembered5 = new MultiCaseFunction(15);
            composer.updateRememberedValue(remembered5);
        }
        Function2 callback = (Function2) remembered5;
        composer.endReplaceGroup();
        androidx.compose.foundation.pager.PagerState pagerState = this.pagerState;
        // A page is current when its index equals pagerState's current page, and it plays only if
        // playingState is also true. For example, with page 3 current and playing true, page 3
        // plays while page 4 gets false whatever playingState holds.
        ComposeUiKt.VideoPlayerContent(uiState, onReload, onClick, null, callback, null, null, null, null, null, null,
                false, page == pagerState.getCurrentPage(), page == pagerState.getCurrentPage() && (Boolean) playingState.getValue(),
                (Boolean) mutedState.getValue(), (Integer) volumeState.getValue(), (Boolean) this.loopState.getValue(),
                composer, 24576, 48, 2024);
        // Closes the keyed group opened by startReplaceGroup.
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
