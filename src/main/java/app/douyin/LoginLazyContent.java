/*
 * Fills the Douyin feed LazyColumn from a DouyinFeedUiState. A header row built by
 * LoginItemContent always comes first. When not logged in, an AccountPanel row with onRetry
 * follows. When logged in with no state items, a WatchContentSlot placeholder follows. Otherwise
 * there is one FeedItemContent row per entry of the items field, then a ComposeLambdaSwitch footer
 * wired to onSubmit. The callbacks and states stored here are only handed on to those row
 * builders.
 */
package app.douyin;

import androidx.compose.runtime.MutableState;
import app.database.DispatchFunction;
import app.favorite.DouyinFeedUiState;
import app.ui.ItemContentFactory;
import app.ui.WatchContentSlot;
import app.ui2.AccountPanel;
import app.ui2.ComposeLambdaSwitch;
import app.ui2.MultiCaseFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Used as the LazyColumn content block; invoke runs on each rebuild of the list contents.
 */
public final class LoginLazyContent implements Function1 {
    public final float cornerRadius;
    /**
     * Source of the feed rows; its size sets the row count.
     */
    public final List items;
    public final Function2 itemContent;
    public final androidx.compose.runtime.State actions;
    public final MutableState cookieState;
    public final MutableState loginState;
    public final Function1 onBack;
    public final Function1 onClose;
    public final Function1 onLogin;
    public final Function0 onRetry;
    public final Function0 onSelect;
    public final Function0 onSubmit;
    public final DouyinFeedUiState state;

    /**
     * Exactly one of the three branches after the header runs, chosen in the order login,
     * emptiness, then content.
     */
    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The header receives onSelect, actions and cookieState, and its enabled state is the
        // negation of actions.
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-723441234, true, new LoginItemContent(this.state, this.onSelect, this.actions, this.cookieState)));
        DouyinFeedUiState douyinFeedUiState = this.state;
        if (!douyinFeedUiState.isLoggedIn) {
            lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1069467895, true, new AccountPanel(this.cornerRadius, 1, this.onRetry)));
        } else if (douyinFeedUiState.items.isEmpty()) {
            lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-960641870, true, new WatchContentSlot(4, douyinFeedUiState)));
        } else {
            MultiCaseFunction multiCaseFunction = new MultiCaseFunction(14);
            List list = this.items;
            // The arguments are count, key, content type and row content. DispatchFunction
            // provides keys and ItemContentFactory provides content types, both read from the same
            // list.
            lazyListScope.items(list.size(), new DispatchFunction(multiCaseFunction, 10, list), new ItemContentFactory(8, list), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1091073711, true, new FeedItemContent(this.items, this.state, this.itemContent, this.onLogin, this.onBack, this.onClose, this.actions, this.cookieState, this.loginState)));
            // The footer row is added only in the non-empty logged-in case.
            lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1891438674, true, new ComposeLambdaSwitch(this.state, this.onSubmit, 3)));
        }
        return Unit.INSTANCE;
    }

    public LoginLazyContent(DouyinFeedUiState douyinFeedUiState, List list, Function0 onSelect, androidx.compose.runtime.State actions, MutableState cookieState, float cornerRadius, Function0 onRetry, Function2 itemContent, Function1 onLogin, Function1 onBack, Function1 onClose, MutableState loginState, Function0 onSubmit) {
        this.state = douyinFeedUiState;
        this.items = list;
        this.onSelect = onSelect;
        this.actions = actions;
        this.cookieState = cookieState;
        this.cornerRadius = cornerRadius;
        this.onRetry = onRetry;
        this.itemContent = itemContent;
        this.onLogin = onLogin;
        this.onBack = onBack;
        this.onClose = onClose;
        this.loginState = loginState;
        this.onSubmit = onSubmit;
    }
}
