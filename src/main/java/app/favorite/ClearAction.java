package app.favorite;

/** The query was cleared; the host needs no navigation for it. */
public final class ClearAction implements FavoriteAction {
    public static final ClearAction INSTANCE = new ClearAction();

    private ClearAction() {
    }

    public String toString() {
        return "Clear";
    }
}
