/*
 * Turns one click or callback into work by switching on kind, casting target and arg to the types
 * that branch expects, and acting on them. Callers must pair each kind with matching target and
 * arg types, or the cast throws ClassCastException. Most branches return Unit. Kind 3 returns an
 * Integer or null, 16 returns true, 17 returns a name-to-index map, and any other kind returns a
 * Regex. Some branches only forward values to a callback. Others start activities, open a browser,
 * edit preferences, launch coroutines in a view model scope, or finish the hosting activity.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;

import com.pelratia.watchrss.BiliCommentActivity;
import com.pelratia.watchrss.BiliPlayerActivity;
import com.pelratia.watchrss.BiliSettingsActivity;
import com.pelratia.watchrss.DouyinDetailActivity;
import com.pelratia.watchrss.DouyinEntryActivity;
import com.pelratia.watchrss.DouyinHistoryActivity;
import com.pelratia.watchrss.DouyinPlayerActivity;
import com.pelratia.watchrss.DouyinSettingsActivity;
import com.pelratia.watchrss.ItemActionsActivity;
import com.pelratia.watchrss.WebViewActivity;

import app.favorite.AccountViewModel;
import app.favorite.PlayerUiState;
import app.favorite.ChannelViewModel;
import app.favorite.DouyinFeedUiState;
import app.favorite.DouyinSettingsState;
import app.favorite.ItemActionTask;
import app.favorite.ItemViewModel;
import app.favorite.OobeUiState;
import app.favorite.Preset;
import app.favorite.SettingsUiState;
import app.feed.model.BiliItem;
import app.feed.model.Owner;
import app.feed.model.Video;
import app.feed.model.VideoDetail;
import app.feed.model.SearchedVideo;
import app.rss.image.ToastUtils;
import app.screens.DouyinPlaybackItem;
import app.sync3.RssChannel;
import app.tasks.SettingsTask;
import app.ui.SequenceAnimationCoroutine;
import douyin.playback.CacheFileRef;
import douyin.playback.CacheKey;
import java.util.Set;
import douyin.playback.SubscriptionStore;
import douyin.playback.VideoItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Kinds 0 to 17 select explicit branches and any other value uses the default one, so adding a
 * kind means adding a case.
 */
public final class ClickAction implements Function0 {
    /**
     * Read on every invoke, so the same instance runs the same branch each time it is called.
     */
    public final int kind;
    /**
     * Usually the callback, activity, context or scope the branch acts on. Its concrete type
     * depends entirely on kind.
     */
    public final Object target;
    /**
     * The value or state the branch reads. For several kinds it is a MutableState that is read or
     * written when invoke runs, not when the action is built.
     */
    public final Object arg;

    /**
     * Parameters come as target, kind, arg, which is not the order the fields are declared in, so
     * check the order at each call site.
     */
    public ClickAction(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // These locals are preset for branches that may not assign them: uploaderMid stays 0 in
        // kind 4 when there is no owner, and itemRef stays null as the scrolling result in kind 3.
        long uploaderMid = 0L;
        BiliItem item = null;
        Object itemRef = null;
        int fallback = 0;
        Unit unit = Unit.INSTANCE;
        Object arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ((Function1)target).invoke(((OobeUiState)arg).introPage - 1);
                    return unit;
                }
            case 1:
                {
                    Function2 callback = (Function2)target;
                    SearchedVideo data = ((Video)arg).data;
                    // The callback receives the aid and bvid of the same search result, in that
                    // order.
                    callback.invoke(data.aid, data.bvid);
                    return unit;
                }
            case 2:
                {
                    ((Function1)target).invoke((VideoItem)arg);
                    return unit;
                }
            case 3:
                {
                    androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState)target;
                    androidx.compose.runtime.MutableIntState offsetState = (androidx.compose.runtime.MutableIntState)arg;
                    // While listState.isScrollInProgress() is true the result is null, since itemRef is still
                    // null on this path. Otherwise base 3 and delta 2 give 5, and a base of 0 or
                    // below gives 0.
                    boolean inProgress = listState.isScrollInProgress();
                    int base = listState.getFirstVisibleItemIndex();
                    int delta = offsetState.getIntValue();
                    return !inProgress ? Integer.valueOf(base > 0 && base > 0 ? delta + base : fallback) : itemRef;
                }
            case 4:
                {
                    Context context = (Context)target;
                    // The detail comes from the state's current value at click time, so the
                    // comment screen opens for whatever video is loaded then.
                    VideoDetail detail = ((PlayerUiState)((MutableState)arg).getValue()).detail;
                    if (detail != null) {
                        item = detail.item;
                        itemRef = item;
                    }
                    Long aid;
                    long longValue;
                    // The oid falls back to 0 when the detail, its item or the aid is null. For
                    // example, an aid of 12345 becomes the extra "12345".
                    if (itemRef != null && (aid = item.aid) != null) {
                        longValue = aid;
                    } else {
                        longValue = 0L;
                    }
                    // Each owner link is checked for null in turn, and any missing link leaves
                    // uploaderMid at 0.
                    if (itemRef != null) {
                        Owner owner = item.owner;
                        if (owner != null) {
                            Long mid = owner.mid;
                            if (mid != null) {
                                uploaderMid = mid;
                            }
                        }
                    }
                    int stable = BiliCommentActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intent intent = new Intent(context, BiliCommentActivity.class);
                    // Both extras are sent as decimal strings, not longs, so the receiving
                    // activity has to read strings.
                    intent.putExtra("oid", String.valueOf(longValue));
                    intent.putExtra("uploader_mid", String.valueOf(uploaderMid));
                    context.startActivity(intent);
                    return unit;
                }
            case 5:
                {
                    String url = (String)target;
                    BiliPlayerActivity activity = (BiliPlayerActivity)arg;
                    // A null url does nothing, and the activity stays as it is.
                    if (url != null) {
                        int code = WebViewActivity.DEFAULT_CODE;
                        app.common.CommonComposables.openInAppBrowser(activity, url);
                    }
                    return unit;
                }
            case 6:
                {
                    BiliSettingsActivity activity = (BiliSettingsActivity)target;
                    ((MutableState)arg).setValue(Boolean.FALSE);
                    AccountViewModel viewModel = (AccountViewModel)activity.viewModel.getValue();
                    Long selectedId = ((SettingsUiState)viewModel.uiState.getValue()).channelId;
                    if (selectedId != null) {
                        long longValue = selectedId;
                        // The task runs in the view model's scope rather than the activity's, so
                        // it can keep going after finish() below. It is given the selected id and
                        // the mode value 3.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsTask(viewModel, longValue, null, 3));
                    }
                    // Runs even when no channel is selected, so the screen closes without saving.
                    activity.finish();
                    return unit;
                }
            case 7:
                {
                    DouyinDetailActivity activity = (DouyinDetailActivity)target;
                    MutableState state = (MutableState)arg;
                    // Flips the stored flag. The toast then reads the value after the flip, so its
                    // text matches the new state.
                    state.setValue(!(Boolean)state.getValue());
                    ToastUtils.show(activity, ((Boolean)state.getValue()).booleanValue() ? "已收藏" : "已取消收藏", 0);
                    return unit;
                }
            case 8:
                {
                    DouyinEntryActivity activity = (DouyinEntryActivity)target;
                    // Whatever the branch, selectTitlePage receives the current showTitlePage
                    // value: true when it is set and false otherwise.
                    if (((DouyinFeedUiState)((MutableState)arg).getValue()).showTitlePage) {
                        int stable = DouyinEntryActivity.STABLE;
                        activity.getViewModel().selectTitlePage(true);
                    } else {
                        int stable = DouyinEntryActivity.STABLE;
                        activity.getViewModel().selectTitlePage(false);
                    }
                    return unit;
                }
            case 9:
                {
                    DouyinHistoryActivity activity = (DouyinHistoryActivity)target;
                    MutableState state = (MutableState)arg;
                    SubscriptionStore subscriptionStore = (SubscriptionStore)activity.subscriptionStore.getValue();
                    // Both keys are removed in one editor and written asynchronously by apply(),
                    // so the stored history may persist briefly after this returns.
                    subscriptionStore.prefs.edit().remove("watched_ids").remove("history_json").apply();
                    // The shown list is emptied at once rather than reloaded from the store.
                    state.setValue(EmptyList.INSTANCE);
                    ToastUtils.show(activity, "已清空播放历史", 0);
                    return unit;
                }
            case 10:
                {
                    DouyinPlaybackItem playbackItem = (DouyinPlaybackItem)target;
                    DouyinPlayerActivity activity = (DouyinPlayerActivity)arg;
                    String awemeId = playbackItem.awemeId;
                    if (awemeId != null) {
                        // For example, an awemeId of "123" opens the video page URL ending in
                        // "/video/123". A null awemeId opens nothing.
                        String url = "https://www.douyin.com/video/".concat(awemeId);
                        if (url != null) {
                            int code = WebViewActivity.DEFAULT_CODE;
                            app.common.CommonComposables.openInAppBrowser(activity, url);
                        }
                    }
                    return unit;
                }
            case 11:
                {
                    DouyinSettingsActivity activity = (DouyinSettingsActivity)target;
                    ((MutableState)arg).setValue(Boolean.FALSE);
                    ChannelViewModel viewModel = (ChannelViewModel)activity.viewModel.getValue();
                    Long selectedId = ((DouyinSettingsState)viewModel.stateFlow.getValue()).selectedId;
                    if (selectedId != null) {
                        long longValue = selectedId;
                        // Same flow as kind 6, but reading selectedId from the channel view
                        // model's state flow and passing mode 4.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsTask(viewModel, longValue, null, 4));
                    }
                    activity.finish();
                    return unit;
                }
            case 12:
                {
                    ItemActionsActivity activity = (ItemActionsActivity)target;
                    ((MutableState)arg).setValue(Boolean.FALSE);
                    int stable = ItemActionsActivity.STABLE;
                    ItemViewModel itemViewModel = activity.getActionsViewModel();
                    // The follow-up task starts only for an item id above 0. With 0 or a negative
                    // id nothing is launched, yet the activity still finishes.
                    if (itemViewModel.itemId > 0L) {
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(itemViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ItemActionTask(itemViewModel, null, 0));
                    }
                    activity.finish();
                    return unit;
                }
            case 13:
                {
                    RssChannel channel = (RssChannel)arg;
                    Function1 callback = (Function1)target;
                    // A null channel is ignored and the callback is not called.
                    if (channel != null) {
                        callback.invoke(channel);
                    }
                    return unit;
                }
            case 14:
                {
                    ((Function1)target).invoke(((Preset)arg).index);
                    return unit;
                }
            case 15:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)target;
                    androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable)arg;
                    // Launches without waiting. The animation runs in the given scope and is
                    // cancelled with it.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SequenceAnimationCoroutine(animatable, 11));
                    return unit;
                }
            case 16:
                {
                    Set cacheStore = (Set)target;
                    CacheFileRef fileRef = (CacheFileRef)arg;
                    String id = fileRef.owner;
                    String version = fileRef.key;
                    // Pairs the file's owner and key into one CacheKey. The branch returns true
                    // whatever add reports about the key being new.
                    cacheStore.add(new CacheKey(id, version));
                    return true;
                }
            case 17:
                {
                    // Maps every alternative JSON name of the descriptor's elements to the element index
                    kotlinx.serialization.descriptors.SerialDescriptor descriptor = (kotlinx.serialization.descriptors.SerialDescriptor)target;
                    kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json)arg;
                    Map map = new LinkedHashMap<>();
                    kotlinx.serialization.json.JsonConfiguration configuration = json.getConfiguration();
                    configuration.getNamingStrategy();
                    int count = descriptor.getElementsCount();
                    // Elements are visited in index order, so an earlier element owns a name and a
                    // later duplicate is the one reported.
                    for (int index = 0; index < count; index++) {
                        Iterable annotations = descriptor.getElementAnnotations(index);
                        ArrayList list = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof kotlinx.serialization.json.JsonNames) {
                                list.add(annotation);
                            }
                        }
                        // Only an element carrying exactly one JsonNames annotation contributes
                        // names. Elements with none or with several are ignored.
                        kotlinx.serialization.json.JsonNames jsonNames = (kotlinx.serialization.json.JsonNames)(list.size() == 1 ? list.get(0) : null);
                        if (jsonNames != null) {
                            String[] names = jsonNames.names();
                            if (names != null) {
                                for (String name : names) {
                                    String kindLabel;
                                    // The label used in the error depends only on the descriptor's
                                    // kind: "enum value" for enum descriptors and "property" for
                                    // everything else.
                                    if (Intrinsics.areEqual(descriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE)) {
                                        kindLabel = "enum value";
                                    } else {
                                        kindLabel = "property";
                                    }
                                    // A name that is already mapped, whether by an earlier element
                                    // or earlier in the same names array, throws SerializationException naming
                                    // both elements instead of overwriting.
                                    if (map.containsKey(name)) {
                                        String message = "The suggested name '" + name + "' for " + kindLabel + " " + descriptor.getElementName(index)
                                                + " is already one of the names for " + kindLabel + " "
                                                + descriptor.getElementName(((Number)kotlin.collections.MapsKt.getValue(map, name)).intValue()) + " in " + descriptor;
                                        Intrinsics.checkNotNullParameter(message, "message");
                                        throw new kotlinx.serialization.SerializationException(message);
                                    }
                                    // Records the name against the current element index. Reaching
                                    // this line means the name was not mapped yet.
                                    map.put(name, index);
                                }
                            }
                        }
                    }
                    // An empty result returns the shared MapsKt.emptyMap() rather than the new
                    // map. Otherwise the map keeps insertion order by element index.
                    return map.isEmpty() ? MapsKt.emptyMap() : map;
                }
            default:
                // Any kind outside 0 to 17 expects a Regex.Companion target and a String arg.
                return ((kotlin.text.Regex.Companion)target).fromLiteral((String)arg);
        }
    }

    /**
     * Shortcut for the channel-pick action. It fixes kind 13, with the channel as arg and the
     * callback as target.
     */
    public ClickAction(RssChannel rssChannel, Function1 callback) {
        this.kind = 13;
        this.arg = rssChannel;
        this.target = callback;
    }
}
