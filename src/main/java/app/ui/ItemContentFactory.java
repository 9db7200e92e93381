package app.ui;

import java.util.List;

/**
 * The contentType function that LazyListScope.items(list, ...) hands to items(count, key,
 * contentType, content) for a list: index -> contentType(list[index]). No call site passes its own
 * contentType, so every kind reads the item at the index and gives the default content type null.
 * kind only tells the call sites apart (0, 2, 3, 4, 5, 7, 8, 10, 11, 13).
 */
public final class ItemContentFactory implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final List items;

    public ItemContentFactory(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
