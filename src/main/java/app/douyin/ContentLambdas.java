package app.douyin;

import kotlin.jvm.functions.Function3;

/**
 * The bodies of the Douyin feed's list items that FeedComposables and ListComposables hold (the
 * feed's status page, screens.douyinFeedScreen): 0 the loading text, 1 the empty text, 2 the
 * list's title, 3 the space under the list.
 */
public final class ContentLambdas implements Function3 {
    public static final ContentLambdas feedLoading = new ContentLambdas(0);
    public static final ContentLambdas feedEmpty = new ContentLambdas(1);
    public static final ContentLambdas listLambda1 = new ContentLambdas(2);
    public static final ContentLambdas listLambda2 = new ContentLambdas(3);

    public final int kind;

    public ContentLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        switch (this.kind) {
            case 0:
                FeedStatusTextKt.StatusText("加载中...", c, 0);
                break;
            case 1:
                FeedStatusTextKt.StatusText("暂无内容", c, 0);
                break;
            case 2:
                FeedStatusTextKt.ListTitle(c, 0);
                break;
            default:
                FeedStatusTextKt.ListBottom(c, 0);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
