package app.rss.sync;

/**
 * One row of saved_sync_states: the saved/unsaved state of an article under one save type, as
 * last changed on sourceDeviceId. Fields follow the column order of the table's insert.
 */
public final class ArticleDraft {
    public final String articleId;
    public final String saveType;
    // Null when the article has no local item; stored as NULL.
    public final Long itemId;
    public final String url;
    public final boolean saved;
    public final long changedAt;
    public final long sortOrder;
    public final String sourceDeviceId;

    public ArticleDraft(String articleId, String saveType, Long itemId, String url, boolean saved, long changedAt, long sortOrder, String sourceDeviceId) {
        this.articleId = articleId;
        this.saveType = saveType;
        this.itemId = itemId;
        this.url = url;
        this.saved = saved;
        this.changedAt = changedAt;
        this.sortOrder = sortOrder;
        this.sourceDeviceId = sourceDeviceId;
    }
}
