/*
 * Provides the per-item content lambda for several lazy lists and one navigation host, with kind
 * picking the branch. Kinds 0, 1 and 2 read the element at the given index from items and remember
 * a DeferredAction of kind 0, 1 or 3 that hands the element to onAction. That action is the click
 * handler for ConfirmDialog.listItem, UiHelpersKt.DouyinVideoItem or
 * ArticleDetailKt.RecommendGroupItem respectively, and kind 0 also remembers a subtitle built from
 * the element. Every other kind is an animated-content body: it finds the matching back stack
 * entry in the list held by onAction and composes that entry's destination inside
 * LocalOwnersProvider.
 */
package app.player;

import androidx.compose.foundation.lazy.LazyItemScope;
import uihelpers.UiHelpersKt;
import app.favorite.BiliListItem;
import app.sync3.RssRecommendGroup;
import app.ui4.ArticleDetailKt;
import app.ui4.ConfirmDialog;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

/**
 * Lazy-list renderer whose row type is chosen by kind. Kinds 0 to 2 need items to be a List and
 * onAction an kotlin.jvm.functions.Function1. Any other kind needs items to be a SaveableStateHolder and onAction a androidx.compose.runtime.State holding a
 * list.
 */
public final class FeedItemsRenderer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    /**
     * Final and set once, so a given instance always renders the same branch.
     */
    public final int kind;
    /**
     * For kinds 0 to 2, the list of elements addressed by index; for other kinds it is cast to
     * SaveableStateHolder.
     */
    public final Object items;
    /**
     * For kinds 0 to 2, a Function1 that receives the clicked element; for other kinds, a State
     * whose value is the back stack list.
     */
    public final Object onAction;

    public FeedItemsRenderer(Object items, int kind, Object onAction) {
        // Arity 4 matches the four values invoke unpacks: scope, index or entry, Composer and
        // change flags.
        super(4);
        this.kind = kind;
        this.items = items;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        switch (this.kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) o;
                int index = ((Number) o1).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                int changed = ((Number) o3).intValue();
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.onAction;
                int dirty;
                // Scope bits are computed only when changed has none set in 0x6: 4 if
                // composer.changed(scope) is true, otherwise 2.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // Index bits are added the same way when changed has none in 0x30. The row is
                // skipped only if the result masked with 0x93 equals 146 and composer.getSkipping() is true.
                if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146
                        && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The index comes from the lazy list; List.get throws
                    // IndexOutOfBoundsException when it falls outside items.
                    BiliListItem video = (BiliListItem) ((List) items).get(index);
                    // The outer replace group spans the subtitle group, the click group and the
                    // listItem call; it is closed after listItem.
                    composer.startReplaceGroup(-1002716006);
                    composer.startReplaceGroup(-1417818811);
                    boolean videoChanged = composer.changed(video);
                    Object cachedSubtitle = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // The subtitle is rebuilt only when the video changed or nothing is stored
                    // yet; the result is stored with updateRememberedValue.
                    if (videoChanged || cachedSubtitle == empty) {
                        // Subtitle joins the author and an mm:ss duration, falling back to the site name.
                        String author = video.subtitle;
                        String durationText = null;
                        // A null author, or one for which kotlin.text.StringsKt.isBlank is true, contributes nothing.
                        if (author == null || kotlin.text.StringsKt.isBlank(author)) {
                            author = null;
                        }
                        // Only a positive duration yields text; null, zero or a negative value
                        // leaves durationText null.
                        Integer duration = video.durationSeconds;
                        if (duration != null && duration.intValue() > 0) {
                            Object[] args = new Object[2];
                            // Example: 125 seconds gives minutes 2 and seconds 5, formatted as
                            // 02:05. 3725 seconds gives 62:05, since minutes are never split into
                            // hours.
                            int minutes = duration.intValue() / 60;
                            int seconds = duration.intValue() % 60;
                            args[0] = minutes;
                            args[1] = seconds;
                            durationText = String.format("%02d:%02d", Arrays.copyOf(args, 2));
                        }
                        // Keeps the author and the duration in that order and drops nulls, so a
                        // blank author with 125 seconds leaves just 02:05.
                        java.util.List parts = kotlin.collections.ArraysKt.filterNotNull(new String[]{author, durationText});
                        // Joins with a spaced middle dot and no limit; an empty list falls back to
                        // the fixed literal instead.
                        cachedSubtitle = !parts.isEmpty() ? kotlin.collections.CollectionsKt.joinToString(parts, " \u00b7 ", "", "", -1, "...", null)
                                : "\u54d4\u54e9\u54d4\u54e9";
                        composer.updateRememberedValue(cachedSubtitle);
                    }
                    String subtitle = (String) cachedSubtitle;
                    composer.endReplaceGroup();
                    String title = video.title;
                    String cover = video.cover;
                    composer.startReplaceGroup(-1417811023);
                    // The non-short-circuit | makes both changed calls run on every pass, keeping
                    // their slot reads in step.
                    boolean invalid = composer.changed(callback) | composer.changed(video);
                    Object cachedClick = composer.rememberedValue();
                    if (invalid || cachedClick == empty) {
                        cachedClick = new DeferredAction(callback, 0, video);
                        composer.updateRememberedValue(cachedClick);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cachedClick;
                    composer.endReplaceGroup();
                    // listItem gets the title, the cached subtitle, the cover string and the
                    // click, with null for the three optional arguments.
                    ConfirmDialog.listItem(title, subtitle, cover, onClick, null, null, null, composer, 0, 112);
                    // Closes the outer group opened before the subtitle group.
                    composer.endReplaceGroup();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) o;
                int index = ((Number) o1).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                int changed = ((Number) o3).intValue();
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.onAction;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146
                        && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same index and list rules as kind 0, with each element cast to VideoItem.
                    douyin.playback.VideoItem playbackItem = (douyin.playback.VideoItem) ((List) items).get(index);
                    composer.startReplaceGroup(436815965);
                    composer.startReplaceGroup(568282845);
                    // The click action is rebuilt when the callback or the element changes, or
                    // when no action is stored yet.
                    boolean invalid = composer.changed(callback) | composer.changed(playbackItem);
                    Object cachedClick = composer.rememberedValue();
                    if (invalid || cachedClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cachedClick = new DeferredAction(callback, 1, playbackItem);
                        composer.updateRememberedValue(cachedClick);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cachedClick;
                    composer.endReplaceGroup();
                    // DouyinVideoItem receives the element and the cached click, with 0 flags.
                    UiHelpersKt.DouyinVideoItem(playbackItem, onClick, composer, 0);
                    composer.endReplaceGroup();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope scope = (LazyItemScope) o;
                int index = ((Number) o1).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                int changed = ((Number) o3).intValue();
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.onAction;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146
                        && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    RssRecommendGroup group = (RssRecommendGroup) ((List) items).get(index);
                    composer.startReplaceGroup(-950223873);
                    composer.startReplaceGroup(-1000481155);
                    // Unlike kinds 0 and 1, the element is compared with changedInstance, which
                    // checks identity rather than equals.
                    boolean invalid = composer.changed(callback) | composer.changedInstance(group);
                    Object cachedClick = composer.rememberedValue();
                    if (invalid || cachedClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Group rows build DeferredAction kind 3, playback rows kind 1 and video
                        // rows kind 0. These must match the casts in DeferredAction.invoke().
                        cachedClick = new DeferredAction(callback, 3, group);
                        composer.updateRememberedValue(cachedClick);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cachedClick;
                    composer.endReplaceGroup();
                    // The third argument is a fixed label prefix followed by the group's name.
                    ArticleDetailKt.RecommendGroupItem(group, onClick,
                            "\u63a8\u8350\u5206\u7ec4\uff1a".concat(group.name), composer, 0);
                    composer.endReplaceGroup();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // In this branch the four arguments are the animated-content scope, the entry
                // being shown, the Composer and the flags.
                androidx.compose.animation.AnimatedContentScope contentScope = (androidx.compose.animation.AnimatedContentScope) o;
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) o1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                ((Number) o3).intValue();
                // Renders the last back stack entry equal to the requested one, if any.
                List backStack = (List) ((androidx.compose.runtime.State) this.onAction).getValue();
                // The iterator starts at the end, so the search runs from the top of the back
                // stack downwards.
                ListIterator iterator = backStack.listIterator(backStack.size());
                Object candidate;
                // Walks backwards until an entry equal to the requested one is found; if none
                // matches, candidate ends as null. Example: with stack [A, B, C] and entry B, it
                // checks C, then B, and stops on B.
                do {
                    if (!iterator.hasPrevious()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.previous();
                } while (!kotlin.jvm.internal.Intrinsics.areEqual(entry, (androidx.navigation.NavBackStackEntry) candidate));
                androidx.navigation.NavBackStackEntry match = (androidx.navigation.NavBackStackEntry) candidate;
                // With no match nothing is composed, so an entry no longer in the list yields an
                // empty body.
                if (match != null) {
                    // Composes a DestinationContent of kind 12, wrapped in a tracked
                    // composableLambda, inside the matched entry's owners, with items as the
                    // SaveableStateHolder.
                    androidx.navigation.compose.NavBackStackEntryProviderKt.LocalOwnersProvider(match, (androidx.compose.runtime.saveable.SaveableStateHolder) items, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1425390790, true, new DestinationContent(match, 12, contentScope)),
                            composer, 456);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
