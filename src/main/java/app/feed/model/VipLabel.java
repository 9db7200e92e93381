/*
 * Describes a label by its text, a theme and two color strings, all nullable and stored as given.
 * equals compares the four strings in order, hashCode mixes them with the multiplier 31, and
 * toString prints them under the prefix BiliCommentVipLabel.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;

public final class VipLabel {
    public final String text;
    public final String labelTheme;
    /**
     * Colors are kept as raw strings; nothing here parses or checks their format.
     */
    public final String textColor;
    public final String bgColor;

    public VipLabel(String text, String labelTheme, String textColor, String bgColor) {
        this.text = text;
        this.labelTheme = labelTheme;
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof VipLabel)) {
            return false;
        }
        VipLabel label = (VipLabel) obj;

        if (!Intrinsics.areEqual(this.text, label.text)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.labelTheme, label.labelTheme)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.textColor, label.textColor)) {
            return false;
        }

        return Intrinsics.areEqual(this.bgColor, label.bgColor);
    }

    public final int hashCode() {
        String text = this.text;
        int hashCode = text == null ? 0 : text.hashCode();
        // The result works out to 29791*text + 961*labelTheme + 31*textColor + bgColor, with nulls
        // as 0; with only bgColor set to "a", the hash is 97.
        int result = hashCode * 31;

        String labelTheme = this.labelTheme;
        int themeHashCode = labelTheme == null ? 0 : labelTheme.hashCode();
        result = 31 * (result + themeHashCode);

        String textColor = this.textColor;
        int colorHashCode = textColor == null ? 0 : textColor.hashCode();
        result = 31 * (result + colorHashCode);

        String bgColor = this.bgColor;
        int bgHashCode = bgColor != null ? bgColor.hashCode() : 0;
        return result + bgHashCode;
    }

    public final String toString() {
        // builderOf5 receives the prefix, the first two name=value pairs and the next label, which
        // leaves textColor and bgColor to be appended here.
        StringBuilder sb = app.common.SharedOutlines.builderOf5("BiliCommentVipLabel(text=", this.text, ", labelTheme=", this.labelTheme, ", textColor=");
        sb.append(this.textColor);
        sb.append(", bgColor=");
        sb.append(this.bgColor);
        sb.append(")");
        return sb.toString();
    }
}
