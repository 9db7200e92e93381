package app.reader;

import app.sync3.RssItem;
import mb.Function1;
import nb.Intrinsics;
import ya.Unit;

/**
 * Both kinds build the same description; kind is stored but never changes the result.
 */
public final class ArticleSemantics implements Function1 {

    public final int kind;

    public final RssItem item;

    public ArticleSemantics(RssItem rssItem, int i) {
        this.kind = i;
        this.item = rssItem;
    }

    @Override // mb.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        m2.j_2 semanticsScope = (m2.j_2) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                RssItem rssItem = this.item;
                // For title "Hello", an unread item gives "文章：Hello，未读" and a read item gives
                // "文章：Hello".
                StringBuilder sb = new StringBuilder("文章：");
                sb.append(rssItem.title);
                sb.append(rssItem.isRead ? "" : "，未读");
                m2.t_2.e(semanticsScope, sb.toString());
                return Unit.INSTANCE;
            default:
                m2.j_2 semanticsScope2 = (m2.j_2) obj;
                Intrinsics.checkNotNullParameter(semanticsScope2, "$this$semantics");
                RssItem rssItem2 = this.item;
                StringBuilder sb2 = new StringBuilder("文章：");
                sb2.append(rssItem2.title);
                sb2.append(rssItem2.isRead ? "" : "，未读");
                m2.t_2.e(semanticsScope2, sb2.toString());
                return Unit.INSTANCE;
        }
    }
}
