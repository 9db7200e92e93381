package app.screens;

import app.sync3.ExternalSavedItem;
import app.sync3.RssPreviewItem;

/**
 * The Bilibili video of the actions sheet (BiliVideoActionsSheet) as a web link and as an external
 * saved item of the built-in Bilibili channel, the same item FavoriteViewModel and VideoViewModel
 * save.
 */
public final class BiliVideoItems {
    private BiliVideoItems() {
    }

    /** The video's web page: by bvid when there is one, else by aid; null when neither is known. */
    public static String buildVideoLink(Long aid, String bvid) {
        if (bvid != null && !kotlin.text.StringsKt.isBlank(bvid)) {
            return "https://www.bilibili.com/video/" + kotlin.text.StringsKt.trim(bvid).toString();
        }
        if (aid != null) {
            return "https://www.bilibili.com/video/av" + aid.longValue();
        }
        return null;
    }

    /**
     * The video as an item of the built-in Bilibili channel (ChannelStore.BILI.url): title (else the BV or av form, else a
     * fixed label), the uploader as summary, the bvid as guid, "bili:" + bvid (or av + aid) as media
     * URL and the cover. cid is not part of the item.
     */
    public static ExternalSavedItem buildSavedItem(Long aid, String bvid, Long cid, String title, String owner, String cover) {
        String displayTitle = title != null ? kotlin.text.StringsKt.trim(title).toString() : "";
        if (kotlin.text.StringsKt.isBlank(displayTitle)) {
            if (bvid != null && !kotlin.text.StringsKt.isBlank(bvid)) {
                displayTitle = "BV号 " + bvid;
            } else if (aid != null) {
                displayTitle = "av" + aid.longValue();
            } else {
                displayTitle = "哔哩哔哩视频";
            }
        }
        String mediaUrl = null;
        if (bvid != null && !kotlin.text.StringsKt.isBlank(bvid)) {
            mediaUrl = "bili:" + bvid;
        } else if (aid != null) {
            mediaUrl = "bili:av" + aid.longValue();
        }
        String ownerName = owner != null ? kotlin.text.StringsKt.trim(owner).toString() : "";
        String summary = kotlin.text.StringsKt.isBlank(ownerName) ? null : "UP主：" + ownerName;
        return new ExternalSavedItem(app.sync3.ChannelStore.BILI.url, new RssPreviewItem(displayTitle, summary, summary, bvid, mediaUrl, null, cover, null, null));
    }
}
