package app.database;

import kotlin.Unit;

import androidx.compose.ui.unit.IntOffset;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;

import androidx.compose.foundation.pager.MeasuredPage;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose foundation lazy layout internals (placement of a measured line) that R8 merged into
 * DispatchFunction. They read internal members of the library.
 * Not in the build: moved verbatim out of DispatchFunction's switch; the caseIndex each method
 * carried is in its name. No app code builds these kinds.
 */
final class LazyLinePlacement {

    static Object kind2(Object object0, Object capturedA, Object capturedB) {
        PlacementScope scope = (PlacementScope)object0;
        ArrayList lines = (ArrayList)capturedA;
        int lineCount = lines.size();
        for(int lineIndex = 0; lineIndex < lineCount; ++lineIndex) {
            MeasuredPage measuredLine = (MeasuredPage)lines.get(lineIndex);
            List placeables = measuredLine.placeables;
            boolean isVertical = measuredLine.isVertical;
            // Integer.MIN_VALUE marks a line that has not been positioned yet, so drawing
            // it is rejected.
            if(measuredLine.mainAxisLayoutSize == Integer.MIN_VALUE) {
                throw new IllegalArgumentException("position() should be called first");
            }
            int placeableCount = placeables.size();
            for(int placeableIndex = 0; placeableIndex < placeableCount; ++placeableIndex) {
                Placeable placeable = (Placeable)placeables.get(placeableIndex);
                int[] offsets = measuredLine.placeableOffsets;
                // Offsets are stored as flat x,y pairs, so placeable i reads entries 2i
                // and 2i+1.
                int offsetIndex = placeableIndex * 2;
                long offset = app.common.CommonComposables.packInts(offsets[offsetIndex], offsets[offsetIndex + 1]);
                // Mirror the main-axis coordinate when the layout is reversed
                if(measuredLine.reverseLayout) {
                    // Only the main-axis coordinate is mirrored: y when vertical, x
                    // otherwise. For example, layout size 100, offset 10 and size 20 give
                    // 100 - 10 - 20 = 70.
                    offset = app.common.CommonComposables.packInts(isVertical ? (int)(offset >> 32)
                            : measuredLine.mainAxisLayoutSize - (int)(offset >> 32) - (isVertical ? placeable.getHeight() : placeable.getWidth()),
                            isVertical ? measuredLine.mainAxisLayoutSize - (int)(offset & 0xffffffffL) - (isVertical ? placeable.getHeight() : placeable.getWidth())
                            : (int)(offset & 0xffffffffL));
                }
                // visualOffset is added after mirroring, so it is never mirrored itself.
                long position = IntOffset.plus-qkQi6aY(offset, measuredLine.visualOffset);
                // Vertical lines are placed at absolute positions and horizontal ones
                // relatively.
                if(isVertical) {
                    PlacementScope.placeWithLayer$default(scope, placeable, position);
                }
                else {
                    PlacementScope.placeRelativeWithLayer$default(scope, placeable, position);
                }
            }
        }
        ((MutableState)capturedB).getValue();
        return Unit.INSTANCE;
    }
}
