package app.hints;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The playback start volume limit, in percent: the settings and first-run screens show it, step it
 * with their -/+ chips and store it (-1 for none). Null means no limit.
 */
public final class IntegerPrefs {
    /** The selectable limits, lowest first; stepping above the last one turns the limit off. */
    public static final ArrayList options = new ArrayList(Arrays.asList(10, 20, 30, 40, 50, 60, 70, 80, 90));

    /** The label of a stored value: "不限" for no limit, else the percentage. */
    public static String format(Integer value) {
        return value == null ? "不限" : value + "%";
    }

    /** A stored value as an option: null (or not above 0) is no limit, others snap to the nearest option. */
    public static Integer normalize(Integer value) {
        if (value == null || value.intValue() <= 0) {
            return null;
        }
        Integer best = (Integer) options.get(0);
        for (Object option : options) {
            if (Math.abs((Integer) option - value) < Math.abs(best - value)) {
                best = (Integer) option;
            }
        }
        return best;
    }

    /** The option delta steps away from current; no limit sits above the last option. */
    public static Integer adjust(Integer current, int delta) {
        Integer normalized = normalize(current);
        int index = (normalized == null ? options.size() : options.indexOf(normalized)) + delta;
        index = Math.max(0, Math.min(options.size(), index));
        return index == options.size() ? null : (Integer) options.get(index);
    }
}
