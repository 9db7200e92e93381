package app.favorite;

import kotlin.jvm.internal.Intrinsics;

/**
 * State of the Douyin settings screen held by ChannelViewModel, the Douyin twin of
 * SettingsUiState (same nine slots in the same order). selectedId is the channel the toggles apply
 * to; they do nothing while it is null. autoPlay and backgroundPlay are the two toggled flags,
 * each with a flag saying whether its row is shown.
 */
public final class DouyinSettingsState {
    public final boolean isLoggedIn;
    public final String message;
    public final Long selectedId;
    public final boolean autoPlay;
    public final boolean deleteEnabled;
    public final boolean showAutoPlay;
    public final boolean backgroundPlay;
    public final boolean showBackgroundPlay;
    public final boolean shouldExitToFeed;

    public DouyinSettingsState(boolean isLoggedIn, String message, Long selectedId, boolean autoPlay, boolean deleteEnabled, boolean showAutoPlay, boolean backgroundPlay, boolean showBackgroundPlay, boolean shouldExitToFeed) {
        this.isLoggedIn = isLoggedIn;
        this.message = message;
        this.selectedId = selectedId;
        this.autoPlay = autoPlay;
        this.deleteEnabled = deleteEnabled;
        this.showAutoPlay = showAutoPlay;
        this.backgroundPlay = backgroundPlay;
        this.showBackgroundPlay = showBackgroundPlay;
        this.shouldExitToFeed = shouldExitToFeed;
    }

    /**
     * A set bit of mask keeps the field of state, as SettingsUiState.copy: 1 isLoggedIn, 2 message,
     * 4 selectedId, 8 autoPlay, 16 deleteEnabled, 32 showAutoPlay, 64 backgroundPlay,
     * 128 showBackgroundPlay. shouldExitToFeed is always kept.
     */
    public static DouyinSettingsState copy(DouyinSettingsState state, boolean isLoggedIn, String message, Long selectedId, boolean autoPlay, boolean deleteEnabled, boolean showAutoPlay, boolean backgroundPlay, boolean showBackgroundPlay, int mask) {
        return new DouyinSettingsState(
                (mask & 1) != 0 ? state.isLoggedIn : isLoggedIn,
                (mask & 2) != 0 ? state.message : message,
                (mask & 4) != 0 ? state.selectedId : selectedId,
                (mask & 8) != 0 ? state.autoPlay : autoPlay,
                (mask & 16) != 0 ? state.deleteEnabled : deleteEnabled,
                (mask & 32) != 0 ? state.showAutoPlay : showAutoPlay,
                (mask & 64) != 0 ? state.backgroundPlay : backgroundPlay,
                (mask & 128) != 0 ? state.showBackgroundPlay : showBackgroundPlay,
                state.shouldExitToFeed);
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DouyinSettingsState)) return false;
        DouyinSettingsState other = (DouyinSettingsState) obj;
        return this.isLoggedIn == other.isLoggedIn && Intrinsics.areEqual(this.message, other.message) && Intrinsics.areEqual(this.selectedId, other.selectedId) && this.autoPlay == other.autoPlay && this.deleteEnabled == other.deleteEnabled && this.showAutoPlay == other.showAutoPlay && this.backgroundPlay == other.backgroundPlay && this.showBackgroundPlay == other.showBackgroundPlay && this.shouldExitToFeed == other.shouldExitToFeed;
    }

    public int hashCode() {
        int hash = Boolean.hashCode(this.isLoggedIn) * 31;
        hash = (hash + (this.message == null ? 0 : this.message.hashCode())) * 31;
        hash = (hash + (this.selectedId == null ? 0 : this.selectedId.hashCode())) * 31;
        hash = (hash + Boolean.hashCode(this.autoPlay)) * 31;
        hash = (hash + Boolean.hashCode(this.deleteEnabled)) * 31;
        hash = (hash + Boolean.hashCode(this.showAutoPlay)) * 31;
        hash = (hash + Boolean.hashCode(this.backgroundPlay)) * 31;
        hash = (hash + Boolean.hashCode(this.showBackgroundPlay)) * 31;
        return hash + Boolean.hashCode(this.shouldExitToFeed);
    }

    public String toString() {
        return "DouyinSettingsUiState(isLoggedIn=" + this.isLoggedIn + ", message=" + this.message + ", selectedId=" + this.selectedId + ", autoPlay=" + this.autoPlay + ", deleteEnabled=" + this.deleteEnabled + ", showAutoPlay=" + this.showAutoPlay + ", backgroundPlay=" + this.backgroundPlay + ", showBackgroundPlay=" + this.showBackgroundPlay + ", shouldExitToFeed=" + this.shouldExitToFeed + ")";
    }
}
