/*
 * A Function0 callback that, when invoked, writes its stored Integer into the MutableState it
 * holds. FontSizeSettingContent builds one for each stepper button and caches it in the
 * composition.
 */
package app.ui2;

public final class FontSizeUpdater implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Integer value;
    public final androidx.compose.runtime.MutableState state;

    public FontSizeUpdater(Integer value, androidx.compose.runtime.MutableState state, int variant) {
        this.variant = variant;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int variant = this.variant;
        androidx.compose.runtime.MutableState mutableState = this.state;
        Number number = this.value;
        switch (variant) {
            case 0:
                // A null value makes the call do nothing, which matches the disabled button that
                // holds it.
                if (number != null) {
                    int size = number.intValue();
                    int noFlags = OobeScreens.STABILITY;
                    mutableState.setValue(Integer.valueOf(size));
                }
                return unit;
            default:
                if (number != null) {
                    int size2 = number.intValue();
                    int noFlags2 = OobeScreens.STABILITY;
                    mutableState.setValue(Integer.valueOf(size2));
                }
                return unit;
        }
    }
}
