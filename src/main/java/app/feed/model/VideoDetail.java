/*
 * Immutable bundle of an item, its description, a list of pages and an interaction state. pages
 * must be non-null at construction; item, desc and interaction may be null.
 */
package app.feed.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDetail {
    public final BiliItem item;
    public final String desc;
    public final List pages;
    public final VideoInteraction interaction;

    /**
     * checkNotNullParameter throws on null pages, which lets hashCode call pages.hashCode without
     * a guard.
     */
    public VideoDetail(BiliItem item, String desc, List pages, VideoInteraction interaction) {
        Intrinsics.checkNotNullParameter(pages, "pages");
        this.item = item;
        this.desc = desc;
        this.pages = pages;
        this.interaction = interaction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoDetail)) {
            return false;
        }
        VideoDetail videoDetail = (VideoDetail) obj;
        if (!Intrinsics.areEqual(item, videoDetail.item)) {
            return false;
        }
        if (!Intrinsics.areEqual(desc, videoDetail.desc)) {
            return false;
        }
        if (!Intrinsics.areEqual(pages, videoDetail.pages)) {
            return false;
        }
        if (!Intrinsics.areEqual(interaction, videoDetail.interaction)) {
            return false;
        }
        return true;
    }

    /**
     * Folds item, desc, pages and interaction in equals order. item, desc and interaction count
     * as 0 when null.
     */
    @Override
    public final int hashCode() {
        int itemHash = (item == null ? 0 : item.hashCode()) * 31;
        int descHash = (itemHash + (desc == null ? 0 : desc.hashCode())) * 31;
        // pages is added to the running value before the multiply, like the other fields. Since
        // addition commutes, the result matches the usual fold. Example: all nullable fields null
        // and an empty list (hash 1) give (1 + 0) * 31 + 0 = 31.
        int pagesHash = (pages.hashCode() + descHash) * 31;
        int interactionHash = interaction == null ? 0 : interaction.hashCode();
        return pagesHash + interactionHash;
    }

    public final String toString() {
        return "BiliVideoDetail(item=" + item + ", desc=" + desc + ", pages=" + pages + ", interaction=" + interaction + ")";
    }
}
