/*
 * Binds an RSS item to a one-argument callback so it can be used as a no-argument function:
 * invoking it passes the stored item to callback and returns Unit.
 */
package app.reader;

import app.sync3.RssItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final RssItem item;

    public ActionCallback(Function1 callback, RssItem item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every case, the default included, makes the same call, so any kind value ends in
        // callback.invoke(item).
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.item);
                break;
            case 1:
                this.callback.invoke(this.item);
                break;
            case 2:
                this.callback.invoke(this.item);
                break;
            case 3:
                this.callback.invoke(this.item);
                break;
            default:
                this.callback.invoke(this.item);
                break;
        }
        return Unit.INSTANCE;
    }
}
