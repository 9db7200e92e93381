/*
 * Immutable pair of an ImageVector icon and its content description, compared by value. equals
 * matches both fields with Intrinsics.areEqual, and hashCode and toString combine the same two
 * fields.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerScaleToggleAction {
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String contentDescription;

    public PlayerScaleToggleAction(androidx.compose.ui.graphics.vector.ImageVector icon, String contentDescription) {
        this.icon = icon;
        this.contentDescription = contentDescription;
    }

    public final String getContentDescription() {
        return this.contentDescription;
    }

    public final androidx.compose.ui.graphics.vector.ImageVector getIcon() {
        return this.icon;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlayerScaleToggleAction)) {
            return false;
        }
        PlayerScaleToggleAction playerScaleToggleAction = (PlayerScaleToggleAction) object;
        if (!Intrinsics.areEqual(this.icon, playerScaleToggleAction.icon)) {
            return false;
        }
        if (Intrinsics.areEqual(this.contentDescription, playerScaleToggleAction.contentDescription)) {
            return true;
        }
        return false;
    }

    /**
     * Both fields must be non-null here, since hashCode is called on each. Example: an icon hash
     * of 5 and a description hash of 2 give 5 * 31 + 2 = 157, and int overflow simply wraps.
     */
    public final int hashCode() {
        int hashCode = this.icon.hashCode();
        return (hashCode * 31) + this.contentDescription.hashCode();
    }

    public final String toString() {
        return "PlayerScaleToggleAction(icon=" + this.icon + ", contentDescription=" + this.contentDescription + ")";
    }
}
