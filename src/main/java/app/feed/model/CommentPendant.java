/*
 * Immutable value for a comment author's pendant: a nullable Long id and two nullable strings,
 * compared and hashed field by field.
 */
package app.feed.model;

public final class CommentPendant {

    public final Long pid;

    public final String name;

    public final String image;

    public CommentPendant(Long pid, String name, String image) {
        this.pid = pid;
        this.name = name;
        this.image = image;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentPendant)) {
            return false;
        }
        CommentPendant biliCommentPendant = (CommentPendant) other;
        // Long ids compare by value through equals, so two separate boxes holding the same number
        // still match.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pid, biliCommentPendant.pid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, biliCommentPendant.name)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.image, biliCommentPendant.image);
    }

    @Override
    public final int hashCode() {
        // The hash is (pid*31+name)*31+image, with null as 0; a pid of 5 alone gives a Long hash
        // of 5, so the result is 5*961 = 4805.
        int hashCode = this.pid == null ? 0 : this.pid.hashCode();
        int i = hashCode * 31;
        hashCode = this.name == null ? 0 : this.name.hashCode();
        int i2 = (i + hashCode) * 31;
        hashCode = this.image != null ? this.image.hashCode() : 0;
        return i2 + hashCode;
    }

    @Override
    public final String toString() {
        return "BiliCommentPendant(pid=" + this.pid + ", name=" + this.name + ", image=" + this.image + ')';
    }
}
