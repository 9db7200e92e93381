/*
 * Holds up to five captured arguments and, when Compose invokes it with a composer and changed
 * flags, forwards them to one of four composable functions chosen by branch. Each call gets
 * updateChangedFlags(1) as its changed value rather than the incoming flags. The arguments are
 * cast only at call time, so their runtime types must match the chosen function's parameters.
 */
package app.ui2;

import components.Components;
import kotlin.Unit;
import app.ui4.ArticleDetailKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.favorite.SearchViewModel;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.sync3.RssChannel;
import app.ui.screen.UiHelpers;

public final class DispatchLambda implements Function2 {
    public final int branch;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    /**
     * General constructor: branches 0 to 2 each select their own function, and any other value
     * falls through to TopBar.
     */
    public DispatchLambda(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int flags, int branch) {
        this.branch = branch;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int branch = this.branch;
        Object result = Unit.INSTANCE;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (branch) {
            case 0:
                app.common.CommonComposables.b((Function0) arg1, (Function0) arg2, (Function0) arg3, (Function0) arg4, (Function0) this.arg5, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            case 1:
                // SimpleTitleCard receives arg3 to arg5 as boxed Longs, so a null here reaches the
                // callee as null.
                ArticleDetailKt.SimpleTitleCard((String) arg1, (String) arg2, (Long) arg3, (Long) arg4, (Long) this.arg5, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            case 2:
                // SearchBar takes arg2 first and arg1 second; the dedicated branch-2 constructor
                // stores its parameters to match this order.
                Components.SearchBar((SearchViewModel) arg2, (Function0) arg1, (Function2) arg3, (Function1) arg4, (Modifier) this.arg5, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            default:
                // TopBar takes arg5, the RssChannel, as its first argument, followed by arg1 to
                // arg4.
                UiHelpers.TopBar((RssChannel) this.arg5, (Function0) arg1, (Function0) arg2, (Function0) arg3, (Function0) arg4, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
        }
    }

    /**
     * Fixes branch to 2, so invoke always calls SearchBar with these typed values.
     */
    public DispatchLambda(SearchViewModel arg2, Function0 arg1, Function2 arg3, Function1 arg4, Modifier arg5, int flags) {
        this.branch = 2;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    /**
     * Fixes branch to 3, which lands in the default case and calls TopBar.
     */
    public DispatchLambda(RssChannel arg5, Function0 arg1, Function0 arg2, Function0 arg3, Function0 arg4, int flags) {
        this.branch = 3;
        this.arg5 = arg5;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }
}
