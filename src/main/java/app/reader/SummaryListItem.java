package app.reader;

import androidx.compose.ui.ZIndexElement;
import java.util.List;
import sync.FeedEntry;

/**
 * Item content for a lazy list. items.get(index) is cast to FeedEntry, so items must hold only
 * FeedEntry values and index must be in range.
 */
public final class SummaryListItem extends nb.l_2 implements mb.g_2 {
    public final List items;
    public final mb.c_2 onVisible;
    public final a0.e0_2 animationSpec;
    public final dc.c_2 listState;
    public final mb.c_2 onItemKey;
    public final v0.s0_2 selectedKey;
    public final f1.u_2 scope;
    public final v0.s0_2 expandedState;
    public final v0.s0_2 retryState;
    public final v0.s0_2 loadingState;
    public final float elevation;
    public final mb.c_2 onClick;

    public SummaryListItem(List items, mb.c_2 onVisible, a0.e0_2 animationSpec, dc.c_2 listState, mb.c_2 onItemKey, v0.s0_2 selectedKey, f1.u_2 scope, v0.s0_2 expandedState, v0.s0_2 retryState, v0.s0_2 loadingState, float elevation, mb.c_2 onClick) {
        super(4);
        this.items = items;
        this.onVisible = onVisible;
        this.animationSpec = animationSpec;
        this.listState = listState;
        this.onItemKey = onItemKey;
        this.selectedKey = selectedKey;
        this.scope = scope;
        this.expandedState = expandedState;
        this.retryState = retryState;
        this.loadingState = loadingState;
        this.elevation = elevation;
        this.onClick = onClick;
    }

    @Override
    public final Object n(Object arg1, Object arg2, Object arg3, Object arg4) {
        androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) arg1;
        int index = ((Number) arg2).intValue();
        v0.o_2 composer = (v0.o_2) arg3;
        int changed = ((Number) arg4).intValue();
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.f(lazyItemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Scope and index flags are derived only when the incoming changed bits leave them unset.
        // Rendering is skipped only when the combined low bits equal 146 and composer.E() is true.
        if ((((changed & 0x30) == 0 ? flags | (composer.d(index) ? 32 : 16) : flags) & 0x93) != 146 || !composer.E()) {
            FeedEntry entry = (FeedEntry) this.items.get(index);
            composer.Y(833752558);
            long itemId = entry.article.id;
            v0.s0_2 selectedKey = this.selectedKey;
            Long currentKey = (Long) selectedKey.getValue();
            boolean isSelected;
            // A null selectedKey selects nothing. Otherwise only the article whose id matches it
            // is selected.
            if (currentKey == null || currentKey.longValue() != itemId) {
                isSelected = false;
            } else {
                isSelected = true;
            }
            Long boxedId = itemId;

            // Gesture handling keyed on the item id
            composer.Y(1412372538);
            // The gesture job is rebuilt when the id, onVisible, animationSpec or listState
            // changes. The scope and the four state holders are captured but not checked, so
            // changing only those keeps the old job.
            boolean inputsChanged = composer.e(itemId) | composer.f(this.onVisible);
            a0.e0_2 repository = this.animationSpec;
            inputsChanged = inputsChanged | composer.f(repository);
            dc.c_2 signal = this.listState;
            inputsChanged = inputsChanged | composer.h(signal);
            Object obj = composer.N();
            v0.n0 empty = v0.l_2.a;
            if (inputsChanged || obj == empty) {
                obj = new CombinedStateJob(itemId, this.scope, selectedKey, this.expandedState, this.retryState, this.onVisible, this.loadingState, repository, signal, null);
                composer.i0(obj);
            }
            mb.e_2 gestureHandler = (mb.e_2) obj;
            composer.q(false);
            // boxedId is the gesture key, so a different article at the same index starts a fresh
            // gesture handler.
            h1.o_2 gestureModifier = z1.u_2.a(h1.l_2.a, boxedId, gestureHandler);

            // The selected item is drawn above its neighbours
            float zIndex = isSelected ? 1.0F : 0.0F;
            ZIndexElement zIndexElement = new ZIndexElement(zIndex);
            composer.Y(1412488939);
            boolean selectionChanged = composer.g(isSelected);
            Object obj2 = composer.N();
            // The offset callback is rebuilt only when isSelected flips. expandedState is captured
            // once per rebuild.
            if (selectionChanged || obj2 == empty) {
                obj2 = new OffsetModifier(this.expandedState, isSelected);
                composer.i0(obj2);
            }
            mb.c_2 offset = (mb.c_2) obj2;
            composer.q(false);
            h1.o_2 itemModifier = androidx.compose.foundation.layout.a_2.h(zIndexElement, offset).f(gestureModifier);
            long entryId = entry.article.id;
            composer.Y(1412500976);
            mb.c_2 onItemKey = this.onItemKey;
            boolean actionChanged = composer.f(onItemKey) | composer.f(entry);
            Object obj3 = composer.N();
            // The click action is rebuilt when either the callback or the entry changes, so it
            // always targets the entry shown.
            if (actionChanged || obj3 == empty) {
                obj3 = new ActionInvoker(onItemKey, entry, 0);
                composer.i0(obj3);
            }
            mb.a_2 action = (mb.a_2) obj3;
            composer.q(false);
            android.support.v4.media.session.c_2.z(itemModifier, entryId, action, d1.b.c(168116424, new SwipeableFeedItem(entry, this.elevation, isSelected, this.onClick), composer), composer, 3072);
            composer.q(false);
        } else {
            composer.S();
        }
        return ya.y_2.a;
    }
}
