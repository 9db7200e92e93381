/*
 * Immutable key compared by value. Two keys are equal when their labels match under
 * TextUtils.equals and both flags match, and hashCode mixes the same three fields so that equal
 * keys hash alike.
 */
package app.handlers;

import android.text.TextUtils;

// Value key made of a label and two flags.
public final class FlagKey {
    public final String label;
    public final boolean flagOne;
    public final boolean flagTwo;

    public FlagKey(String label, boolean flagOne, boolean flagTwo) {
        this.label = label;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // TextUtils.equals treats two null labels as equal, so a key with a null label still
        // compares correctly.
        if (other != null && other.getClass() == FlagKey.class) {
            FlagKey that = (FlagKey) other;
            return TextUtils.equals(this.label, that.label)
                    && this.flagOne == that.flagOne
                    && this.flagTwo == that.flagTwo;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses 1231 for true and 1237 for false, the values Boolean.hashCode returns, and
        // multiplies by 31 between fields.
        return (((app.common.SharedOutlines.hashNullable(31, 31, this.label) + (this.flagOne ? 1231 : 1237)) * 31) + (this.flagTwo ? 1231 : 1237));
    }
}
