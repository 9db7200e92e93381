package app.ui.controls;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A change callback that writes what it receives into a remembered state, picked by kind. Kind 12
 * is the Douyin cookie login's text field (DouyinLoginContent): each edit becomes the cookie the
 * login effect is keyed on. Kinds 19 to 22 are the saved scroll position's setters (PauseObserver,
 * ScrollToTopEffect): the odd kinds keep the position, the even ones the time it was saved.
 */
public final class StateUpdateCallback implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateUpdateCallback(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 12:
                this.state.setValue((String) value);
                return Unit.INSTANCE;
            case 19:
            case 21:
                this.state.setValue(((Number) value).floatValue());
                return Unit.INSTANCE;
            case 20:
            case 22:
                this.state.setValue(((Number) value).longValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateUpdateCallback kind " + this.kind + " is not written");
        }
    }
}
