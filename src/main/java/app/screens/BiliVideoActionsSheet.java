/*
 * Builds a four-entry action list for one video in Compose and wraps it for display. The default
 * kind puts a kind-0 instance inside showRefreshIndicator. Kind 0 derives a link, a display name,
 * a saved item and a card-sharing flag, each remembered and rebuilt only when its inputs change.
 * It then creates remembered callbacks for the two task entries, the share entry and a cancel
 * entry, and hands the list to UiHelpers.ChannelSummaryRow. Both tasks capture one
 * composition-scoped coroutine scope, and the share entry's enabled state depends on the
 * card-sharing flag.
 */
package app.screens;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.pelratia.watchrss.BiliVideoActionsActivity;

import app.ui.screen.UiHelpers;
import app.media2.PullRefreshComposables;
import app.rss.image.ToastUtils;
import app.sync3.ExternalSavedItem;
import app.hints.HintToastManager;
import app.ui2.ActionItem;

// Compose content for the video action list.
public final class BiliVideoActionsSheet implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 draws the action list, and any other value wraps a new
     * kind-0 instance.
     */
    public final int kind;
    public final BiliVideoActionsActivity activity;
    public final String bvid;
    public final Long videoAid;
    public final Long upId;
    public final String title;
    /**
     * shareUrl and shareText feed only buildSavedItem, so a change to either rebuilds the saved
     * item and, through it, both task callbacks, which use the saved item as a key.
     */
    public final String shareUrl;
    public final String shareText;

    @Override
    public final Object invoke(Object composer, Object i) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    // When the low two bits of the flags equal 2 and getSkipping() returns true, the body
                    // does not run. skipToGroupEnd() is called instead and Unit is still returned.
                    if ((((Number) i).intValue() & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // The context comes from the LocalContext composition local and keys the
                        // share-flag and share-callback groups, so a new context rebuilds both.
                        Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        Object rememberedScope = composer2.rememberedValue();
                        // This is the value rememberedValue() returns for a slot that was never
                        // written, and every group below compares against it so it builds its
                        // value on first composition.
                        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // A androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller is created through EffectsKt.createCompositionCoroutineScope only when rememberedValue() returns the marker;
                        // otherwise the stored one is reused. Its coroutineScope is the client that both
                        // tasks below capture.
                        kotlinx.coroutines.CoroutineScope localApiClient = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) (rememberedScope == emptyMarker ? rememberScopeCanceller(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,composer2), composer2) : rememberedScope)).getCoroutineScope();
                        BiliVideoActionsActivity biliVideoActionsActivity = activity;
                        // timeFlow is collected as State starting from false, so card sharing
                        // stays off until the flow emits true.
                        androidx.compose.runtime.State isVideoActions = androidx.compose.runtime.SnapshotStateKt.collectAsState(((HintToastManager) biliVideoActionsActivity.hintToastManager.getValue()).timeFlow, Boolean.FALSE, null, composer2, 48, 2);
                        
                        // Each replace group reads its slot and rebuilds when a key input changed
                        // or the slot is empty. It then writes the new value back so the next
                        // recomposition can reuse it.
                        composer2.startReplaceGroup(1896891351);
                        Long l = videoAid;
                        boolean f = composer2.changed(l);
                        String str = bvid;
                        boolean f2 = composer2.changed(str);
                        Object rememberedValue = composer2.rememberedValue();
                        if (f || f2 || rememberedValue == emptyMarker) {
                            // The link is rebuilt only when videoAid or bvid changes. The checks
                            // further down allow it to be null.
                            rememberedValue = BiliVideoItems.buildVideoLink(l, str);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        String link = (String) rememberedValue;
                        composer2.endReplaceGroup();
                        
                        composer2.startReplaceGroup(1896894344);
                        String rememberedValue2 = title;
                        // The bitwise | evaluates every changed() call, unlike ||, so each input's
                        // stored value is recorded even after an earlier input has already
                        // reported a change.
                        boolean f3 = composer2.changed(rememberedValue2) | composer2.changed(l) | composer2.changed(str);
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (f3 || rememberedValue3 == emptyMarker) {
                            String str2 = null;
                            if (rememberedValue2 != null) {
                                // Trimming lets a title made only of spaces count as blank, so it
                                // falls through to the bvid form; a title of "  x " becomes "x".
                                str2 = kotlin.text.StringsKt.trim(rememberedValue2).toString();
                            }
                            if (str2 == null) {
                                str2 = "";
                            }
                            // Fallback order for the display name: the text derived from title,
                            // then the BV form built from bvid, then "av" joined with videoAid,
                            // then a fixed string. A null title becomes "" first, so it also
                            // reaches the fallback when "" passes isBlank.
                            if (kotlin.text.StringsKt.isBlank(str2)) {
                                // concat never returns null, so the "av" form is used only when
                                // bvid is null or blank. For example, null title, null bvid and aid 170001
                                // give the "av" form built from 170001.
                                if (str == null || kotlin.text.StringsKt.isBlank(str) || (str2 = "BV\u53f7 ".concat(str)) == null) {
                                    // When bvid is null or blank and videoAid is null too, the
                                    // fixed label is used, for example with a null title, a blank
                                    // bvid and a null aid.
                                    str2 = l != null ? "av" + l.longValue() : "\u54d4\u54e9\u54d4\u54e9\u89c6\u9891";
                                }
                            }
                            rememberedValue3 = str2;
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        String sanitized = (String) rememberedValue3;
                        composer2.endReplaceGroup();
                        
                        composer2.startReplaceGroup(1896904145);
                        // The saved item depends on all six video fields, so a change to any of
                        // them rebuilds it.
                        boolean f4 = composer2.changed(l) | composer2.changed(str) | composer2.changed(upId) | composer2.changed(rememberedValue2) | composer2.changed(shareUrl) | composer2.changed(shareText);
                        Object rememberedValue4 = composer2.rememberedValue();
                        if (f4 || rememberedValue4 == emptyMarker) {
                            // The raw title field is passed here, not the trimmed display name, so
                            // the saved item keeps the title exactly as given.
                            rememberedValue4 = BiliVideoItems.buildSavedItem(videoAid, bvid, upId, title, shareUrl, shareText);
                            composer2.updateRememberedValue(rememberedValue4);
                        }
                        ExternalSavedItem videoSavedItem = (ExternalSavedItem) rememberedValue4;
                        composer2.endReplaceGroup();
                        boolean z = ((Boolean) isVideoActions.getValue()).booleanValue();
                        composer2.startReplaceGroup(1896916868);
                        // The group is keyed on the flag value and the context, so the
                        // ToastUtils.isShareAvailable check runs again only when one of them
                        // changes, not on every recomposition.
                        boolean f5 = composer2.changed(context) | composer2.changed(z);
                        Object rememberedValue5 = composer2.rememberedValue();
                        if (f5 || rememberedValue5 == emptyMarker) {
                            // The && short-circuits, so isShareAvailable is not called while the
                            // flow value is false.
                            rememberedValue5 = (((Boolean) isVideoActions.getValue()).booleanValue() && ToastUtils.isShareAvailable(context)) ? Boolean.TRUE : Boolean.FALSE;
                            composer2.updateRememberedValue(rememberedValue5);
                        }
                        boolean canShareCard = ((Boolean) rememberedValue5).booleanValue();
                        composer2.endReplaceGroup();
                        
                        // With card sharing, the share entry is enabled when either sanitized or a
                        // non-null link fails kotlin.text.StringsKt.g0. Without it, only the link counts.
                        boolean canOpenInBrowser = canShareCard ? (!kotlin.text.StringsKt.isBlank(sanitized) || (link != null && !kotlin.text.StringsKt.isBlank(link))) : (link != null && !kotlin.text.StringsKt.isBlank(link));
                        // The first entry needs a numeric aid, so a bvid alone leaves it disabled;
                        // the second entry accepts either value.
                        boolean canAddFavorite = l != null;
                        
                        composer2.startReplaceGroup(1896934477);
                        // changedInstance compares the scope and the activity by identity. A
                        // change to title, shareUrl or shareText reaches the tasks through the
                        // sanitized and videoSavedItem keys.
                        boolean f6 = composer2.changedInstance(localApiClient) | composer2.changedInstance(biliVideoActionsActivity) | composer2.changed(l) | composer2.changed(str) | composer2.changed(upId) | composer2.changed(sanitized) | composer2.changed(videoSavedItem);
                        Object rememberedValue6 = composer2.rememberedValue();
                        if (f6 || rememberedValue6 == emptyMarker) {
                            // The final argument selects the task's branch. This instance, with 0,
                            // backs the first entry, and the next group builds the same task from
                            // the same seven values with 1 for the second entry.
                            rememberedValue6 = new BiliVideoActionsTask(
                                    localApiClient,
                                    biliVideoActionsActivity,
                                    videoAid,
                                    bvid,
                                    upId,
                                    sanitized,
                                    videoSavedItem,
                                    0 // case 0
                            );
                            composer2.updateRememberedValue(rememberedValue6);
                        }
                        kotlin.jvm.functions.Function0 onFavorite = (kotlin.jvm.functions.Function0) rememberedValue6;
                        composer2.endReplaceGroup();
                        ActionItem viewModel = new ActionItem("\u6536\u85cf", onFavorite, canAddFavorite);
                        
                        // For example, a null aid with a non-blank bvid enables this entry while
                        // the first entry stays disabled.
                        boolean canAddLater = l != null || (str != null && !kotlin.text.StringsKt.isBlank(str));
                        composer2.startReplaceGroup(1896955631);
                        boolean f7 = composer2.changedInstance(localApiClient) | composer2.changedInstance(biliVideoActionsActivity) | composer2.changed(l) | composer2.changed(str) | composer2.changed(upId) | composer2.changed(sanitized) | composer2.changed(videoSavedItem);
                        Object rememberedValue7 = composer2.rememberedValue();
                        if (f7 || rememberedValue7 == emptyMarker) {
                            rememberedValue7 = new BiliVideoActionsTask(
                                    localApiClient,
                                    biliVideoActionsActivity,
                                    videoAid,
                                    bvid,
                                    upId,
                                    sanitized,
                                    videoSavedItem,
                                    1 // case 1
                            );
                            composer2.updateRememberedValue(rememberedValue7);
                        }
                        kotlin.jvm.functions.Function0 onWatchLater = (kotlin.jvm.functions.Function0) rememberedValue7;
                        composer2.endReplaceGroup();
                        ActionItem actionItem2 = new ActionItem("\u7a0d\u540e\u518d\u770b", onWatchLater, canAddLater);
                        
                        composer2.startReplaceGroup(1896975888);
                        // The keys are exactly the five values VideoActionsFinisher receives, so
                        // the callback never keeps an outdated link or name.
                        boolean changed = composer2.changed(canShareCard) | composer2.changedInstance(context) | composer2.changed(sanitized) | composer2.changed(link) | composer2.changedInstance(biliVideoActionsActivity);
                        Object rememberedValue8 = composer2.rememberedValue();
                        if (changed || rememberedValue8 == emptyMarker) {
                            rememberedValue8 = new VideoActionsFinisher(canShareCard, context, sanitized, link, biliVideoActionsActivity, 0);
                            composer2.updateRememberedValue(rememberedValue8);
                        }
                        kotlin.jvm.functions.Function0 onShare = (kotlin.jvm.functions.Function0) rememberedValue8;
                        composer2.endReplaceGroup();
                        
                        // The array order is the display order given to ChannelSummaryRow: the two
                        // task entries, then share, then cancel.
                        ActionItem[] actionItemArr = new ActionItem[4];
                        actionItemArr[0] = viewModel;
                        actionItemArr[1] = actionItem2;
                        // With card sharing off and a null link this entry is disabled; with a
                        // non-blank link it is enabled whatever the flag says.
                        actionItemArr[2] = new ActionItem("\u5206\u4eab", onShare, canOpenInBrowser);
                        
                        composer2.startReplaceGroup(1896990350);
                        boolean changed2 = composer2.changedInstance(biliVideoActionsActivity);
                        Object rememberedValue9 = composer2.rememberedValue();
                        if (changed2 || rememberedValue9 == emptyMarker) {
                            // The cancel callback depends only on the activity, so it is rebuilt
                            // only when the activity instance changes.
                            rememberedValue9 = new BiliVideoActionsCallback(biliVideoActionsActivity, 4);
                            composer2.updateRememberedValue(rememberedValue9);
                        }
                        kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) rememberedValue9;
                        composer2.endReplaceGroup();
                        
                        // The fourth entry is enabled regardless of the video fields.
                        actionItemArr[3] = new ActionItem("\u53d6\u6d88", onCancel, true);
                        UiHelpers.ChannelSummaryRow(kotlin.collections.CollectionsKt.listOf(actionItemArr), 4, composer2, 48);
                    }
                    // Unit is returned on both the skip path and the draw path.
                    return kotlin.Unit.INSTANCE;
                }
            // Any kind other than 0 only wraps a fresh kind-0 instance as the indicator's content.
            default:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    if ((((Number) i).intValue() & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // The arguments follow the constructor order (activity, aid, bvid, title,
                        // upId, shareUrl, shareText), so each field is copied unchanged into the
                        // inner instance. rememberComposableLambda keeps one lambda object across
                        // recompositions.
                        PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(371500317, true, new BiliVideoActionsSheet(
                                activity,
                                videoAid,
                                bvid,
                                title,
                                upId,
                                shareUrl,
                                shareText,
                                0
                        ), composer2, 54), composer2, 384, 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * The parameter order differs from the field order: title comes before upId, and the kind
     * comes last.
     */
    public BiliVideoActionsSheet(BiliVideoActionsActivity biliVideoActionsActivity, Long l, String str, String str2, Long l2, String str3, String str4, int i) {
        this.kind = i;
        this.activity = biliVideoActionsActivity;
        this.videoAid = l;
        this.bvid = str;
        this.title = str2;
        this.upId = l2;
        this.shareUrl = str3;
        this.shareText = str4;
    }

    /**
     * rememberCoroutineScope's remembered value: the scope wrapped so that it is cancelled when
     * the sheet leaves the composition.
     */
    private static androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller rememberScopeCanceller(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller canceller = new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(scope);
        // Storing the wrapper in the current slot lets later compositions get it back through
        // rememberedValue() instead of creating a new scope.
        composer.updateRememberedValue(canceller);
        return canceller;
    }
}
