package app.ui2;

import app.reader.SettingsMode;

/**
 * A no-argument callback whose effect depends on variant. It always returns the unit value,
 * whatever branch runs.
 */
public final class DismissAction implements kotlin.jvm.functions.Function0 {

    public final int variant;

    public final kotlin.jvm.functions.Function0 action;

    public final androidx.compose.runtime.MutableState state;

    public DismissAction(kotlin.jvm.functions.Function0 action, androidx.compose.runtime.MutableState state, int i) {
        this.variant = i;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function0 function0 = this.action;
        androidx.compose.runtime.MutableState mutableState = this.state;
        switch (i) {
            case 0:
                // The state is cleared before action runs, so action already sees the dismissed
                // state. Cases 1 to 6 do the same.
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                break;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                break;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                break;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                break;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                break;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                break;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                break;
            case 7:
                // Variant 7 changes no state. It runs action only while the state reads false.
                // The Douyin list hands it the open row's id (a Long, null when none is open).
                if (!app.feed.ui2.ComposeUiKt.readFlag(mutableState)) {
                    function0.invoke();
                    break;
                }
                break;
            default:
                kotlin.jvm.functions.Function0 function02 = function0;
                // In the default branch action may be null. In that case the state is switched to
                // SettingsMode.Advanced instead.
                if (function02 != null) {
                    function02.invoke();
                    break;
                } else {
                    mutableState.setValue(SettingsMode.Advanced);
                    break;
                }
        }
        return unit;
    }
}
