/*
 * Immutable prompt preset with a numeric index, a label and a prompt text. equals, hashCode and
 * toString all use all three fields.
 */
package app.favorite;

import app.common.SharedOutlines;

public final class Preset {
    public final int index;
    public final String label;
    public final String prompt;

    public Preset(int index, String label, String prompt) {
        this.index=index;
        this.label=label;
        this.prompt=prompt;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The index is compared by value, and label and prompt by content.
        return object instanceof Preset
                && this.index == ((Preset) object).index
                && this.label.equals(((Preset) object).label)
                && this.prompt.equals(((Preset) object).prompt);
    }

    public int hashCode() {
        // hashNullable folds the label into index times 31, and the prompt's hash is then added
        // last.
        return SharedOutlines.hashNullable(Integer.hashCode(this.index) * 31, 31, this.label) + this.prompt.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Preset(index=");
        builder.append(this.index);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", prompt=");
        // appendAndClose appends the prompt and the closing parenthesis, and returns the finished
        // string.
        return SharedOutlines.appendAndClose(builder, this.prompt, ")");
    }
}
