/*
 * Immutable holder of four nullable values: a title, an integer state, a prefix icon string and a
 * clickable flag. It has field-by-field equals, a 31-based hashCode and a toString that lists
 * every field.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;

public final class BiliCommentJumpUrl {
    public final String title;
    /**
     * Boxed, so null stays distinct from 0.
     */
    public final Integer state;
    public final String prefixIcon;
    /**
     * Boxed Boolean with three states. Under equals, null and false are not equal, and they hash
     * differently, 0 versus 1237.
     */
    public final Boolean clickable;

    public BiliCommentJumpUrl(String title, Integer state, String prefixIcon,
                              Boolean clickable) {
        this.title = title;
        this.state = state;
        this.prefixIcon = prefixIcon;
        this.clickable = clickable;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BiliCommentJumpUrl)) {
            return false;
        }
        BiliCommentJumpUrl jumpUrl = (BiliCommentJumpUrl) object;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.title, jumpUrl.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, jumpUrl.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prefixIcon, jumpUrl.prefixIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clickable, jumpUrl.clickable)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int titleHash = this.title == null ? 0 : this.title.hashCode();
        int stateHash = this.state == null ? 0 : this.state.hashCode();
        int prefixIconHash = this.prefixIcon == null ? 0 : this.prefixIcon.hashCode();
        // Each null adds 0. Fields are folded in the same order equals compares them, so equal
        // objects get equal hashes.
        return (((titleHash * 31 + stateHash) * 31 + prefixIconHash) * 31 + (this.clickable == null ? 0 : this.clickable.hashCode()));
    }

    @Override
    public String toString() {
        return "BiliCommentJumpUrl(title=" + this.title + ", state=" + this.state + ", prefixIcon=" + this.prefixIcon + ", clickable=" + this.clickable + ")";
    }
}
