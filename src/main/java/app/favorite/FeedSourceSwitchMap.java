/*
 * Lookup table for switch statements over SourceType: the entry at a constant's ordinal gives its
 * case number, from 1 to 5.
 */
package app.favorite;

import app.source.SourceType;

public abstract class FeedSourceSwitchMap {
    public static final int[] $SwitchMap$app$source$SourceType;

    // Maps enum ordinals to the case labels of a switch over SourceType.
    static {
        // The array is sized to the current number of SourceType constants. Any ordinal that gets
        // no assignment stays 0 and matches no case.
        int[] map = new int[SourceType.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$source$SourceType = map;
    }
}
