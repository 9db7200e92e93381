/*
 * Fills a LazyColumn with the home list: applied to a LazyListScope, it registers one lazy item
 * per element of items, with a key function, a content-type function and a LazyItemContent that
 * composes each row. The callbacks and state it was built with go unchanged into that
 * LazyItemContent, so this class only wires them into the lazy list.
 */
package app.feed.ui;

import app.database.DispatchFunction;
import androidx.compose.foundation.lazy.LazyListScope;
import app.favorite.ListState;
import androidx.compose.runtime.internal.ComposableLambda;
import app.ui.MappingLambda;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class LazyListBuilder implements Function1 {
    public final List items;
    public final Function0 onSubscribe;
    public final Function0 onRecommend;
    public final Function0 onAdd;
    public final Function0 onImport;
    public final ListState state;
    public final Long selectedId;
    public final Function1 onSelect;
    public final Function0 onRefresh;
    public final Long currentId;
    public final Function1 onCurrentChange;
    public final Function0 onDelete;
    public final Function1 onEdit;
    public final Function1 onOpen;
    public final Function0 onShare;
    public final Function1 onFilter;
    public final Function1 onLoadMore;

    public LazyListBuilder(List items, Function0 onSubscribe, Function0 onRecommend, Function0 onAdd, Function0 onImport, ListState state, Long selectedId, Function1 onSelect, Function0 onRefresh, Long currentId, Function1 onCurrentChange, Function0 onDelete, Function1 onEdit, Function1 onOpen, Function0 onShare, Function1 onFilter, Function1 onLoadMore) {
        this.items = items;
        this.onSubscribe = onSubscribe;
        this.onRecommend = onRecommend;
        this.onAdd = onAdd;
        this.onImport = onImport;
        this.state = state;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.currentId = currentId;
        this.onCurrentChange = onCurrentChange;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onOpen = onOpen;
        this.onShare = onShare;
        this.onFilter = onFilter;
        this.onLoadMore = onLoadMore;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        LazyListScope lazyListScope = (LazyListScope) scope;
        // Throws if the scope is null, before anything is registered.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        MappingLambda mappingLambda = new MappingLambda(29);
        // Kind 0 maps a HomeItem to its Kotlin class; wrapped with the list, it fills the
        // content-type slot below.
        SemanticsLambda semanticsLambda = new SemanticsLambda(0);
        List<HomeItem> list = this.items;
        // The count is read once here; LazyItemContent later reads the same list by index, so the
        // list must not shrink before those rows are composed.
        int size = list.size();
        DispatchFunction keyFunction = new DispatchFunction(mappingLambda, 23, list);
        DispatchFunction contentTypeFunction = new DispatchFunction(semanticsLambda, 24, list);
        LazyItemContent lazyItemContent = new LazyItemContent(list, this.onSubscribe, this.onRecommend, this.onAdd, this.onImport, this.state, this.selectedId, this.onSelect, this.onRefresh, this.currentId, this.onCurrentChange, this.onDelete, this.onEdit, this.onOpen, this.onShare, this.onFilter, this.onLoadMore);
        // Wraps the row content in ComposableLambdaImpl with a fixed key and the tracked flag set
        // to true; a fresh LazyItemContent and wrapper are built on every call of this builder.
        lazyListScope.items(size, keyFunction, contentTypeFunction, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, lazyItemContent));
        return Unit.INSTANCE;
    }
}
