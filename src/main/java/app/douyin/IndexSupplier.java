/*
 * Returns a result chosen by kind. Kind 0 returns value clamped to at least 1, so 0 or -5 give 1
 * and 7 gives 7. Any other kind returns a new snapshot-backed mutable int state that starts at
 * value.
 */
package app.douyin;

import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.jvm.functions.Function0;

public final class IndexSupplier implements Function0 {
    public final int kind;
    public final int value;

    public IndexSupplier(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int value = this.value;
                return Integer.valueOf(value < 1 ? 1 : value);
            }
            default:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(this.value);
        }
    }
}
