package app.douyin;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import app.favorite.DouyinFeedUiState;
import app.shared.SharedKt;
import app.ui2.DismissAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Renders the platform header row in the lazy list, along with its remembered click action.
 */
public final class LoginItemContent implements Function3 {
    public final DouyinFeedUiState state;
    public final Function0 onClick;
    public final androidx.compose.runtime.State checkedState;
    public final MutableState loginState;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // With bit 0 clear and bit 4 set in the changed flags, and composer.getSkipping() true, the header
        // is not rebuilt and composer.skipToGroupEnd() runs instead.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            boolean loading = state.isLoading;
            // The header is enabled only while checkedState holds false.
            boolean enabled = !((Boolean) checkedState.getValue()).booleanValue();
            composer.startReplaceGroup(-1896904976);
            Function0 clickHandler = onClick;
            boolean changed = composer.changed(clickHandler);
            Object remembered = composer.rememberedValue();
            // A new DismissAction is created only when onClick changed or the slot holds androidx.compose.runtime.Composer.Companion.getEmpty().
            // Otherwise the stored instance is reused, keeping the same identity across
            // recompositions.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new DismissAction(clickHandler, loginState, 7);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            SharedKt.PlatformHeader("抖音", loading, enabled, (Function0) remembered, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public LoginItemContent(DouyinFeedUiState douyinFeedUiState, Function0 function0, androidx.compose.runtime.State checked, MutableState mutableState) {
        this.state = douyinFeedUiState;
        this.onClick = function0;
        this.checkedState = checked;
        this.loginState = mutableState;
    }
}
