package app.reader;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The key function of a LazyColumn items(list, key = ...) call: the key of row index is the key
 * selector applied to that row's element. Kind 0 is the search results' (ScreenBuilder: the
 * RssItem's id), kind 1 the saved list's (SavedListContent: the SavedItem's item id), kind 6 the
 * feed list's (ui.controls.ScreenContentLambda).
 */
public final class ItemKeyFactory implements Function1 {
    public final Function1 keySelector;
    public final int kind;
    public final List items;

    public ItemKeyFactory(Function1 keySelector, int kind, List items) {
        this.keySelector = keySelector;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // Every kind the first commit builds (0, 1, 6) keys a row this way; the merged class's
        // other kinds are built nowhere.
        return this.keySelector.invoke(this.items.get(((Number) index).intValue()));
    }
}
