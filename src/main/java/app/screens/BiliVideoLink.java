package app.screens;

/**
 * A bilibili video named by a saved item's link: /video/BV... gives the bvid, /video/av... the
 * aid; the other id stays null. cid comes from the link's cid query parameter, when it parses.
 */
public final class BiliVideoLink {
    public final Long aid;
    public final Long cid;
    public final String bvid;

    public BiliVideoLink(Long aid, Long cid, String bvid) {
        this.aid = aid;
        this.cid = cid;
        this.bvid = bvid;
    }
}
