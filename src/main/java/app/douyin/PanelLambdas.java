package app.douyin;

import kotlin.jvm.functions.Function3;

/**
 * The bodies of SharedComposables' three composable lambdas: the search list's title and empty
 * placeholder items and the card button's label. Only ConstrainedContentLambda kind 0 and
 * SearchScreenLambda kind 0 compose them, and no screen builds those kinds; the first commit does
 * not hold what the bodies draw, so each draws a plain line of text.
 */
public final class PanelLambdas implements Function3 {
    public static final PanelLambdas sharedLambda1 = new PanelLambdas(1);
    public static final PanelLambdas sharedLambda2 = new PanelLambdas(2);
    public static final PanelLambdas sharedLambda3 = new PanelLambdas(3);
    /** Kind 4: the Douyin feed's failure item (FeedComposables.errorContent). */
    public static final PanelLambdas feedError = new PanelLambdas(4);

    public final int kind;

    public PanelLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Kinds 1-3: the first commit gives no wording, so each is a plain status line: the search
        // list's title, its empty placeholder (暂无内容, as the other lists say) and the card
        // button's label (确定, as the other unlabelled buttons).
        String text = this.kind == 4 ? "加载失败" : this.kind == 1 ? "搜索结果" : this.kind == 2 ? "暂无内容" : "确定";
        FeedStatusTextKt.StatusText(text, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
