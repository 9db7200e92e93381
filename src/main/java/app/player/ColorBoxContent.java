/*
 * Compose content lambda that draws ScreenUtils.PostDetailScreen from the seven values captured at
 * construction. When it is called with a Composer and an int, it renders that screen and returns
 * Unit; the int is only checked to be a non-null Integer.
 */
package app.player;

import androidx.compose.ui.Modifier;
import app.favorite.BiliViewModelFactory;
import app.favorite.ResourceViewModel;
import app.ui3.ScreenUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorBoxContent implements Function2 {
    public final ResourceViewModel $resourceViewModel;
    public final BiliViewModelFactory $viewModel;
    public final long $index;
    public final Modifier $modifier;
    public final Function0 $onRemove;
    public final long $value;
    public final long $volume;

    public ColorBoxContent(long index, long value, long volume, BiliViewModelFactory viewModel, Function0 onRemove, Modifier modifier, ResourceViewModel resourceViewModel, int changed) {
        this.$index = index;
        this.$value = value;
        this.$volume = volume;
        this.$viewModel = viewModel;
        this.$onRemove = onRemove;
        this.$modifier = modifier;
        this.$resourceViewModel = resourceViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from updateChangedFlags(1) and not from any stored value, so every call
        // hands PostDetailScreen the same flags.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments follow the constructor's order (index, value, volume, viewModel, onRemove,
        // modifier, resourceViewModel), with the composer and flags last, as Compose functions
        // expect.
        ScreenUtils.PostDetailScreen(this.$index, this.$value, this.$volume, this.$viewModel, this.$onRemove, this.$modifier, this.$resourceViewModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
