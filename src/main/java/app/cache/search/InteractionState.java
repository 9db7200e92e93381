package app.cache.search;


/**
 * Holds three independent flags for whether an item is liked, coined and favorited. Two states are
 * equal only when all three flags match.
 */
public final class InteractionState {
    public final boolean isLiked;
    public final boolean isCoined;
    public final boolean isFavorited;

    public InteractionState(boolean isLiked, boolean isCoined, boolean isFavorited) {
        this.isLiked = isLiked;
        this.isCoined = isCoined;
        this.isFavorited = isFavorited;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InteractionState) {
            InteractionState interactionState = (InteractionState) obj;
            return this.isLiked == interactionState.isLiked && this.isCoined == interactionState.isCoined && this.isFavorited == interactionState.isFavorited;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // All three flags feed the hash, so equal states always hash alike.
        return Boolean.hashCode(this.isFavorited) + outline.OutlinedSteps.hashBoolean(Boolean.hashCode(this.isLiked) * 31, 31, this.isCoined);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The printed prefix is not the class name, so log searches must use this prefix.
        return "BiliInteractionState(isLiked=" + this.isLiked + ", isCoined=" + this.isCoined + ", isFavorited=" + this.isFavorited + ")";
    }
}
