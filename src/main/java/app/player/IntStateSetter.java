/*
 * Size-change callback that stores the height from an IntSize into an integer MutableState. All
 * three variants run identical code. With onlyOnce true, writes happen only while the stored value
 * is 0, so the first nonzero height sticks; with false, every call overwrites it.
 */
package app.player;

public final class IntStateSetter implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final boolean onlyOnce;
    public final androidx.compose.runtime.MutableState heightState;

    public IntStateSetter(boolean z, androidx.compose.runtime.MutableState mutableState, int i) {
        this.variant = i;
        this.onlyOnce = z;
        this.heightState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        androidx.compose.ui.unit.IntSize size = (androidx.compose.ui.unit.IntSize) obj;
        switch (i) {
            case 0:
                long j = app.compose.JvmBridges.unboxIntSize(size);
                androidx.compose.runtime.MutableState mutableState = this.heightState;
                // The low 32 bits of the packed size are the height. Example: width 1080, height
                // 200 yields 200. With onlyOnce true and 200 already stored, a later 240 is
                // ignored. A stored 0 keeps accepting writes.
                if (((Number) mutableState.getValue()).intValue() == 0 || !this.onlyOnce) {
                    mutableState.setValue(Integer.valueOf((int) (j & 4294967295L)));
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                long j2 = app.compose.JvmBridges.unboxIntSize(size);
                androidx.compose.runtime.MutableState mutableState2 = this.heightState;
                if (((Number) mutableState2.getValue()).intValue() == 0 || !this.onlyOnce) {
                    mutableState2.setValue(Integer.valueOf((int) (j2 & 4294967295L)));
                }
                return kotlin.Unit.INSTANCE;
            default:
                long j3 = app.compose.JvmBridges.unboxIntSize(size);
                androidx.compose.runtime.MutableState mutableState3 = this.heightState;
                if (((Number) mutableState3.getValue()).intValue() == 0 || !this.onlyOnce) {
                    mutableState3.setValue(Integer.valueOf((int) (j3 & 4294967295L)));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
