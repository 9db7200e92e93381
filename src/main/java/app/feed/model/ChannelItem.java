/*
 * Immutable record that can nest. It holds numeric identifiers, counters and a time value, a
 * member, content, reply-control settings, and a list of child ChannelItem values. equals,
 * hashCode and toString walk every field, including the nested replies list, so each call descends
 * through the whole subtree. Every field is a boxed value or an object reference and may be null.
 */
package app.feed.model;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelItem {
    public final Long rpid;
    public final Long oid;
    public final Integer type;
    public final Long mid;
    public final Long root;
    public final Long parent;
    public final Integer count;
    public final Integer rcount;
    public final Long like;
    public final Long ctime;
    public final CommentMember member;
    public final ChannelExtra content;
    /**
     * Children of this item. Each child may carry its own replies, so items form a tree of any
     * depth. The list reference is stored as passed, not copied.
     */
    public final List<ChannelItem> replies;
    public final ReplyControl replyControl;

    /**
     * Stores the list argument by reference, so later changes to that list show up in replies and
     * change this item's equals and hashCode results. The parameters biliCommentContent and list
     * fill content and replies.
     */
    public ChannelItem(Long rpid, Long oid, Integer type, Long mid, Long root,
                       Long parent, Integer count, Integer rcount, Long like,
                       Long ctime, CommentMember member, ChannelExtra biliCommentContent,
                       java.util.List<ChannelItem> list, ReplyControl replyControl) {
        this.rpid = rpid;
        this.oid = oid;
        this.type = type;
        this.mid = mid;
        this.root = root;
        this.parent = parent;
        this.count = count;
        this.rcount = rcount;
        this.like = like;
        this.ctime = ctime;
        this.member = member;
        this.content = biliCommentContent;
        this.replies = list;
        this.replyControl = replyControl;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChannelItem)) {
            return false;
        }
        // Scalar fields are compared before member, content and the replies list, so cheap
        // mismatches return early. The order affects only speed, not the result.
        ChannelItem biliCommentData = (ChannelItem) object;
        if (!Intrinsics.areEqual(this.rpid, biliCommentData.rpid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oid, biliCommentData.oid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, biliCommentData.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mid, biliCommentData.mid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.root, biliCommentData.root)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parent, biliCommentData.parent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.count, biliCommentData.count)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rcount, biliCommentData.rcount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.like, biliCommentData.like)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ctime, biliCommentData.ctime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.member, biliCommentData.member)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, biliCommentData.content)) {
            return false;
        }
        // List equality compares children pairwise in order and recurses into each child's equals.
        if (!Intrinsics.areEqual(this.replies, biliCommentData.replies)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replyControl, biliCommentData.replyControl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int rpidHash = this.rpid == null ? 0 : this.rpid.hashCode();
        int oidHash = this.oid == null ? 0 : this.oid.hashCode();
        int typeHash = this.type == null ? 0 : this.type.hashCode();
        int midHash = this.mid == null ? 0 : this.mid.hashCode();
        int rootHash = this.root == null ? 0 : this.root.hashCode();
        int parentHash = this.parent == null ? 0 : this.parent.hashCode();
        int countHash = this.count == null ? 0 : this.count.hashCode();
        int rcountHash = this.rcount == null ? 0 : this.rcount.hashCode();
        int likeHash = this.like == null ? 0 : this.like.hashCode();
        int ctimeHash = this.ctime == null ? 0 : this.ctime.hashCode();
        int memberHash = this.member == null ? 0 : this.member.hashCode();
        int contentHash = this.content == null ? 0 : this.content.hashCode();
        // A list's hash combines its children's hashes, which include their own replies, so
        // hashing cost grows with the size of the subtree.
        int repliesHash = this.replies == null ? 0 : this.replies.hashCode();
        // The fourteen field hashes are folded with the usual multiply-by-31 scheme in the same
        // order equals uses, and each null contributes 0.
        return ((((((((((((rpidHash * 31 + oidHash) * 31 + typeHash) * 31 + midHash) * 31 + rootHash) * 31 + parentHash) * 31 + countHash) * 31 + rcountHash) * 31 + likeHash) * 31 + ctimeHash) * 31 + memberHash) * 31 + contentHash) * 31 + repliesHash) * 31 + (this.replyControl == null ? 0 : this.replyControl.hashCode());
    }

    @Override
    public String toString() {
        // Labels the output BiliCommentData rather than the class name, and prints nested replies
        // through their own toString.
        return "BiliCommentData(rpid=" + this.rpid + ", oid=" + this.oid + ", type=" + this.type + ", mid=" + this.mid + ", root=" + this.root + ", parent=" + this.parent + ", count=" + this.count + ", rcount=" + this.rcount + ", like=" + this.like + ", ctime=" + this.ctime + ", member=" + this.member + ", content=" + this.content + ", replies=" + this.replies + ", replyControl=" + this.replyControl + ")";
    }
}
