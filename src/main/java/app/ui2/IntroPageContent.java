/*
 * An immutable pair of a label and an accent colour, with value-based equality, hashing and a text
 * form.
 */
package app.ui2;

public final class IntroPageContent {
    public final String label;
    public final long accentColor;

    public IntroPageContent(String label, long accentColor) {
        this.label = label;
        this.accentColor = accentColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Colours are compared through JvmBridges.colorEquals, while labels are compared with
            // String.equals.
            return (obj instanceof IntroPageContent) && this.label.equals(((IntroPageContent) obj).label) && app.compose.JvmBridges.colorEquals(this.accentColor, ((IntroPageContent) obj).accentColor);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = ((this.label.hashCode() * 31) + 1107331773) * 31;
        return Long.hashCode(this.accentColor) + (hash + 81458) * 31;
    }

    @Override
    public final String toString() {
        String color = app.compose.JvmBridges.colorToString(this.accentColor);
        // The text form also lists fixed title and badge entries that are not fields of this
        // class.
        return outline.OutlinedSteps.concat5("IntroPageContent(label=", this.label, ", title=腕上RSS, badgeText=RSS, accentColor=", color, ")");
    }
}
