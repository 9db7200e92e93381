/*
 * Builds the content of one row in a lazy list of videos. Each call gets a scope, an index, a
 * composer and change flags, and may let the composer skip the row. Otherwise it takes the
 * BiliItem at that index and remembers a subtitle and a numeric key derived from the item. It also
 * remembers a setter and a clearer for each of the two id states, plus four click actions that
 * pair a callback with the item, and passes everything to the row composable. The activeId and
 * pendingId states are shared by every row. The remembered-value groups must open and close in the
 * same order on every composition.
 */
package app.player;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.feed.model.BiliItem;
import app.feed.model.BiliStat;
import app.feed.model.Owner;
import app.ui4.ArticleDetailKt;
import app.ui4.ConfirmDialog;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Row content for one video in a lazy list. Variant 0 renders through
 * app.common.CommonComposables.BiliFeedRow with the owner name. Any other variant renders
 * ArticleDetailKt.ActionButtonRow with the title and a "作者：" prefixed name. Both branches share
 * the same key and callback wiring.
 */
public final class VideoListItemContent extends Lambda implements Function4 {
    /**
     * Besides choosing the branch in invoke, variant decides which codes the setter and action
     * objects are built with: codes 0 and 1 in variant 0, and codes 2 and 3 otherwise.
     */
    public final int variant;
    /**
     * Indexed directly by the list index; an index outside the list's range makes get throw.
     */
    public final List videos;
    public final Function1 onPlay;
    public final Function1 onPause;
    public final Function1 onLike;
    public final Function1 onSave;
    /**
     * Read on every composition of a row that is not skipped and passed through as the selected
     * flag; every row receives the same value.
     */
    public final androidx.compose.runtime.State isSelected;
    /**
     * Shared by all rows. Each row reads its current Long and gets a setter and a clearer bound to
     * this state, and the play and pause actions also capture it.
     */
    public final androidx.compose.runtime.MutableState activeId;
    /**
     * Reaches the row only as a value plus its own setter and clearer; no click action captures
     * it.
     */
    public final androidx.compose.runtime.MutableState pendingId;

    public VideoListItemContent(List videos, Function1 onPlay, Function1 onPause, Function1 onLike, Function1 onSave, androidx.compose.runtime.State isSelected, androidx.compose.runtime.MutableState activeId, androidx.compose.runtime.MutableState pendingId, int variant) {
        // The arity 4 matches invoke's four arguments: scope, index, composer and change flags.
        super(4);
        this.variant = variant;
        this.videos = videos;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onLike = onLike;
        this.onSave = onSave;
        this.isSelected = isSelected;
        this.activeId = activeId;
        this.pendingId = pendingId;
    }
    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                LazyItemScope items = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                int dirty = changedFlags;
                // The scope bits are computed only when the caller set neither of them: 4 if the
                // composer sees a new scope, 2 if it is the same one.
                if ((changedFlags & 6) == 0) {
                    dirty = (composer.changed(items) ? 4 : 2) | changedFlags;
                }
                // The index bits work the same way, with 32 for changed and 16 for unchanged.
                // Example: scope and index unchanged and a caller flag of 128 give 128|2|16 = 146,
                // and 146 & 147 = 146, so the row is skipped if the composer allows it. A set low
                // bit or either change bit prevents the skip.
                if ((dirty & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // Nothing changed: let the composer skip this item.
                if ((dirty & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The item is fetched again on every composition that is not skipped; only the
                    // values derived from it below are cached.
                    BiliItem biliItem = (BiliItem) videos.get(index);
                    // Every startReplaceGroup call in this block is closed by an endReplaceGroup() before the next group
                    // opens. Keep each pair together when moving or removing a block.
                    composer.startReplaceGroup(1418480496);
                    composer.startReplaceGroup(-231338012);
                    boolean subtitleChanged = composer.changed(biliItem);
                    Object subtitleValue = composer.rememberedValue();
                    // titleHash is assigned only in the last step of the key fallback, so it stays
                    // null whenever aid or bvid is present.
                    Long titleHash = null;
                    // The subtitle is rebuilt only when biliItem changed or the read value equals
                    // androidx.compose.runtime.Composer.Companion.getEmpty(). The new value is then handed to composer.i0.
                    if (subtitleChanged || subtitleValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        Owner owner = biliItem.owner;
                        // With no owner, or an owner whose name is null, ownerName is null and
                        // filterNotNull drops it.
                        String ownerName = owner != null ? owner.name : null;
                        BiliStat biliStat = biliItem.stat;
                        Number views;
                        // playText is null when stat or its view count is missing; otherwise it is
                        // the "播放 " prefix followed by the count as formatted by formatCount.
                        String playText = (biliStat == null || (views = biliStat.view) == null) ? null : app.common.SharedOutlines.concat("播放 ", app.util.CollectionsHelper.formatCount(views.longValue()));
                        // filterNotNull keeps the order owner, then play text, and joinToString
                        // puts " · " between the parts; a limit of -1 means nothing is truncated.
                        // Example: an owner name and a view count give two parts joined by the
                        // separator, and neither gives the fixed label.
                        java.util.List parts = kotlin.collections.ArraysKt.filterNotNull(new String[]{ownerName, playText});
                        subtitleValue = parts.isEmpty() ? "哔哩哔哩推荐" : kotlin.collections.CollectionsKt.joinToString(parts, " · ", "", "", -1, "...", null);
                        composer.updateRememberedValue(subtitleValue);
                    }
                    String subtitle = (String) subtitleValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-231335489);
                    // This group is keyed on biliItem just like the subtitle, so the subtitle and
                    // the key are recomputed together when the item changes.
                    boolean idChanged = composer.changed(biliItem);
                    Object idValue = composer.rememberedValue();
                    if (idChanged || idValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Falls back from aid to the hash of bvid, then to the hash of the title.
                        Long id = biliItem.aid;
                        // When aid is present, it is the key as is; the steps below run only when
                        // aid is null.
                        long itemId = id != null ? id.longValue() : 0L;
                        if (id == null) {
                            String bvid = biliItem.bvid;
                            if (bvid != null) {
                                // String.hashCode returns an int, so a key made from bvid or title
                                // always lies in int range and can collide with another item's
                                // hash or with a real aid.
                                id = Long.valueOf(bvid.hashCode());
                            }
                            itemId = id != null ? id.longValue() : 0L;
                            if (id == null) {
                                String title = biliItem.title;
                                if (title != null) {
                                    titleHash = Long.valueOf(title.hashCode());
                                }
                                // An item with no aid, bvid or title ends with key 0, so all such
                                // items share that one key.
                                itemId = titleHash != null ? titleHash.longValue() : 0L;
                            }
                        }
                        idValue = Long.valueOf(itemId);
                        composer.updateRememberedValue(idValue);
                    }
                    // Later compositions reuse the remembered key and do not read aid, bvid or
                    // title again until biliItem changes.
                    long itemKey = ((Number) idValue).longValue();
                    composer.endReplaceGroup();
                    // isSelected and both id states are read outside any remembered group, so
                    // their current values are passed on every composition that is not skipped.
                    boolean selected = ((Boolean) isSelected.getValue()).booleanValue();
                    androidx.compose.runtime.MutableState activeState = activeId;
                    Long activeValue = (Long) activeState.getValue();
                    composer.startReplaceGroup(-231323825);
                    // The setter is not keyed on activeState. It keeps the state it was created
                    // with, even if this lambda is later built with a different MutableState.
                    Object activeSetter = composer.rememberedValue();
                    if (activeSetter == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        activeSetter = new LongStateSetter(activeState, 0);
                        composer.updateRememberedValue(activeSetter);
                    }
                    Function1 onActiveChange = (Function1) activeSetter;
                    // The result of nextReplaceGroup is treated as the next remembered slot: it is
                    // compared with Empty and filled through updateRememberedValue, just like the
                    // plain rememberedValue reads.
                    Object activeClearer = app.common.SharedOutlines.nextReplaceGroup(composer, false, -231321743);
                    if (activeClearer == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        activeClearer = new NullStateSetter(activeState, 0);
                        composer.updateRememberedValue(activeClearer);
                    }
                    Function0 onActiveClear = (Function0) activeClearer;
                    composer.endReplaceGroup();
                    androidx.compose.runtime.MutableState pendingState = pendingId;
                    Long pendingValue = (Long) pendingState.getValue();
                    composer.startReplaceGroup(-231317613);
                    Object pendingSetter = composer.rememberedValue();
                    if (pendingSetter == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Built with code 1, while the active setter above uses code 0; the
                        // clearer below follows the same split.
                        pendingSetter = new LongStateSetter(pendingState, 1);
                        composer.updateRememberedValue(pendingSetter);
                    }
                    Function1 onPendingChange = (Function1) pendingSetter;
                    Object pendingClearer = app.common.SharedOutlines.nextReplaceGroup(composer, false, -231315499);
                    if (pendingClearer == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        pendingClearer = new NullStateSetter(pendingState, 1);
                        composer.updateRememberedValue(pendingClearer);
                    }
                    Function0 onPendingClear = (Function0) pendingClearer;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-231313281);
                    Function1 playCallback = onPlay;
                    // The single | makes both changed checks run on every composition. With || a
                    // true first check would skip the second call, and the sequence of compared
                    // values the composer records would then differ between compositions.
                    boolean playChanged = composer.changed(playCallback) | composer.changedInstance(biliItem);
                    Object playAction = composer.rememberedValue();
                    if (playChanged || playAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Rebuilt when onPlay or the item changes. It captures activeState too,
                        // and the pause action below does the same with onPause and code 1.
                        playAction = new ConfirmAction(playCallback, biliItem, activeState, 0);
                        composer.updateRememberedValue(playAction);
                    }
                    Function0 onPlayClick = (Function0) playAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-231307645);
                    Function1 pauseCallback = onPause;
                    boolean pauseChanged = composer.changed(pauseCallback) | composer.changedInstance(biliItem);
                    Object pauseAction = composer.rememberedValue();
                    if (pauseChanged || pauseAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        pauseAction = new ConfirmAction(pauseCallback, biliItem, activeState, 1);
                        composer.updateRememberedValue(pauseAction);
                    }
                    Function0 onPauseClick = (Function0) pauseAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-231301868);
                    Function1 likeCallback = onLike;
                    boolean likeChanged = composer.changed(likeCallback) | composer.changedInstance(biliItem);
                    Object likeAction = composer.rememberedValue();
                    if (likeChanged || likeAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Like and save use ConfirmRunner, which receives only the callback, the
                        // item and a code, not activeState.
                        likeAction = new ConfirmRunner(likeCallback, biliItem, 0);
                        composer.updateRememberedValue(likeAction);
                    }
                    Function0 onLikeClick = (Function0) likeAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-231299466);
                    Function1 saveCallback = onSave;
                    boolean saveChanged = composer.changed(saveCallback) | composer.changedInstance(biliItem);
                    Object saveAction = composer.rememberedValue();
                    if (saveChanged || saveAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        saveAction = new ConfirmRunner(saveCallback, biliItem, 1);
                        composer.updateRememberedValue(saveAction);
                    }
                    Function0 onSaveClick = (Function0) saveAction;
                    composer.endReplaceGroup();
                    // The last argument is a constant; it is not derived from dirty, so
                    // BiliFeedRow gets the same flag value whatever changed.
                    app.common.CommonComposables.BiliFeedRow(biliItem, itemKey, subtitle, selected, activeValue, onActiveChange, onActiveClear, pendingValue, onPendingChange, onPendingClear, onPlayClick, onPauseClick, onLikeClick, onSaveClick, composer, 907739136);
                    // Closes the outer group opened just before the subtitle group.
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Uses the same flag arithmetic and skip test as variant 0, with 146 as the skip
                // value.
                LazyItemScope items = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                int dirty = changedFlags;
                if ((changedFlags & 6) == 0) {
                    dirty = (composer.changed(items) ? 4 : 2) | changedFlags;
                }
                if ((dirty & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // Nothing changed: let the composer skip this item.
                if ((dirty & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BiliItem biliItem = (BiliItem) videos.get(index);
                    // Uses its own group keys, distinct from those in variant 0, for every group
                    // in this branch.
                    composer.startReplaceGroup(563362007);
                    composer.startReplaceGroup(156719497);
                    boolean subtitleChanged = composer.changed(biliItem);
                    Object subtitleValue = composer.rememberedValue();
                    Long titleHash = null;
                    if (subtitleChanged || subtitleValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        Owner owner = biliItem.owner;
                        // author stays null unless the owner has a name that passes the kotlin.text.StringsKt.isBlank
                        // check. A rejected name adds no author part, leaving only the play text
                        // or the fixed label.
                        String author = null;
                        if (owner != null) {
                            String ownerName = owner.name;
                            String trimmed = null;
                            if (ownerName != null) {
                                // trim runs before the blank check, so a name of only spaces is
                                // rejected. Example: "  Bob " becomes "作者：Bob".
                                trimmed = kotlin.text.StringsKt.trim(ownerName).toString();
                            }
                            String visibleName = trimmed;
                            if (visibleName != null && kotlin.text.StringsKt.isBlank(visibleName)) {
                                visibleName = null;
                            }
                            if (visibleName != null) {
                                author = "作者：".concat(visibleName);
                            }
                        }
                        BiliStat biliStat = biliItem.stat;
                        Number views;
                        String playText = (biliStat == null || (views = biliStat.view) == null) ? null : app.common.SharedOutlines.concat("播放 ", app.util.CollectionsHelper.formatCount(views.longValue()));
                        java.util.List parts = kotlin.collections.ArraysKt.filterNotNull(new String[]{author, playText});
                        // Example: an author with no stat gives one part, so the subtitle is just
                        // "作者：Bob" with no separator.
                        subtitleValue = parts.isEmpty() ? "哔哩哔哩推荐" : kotlin.collections.CollectionsKt.joinToString(parts, " · ", "", "", -1, "...", null);
                        composer.updateRememberedValue(subtitleValue);
                    }
                    String subtitle = (String) subtitleValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(156721989);
                    boolean idChanged = composer.changed(biliItem);
                    Object idValue = composer.rememberedValue();
                    if (idChanged || idValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Falls back from aid to the hash of bvid, then to the hash of the title.
                        Long id = biliItem.aid;
                        long itemId = id != null ? id.longValue() : 0L;
                        if (id == null) {
                            String bvid = biliItem.bvid;
                            if (bvid != null) {
                                id = Long.valueOf(bvid.hashCode());
                            }
                            itemId = id != null ? id.longValue() : 0L;
                            if (id == null) {
                                String title = biliItem.title;
                                if (title != null) {
                                    titleHash = Long.valueOf(title.hashCode());
                                }
                                itemId = titleHash != null ? titleHash.longValue() : 0L;
                            }
                        }
                        // Uses the same derivation as variant 0, so an item gets the same key in
                        // either branch.
                        idValue = Long.valueOf(itemId);
                        composer.updateRememberedValue(idValue);
                    }
                    long itemKey = ((Number) idValue).longValue();
                    composer.endReplaceGroup();
                    // A missing title is shown as an empty string here, but the key fallback above
                    // still treats it as absent.
                    String titleText = biliItem.title;
                    if (titleText == null) {
                        titleText = "";
                    }
                    boolean selected = ((Boolean) isSelected.getValue()).booleanValue();
                    androidx.compose.runtime.MutableState activeState = activeId;
                    Long activeValue = (Long) activeState.getValue();
                    composer.startReplaceGroup(156734293);
                    Object activeSetter = composer.rememberedValue();
                    if (activeSetter == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Codes 2 and 3 in this branch take the place of codes 0 and 1 in variant
                        // 0, for both the setters and the clearers.
                        activeSetter = new LongStateSetter(activeState, 2);
                        composer.updateRememberedValue(activeSetter);
                    }
                    Function1 onActiveChange = (Function1) activeSetter;
                    Object activeClearer = app.common.SharedOutlines.nextReplaceGroup(composer, false, 156736375);
                    if (activeClearer == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        activeClearer = new NullStateSetter(activeState, 2);
                        composer.updateRememberedValue(activeClearer);
                    }
                    Function0 onActiveClear = (Function0) activeClearer;
                    composer.endReplaceGroup();
                    androidx.compose.runtime.MutableState pendingState = pendingId;
                    Long pendingValue = (Long) pendingState.getValue();
                    composer.startReplaceGroup(156740505);
                    Object pendingSetter = composer.rememberedValue();
                    if (pendingSetter == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        pendingSetter = new LongStateSetter(pendingState, 3);
                        composer.updateRememberedValue(pendingSetter);
                    }
                    Function1 onPendingChange = (Function1) pendingSetter;
                    Object pendingClearer = app.common.SharedOutlines.nextReplaceGroup(composer, false, 156742619);
                    if (pendingClearer == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        pendingClearer = new NullStateSetter(pendingState, 3);
                        composer.updateRememberedValue(pendingClearer);
                    }
                    Function0 onPendingClear = (Function0) pendingClearer;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(156744837);
                    Function1 playCallback = onPlay;
                    boolean playChanged = composer.changed(playCallback) | composer.changedInstance(biliItem);
                    Object playAction = composer.rememberedValue();
                    if (playChanged || playAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The play and pause actions again capture activeState, this time with
                        // codes 2 and 3.
                        playAction = new ConfirmAction(playCallback, biliItem, activeState, 2);
                        composer.updateRememberedValue(playAction);
                    }
                    Function0 onPlayClick = (Function0) playAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(156750473);
                    Function1 pauseCallback = onPause;
                    boolean pauseChanged = composer.changed(pauseCallback) | composer.changedInstance(biliItem);
                    Object pauseAction = composer.rememberedValue();
                    if (pauseChanged || pauseAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        pauseAction = new ConfirmAction(pauseCallback, biliItem, activeState, 3);
                        composer.updateRememberedValue(pauseAction);
                    }
                    Function0 onPauseClick = (Function0) pauseAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(156756250);
                    Function1 likeCallback = onLike;
                    boolean likeChanged = composer.changed(likeCallback) | composer.changedInstance(biliItem);
                    Object likeAction = composer.rememberedValue();
                    if (likeChanged || likeAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // ConfirmRunner again receives no id state; like and save use codes 2 and
                        // 3.
                        likeAction = new ConfirmRunner(likeCallback, biliItem, 2);
                        composer.updateRememberedValue(likeAction);
                    }
                    Function0 onLikeClick = (Function0) likeAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(156758652);
                    Function1 saveCallback = onSave;
                    boolean saveChanged = composer.changed(saveCallback) | composer.changedInstance(biliItem);
                    Object saveAction = composer.rememberedValue();
                    if (saveChanged || saveAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        saveAction = new ConfirmRunner(saveCallback, biliItem, 3);
                        composer.updateRememberedValue(saveAction);
                    }
                    Function0 onSaveClick = (Function0) saveAction;
                    composer.endReplaceGroup();
                    // Takes the title first, then the same arguments BiliFeedRow receives apart
                    // from the item itself, with the same constant flag value.
                    ArticleDetailKt.ActionButtonRow(titleText, subtitle, itemKey, selected, activeValue, onActiveChange, onActiveClear, pendingValue, onPendingChange, onPendingClear, onPlayClick, onPauseClick, onLikeClick, onSaveClick, composer, 907739136);
                    // Closes the outer group opened before the subtitle group in this branch.
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
