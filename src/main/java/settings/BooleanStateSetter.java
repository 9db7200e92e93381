package settings;

/**
 * The onCheckedChange of a switch row: writes the checked value the switch reports into the row's
 * state. Kind 1 is the first-run media volume control switch, kind 2 the media guard switch
 * (OobeSettingContent builds both); each kind writes its own state.
 */
public final class BooleanStateSetter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public BooleanStateSetter(androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object checked) {
        boolean value = ((Boolean) checked).booleanValue();
        switch (this.kind) {
            case 1:
                this.state.setValue(Boolean.valueOf(value));
                break;
            default:
                this.state.setValue(Boolean.valueOf(value));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
