package app.favorite;

/** Show the search result page (the host navigates there unless it is already on it). */
public final class ShowResultsAction implements FavoriteAction {
    public static final ShowResultsAction INSTANCE = new ShowResultsAction();

    private ShowResultsAction() {
    }

    public String toString() {
        return "ShowResults";
    }
}
