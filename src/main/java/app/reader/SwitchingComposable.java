/*
 * Calls one of two composables with the same list, width, height and colour each time the runtime
 * restarts its scope. It ignores the mask passed in and reuses the stored one.
 */
package app.reader;

import app.common.CommonComposables;
import app.AppComposables;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by two composables that take the same arguments. Variant 0 calls
 * ShimmerItems, and any other value calls CommonComposables.LoadedCells.
 */
public final class SwitchingComposable implements Function2 {
    public final int variant;
    public final List items;
    public final float width;
    public final float height;
    public final long color;
    /**
     * Changed mask captured from the original call; it is reused on every restart.
     */
    public final int changedBits;

    public SwitchingComposable(List items, float width, float height, long color, int changedBits, int variant) {
        this.variant = variant;
        this.items = items;
        this.width = width;
        this.height = height;
        this.color = color;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (this.variant) {
            case 0:
                // OR-ing in 1 sets the mask's lowest bit before updateChangedFlags. Both branches
                // pass the same arguments, so adding a variant needs only another case.
                AppComposables.ShimmerItems(this.items, this.width, this.height, this.color, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            default:
                CommonComposables.LoadedCells(this.items, this.width, this.height, this.color, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
