/*
 * Immutable state holder for adding an RSS channel: the typed url, the current AddStep, two busy
 * flags, an optional error, and the preview, existing channel or new channel id the flow may have
 * produced. Callers do not change it in place; they derive the next state through the static copy,
 * whose bitmask picks which fields carry over. equals, hashCode and toString all walk the same
 * eight fields in declaration order, so two states with equal fields compare and hash alike.
 */
package app.favorite;

import app.sync3.RssChannel;
import app.sync3.RssChannelPreview;

import kotlin.jvm.internal.Intrinsics;

public final class AddRssUiState {
    public final Long createdChannelId;
    public final String errorMessage;
    public final RssChannel existingChannel;
    public final boolean isLoadingPreview;
    public final boolean isSubmitting;
    public final RssChannelPreview preview;
    public final AddStep step;
    public final String url;

    /**
     * Only step is null-checked here; copy also requires url to be non-null.
     */
    public AddRssUiState(String url, AddStep step, boolean isSubmitting, boolean isLoadingPreview, String errorMessage, RssChannelPreview preview, RssChannel existingChannel, Long createdChannelId) {
        Intrinsics.checkNotNullParameter(step, "step");
        this.url = url;
        this.step = step;
        this.isSubmitting = isSubmitting;
        this.isLoadingPreview = isLoadingPreview;
        this.errorMessage = errorMessage;
        this.preview = preview;
        this.existingChannel = existingChannel;
        this.createdChannelId = createdChannelId;
    }

    // Each set bit in mask keeps the value of addRssUiState instead of the given argument.
    public static AddRssUiState copy(AddRssUiState addRssUiState, String url, AddStep addStep, boolean isSubmitting, boolean isLoadingPreview, String errorMessage, RssChannelPreview rssChannelPreview, RssChannel rssChannel, Long createdChannelId, int mask) {
        // For example mask 3 (bits 1 and 2) keeps url and step from the old state and takes the
        // six other values from the arguments; mask 255 returns a field-for-field clone.
        if ((mask & 1) != 0) {
            url = addRssUiState.url;
        }
        if ((mask & 2) != 0) {
            addStep = addRssUiState.step;
        }
        if ((mask & 4) != 0) {
            isSubmitting = addRssUiState.isSubmitting;
        }
        if ((mask & 8) != 0) {
            isLoadingPreview = addRssUiState.isLoadingPreview;
        }
        if ((mask & 16) != 0) {
            errorMessage = addRssUiState.errorMessage;
        }
        if ((mask & 32) != 0) {
            rssChannelPreview = addRssUiState.preview;
        }
        if ((mask & 64) != 0) {
            rssChannel = addRssUiState.existingChannel;
        }
        if ((mask & 128) != 0) {
            createdChannelId = addRssUiState.createdChannelId;
        }
        // After merging, url and step must be non-null or these checks throw before any state is
        // built, so a caller that wants an empty url must pass a value such as an empty string,
        // not null.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(addStep, "step");
        return new AddRssUiState(url, addStep, isSubmitting, isLoadingPreview, errorMessage, rssChannelPreview, rssChannel, createdChannelId);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddRssUiState)) {
            return false;
        }
        AddRssUiState addRssUiState = (AddRssUiState) other;
        // url is compared with equals and step by identity, since enum constants are singletons;
        // the nullable fields go through areEqual, which treats two nulls as equal.
        return this.url.equals(addRssUiState.url) && this.step == addRssUiState.step && this.isSubmitting == addRssUiState.isSubmitting && this.isLoadingPreview == addRssUiState.isLoadingPreview && Intrinsics.areEqual(this.errorMessage, addRssUiState.errorMessage) && Intrinsics.areEqual(this.preview, addRssUiState.preview) && Intrinsics.areEqual(this.existingChannel, addRssUiState.existingChannel) && Intrinsics.areEqual(this.createdChannelId, addRssUiState.createdChannelId);
    }

    public int hashCode() {
        // Seeds the hash with url and step, then folds in the two flags through the shared helper,
        // keeping the 31-multiplier chain used for the other fields.
        int combine = outline.OutlinedSteps.hashBoolean(outline.OutlinedSteps.hashBoolean((this.step.hashCode() + (this.url.hashCode() * 31)) * 31, 31, this.isSubmitting), 31, this.isLoadingPreview);
        String str = this.errorMessage;
        // Each nullable field adds 0 when null, then the running total is multiplied by 31 before
        // the next field joins.
        int hashCode = (combine + (str == null ? 0 : str.hashCode())) * 31;
        RssChannelPreview rssChannelPreview = this.preview;
        int hashCode2 = (hashCode + (rssChannelPreview == null ? 0 : rssChannelPreview.hashCode())) * 31;
        RssChannel rssChannel = this.existingChannel;
        int hashCode3 = (hashCode2 + (rssChannel == null ? 0 : rssChannel.hashCode())) * 31;
        Long createdId = this.createdChannelId;
        // serverAddress is always null, so it only adds the last factor.
        return (hashCode3 + (createdId != null ? createdId.hashCode() : 0)) * 31;
    }

    public String toString() {
        // The text ends with a fixed serverAddress=null entry that matches no field of this class.
        return "AddRssUiState(url=" + this.url + ", step=" + this.step + ", isSubmitting=" + this.isSubmitting + ", isLoadingPreview=" + this.isLoadingPreview + ", errorMessage=" + this.errorMessage + ", preview=" + this.preview + ", existingChannel=" + this.existingChannel + ", createdChannelId=" + this.createdChannelId + ", serverAddress=null)";
    }
}
