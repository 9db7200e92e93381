/*
 * Immutable player-screen state: loading flags, the initial and upgraded PlayMeta sources, an
 * upgrade error, a resume position, and display texts such as message, title, owner and page
 * title. A masked constructor builds a first state and the static copy derives later ones. copy
 * treats the three upgrade fields differently from the rest, resetting them unless their mask bits
 * ask to keep them. equals, hashCode and toString cover all ten fields in the same order.
 */
package app.favorite;

import kotlin.jvm.internal.Intrinsics;

public final class BiliPlayerUiState {
    public final boolean isLoading;
    public final boolean isUpgradeLoading;
    public final PlayMeta initialSource;
    public final String message;
    public final String owner;
    public final String pageTitle;
    /**
     * Position to resume from; copy replaces it with the argument unless bit 32 is set.
     */
    public final int resumePositionMs;
    public final String title;
    public final PlayMeta upgradeSource;
    public final String upgradeErrorMessage;

    // A set bit in mask takes the default value instead of the given argument.
    public BiliPlayerUiState(PlayMeta playMeta, String message, String title, String owner, int mask) {
        this((mask & 1) != 0, (mask & 2) != 0 ? null : playMeta, (PlayMeta) null, false, (String) null, 0, (mask & 64) != 0 ? null : message, (mask & 128) != 0 ? null : title, (mask & 256) != 0 ? null : owner, (String) null);
    }

    // Each set bit in mask keeps the value of biliPlayerUiState instead of the given argument.
    public static BiliPlayerUiState copy(BiliPlayerUiState biliPlayerUiState, boolean isLoading, PlayMeta playMeta, int resumePositionMs, String message, String title, String owner, String pageTitle, int mask) {
        return new BiliPlayerUiState((mask & 1) != 0 ? biliPlayerUiState.isLoading : isLoading, (mask & 2) != 0 ? biliPlayerUiState.initialSource : playMeta, (mask & 4) != 0 ? biliPlayerUiState.upgradeSource : null, (mask & 8) != 0 ? biliPlayerUiState.isUpgradeLoading : false, (mask & 16) != 0 ? biliPlayerUiState.upgradeErrorMessage : null, (mask & 32) != 0 ? biliPlayerUiState.resumePositionMs : resumePositionMs, (mask & 64) != 0 ? biliPlayerUiState.message : message, (mask & 128) != 0 ? biliPlayerUiState.title : title, (mask & 256) != 0 ? biliPlayerUiState.owner : owner, (mask & 512) != 0 ? biliPlayerUiState.pageTitle : pageTitle);
    }

    public final String getMessage() {
        return this.message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BiliPlayerUiState)) {
            return false;
        }
        BiliPlayerUiState biliPlayerUiState = (BiliPlayerUiState) other;
        // Both PlayMeta sources and all strings go through areEqual, so two nulls match; the flags
        // and the position compare by value.
        return this.isLoading == biliPlayerUiState.isLoading && Intrinsics.areEqual(this.initialSource, biliPlayerUiState.initialSource) && Intrinsics.areEqual(this.upgradeSource, biliPlayerUiState.upgradeSource) && this.isUpgradeLoading == biliPlayerUiState.isUpgradeLoading && Intrinsics.areEqual(this.upgradeErrorMessage, biliPlayerUiState.upgradeErrorMessage) && this.resumePositionMs == biliPlayerUiState.resumePositionMs && Intrinsics.areEqual(this.message, biliPlayerUiState.message) && Intrinsics.areEqual(this.title, biliPlayerUiState.title) && Intrinsics.areEqual(this.owner, biliPlayerUiState.owner) && Intrinsics.areEqual(this.pageTitle, biliPlayerUiState.pageTitle);
    }

    public int hashCode() {
        // Folds the fields in the order equals checks them, multiplying by 31 between fields and
        // counting each null as 0; the last field, pageTitle, is added without a final multiply.
        int hashCode = Boolean.hashCode(this.isLoading) * 31;
        PlayMeta playMeta = this.initialSource;
        int hashCode2 = (hashCode + (playMeta == null ? 0 : playMeta.hashCode())) * 31;
        PlayMeta playMeta2 = this.upgradeSource;
        int combine = outline.OutlinedSteps.hashBoolean((hashCode2 + (playMeta2 == null ? 0 : playMeta2.hashCode())) * 31, 31, this.isUpgradeLoading);
        String str = this.upgradeErrorMessage;
        int hashCode5 = (combine + (str == null ? 0 : str.hashCode())) * 31;
        int combine2 = (hashCode5 + Integer.hashCode(this.resumePositionMs)) * 31;
        String str2 = this.message;
        int hashCode6 = (combine2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.title;
        int hashCode7 = (hashCode6 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.owner;
        int hashCode8 = (hashCode7 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.pageTitle;
        return hashCode8 + (str5 != null ? str5.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("BiliPlayerUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", initialSource=");
        sb.append(this.initialSource);
        sb.append(", upgradeSource=");
        sb.append(this.upgradeSource);
        sb.append(", isUpgradeLoading=");
        sb.append(this.isUpgradeLoading);
        sb.append(", upgradeErrorMessage=");
        sb.append(this.upgradeErrorMessage);
        sb.append(", resumePositionMs=");
        sb.append(this.resumePositionMs);
        sb.append(", message=");
        outline.OutlinedSteps.append4(sb, this.message, ", title=", this.title, ", owner=");
        sb.append(this.owner);
        sb.append(", pageTitle=");
        sb.append(this.pageTitle);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores every value as given with no null checks, so any field except the two booleans and
     * the int may be null.
     */
    public BiliPlayerUiState(boolean isLoading, PlayMeta initialSource, PlayMeta upgradeSource, boolean isUpgradeLoading, String upgradeErrorMessage, int resumePositionMs, String message, String title, String owner, String pageTitle) {
        this.isLoading = isLoading;
        this.initialSource = initialSource;
        this.upgradeSource = upgradeSource;
        this.isUpgradeLoading = isUpgradeLoading;
        this.upgradeErrorMessage = upgradeErrorMessage;
        this.resumePositionMs = resumePositionMs;
        this.message = message;
        this.title = title;
        this.owner = owner;
        this.pageTitle = pageTitle;
    }
}
