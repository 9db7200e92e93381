/*
 * Immutable record of one saved article as exchanged between devices: identity and origin device,
 * page text and HTML, a content hash, import and update times, three membership groups
 * (independent, favorite, watch later) each with its own saved flag, change time and sort order,
 * an optional source feed, and a deletion flag with its time. Equality, hashing and text form
 * cover all twenty-five fields, so two copies with the same articleId differ if any flag, time,
 * order or content character differs.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

public final class SyncedSavedArticle {

    public final String articleId;
    public final String sourceDeviceId;
    public final String url;
    public final String title;
    public final String siteName;
    public final String excerpt;
    /**
     * Nullable, unlike contentText, which the constructor requires; equals compares the whole HTML
     * string, so its cost grows with the length.
     */
    public final String contentHtml;
    public final String contentText;
    public final String imageUrl;
    /**
     * Required non-null; it is stored and compared as given, with no check here that it matches
     * contentHtml or contentText.
     */
    public final String contentHash;
    public final long importedAt;
    public final long updatedAt;
    /**
     * The independent, favorite and watch-later groups each pair a saved flag with a change time
     * and a sort order; the groups are separate fields, so a record can sit in any combination of
     * them.
     */
    public final boolean independentSaved;
    public final long independentChangedAt;
    public final long independentSortOrder;
    /**
     * Optional link back to a feed by URL and title; either may be null regardless of the other.
     */
    public final String rssSourceUrl;
    public final String rssSourceTitle;
    public final boolean favoriteSaved;
    public final long favoriteChangedAt;
    public final long favoriteSortOrder;
    public final boolean watchLaterSaved;
    public final long watchLaterChangedAt;
    public final long watchLaterSortOrder;
    /**
     * deleted and deletedAt are set independently by the constructor; no rule here requires
     * deletedAt when deleted is true.
     */
    public final boolean deleted;
    public final long deletedAt;

    /**
     * Eight strings are required and throw on null: articleId, sourceDeviceId, url, title,
     * siteName, excerpt, contentText and contentHash; contentHtml, imageUrl, rssSourceUrl and
     * rssSourceTitle may be null. Many neighbouring parameters share a type, so swapping two longs
     * or two booleans compiles without error.
     */
    public SyncedSavedArticle(String articleId, String sourceDeviceId, String url, String title, String siteName, String excerpt, String contentHtml, String contentText, String imageUrl, String contentHash, long importedAt, long updatedAt, boolean independentSaved, long independentChangedAt, long independentSortOrder, String rssSourceUrl, String rssSourceTitle, boolean favoriteSaved, long favoriteChangedAt, long favoriteSortOrder, boolean watchLaterSaved, long watchLaterChangedAt, long watchLaterSortOrder, boolean deleted, long deletedAt) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(sourceDeviceId, "sourceDeviceId");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(siteName, "siteName");
        Intrinsics.checkNotNullParameter(excerpt, "excerpt");
        Intrinsics.checkNotNullParameter(contentText, "contentText");
        Intrinsics.checkNotNullParameter(contentHash, "contentHash");
        this.articleId = articleId;
        this.sourceDeviceId = sourceDeviceId;
        this.url = url;
        this.title = title;
        this.siteName = siteName;
        this.excerpt = excerpt;
        this.contentHtml = contentHtml;
        this.contentText = contentText;
        this.imageUrl = imageUrl;
        this.contentHash = contentHash;
        this.importedAt = importedAt;
        this.updatedAt = updatedAt;
        this.independentSaved = independentSaved;
        this.independentChangedAt = independentChangedAt;
        this.independentSortOrder = independentSortOrder;
        this.rssSourceUrl = rssSourceUrl;
        this.rssSourceTitle = rssSourceTitle;
        this.favoriteSaved = favoriteSaved;
        this.favoriteChangedAt = favoriteChangedAt;
        this.favoriteSortOrder = favoriteSortOrder;
        this.watchLaterSaved = watchLaterSaved;
        this.watchLaterChangedAt = watchLaterChangedAt;
        this.watchLaterSortOrder = watchLaterSortOrder;
        this.deleted = deleted;
        this.deletedAt = deletedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncedSavedArticle)) {
            return false;
        }
        SyncedSavedArticle syncedSavedArticle = (SyncedSavedArticle) obj;
        // Checks run in declaration order and stop at the first mismatch, so identity fields such
        // as articleId are tested before the possibly long contentHtml and contentText.
        return Intrinsics.areEqual(this.articleId, syncedSavedArticle.articleId) && Intrinsics.areEqual(this.sourceDeviceId, syncedSavedArticle.sourceDeviceId) && Intrinsics.areEqual(this.url, syncedSavedArticle.url) && Intrinsics.areEqual(this.title, syncedSavedArticle.title) && Intrinsics.areEqual(this.siteName, syncedSavedArticle.siteName) && Intrinsics.areEqual(this.excerpt, syncedSavedArticle.excerpt) && Intrinsics.areEqual(this.contentHtml, syncedSavedArticle.contentHtml) && Intrinsics.areEqual(this.contentText, syncedSavedArticle.contentText) && Intrinsics.areEqual(this.imageUrl, syncedSavedArticle.imageUrl) && Intrinsics.areEqual(this.contentHash, syncedSavedArticle.contentHash) && this.importedAt == syncedSavedArticle.importedAt && this.updatedAt == syncedSavedArticle.updatedAt && this.independentSaved == syncedSavedArticle.independentSaved && this.independentChangedAt == syncedSavedArticle.independentChangedAt && this.independentSortOrder == syncedSavedArticle.independentSortOrder && Intrinsics.areEqual(this.rssSourceUrl, syncedSavedArticle.rssSourceUrl) && Intrinsics.areEqual(this.rssSourceTitle, syncedSavedArticle.rssSourceTitle) && this.favoriteSaved == syncedSavedArticle.favoriteSaved && this.favoriteChangedAt == syncedSavedArticle.favoriteChangedAt && this.favoriteSortOrder == syncedSavedArticle.favoriteSortOrder && this.watchLaterSaved == syncedSavedArticle.watchLaterSaved && this.watchLaterChangedAt == syncedSavedArticle.watchLaterChangedAt && this.watchLaterSortOrder == syncedSavedArticle.watchLaterSortOrder && this.deleted == syncedSavedArticle.deleted && this.deletedAt == syncedSavedArticle.deletedAt;
    }

    @Override
    public final int hashCode() {
        // Six required strings fold first, starting from articleId's hash times 31 and adding
        // sourceDeviceId, url, title, siteName and excerpt through the helper with factor 31.
        int hash = app.common.SharedOutlines.hashNullable(app.common.SharedOutlines.hashNullable(app.common.SharedOutlines.hashNullable(app.common.SharedOutlines.hashNullable(app.common.SharedOutlines.hashNullable(this.articleId.hashCode() * 31, 31, this.sourceDeviceId), 31, this.url), 31, this.title), 31, this.siteName), 31, this.excerpt);
        String contentHtml = this.contentHtml;
        // contentHtml joins inline, as 0 when null, and then contentText goes through the helper.
        int withContentText = app.common.SharedOutlines.hashNullable((hash + (contentHtml == null ? 0 : contentHtml.hashCode())) * 31, 31, this.contentText);
        String imageUrl = this.imageUrl;
        // imageUrl (0 when null) and contentHash come next, then importedAt, updatedAt and the
        // three independent-group values in declaration order.
        int withIndependent = outline.OutlinedSteps.hashLong(outline.OutlinedSteps.hashLong(outline.OutlinedSteps.hashBoolean(outline.OutlinedSteps.hashLong(outline.OutlinedSteps.hashLong(app.common.SharedOutlines.hashNullable((withContentText + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31, 31, this.contentHash), 31, this.importedAt), 31, this.updatedAt), 31, this.independentSaved), 31, this.independentChangedAt), 31, this.independentSortOrder);
        String rssSourceUrl = this.rssSourceUrl;
        // The two optional source fields fold inline, with null as 0.
        int withSourceUrl = (withIndependent + (rssSourceUrl == null ? 0 : rssSourceUrl.hashCode())) * 31;
        String rssSourceTitle = this.rssSourceTitle;
        // The favorite and watch-later triples and the deleted flag follow, and deletedAt's
        // Long.hashCode is added last without multiplying by 31.
        return Long.hashCode(this.deletedAt) + outline.OutlinedSteps.hashBoolean(outline.OutlinedSteps.hashLong(outline.OutlinedSteps.hashLong(outline.OutlinedSteps.hashBoolean(outline.OutlinedSteps.hashLong(outline.OutlinedSteps.hashLong(outline.OutlinedSteps.hashBoolean((withSourceUrl + (rssSourceTitle != null ? rssSourceTitle.hashCode() : 0)) * 31, 31, this.favoriteSaved), 31, this.favoriteChangedAt), 31, this.favoriteSortOrder), 31, this.watchLaterSaved), 31, this.watchLaterChangedAt), 31, this.watchLaterSortOrder), 31, this.deleted);
    }

    @Override
    public final String toString() {
        // Text lists all fields in declaration order, including the full contentHtml and
        // contentText, so the output can be as long as the article itself.
        StringBuilder sb = app.common.SharedOutlines.builderOf5("SyncedSavedArticle(articleId=", this.articleId, ", sourceDeviceId=", this.sourceDeviceId, ", url=");
        outline.OutlinedSteps.append4(sb, this.url, ", title=", this.title, ", siteName=");
        outline.OutlinedSteps.append4(sb, this.siteName, ", excerpt=", this.excerpt, ", contentHtml=");
        outline.OutlinedSteps.append4(sb, this.contentHtml, ", contentText=", this.contentText, ", imageUrl=");
        outline.OutlinedSteps.append4(sb, this.imageUrl, ", contentHash=", this.contentHash, ", importedAt=");
        sb.append(this.importedAt);
        // Every long and boolean after importedAt is printed with its label, so the three groups
        // appear as separate saved, changed-at and sort-order values.
        app.rss.sync.EntityOutlines.appendLong(sb, ", updatedAt=", this.updatedAt, ", independentSaved=");
        sb.append(this.independentSaved);
        sb.append(", independentChangedAt=");
        sb.append(this.independentChangedAt);
        app.rss.sync.EntityOutlines.appendLong(sb, ", independentSortOrder=", this.independentSortOrder, ", rssSourceUrl=");
        outline.OutlinedSteps.append4(sb, this.rssSourceUrl, ", rssSourceTitle=", this.rssSourceTitle, ", favoriteSaved=");
        sb.append(this.favoriteSaved);
        sb.append(", favoriteChangedAt=");
        sb.append(this.favoriteChangedAt);
        app.rss.sync.EntityOutlines.appendLong(sb, ", favoriteSortOrder=", this.favoriteSortOrder, ", watchLaterSaved=");
        sb.append(this.watchLaterSaved);
        sb.append(", watchLaterChangedAt=");
        sb.append(this.watchLaterChangedAt);
        app.rss.sync.EntityOutlines.appendLong(sb, ", watchLaterSortOrder=", this.watchLaterSortOrder, ", deleted=");
        sb.append(this.deleted);
        sb.append(", deletedAt=");
        sb.append(this.deletedAt);
        sb.append(")");
        return sb.toString();
    }
}
