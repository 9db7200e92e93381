package app.sync3;

/**
 * Save status of one item: whether it carries the FAVORITE tag and the WATCH_LATER (read later)
 * tag of saved_entries. The item view models start from both false until the tags are read.
 */
public final class FavoriteState {
    public final boolean favorite;
    public final boolean readLater;

    public FavoriteState(boolean favorite, boolean readLater) {
        this.favorite = favorite;
        this.readLater = readLater;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteState)) {
            return false;
        }
        FavoriteState other = (FavoriteState) obj;
        return this.favorite == other.favorite && this.readLater == other.readLater;
    }

    @Override
    public final int hashCode() {
        return (Boolean.hashCode(this.favorite) * 31) + Boolean.hashCode(this.readLater);
    }

    @Override
    public final String toString() {
        return "FavoriteState(favorite=" + this.favorite + ", readLater=" + this.readLater + ")";
    }
}
