/*
 * A no-argument Kotlin function that performs one action on one MutableState, chosen by the int
 * kind given at construction. Most kinds write a constant, flip a Boolean, step a number or
 * advance a three-value enum, and return Unit. Kinds 21 to 24, 27 and 28 instead read the state
 * and return it as a Float or Long. The cast in each kind fixes what the state must hold, and a
 * value of another type makes the call throw. Any kind outside 0 to 28 sets SettingsMode.Main.
 */
package app.ui2;

import app.douyin.TitleSizeMode;
import app.hints.IntegerPrefs;
import app.player.PlayerScaleMode;
import app.reader.SettingsMode;
import app.screens.PanelSize;

public final class StateToggle implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState stateHolder;

    public StateToggle(androidx.compose.runtime.MutableState stateHolder, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState mutableState = this.stateHolder;
        switch (this.kind) {
            // Kinds 0, 1, 5, 9, 12 to 15, 17, 19 and 25 all store false; kinds 10, 11, 18 and 26
            // store true.
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2: {
                int pageCount = OobeScreens.STABILITY;
                // Flips a Boolean state: true becomes false and false becomes true. A null value
                // throws when unboxed; kind 7 behaves the same way.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            }
            case 3: {
                int pageCount = OobeScreens.STABILITY;
                // Kinds 3 and 4 step the Integer by -1 and +1 through IntegerPrefs.adjust, which
                // decides any limits, and store the result as returned.
                mutableState.setValue(IntegerPrefs.adjust((Integer) mutableState.getValue(), -1));
                return unit;
            }
            case 4: {
                int pageCount = OobeScreens.STABILITY;
                mutableState.setValue(IntegerPrefs.adjust((Integer) mutableState.getValue(), 1));
                return unit;
            }
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6: {
                // Switches to the next size mode
                int ordinal = ((PlayerScaleMode) mutableState.getValue()).ordinal();
                // The cycle maps ordinal 0 to Expanded, 1 to Shrunk and 2 to Standard. A constant
                // with ordinal 3 or more throws NoWhenBranchMatchedException.
                PlayerScaleMode next;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        next = PlayerScaleMode.Standard;
                    } else {
                        next = PlayerScaleMode.Shrunk;
                    }
                } else {
                    next = PlayerScaleMode.Expanded;
                }
                mutableState.setValue(next);
                return unit;
            }
            case 7:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 8: {
                // The same ordinal mapping as kind 6, applied to TitleSizeMode; kind 20 does the
                // same for PanelSize.
                int ordinal = ((TitleSizeMode) mutableState.getValue()).ordinal();
                TitleSizeMode next;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        next = TitleSizeMode.Standard;
                    } else {
                        next = TitleSizeMode.Shrunk;
                    }
                } else {
                    next = TitleSizeMode.Expanded;
                }
                mutableState.setValue(next);
                return unit;
            }
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                // Adds one to any Number and stores an Integer; Integer.MAX_VALUE wraps to
                // Integer.MIN_VALUE.
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                return unit;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 18:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 20: {
                int ordinal = ((PanelSize) mutableState.getValue()).ordinal();
                PanelSize next;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        next = PanelSize.Standard;
                    } else {
                        next = PanelSize.Shrunk;
                    }
                } else {
                    next = PanelSize.Expanded;
                }
                mutableState.setValue(next);
                return unit;
            }
            case 21:
                // These read-only kinds leave the state unchanged. For a state holding 7, kinds
                // 21, 23 and 27 return 7.0f and kinds 22, 24 and 28 return 7L. A stored 2.9 read
                // as a Long becomes 2.
                return Float.valueOf(((Number) mutableState.getValue()).floatValue());
            case 22:
                return Long.valueOf(((Number) mutableState.getValue()).longValue());
            case 23:
                return Float.valueOf(((Number) mutableState.getValue()).floatValue());
            case 24:
                return Long.valueOf(((Number) mutableState.getValue()).longValue());
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 27:
                return Float.valueOf(((Number) mutableState.getValue()).floatValue());
            case 28:
                return Long.valueOf(((Number) mutableState.getValue()).longValue());
            default:
                // Any kind not listed resets the state to SettingsMode.Main.
                mutableState.setValue(SettingsMode.Main);
                return unit;
        }
    }
}
