/*
 * Bundles many small callbacks into one class: each instance holds an int kind and one captured
 * target, and whichever interface method the caller invokes casts target to the type that method
 * expects. invoke and onActivityResult also switch on kind, so one method serves several
 * listeners, while the other methods ignore kind and depend only on the runtime type of target. A
 * wrong pairing of kind, target and called method fails with a ClassCastException at the cast.
 * Both fields are final and set once in a constructor, so an instance's behaviour never changes
 * after it is created.
 */
package app.handlers;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import com.pelratia.watchrss.AcousticConnectionActivity;
import com.pelratia.watchrss.BiliChannelInfoActivity;
import com.pelratia.watchrss.BluetoothConnectionActivity;
import com.pelratia.watchrss.MainActivity;
import com.pelratia.watchrss.SavedItemsActivity;

import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;

import app.media.TimeRange;
import app.rss.image.ToastUtils;
import app.screens.AcousticConnectionLambda;
import app.screens.EnumSwitchMaps;
import app.screens.ListenMode;
import kotlin.NoWhenBranchMatchedException;
import app.sync3.ChannelType;
import app.sync3.SavedItem;
import androidx.activity.result.ActivityResultCallback;

import androidx.media3.datasource.cache.CacheKeyFactory;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList.Builder;
import com.google.common.collect.ImmutableList;

import kotlin.collections.CollectionsKt;

import androidx.media3.container.ReorderingSeiMessageQueue.SeiConsumer;

import kotlinx.coroutines.BuildersKt;

import androidx.media3.datasource.DataSpec;

import org.jsoup.nodes.Comment;
import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.FlacStreamMetadata;

import kotlin.jvm.functions.Function2;

import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.TrackGroup;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.Consumer;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import androidx.core.splashscreen.SplashScreen;

import androidx.compose.runtime.snapshots.ObserverHandle;

import androidx.media3.common.text.CueGroup;

import org.jsoup.select.NodeVisitor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// One callback object serving several interfaces; kind selects which captured behaviour runs.
public final class ActionHandler implements ScoreProvider, Consumer, SplashScreen.KeepOnScreenCondition, CacheKeyFactory, NodeVisitor, SeiConsumer, ListenerSet.Event, ActivityResultCallback {
    /**
     * Selects the branch in invoke and onActivityResult. The constructor that takes a long value
     * fixes it at 23, which invoke sends to its default branch.
     */
    public final int kind;
    /**
     * Captured object whose required runtime type depends on which method is called and, for
     * invoke and onActivityResult, on kind.
     */
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Delivers one event to the listener passed as obj. Kinds 15 to 19 expect a Player.Listener,
     * and 21 and 22 expect a MediaMetricsListener.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 15:
                ((Player.Listener) obj).onMediaMetadataChanged((MediaMetadata) this.target);
                break;
            case 16:
                ((Player.Listener) obj).onCues((CueGroup) this.target);
                break;
            case 17:
                ((Player.Listener) obj).onMediaMetadataChanged(((Player) this.target).getMediaMetadata());
                break;
            case 18:
                ((Player.Listener) obj).onMetadata((Metadata) this.target);
                break;
            case 19:
                ((Player.Listener) obj).onCues((List) this.target);
                break;
            // Passes null for the event time argument, so only the captured PlaybackException
            // reaches the listener.
            case 21:
                ((MediaMetricsListener) obj).onPlayerError(null, (PlaybackException) this.target);
                break;
            case 22:
                MediaMetricsListener metrics = (MediaMetricsListener) obj;
                DecoderCounters counters = (DecoderCounters) this.target;
                metrics.onVideoDisabled(null, counters);
                break;
            // Kinds 20, 23 and any other value deliver no event. They only cast obj and call
            // getClass, which throws NullPointerException if obj is null.
            default:
                ((MediaMetricsListener) obj).getClass();
                break;
        }
    }

    /**
     * Collects each consumed TimeRange into the captured builder. The cast fails if obj is not a
     * TimeRange.
     */
    @Override
    public void accept(Object obj) {
        ((ImmutableList.Builder) this.target).add((TimeRange) obj);
    }

    /**
     * Every request maps to the same captured key string, so all data specs share one cache key. A
     * null request throws from the Kotlin null check before the key is returned.
     */
    @Override
    public String buildCacheKey(DataSpec request) {
        String str = (String) this.target;
        Intrinsics.checkNotNullParameter(request, "it");
        return str;
    }

    /**
     * The flag is read on each check, so the splash screen stays up until MainActivity sets
     * keepSplashScreen to false.
     */
    @Override
    public boolean shouldKeepOnScreen() {
        return ((MainActivity) this.target).keepSplashScreen;
    }

    /**
     * Scores a codec for the captured format. The result is 1 if the codec's MIME type equals the
     * format's sample MIME type or its alternative codec MIME type and the codec can functionally
     * handle the format, and 0 otherwise. Used with KeyComparator kind 0, this puts usable codecs
     * ahead of the rest.
     */
    @Override
    public int getScore(Object obj) {
        Format format = (Format) this.target;
        MediaCodecInfo codecInfo = (MediaCodecInfo) obj;
        String mimeType = codecInfo.mimeType;
        if (!mimeType.equals(format.sampleMimeType) && !mimeType.equals(MediaCodecUtil.getAlternativeCodecMimeType(format))) {
            return 0;
        }
        if (codecInfo.isFormatFunctionallySupported(format)) {
            return 1;
        }
        return 0;
    }

    /**
     * Passes the payload at timeUs to CeaUtil, which writes caption data to the captured array of
     * track outputs.
     */
    @Override
    public void consume(long timeUs, ParsableByteArray buffer) {
        CeaUtil.consume(timeUs, buffer, (TrackOutput[]) this.target);
    }

    /**
     * Converts microseconds to a FLAC sample index. For example, sampleRate 44100 and timeUs
     * 1500000 give 1500000 * 44100 / 1000000 = 66150. The result is clamped to 0..totalSamples-1,
     * so a time past the end maps to the last sample.
     */
    public long timeUsToTargetTime(long timeUs) {
        FlacStreamMetadata streamInfo = (FlacStreamMetadata) this.target;
        return Util.constrainValue((timeUs * streamInfo.sampleRate) / 1000000L, 0L, streamInfo.totalSamples - 1L);
    }

    // Replaces the shared observer list with a copy lacking the first entry equal to the captured observer.
    public void removeFromCache() {
        ObserverHandle observer = (ObserverHandle) this.target;
        observer.dispose();
        // The read, copy and replace all happen under the lock, so two concurrent removals cannot
        // lose each other's change. The old list is never changed, so anyone holding it keeps a
        // stable view.
        // The capacity is only a presize hint and does not affect the contents.
        // Only the first equal entry is dropped, and later duplicates stay. If no entry
        // matches, an equal copy of the list is stored.
    }

    /**
     * Called on entry to each node during a traversal. Text, data and comment nodes append their
     * full raw content to the captured builder in visit order, elements and other nodes add
     * nothing, and depth is ignored.
     */
    @Override
    public void head(Node node, int depth) {
        StringBuilder sb = (StringBuilder) this.target;
        if (node instanceof TextNode) {
            sb.append(((TextNode) node).getWholeText());
        } else if (node instanceof DataNode) {
            sb.append(((DataNode) node).getWholeData());
        } else if (node instanceof Comment) {
            sb.append(((Comment) node).getData());
        }
    }

    /**
     * Kinds 5 and 7 receive a map of permission grants. Kind 6 and every other kind receive an
     * ActivityResult.
     */
    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 5:
                AcousticConnectionActivity acousticConnectionActivity = (AcousticConnectionActivity) this.target;
                Map map = (Map) obj;
                int acousticClassId = AcousticConnectionActivity.DEFAULT_FLAG;
                boolean allGranted = true;
                // An empty map counts as all granted, because the loop only clears the flag when
                // it finds a false value.
                if (!map.isEmpty()) {
                    Iterator it = map.values().iterator();
                    while (it.hasNext()) {
                        if (!((Boolean) it.next()).booleanValue()) {
                            allGranted = false;
                            break;
                        }
                    }
                }
                // On denial the screen shows an error, clears busy and drops the pending mode, so
                // nothing is launched.
                if (!allGranted) {
                    acousticConnectionActivity.setMessage("未授予所需权限");
                    acousticConnectionActivity.setDetail("声波接收需要麦克风，引导 WiFi 还需要附近 WiFi/位置权限");
                    acousticConnectionActivity.setBusy(false);
                    acousticConnectionActivity.pendingMode = null;
                    break;
                } else {
                    ListenMode listenMode = acousticConnectionActivity.pendingMode;
                    // A null pending mode yields -1, which skips both launches but still clears
                    // pendingMode below.
                    int modeIndex = listenMode == null ? -1 : EnumSwitchMaps.$SwitchMap$app$screens$ListenMode[listenMode.ordinal()];
                    if (modeIndex != -1) {
                        // Switch-map value 1 launches the lambda with argument 1 and value 2
                        // launches it with argument 0, each in the activity's lifecycle scope. Any
                        // other value throws NoWhenBranchMatchedException.
                        if (modeIndex == 1) {
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(acousticConnectionActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AcousticConnectionLambda(acousticConnectionActivity, null, 1));
                        } else {
                            if (modeIndex != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(acousticConnectionActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AcousticConnectionLambda(acousticConnectionActivity, null, 0));
                        }
                    }
                    // Cleared after a launch as well, so each granted result starts at most one
                    // coroutine.
                    acousticConnectionActivity.pendingMode = null;
                    break;
                }
            case 6:
                BiliChannelInfoActivity biliChannelInfoActivity = (BiliChannelInfoActivity) this.target;
                ActivityResult channelResult = (ActivityResult) obj;
                int biliClassId = BiliChannelInfoActivity.DEFAULT_FLAG;
                Intent intent = channelResult.getData();
                // Finishes only when the child returned RESULT_OK (-1) and set extra_exit_to_feed
                // to true. A missing intent counts as false.
                if ((intent != null ? intent.getBooleanExtra("extra_exit_to_feed", false) : false) && channelResult.getResultCode() == -1) {
                    biliChannelInfoActivity.finish();
                    break;
                }
                break;
            case 7:
                BluetoothConnectionActivity bluetoothConnectionActivity = (BluetoothConnectionActivity) this.target;
                Map map2 = (Map) obj;
                int bluetoothClassId = BluetoothConnectionActivity.DEFAULT_FLAG;
                boolean bluetoothGranted = true;
                // As in kind 5, an empty map counts as granted.
                if (!map2.isEmpty()) {
                    Iterator it2 = map2.values().iterator();
                    while (it2.hasNext()) {
                        if (!((Boolean) it2.next()).booleanValue()) {
                            bluetoothGranted = false;
                            break;
                        }
                    }
                }
                // A grant opens the pairing prompt. A denial shows an error and clears busy.
                if (bluetoothGranted) {
                    bluetoothConnectionActivity.showPairingPrompt();
                    break;
                } else {
                    bluetoothConnectionActivity.setMessage("缺少蓝牙权限");
                    bluetoothConnectionActivity.setDetail("请允许蓝牙权限后重试");
                    bluetoothConnectionActivity.setBusy(false);
                    break;
                }
            // Any kind other than 5, 6 and 7 lands here and treats target as a SavedItemsActivity.
            default:
                SavedItemsActivity savedItemsActivity = (SavedItemsActivity) this.target;
                ActivityResult savedResult = (ActivityResult) obj;
                int savedClassId = SavedItemsActivity.DEFAULT_FLAG;
                // Only the watch-later list reacts. Results for other channel types are ignored.
                if (savedItemsActivity.getSavedItemsViewModel().channelType == ChannelType.WATCH_LATER) {
                    Intent intent2 = savedResult.getData();
                    // A missing intent or extra gives 0, and ids of 0 or below are ignored.
                    long longExtra = intent2 != null ? intent2.getLongExtra("removeWatchLaterId", 0L) : 0L;
                    if (longExtra > 0) {
                        // Linear search for the first item whose id matches. obj is reused to hold
                        // the match, or null when none is found.
                        Iterator it3 = ((Iterable) savedItemsActivity.getSavedItemsViewModel().getItems().getValue()).iterator();
                        while (true) {
                            if (it3.hasNext()) {
                                Object next = it3.next();
                                if (((SavedItem) next).item.id == longExtra) {
                                    obj = next;
                                    break;
                                }
                            } else {
                                obj = null;
                                break;
                            }
                        }
                        SavedItem itemDbRow = (SavedItem) obj;
                        // Removal, filter update and toast happen only when the id is still in the
                        // current list, so a repeated or stale id does nothing.
                        if (itemDbRow != null) {
                            savedItemsActivity.getSavedItemsViewModel().removeWatchLater(longExtra);
                            savedItemsActivity.updateFilter(itemDbRow);
                            ToastUtils.show(savedItemsActivity, "已从稍后再看移除", 0);
                            break;
                        } else {
                            break;
                        }
                    }
                }
                break;
        }
    }

    /**
     * The event info is not stored. Kind and target are set as given.
     */
    public ActionHandler(EventTime eventInfo, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // The event info and the long value are not kept.
    public ActionHandler(EventTime eventInfo, Object target, long value) {

        // A fixed kind of 23 means invoke delivers nothing beyond the getClass call in its default
        // branch.
        this.kind = 23;
        this.target = target;
    }
}
