package app.player;

public abstract class SearchComposables {

    /**
     * Built once at class load, so every composition reuses the same content instances.
     */
    public static final d1.a_2 loginPromptContent;
    public static final d1.a_2 emptyNoticeContent;

    static {
        ListItemContent listItemContent = ListItemContent.loginPrompt;
        loginPromptContent = new d1.a_2(595984492, listItemContent, false);
        ListItemContent listItemContent2 = ListItemContent.emptyNotice;
        emptyNoticeContent = new d1.a_2(1994932053, listItemContent2, false);
    }
}
