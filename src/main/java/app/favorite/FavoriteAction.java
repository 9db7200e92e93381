package app.favorite;

/**
 * A request from the Bilibili search screen to its host: ClearAction, ShowResultsAction or
 * OpenDetailAction.
 */
public interface FavoriteAction {
}
