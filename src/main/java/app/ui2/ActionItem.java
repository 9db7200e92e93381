/*
 * Immutable value holding a label, an enabled flag and a click callback. Equality and hashing
 * cover all three fields, so two items match only when label, flag and callback all match.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import outline.OutlinedSteps;
import kotlin.jvm.internal.Intrinsics;

public final class ActionItem {
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * Only onClick is checked, so a null callback throws NullPointerException here, while label is
     * stored as given.
     */
    public ActionItem(String label, Function0 onClick, boolean enabled) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionItem)) {
            return false;
        }
        ActionItem actionItem = (ActionItem) other;
        return Intrinsics.areEqual(this.label, actionItem.label) && this.enabled == actionItem.enabled && Intrinsics.areEqual(this.onClick, actionItem.onClick);
    }

    /**
     * Uses the same three fields as equals, so equal items hash alike. The label hash times 31 is
     * mixed with the flag before the callback hash is added.
     */
    public final int hashCode() {
        return this.onClick.hashCode() + OutlinedSteps.hashBoolean(this.label.hashCode() * 31, 31, this.enabled);
    }

    public final String toString() {
        return "ActionItem(label=" + this.label + ", enabled=" + this.enabled + ", onClick=" + this.onClick + ')';
    }
}
