package app.ui2;

/**
 * Holds the arguments for OobeScreens.IntroPage. The flags constructor argument is dropped.
 */
public final class StatusRowContent implements kotlin.jvm.functions.Function2 {

    public final IntroPageContent state;

    public final boolean enabled;

    public final boolean selected;

    public final androidx.compose.ui.Modifier modifier;

    public StatusRowContent(IntroPageContent state, boolean enabled, boolean selected, androidx.compose.ui.Modifier modifier, int flags) {
        this.state = state;
        this.enabled = enabled;
        this.selected = selected;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The flag passed on is always updateChangedFlags(1), whatever obj2 holds.
        OobeScreens.IntroPage(this.state, this.enabled, this.selected, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
