package app.player;

/**
 * All three variants behave the same. Each one writes the low 32 bits of the measured size into
 * heightState.
 */
public final class IntStateSetter implements mb.c_2 {
    public final int variant;
    public final boolean onlyOnce;
    public final v0.s0_2 heightState;

    public IntStateSetter(boolean z, v0.s0_2 mutableState, int i) {
        this.variant = i;
        this.onlyOnce = z;
        this.heightState = mutableState;
    }

    @Override
    public final Object a(Object obj) {
        int i = this.variant;
        a3.j_2 size = (a3.j_2) obj;
        switch (i) {
            case 0:
                long j = size.a;
                v0.s0_2 mutableState = this.heightState;
                // With onlyOnce set, the state is written only while it still holds 0. A measured
                // value of 0 therefore leaves it open for the next measurement.
                if (((Number) mutableState.getValue()).intValue() == 0 || !this.onlyOnce) {
                    // Keeps the low 32 bits of the packed size. Example: for (1080L << 32) | 1920
                    // the stored value is 1920.
                    mutableState.setValue(Integer.valueOf((int) (j & 4294967295L)));
                }
                return ya.y_2.a;
            case 1:
                long j2 = size.a;
                v0.s0_2 mutableState2 = this.heightState;
                if (((Number) mutableState2.getValue()).intValue() == 0 || !this.onlyOnce) {
                    mutableState2.setValue(Integer.valueOf((int) (j2 & 4294967295L)));
                }
                return ya.y_2.a;
            default:
                long j3 = size.a;
                v0.s0_2 mutableState3 = this.heightState;
                if (((Number) mutableState3.getValue()).intValue() == 0 || !this.onlyOnce) {
                    mutableState3.setValue(Integer.valueOf((int) (j3 & 4294967295L)));
                }
                return ya.y_2.a;
        }
    }
}
