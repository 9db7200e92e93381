/*
 * Sets an article's accessibility content description inside a semantics block: a fixed prefix,
 * then the item's title, then an unread suffix only when isRead is false.
 */
package app.reader;

import app.sync3.RssItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ArticleSemantics implements Function1 {

    /**
     * kind selects a switch branch, but both branches build the same text, so any value gives the
     * same description.
     */
    public final int kind;

    public final RssItem item;

    public ArticleSemantics(RssItem rssItem, int i) {
        this.kind = i;
        this.item = rssItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
        switch (i) {
            case 0:
                // checkNotNullParameter throws if the semantics scope is null, before the item is
                // read.
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                RssItem rssItem = this.item;
                StringBuilder sb = new StringBuilder("文章：");
                sb.append(rssItem.title);
                // Read items append an empty string, so the text ends at the title. An unread item
                // titled News gets the prefix, News, and then the suffix.
                sb.append(rssItem.isRead ? "" : "，未读");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, sb.toString());
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope2 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope2, "$this$semantics");
                RssItem rssItem2 = this.item;
                StringBuilder sb2 = new StringBuilder("文章：");
                sb2.append(rssItem2.title);
                sb2.append(rssItem2.isRead ? "" : "，未读");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope2, sb2.toString());
                return Unit.INSTANCE;
        }
    }
}
