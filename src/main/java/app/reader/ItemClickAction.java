package app.reader;

import app.sync3.RssItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A feed row's action bound to its item: PlaylistRowItem builds one per action (0 open, 1 actions,
 * 2 save, 3 delete) and each hands the row's item to its handler.
 */
public final class ItemClickAction implements Function0 {
    public final Function1 handler;
    public final RssItem item;
    public final int kind;

    public ItemClickAction(Function1 handler, RssItem item, int kind) {
        this.handler = handler;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.handler.invoke(this.item);
        return Unit.INSTANCE;
    }
}
