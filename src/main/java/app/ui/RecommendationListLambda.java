/*
 * Serves two lambdas over one list of recommendation groups. Kind 0 fills a LazyRow with one item
 * per list entry. Any other kind writes the pane title and a content description that includes the
 * group count. The receiver passed to invoke must match the kind, because each branch casts it.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;
import app.ui2.LazyItemContent;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import kotlin.Unit;

import java.util.List;

public final class RecommendationListLambda implements Function1 {
    public final int kind;
    public final List items;

    public RecommendationListLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                List list = this.items;
                int size = list.size();
                ItemContentFactory itemFactory = new ItemContentFactory(0, list);
                LazyItemContent itemContent = new LazyItemContent(1, list);
                // A null key makes the list key items by position; ItemContentFactory fills the
                // content-type slot, and LazyItemContent draws each index from the same list.
                lazyListScope.items(size, null, itemFactory, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, itemContent));
                break;
            default:
                SemanticsConfiguration semanticsScope = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                SemanticsPropertiesKt.setPaneTitle(semanticsScope, "RSS推荐页面");
                // The count is the list's size when this runs; for three groups the description
                // reads 共 3 个推荐分组.
                SemanticsPropertiesKt.setContentDescription(semanticsScope, "共 " + this.items.size() + " 个推荐分组");
                break;
        }
        return Unit.INSTANCE;
    }
}
