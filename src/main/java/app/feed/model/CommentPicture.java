/*
 * Immutable description of one picture in a comment: a source string, a nullable width and height,
 * and a nullable Double size. Equality and hashing use all four fields in order.
 */
package app.feed.model;

public final class CommentPicture {

    public final String imgSrc;

    public final Integer imgWidth;

    public final Integer imgHeight;

    public final Double imgSize;

    /**
     * No argument is checked and every field may be null, so readers must handle missing
     * dimensions.
     */
    public CommentPicture(String imgSrc, Integer imgWidth, Integer imgHeight, Double imgSize) {
        this.imgSrc = imgSrc;
        this.imgWidth = imgWidth;
        this.imgHeight = imgHeight;
        this.imgSize = imgSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentPicture)) {
            return false;
        }
        CommentPicture biliCommentPicture = (CommentPicture) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imgSrc, biliCommentPicture.imgSrc)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imgWidth, biliCommentPicture.imgWidth)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imgHeight, biliCommentPicture.imgHeight)) {
            return false;
        }
        // The Double size compares with Double.equals, so NaN equals NaN but 0.0 and -0.0 differ,
        // unlike the == operator.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.imgSize, biliCommentPicture.imgSize);
    }

    @Override
    public final int hashCode() {
        // The hash is ((s*31+w)*31+h)*31+size, with null as 0; width 2 alone gives 2*31*31 = 1922,
        // because an Integer hash is the value itself.
        String string = this.imgSrc;
        int hashCode = string == null ? 0 : string.hashCode();
        int i = hashCode * 31;
        hashCode = this.imgWidth == null ? 0 : this.imgWidth.hashCode();
        int i2 = (i + hashCode) * 31;
        hashCode = this.imgHeight == null ? 0 : this.imgHeight.hashCode();
        int i3 = (i2 + hashCode) * 31;
        hashCode = this.imgSize != null ? this.imgSize.hashCode() : 0;
        return i3 + hashCode;
    }

    @Override
    public final String toString() {
        return "BiliCommentPicture(imgSrc=" + this.imgSrc + ", imgWidth=" + this.imgWidth + ", imgHeight=" + this.imgHeight + ", imgSize=" + this.imgSize + ')';
    }
}
