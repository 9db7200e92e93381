/*
 * Composes one row of a lazy list of SavedItem entries, called with the item scope, the row index,
 * the Composer and a changed mask. It looks up the entry at index and marks it selected when
 * selectedKey holds its item id. It then stacks a z-index, an offset from a remembered
 * OffsetModifier and a pointer-input handler from a remembered CombinedStateJob. SwipeToRemoveRow
 * draws the row, with a remembered ActionInvoker as its remove action and a SwipeableFeedItem as
 * its content. Apart from selectedKey, which invoke reads, the state fields are only passed on to
 * CombinedStateJob and OffsetModifier.
 */
package app.reader;

import androidx.compose.ui.ZIndexElement;
import java.util.List;
import app.sync3.SavedItem;

public final class SummaryListItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final kotlin.jvm.functions.Function1 onVisible;
    public final androidx.compose.foundation.lazy.LazyListState animationSpec;
    public final kotlinx.coroutines.CoroutineScope listState;
    public final kotlin.jvm.functions.Function1 onItemKey;
    public final androidx.compose.runtime.MutableState selectedKey;
    public final androidx.compose.runtime.snapshots.SnapshotStateList scope;
    public final androidx.compose.runtime.MutableState expandedState;
    public final androidx.compose.runtime.MutableState retryState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final float elevation;
    public final kotlin.jvm.functions.Function1 onClick;

    public SummaryListItem(List items, kotlin.jvm.functions.Function1 onVisible, androidx.compose.foundation.lazy.LazyListState animationSpec, kotlinx.coroutines.CoroutineScope listState, kotlin.jvm.functions.Function1 onItemKey, androidx.compose.runtime.MutableState selectedKey, androidx.compose.runtime.snapshots.SnapshotStateList scope, androidx.compose.runtime.MutableState expandedState, androidx.compose.runtime.MutableState retryState, androidx.compose.runtime.MutableState loadingState, float elevation, kotlin.jvm.functions.Function1 onClick) {
        // Arity 4 matches the four arguments invoke takes.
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
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
        int index = ((Number) arg2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg3;
        int changed = ((Number) arg4).intValue();
        int flags;
        // Bits 1 and 2 of changed carry the scope's status; when both are clear the composer is
        // asked, adding 4 for changed or 2 for unchanged. Example: with changed 128 and an
        // unchanged scope and index, the mask becomes 128|2|16 = 146, so the row is skipped while
        // the composer is skipping; with changed 0 it is 18 and the row is always composed.
        if ((changed & 6) == 0) {
            flags = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Scope and index flags are derived only when the incoming changed bits leave them unset.
        // Rendering is skipped only when the combined low bits equal 146 and composer.getSkipping() is true.
        if ((((changed & 0x30) == 0 ? flags | (composer.changed(index) ? 32 : 16) : flags) & 0x93) != 146 || !composer.getSkipping()) {
            // index must lie within items, since List.get throws otherwise, and the element must
            // be a SavedItem for the cast to pass.
            SavedItem entry = (SavedItem) this.items.get(index);
            composer.startReplaceGroup(833752558);
            long itemId = entry.item.id;
            androidx.compose.runtime.MutableState selectedKey = this.selectedKey;
            Long currentKey = (Long) selectedKey.getValue();
            boolean isSelected;
            // A null selectedKey selects no row. Example: selectedKey 42 and item id 42 give
            // isSelected true and zIndex 1, while item id 7 gives false and 0.
            if (currentKey == null || currentKey.longValue() != itemId) {
                isSelected = false;
            } else {
                isSelected = true;
            }
            // The boxed id is the pointerInput key, so the gesture handler restarts when this row
            // shows a different item.
            Long boxedId = itemId;

            // Gesture handling keyed on the item id
            composer.startReplaceGroup(1412372538);
            // Only itemId, onVisible, animationSpec and listState decide whether CombinedStateJob
            // is rebuilt; the other state objects given to it are captured when it is built.
            boolean inputsChanged = composer.changed(itemId) | composer.changed(this.onVisible);
            androidx.compose.foundation.lazy.LazyListState repository = this.animationSpec;
            inputsChanged = inputsChanged | composer.changed(repository);
            kotlinx.coroutines.CoroutineScope signal = this.listState;
            inputsChanged = inputsChanged | composer.changedInstance(signal);
            Object obj = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (inputsChanged || obj == empty) {
                obj = new CombinedStateJob(itemId, this.scope, selectedKey, this.expandedState, this.retryState, this.onVisible, this.loadingState, repository, signal, null);
                composer.updateRememberedValue(obj);
            }
            kotlin.jvm.functions.Function2 gestureHandler = (kotlin.jvm.functions.Function2) obj;
            composer.endReplaceGroup();
            // pointerInput runs the remembered handler as a suspending block and cancels and
            // restarts it whenever the key changes.
            androidx.compose.ui.Modifier gestureModifier = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(androidx.compose.ui.Modifier.Companion, boxedId, gestureHandler);

            // The selected item is drawn above its neighbours
            float zIndex = isSelected ? 1.0F : 0.0F;
            ZIndexElement zIndexElement = new ZIndexElement(zIndex);
            composer.startReplaceGroup(1412488939);
            // The offset callback is rebuilt only when isSelected flips; expandedState is captured
            // at that point and is not a key.
            boolean selectionChanged = composer.changed(isSelected);
            Object obj2 = composer.rememberedValue();
            if (selectionChanged || obj2 == empty) {
                obj2 = new OffsetModifier(this.expandedState, isSelected);
                composer.updateRememberedValue(obj2);
            }
            kotlin.jvm.functions.Function1 offset = (kotlin.jvm.functions.Function1) obj2;
            composer.endReplaceGroup();
            // The gesture modifier comes after the offset in the chain, so pointer input follows
            // the row's offset position.
            androidx.compose.ui.Modifier itemModifier = androidx.compose.foundation.layout.OffsetKt.offset(zIndexElement, offset).then(gestureModifier);
            long entryId = entry.item.id;
            composer.startReplaceGroup(1412500976);
            kotlin.jvm.functions.Function1 onItemKey = this.onItemKey;
            // The remove action is rebuilt when onItemKey or the entry changes; changed compares
            // the entry with equals.
            boolean actionChanged = composer.changed(onItemKey) | composer.changed(entry);
            Object obj3 = composer.rememberedValue();
            if (actionChanged || obj3 == empty) {
                obj3 = new ActionInvoker(onItemKey, entry, 0);
                composer.updateRememberedValue(obj3);
            }
            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) obj3;
            composer.endReplaceGroup();
            // SwipeToRemoveRow gets the same entry's id and the remove action, plus a content
            // lambda under a fixed key that carries the entry, elevation, selection flag and
            // onClick.
            app.common.CommonComposables.SwipeToRemoveRow(itemModifier, entryId, action, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(168116424, true, new SwipeableFeedItem(entry, this.elevation, isSelected, this.onClick), composer, 54), composer, 3072);
            // Closes the group opened after the entry lookup; the skip path opens none.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
