/*
 * One Function1 class that serves three call sites chosen by id, so its four fields are typed
 * Object or State and cast in each branch. Id 0 fills in the semantics of the video player, id 1
 * returns a LoginWebViewDisposer over four MutableStates for a DisposableEffect, and any other id
 * registers three navigation routes on a NavGraphBuilder. The caller must pass values of the types
 * each branch casts to, or invoking the lambda throws ClassCastException.
 */
package app.player;

import android.content.Context;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.favorite.BiliViewModelFactory;
import app.douyin.LoginWebViewDisposer;
import app.feed.ui2.ComposeUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContent2 implements Function1 {
    public final Object $element;
    public final int $id;
    public final Object $item;
    public final State $position;
    public final Object $state;

    public ScreenContent2(Object state, Object element, State position, Object item, int id) {
        this.$id = id;
        this.$state = state;
        this.$element = element;
        this.$position = position;
        this.$item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        BiliViewModelFactory viewModel;
        Context context;
        androidx.navigation.NavHostController navController;
        switch (this.$id) {
            case 0:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, "视频播放器");
                // The state description is chosen by priority: the $state flag wins, then a
                // non-null string in $element, then the $position flag, then getBooleanState of
                // $item; if none applies, the initial string stays. Example: with $state false,
                // $element non-null and $position true, the $element branch's description is used,
                // because it is checked first.
                String str = "已暂停";
                if (((Boolean) ((MutableState) this.$state).getValue()).booleanValue()) {
                    str = "缓冲中";
                } else if (((String) ((MutableState) this.$element).getValue()) != null) {
                    str = "播放错误";
                } else if (((Boolean) ((MutableState) this.$position).getValue()).booleanValue()) {
                    str = "播放中";
                } else if (ComposeUiKt.getBooleanState((MutableState) this.$item)) {
                    str = "已播放完成";
                }
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setStateDescription(semantics, str);
                return Unit.INSTANCE;
            case 1:
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                return new LoginWebViewDisposer((MutableState) this.$state, (MutableState) this.$element, (MutableState) this.$position, (MutableState) this.$item);
            default:
                androidx.navigation.NavGraphBuilder navBuilder = (androidx.navigation.NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter(navBuilder, "$this$NavHost");
                viewModel = (BiliViewModelFactory) this.$state;
                context = (Context) this.$element;
                navController = (androidx.navigation.NavHostController) this.$item;
                // The feed route receives the $position State, while the comment and reply routes
                // receive the NavHostController held in $item. The segments in braces are
                // navigation arguments filled from the route when it is navigated to.
                ContentBuildLambda feedContent = new ContentBuildLambda(viewModel, context, this.$position, 0);
                app.tasks.FeedHelpers.addRoute(navBuilder, "bili_feed", new androidx.compose.runtime.internal.ComposableLambdaImpl(456450666, true, feedContent));
                ContentBuildLambda commentContent = new ContentBuildLambda(viewModel, navController, context);
                app.tasks.FeedHelpers.addRoute(navBuilder, "bili_comment/{oid}/{uploaderMid}", new androidx.compose.runtime.internal.ComposableLambdaImpl(-2015781549, true, commentContent));
                ComposeRouteLambda replyContent = new ComposeRouteLambda(viewModel, 0, navController);
                app.tasks.FeedHelpers.addRoute(navBuilder, "bili_reply_detail/{oid}/{root}/{uploaderMid}", new androidx.compose.runtime.internal.ComposableLambdaImpl(-865949262, true, replyContent));
                return Unit.INSTANCE;
        }
    }
}
