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
 * android.support.v4.media.session.c_2.f with the owner name. Any other variant renders
 * ArticleDetailKt.ActionButtonRow with the title and a "作者：" prefixed name. Both branches share
 * the same key and callback wiring.
 */
public final class VideoListItemContent extends Lambda implements Function4 {
    public final int variant;
    public final List videos;
    public final Function1 onPlay;
    public final Function1 onPause;
    public final Function1 onLike;
    public final Function1 onSave;
    public final v0.d2_2 isSelected;
    public final v0.s0_2 activeId;
    public final v0.s0_2 pendingId;

    /**
     * Any variant value other than 0 takes the ActionButtonRow branch.
     */
    public VideoListItemContent(List videos, Function1 onPlay, Function1 onPause, Function1 onLike, Function1 onSave, v0.d2_2 isSelected, v0.s0_2 activeId, v0.s0_2 pendingId, int variant) {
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
                v0.o_2 composer = (v0.o_2) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                int dirty = changedFlags;
                // Bits 6 describe the scope and bits 48 the index. Each pair is filled in only
                // when the caller left it zero: 4 or 2 for the scope, 32 or 16 for the index.
                if ((changedFlags & 6) == 0) {
                    dirty = (composer.f(items) ? 4 : 2) | changedFlags;
                }
                // With both checks reporting unchanged (2 and 16), the skip test passes only if
                // bit 128 is also set and bit 1 clear: 128 + 16 + 2 = 146 under the mask 147.
                if ((dirty & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                // Nothing changed: let the composer skip this item.
                if ((dirty & 147) == 146 && composer.E()) {
                    composer.S();
                } else {
                    // index must lie within videos; an out-of-range index throws from List.get.
                    BiliItem biliItem = (BiliItem) videos.get(index);
                    // Every Y call in this block is closed by a q(false) before the next group
                    // opens. Keep each pair together when moving or removing a block.
                    composer.Y(1418480496);
                    composer.Y(-231338012);
                    boolean subtitleChanged = composer.f(biliItem);
                    Object subtitleValue = composer.N();
                    Long titleHash = null;
                    // The subtitle is rebuilt only when biliItem changed or the read value equals
                    // v0.l_2.a. The new value is then handed to composer.i0.
                    if (subtitleChanged || subtitleValue == v0.l_2.a) {
                        Owner owner = biliItem.owner;
                        String ownerName = owner != null ? owner.name : null;
                        BiliStat biliStat = biliItem.stat;
                        Number views;
                        // Play text exists only when both stat and its view count are present. The
                        // count goes through ConfirmDialog.formatDuration and gets the "播放 "
                        // prefix.
                        String playText = (biliStat == null || (views = biliStat.view) == null) ? null : android.support.v4.media.session.a_2.v("播放 ", ConfirmDialog.formatDuration(views.longValue()));
                        ArrayList parts = za.l_2.N(new String[]{ownerName, playText});
                        // An empty parts list gives the fixed "哔哩哔哩推荐" label. Otherwise parts are
                        // joined with " · ": owner "A" plus a view count gives "A · 播放 " followed
                        // by the formatted count.
                        subtitleValue = parts.isEmpty() ? "哔哩哔哩推荐" : za.m_2.g0(parts, " · ", null, null, null, 62);
                        composer.i0(subtitleValue);
                    }
                    String subtitle = (String) subtitleValue;
                    composer.q(false);
                    composer.Y(-231335489);
                    boolean idChanged = composer.f(biliItem);
                    Object idValue = composer.N();
                    // The key depends only on biliItem, so it is cached under the same condition
                    // as the subtitle.
                    if (idChanged || idValue == v0.l_2.a) {
                        // Falls back from aid to the hash of bvid, then to the hash of the title.
                        Long id = biliItem.aid;
                        long itemId = id != null ? id.longValue() : 0L;
                        if (id == null) {
                            String bvid = biliItem.bvid;
                            if (bvid != null) {
                                // String.hashCode is an int, so fallback keys stay within the int
                                // range, and different bvid or title values can produce the same
                                // key.
                                id = Long.valueOf(bvid.hashCode());
                            }
                            itemId = id != null ? id.longValue() : 0L;
                            if (id == null) {
                                String title = biliItem.title;
                                if (title != null) {
                                    titleHash = Long.valueOf(title.hashCode());
                                }
                                // With aid, bvid and title all null the key is 0, so every such
                                // item shares that key.
                                itemId = titleHash != null ? titleHash.longValue() : 0L;
                            }
                        }
                        idValue = Long.valueOf(itemId);
                        composer.i0(idValue);
                    }
                    long itemKey = ((Number) idValue).longValue();
                    composer.q(false);
                    // selected and both state values are read fresh on every pass rather than
                    // cached.
                    boolean selected = ((Boolean) isSelected.getValue()).booleanValue();
                    v0.s0_2 activeState = activeId;
                    Long activeValue = (Long) activeState.getValue();
                    composer.Y(-231323825);
                    Object activeSetter = composer.N();
                    // The setters and clearers capture only the shared state objects, not
                    // biliItem, so they are created once and never rebuilt when the item changes.
                    if (activeSetter == v0.l_2.a) {
                        activeSetter = new LongStateSetter(activeState, 0);
                        composer.i0(activeSetter);
                    }
                    Function1 onActiveChange = (Function1) activeSetter;
                    Object activeClearer = android.support.v4.media.session.a_2.e(composer, false, -231321743);
                    if (activeClearer == v0.l_2.a) {
                        activeClearer = new NullStateSetter(activeState, 0);
                        composer.i0(activeClearer);
                    }
                    Function0 onActiveClear = (Function0) activeClearer;
                    composer.q(false);
                    v0.s0_2 pendingState = pendingId;
                    Long pendingValue = (Long) pendingState.getValue();
                    composer.Y(-231317613);
                    Object pendingSetter = composer.N();
                    if (pendingSetter == v0.l_2.a) {
                        pendingSetter = new LongStateSetter(pendingState, 1);
                        composer.i0(pendingSetter);
                    }
                    Function1 onPendingChange = (Function1) pendingSetter;
                    Object pendingClearer = android.support.v4.media.session.a_2.e(composer, false, -231315499);
                    if (pendingClearer == v0.l_2.a) {
                        pendingClearer = new NullStateSetter(pendingState, 1);
                        composer.i0(pendingClearer);
                    }
                    Function0 onPendingClear = (Function0) pendingClearer;
                    composer.q(false);
                    composer.Y(-231313281);
                    Function1 playCallback = onPlay;
                    // These actions capture both the callback and biliItem, so each is rebuilt
                    // when either of them differs.
                    boolean playChanged = composer.f(playCallback) | composer.h(biliItem);
                    Object playAction = composer.N();
                    if (playChanged || playAction == v0.l_2.a) {
                        playAction = new ConfirmAction(playCallback, biliItem, activeState, 0);
                        composer.i0(playAction);
                    }
                    Function0 onPlayClick = (Function0) playAction;
                    composer.q(false);
                    composer.Y(-231307645);
                    Function1 pauseCallback = onPause;
                    boolean pauseChanged = composer.f(pauseCallback) | composer.h(biliItem);
                    Object pauseAction = composer.N();
                    if (pauseChanged || pauseAction == v0.l_2.a) {
                        pauseAction = new ConfirmAction(pauseCallback, biliItem, activeState, 1);
                        composer.i0(pauseAction);
                    }
                    Function0 onPauseClick = (Function0) pauseAction;
                    composer.q(false);
                    composer.Y(-231301868);
                    Function1 likeCallback = onLike;
                    boolean likeChanged = composer.f(likeCallback) | composer.h(biliItem);
                    Object likeAction = composer.N();
                    if (likeChanged || likeAction == v0.l_2.a) {
                        // Unlike play and pause, like and save receive no activeState.
                        likeAction = new ConfirmRunner(likeCallback, biliItem, 0);
                        composer.i0(likeAction);
                    }
                    Function0 onLikeClick = (Function0) likeAction;
                    composer.q(false);
                    composer.Y(-231299466);
                    Function1 saveCallback = onSave;
                    boolean saveChanged = composer.f(saveCallback) | composer.h(biliItem);
                    Object saveAction = composer.N();
                    if (saveChanged || saveAction == v0.l_2.a) {
                        saveAction = new ConfirmRunner(saveCallback, biliItem, 1);
                        composer.i0(saveAction);
                    }
                    Function0 onSaveClick = (Function0) saveAction;
                    composer.q(false);
                    // The key, the subtitle and the active and pending pairs are positional. The
                    // trailing 907739136 is passed unchanged in both branches.
                    android.support.v4.media.session.c_2.f(biliItem, itemKey, subtitle, selected, activeValue, onActiveChange, onActiveClear, pendingValue, onPendingChange, onPendingClear, onPlayClick, onPauseClick, onLikeClick, onSaveClick, composer, 907739136);
                    composer.q(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope items = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                v0.o_2 composer = (v0.o_2) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                int dirty = changedFlags;
                if ((changedFlags & 6) == 0) {
                    dirty = (composer.f(items) ? 4 : 2) | changedFlags;
                }
                if ((dirty & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                // Nothing changed: let the composer skip this item.
                if ((dirty & 147) == 146 && composer.E()) {
                    composer.S();
                } else {
                    BiliItem biliItem = (BiliItem) videos.get(index);
                    composer.Y(563362007);
                    composer.Y(156719497);
                    boolean subtitleChanged = composer.f(biliItem);
                    Object subtitleValue = composer.N();
                    Long titleHash = null;
                    if (subtitleChanged || subtitleValue == v0.l_2.a) {
                        Owner owner = biliItem.owner;
                        // author stays null unless the owner has a name that passes the vb.n_2.g0
                        // check. A rejected name adds no author part, leaving only the play text
                        // or the fixed label.
                        String author = null;
                        if (owner != null) {
                            String ownerName = owner.name;
                            String trimmed = null;
                            if (ownerName != null) {
                                trimmed = vb.n_2.z0(ownerName).toString();
                            }
                            String visibleName = trimmed;
                            if (visibleName != null && vb.n_2.g0(visibleName)) {
                                visibleName = null;
                            }
                            if (visibleName != null) {
                                author = "作者：".concat(visibleName);
                            }
                        }
                        BiliStat biliStat = biliItem.stat;
                        Number views;
                        String playText = (biliStat == null || (views = biliStat.view) == null) ? null : android.support.v4.media.session.a_2.v("播放 ", ConfirmDialog.formatDuration(views.longValue()));
                        ArrayList parts = za.l_2.N(new String[]{author, playText});
                        subtitleValue = parts.isEmpty() ? "哔哩哔哩推荐" : za.m_2.g0(parts, " · ", null, null, null, 62);
                        composer.i0(subtitleValue);
                    }
                    String subtitle = (String) subtitleValue;
                    composer.q(false);
                    composer.Y(156721989);
                    boolean idChanged = composer.f(biliItem);
                    Object idValue = composer.N();
                    // This is the same key derivation as variant 0. Keep the two in step, or one
                    // item would get different keys in the two layouts.
                    if (idChanged || idValue == v0.l_2.a) {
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
                        idValue = Long.valueOf(itemId);
                        composer.i0(idValue);
                    }
                    long itemKey = ((Number) idValue).longValue();
                    composer.q(false);
                    // ActionButtonRow always receives a non-null title; a missing title becomes an
                    // empty string.
                    String titleText = biliItem.title;
                    if (titleText == null) {
                        titleText = "";
                    }
                    boolean selected = ((Boolean) isSelected.getValue()).booleanValue();
                    v0.s0_2 activeState = activeId;
                    Long activeValue = (Long) activeState.getValue();
                    composer.Y(156734293);
                    Object activeSetter = composer.N();
                    if (activeSetter == v0.l_2.a) {
                        activeSetter = new LongStateSetter(activeState, 2);
                        composer.i0(activeSetter);
                    }
                    Function1 onActiveChange = (Function1) activeSetter;
                    Object activeClearer = android.support.v4.media.session.a_2.e(composer, false, 156736375);
                    if (activeClearer == v0.l_2.a) {
                        activeClearer = new NullStateSetter(activeState, 2);
                        composer.i0(activeClearer);
                    }
                    Function0 onActiveClear = (Function0) activeClearer;
                    composer.q(false);
                    v0.s0_2 pendingState = pendingId;
                    Long pendingValue = (Long) pendingState.getValue();
                    composer.Y(156740505);
                    Object pendingSetter = composer.N();
                    if (pendingSetter == v0.l_2.a) {
                        pendingSetter = new LongStateSetter(pendingState, 3);
                        composer.i0(pendingSetter);
                    }
                    Function1 onPendingChange = (Function1) pendingSetter;
                    Object pendingClearer = android.support.v4.media.session.a_2.e(composer, false, 156742619);
                    if (pendingClearer == v0.l_2.a) {
                        pendingClearer = new NullStateSetter(pendingState, 3);
                        composer.i0(pendingClearer);
                    }
                    Function0 onPendingClear = (Function0) pendingClearer;
                    composer.q(false);
                    composer.Y(156744837);
                    Function1 playCallback = onPlay;
                    boolean playChanged = composer.f(playCallback) | composer.h(biliItem);
                    Object playAction = composer.N();
                    if (playChanged || playAction == v0.l_2.a) {
                        playAction = new ConfirmAction(playCallback, biliItem, activeState, 2);
                        composer.i0(playAction);
                    }
                    Function0 onPlayClick = (Function0) playAction;
                    composer.q(false);
                    composer.Y(156750473);
                    Function1 pauseCallback = onPause;
                    boolean pauseChanged = composer.f(pauseCallback) | composer.h(biliItem);
                    Object pauseAction = composer.N();
                    if (pauseChanged || pauseAction == v0.l_2.a) {
                        pauseAction = new ConfirmAction(pauseCallback, biliItem, activeState, 3);
                        composer.i0(pauseAction);
                    }
                    Function0 onPauseClick = (Function0) pauseAction;
                    composer.q(false);
                    composer.Y(156756250);
                    Function1 likeCallback = onLike;
                    boolean likeChanged = composer.f(likeCallback) | composer.h(biliItem);
                    Object likeAction = composer.N();
                    if (likeChanged || likeAction == v0.l_2.a) {
                        likeAction = new ConfirmRunner(likeCallback, biliItem, 2);
                        composer.i0(likeAction);
                    }
                    Function0 onLikeClick = (Function0) likeAction;
                    composer.q(false);
                    composer.Y(156758652);
                    Function1 saveCallback = onSave;
                    boolean saveChanged = composer.f(saveCallback) | composer.h(biliItem);
                    Object saveAction = composer.N();
                    if (saveChanged || saveAction == v0.l_2.a) {
                        saveAction = new ConfirmRunner(saveCallback, biliItem, 3);
                        composer.i0(saveAction);
                    }
                    Function0 onSaveClick = (Function0) saveAction;
                    composer.q(false);
                    ArticleDetailKt.ActionButtonRow(titleText, subtitle, itemKey, selected, activeValue, onActiveChange, onActiveClear, pendingValue, onPendingChange, onPendingClear, onPlayClick, onPauseClick, onLikeClick, onSaveClick, composer, 907739136);
                    composer.q(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
