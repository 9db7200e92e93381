package app.player;

public abstract class ComposableSingletons {

    /**
     * Built once at class load and shared by every composition.
     */
    public static final d1.a_2 retryNoticeContent;

    static {
        ListItemContent listItemContent = ListItemContent.retryNotice;
        retryNoticeContent = new d1.a_2(903854483, listItemContent, false);
    }
}
