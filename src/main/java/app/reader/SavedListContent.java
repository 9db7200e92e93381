/*
 * Builds the contents of a saved-items LazyColumn. It always adds a header item keyed
 * "saved_header". When showEmptyState is on and the snapshot list is empty, it adds a single
 * "saved_empty" item. Otherwise it adds one row per list entry, whose keys, content types and
 * bodies come from ItemKeyFactory, ItemContentFactory and SummaryListItem. The states, list state,
 * coroutine scope and callbacks are handed on to SummaryListItem unchanged.
 */
package app.reader;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import app.screens.WatchSurfaceContent;
import app.ui.ItemContentFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class SavedListContent implements Function1 {
    /**
     * Has effect only together with an empty list; with it off, an empty list yields no rows after
     * the header.
     */
    public final boolean showEmptyState;
    public final SnapshotStateList items;
    public final String headerTitle;
    public final String emptyTitle;
    public final Function1 headerContent;
    public final LazyListState listState;
    public final CoroutineScope coroutineScope;
    public final Function1 itemContent;
    public final MutableState headerState;
    public final MutableState itemState;
    public final MutableState selectedState;
    public final MutableState expandedState;
    public final float spacing;
    public final Function1 footerContent;

    public SavedListContent(boolean showEmptyState, SnapshotStateList items, String headerTitle, String emptyTitle, Function1 headerContent, LazyListState listState, CoroutineScope coroutineScope, Function1 itemContent, MutableState headerState, MutableState itemState, MutableState selectedState, MutableState expandedState, float spacing, Function1 footerContent) {
        this.showEmptyState = showEmptyState;
        this.items = items;
        this.headerTitle = headerTitle;
        this.emptyTitle = emptyTitle;
        this.headerContent = headerContent;
        this.listState = listState;
        this.coroutineScope = coroutineScope;
        this.itemContent = itemContent;
        this.headerState = headerState;
        this.itemState = itemState;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
        this.spacing = spacing;
        this.footerContent = footerContent;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyColumn = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        WatchSurfaceContent watchSurfaceContent = new WatchSurfaceContent(this.headerTitle, 1);
        // The fixed string key keeps the header's item identity stable as the list changes, and
        // the int given to ComposableLambdaImpl is its fixed composition key.
        lazyColumn.item("saved_header", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1299892682, true, watchSurfaceContent));
        boolean z = this.showEmptyState;
        SnapshotStateList itemList = this.items;
        // Example: showEmptyState true with 0 items gives the header plus the empty item.
        // showEmptyState false with 0 items takes the else branch with size 0, so only the header
        // shows. 3 items give the header plus 3 rows either way.
        if (z && itemList.isEmpty()) {
            WatchSurfaceContent watchSurfaceContent2 = new WatchSurfaceContent(this.emptyTitle, 2);
            lazyColumn.item("saved_empty", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1091196177, true, watchSurfaceContent2));
        } else {
            SemanticsDescriber2 semanticsDescriber2 = new SemanticsDescriber2(12);
            // The count is read once here, while the key and type factories keep the list itself,
            // and the LazyColumn calls them with an index.
            int size = itemList.size();
            ItemKeyFactory itemKeyFactory = new ItemKeyFactory(semanticsDescriber2, 1, itemList);
            // This fills the contentType slot of items(), so Compose reuses a row's composition
            // only for entries of the same type.
            ItemContentFactory itemContentFactory = new ItemContentFactory(13, itemList);
            SummaryListItem summaryListItem = new SummaryListItem(itemList, this.headerContent, this.listState, this.coroutineScope, this.itemContent, this.headerState, itemList, this.itemState, this.selectedState, this.expandedState, this.spacing, this.footerContent);
            lazyColumn.items(size, itemKeyFactory, itemContentFactory, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, summaryListItem));
        }
        return Unit.INSTANCE;
    }
}
