package app.ui2;

/**
 * Writes a preset font size into the state. Both variants behave identically.
 */
public final class FontSizeUpdater implements mb.a_2 {
    public final int variant;
    public final Integer value;
    public final v0.s0_2 state;

    public FontSizeUpdater(Integer value, v0.s0_2 state, int variant) {
        this.variant = variant;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object b() {
        ya.y_2 unit = ya.y_2.a;
        int variant = this.variant;
        v0.s0_2 mutableState = this.state;
        Number number = this.value;
        switch (variant) {
            case 0:
                // A null value makes the click a no-op. The matching button in
                // FontSizeSettingContent is also disabled in that case.
                if (number != null) {
                    int size = number.intValue();
                    int noFlags = OobeScreens.NoFlags;
                    mutableState.setValue(Integer.valueOf(size));
                }
                return unit;
            default:
                if (number != null) {
                    int size2 = number.intValue();
                    int noFlags2 = OobeScreens.NoFlags;
                    mutableState.setValue(Integer.valueOf(size2));
                }
                return unit;
        }
    }
}
