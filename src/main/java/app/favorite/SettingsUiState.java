/*
 * Immutable state for a settings screen: a login flag, an optional message, an optional boxed Long
 * channel id and six more boolean flags about original content, deletion, background playback and
 * returning to the feed. copy builds the next state from a bit mask. equals and hashCode cover all
 * nine fields in declaration order, and toString prints them as name=value pairs.
 */
package app.favorite;

import app.common.SharedOutlines;
import outline.OutlinedSteps;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsUiState {
    public final boolean isLoggedIn;
    public final String message;
    /**
     * Boxed so it can be null; equals uses Intrinsics.areEqual, so two null ids are equal and two
     * Long ids compare by value.
     */
    public final Long channelId;
    public final boolean originalContentEnabled;
    public final boolean deleteEnabled;
    public final boolean showOriginalContent;
    public final boolean continuePlaybackInBackgroundEnabled;
    public final boolean showContinuePlaybackInBackground;
    /**
     * copy has no argument for this field and yields either the old value or true, so a false
     * value can come only from the constructor.
     */
    public final boolean shouldExitToFeed;

    public SettingsUiState(boolean isLoggedIn, String message, Long channelId, boolean originalContentEnabled, boolean deleteEnabled, boolean showOriginalContent, boolean continuePlaybackInBackgroundEnabled, boolean showContinuePlaybackInBackground, boolean shouldExitToFeed) {
        this.isLoggedIn = isLoggedIn;
        this.message = message;
        this.channelId = channelId;
        this.originalContentEnabled = originalContentEnabled;
        this.deleteEnabled = deleteEnabled;
        this.showOriginalContent = showOriginalContent;
        this.continuePlaybackInBackgroundEnabled = continuePlaybackInBackgroundEnabled;
        this.showContinuePlaybackInBackground = showContinuePlaybackInBackground;
        this.shouldExitToFeed = shouldExitToFeed;
    }
    // Each set bit in idx keeps the current value; a cleared bit 0x100 sets shouldExitToFeed to true.
    public static SettingsUiState copy(SettingsUiState instance, boolean isLoggedIn, String message, Long channelId, boolean originalContentEnabled, boolean deleteEnabled, boolean showOriginalContent, boolean continuePlaybackInBackgroundEnabled, boolean showContinuePlaybackInBackground, int idx) { 
        // Bits follow the field order, from 1 for isLoggedIn to 128 for
        // showContinuePlaybackInBackground. Example: idx 511 keeps every field, idx 509 (511 minus
        // 2) takes only the message argument, and idx 255 keeps the first eight fields and sets
        // shouldExitToFeed.
        boolean nextIsLoggedIn = (idx & 1) != 0 ? instance.isLoggedIn : isLoggedIn;
        String nextMessage = (idx & 2) != 0 ? instance.message : message;
        Long nextChannelId = (idx & 4) != 0 ? instance.channelId : channelId;
        boolean nextOriginalContentEnabled = (idx & 8) != 0 ? instance.originalContentEnabled : originalContentEnabled;
        boolean nextDeleteEnabled = (idx & 16) != 0 ? instance.deleteEnabled : deleteEnabled;
        boolean nextShowOriginalContent = (idx & 32) != 0 ? instance.showOriginalContent : showOriginalContent;
        boolean nextContinuePlaybackInBackgroundEnabled = (idx & 64) != 0 ? instance.continuePlaybackInBackgroundEnabled : continuePlaybackInBackgroundEnabled;
        boolean nextShowContinuePlaybackInBackground = (idx & 128) != 0 ? instance.showContinuePlaybackInBackground : showContinuePlaybackInBackground;
        boolean nextShouldExitToFeed = (idx & 256) != 0 ? instance.shouldExitToFeed : true;
        // With idx 0 no field of instance is read, so this call still makes a null instance throw
        // NullPointerException; message and channelId are not null-checked and may be null.
        instance.getClass();
        return new SettingsUiState(nextIsLoggedIn, nextMessage, nextChannelId, nextOriginalContentEnabled, nextDeleteEnabled, nextShowOriginalContent, nextContinuePlaybackInBackgroundEnabled, nextShowContinuePlaybackInBackground, nextShouldExitToFeed);
     }
    @Override public final boolean equals(Object obj) { 
        if (this == obj) return true;
        if (!(obj instanceof SettingsUiState)) return false;
        SettingsUiState other = (SettingsUiState) obj;
        // Boolean fields are compared with !=, while message and channelId go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.isLoggedIn != other.isLoggedIn) return false;
        if (!Intrinsics.areEqual(this.message, other.message)) return false;
        if (!Intrinsics.areEqual(this.channelId, other.channelId)) return false;
        if (this.originalContentEnabled != other.originalContentEnabled) return false;
        if (this.deleteEnabled != other.deleteEnabled) return false;
        if (this.showOriginalContent != other.showOriginalContent) return false;
        if (this.continuePlaybackInBackgroundEnabled != other.continuePlaybackInBackgroundEnabled) return false;
        if (this.showContinuePlaybackInBackground != other.showContinuePlaybackInBackground) return false;
        if (this.shouldExitToFeed != other.shouldExitToFeed) return false;
        return true; 
    }
    @Override public final int hashCode() { 
        // Fields are folded in declaration order with a multiplier of 31 at each step; a null
        // message or channelId adds 0, and shouldExitToFeed is added last with no multiplier after
        // it.
        int hash = Boolean.hashCode(this.isLoggedIn) * 31;
        String message = this.message;
        int withMessage = (hash + (message == null ? 0 : message.hashCode())) * 31;
        Long channelId = this.channelId;
        int withChannelId = (withMessage + (channelId != null ? channelId.hashCode() : 0)) * 31;
        boolean originalContentEnabled = this.originalContentEnabled;
        int withOriginalContentEnabled = OutlinedSteps.hashBoolean(withChannelId, 31, originalContentEnabled);
        boolean deleteEnabled = this.deleteEnabled;
        int withDeleteEnabled = OutlinedSteps.hashBoolean(withOriginalContentEnabled, 31, deleteEnabled);
        boolean showOriginalContent = this.showOriginalContent;
        int withShowOriginalContent = OutlinedSteps.hashBoolean(withDeleteEnabled, 31, showOriginalContent);
        boolean continuePlaybackInBackgroundEnabled = this.continuePlaybackInBackgroundEnabled;
        int withContinuePlayback = OutlinedSteps.hashBoolean(withShowOriginalContent, 31, continuePlaybackInBackgroundEnabled);
        boolean showContinuePlaybackInBackground = this.showContinuePlaybackInBackground;
        int withShowContinuePlayback = OutlinedSteps.hashBoolean(withContinuePlayback, 31, showContinuePlaybackInBackground);
        boolean shouldExitToFeed = this.shouldExitToFeed;
        return Boolean.hashCode(shouldExitToFeed) + withShowContinuePlayback;
    }
    @Override public final String toString() {
        // The printed prefix is not the Java class name SettingsUiState, so anything that searches
        // these strings must use the prefix written here.
        StringBuilder builder = new StringBuilder("BiliSettingsUiState(isLoggedIn=");
        builder.append(this.isLoggedIn);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", channelId=");
        builder.append(this.channelId);
        builder.append(", originalContentEnabled=");
        builder.append(this.originalContentEnabled);
        builder.append(", deleteEnabled=");
        // appendBooleans is passed a flag, the next label, another flag and the label after that,
        // which keeps the fields in declaration order.
        SharedOutlines.appendBooleans(builder, this.deleteEnabled, ", showOriginalContent=", this.showOriginalContent, ", continuePlaybackInBackgroundEnabled=");
        SharedOutlines.appendBooleans(builder, this.continuePlaybackInBackgroundEnabled, ", showContinuePlaybackInBackground=", this.showContinuePlaybackInBackground, ", shouldExitToFeed=");
        builder.append(this.shouldExitToFeed);
        builder.append(")");
        return builder.toString(); 
    }
}
