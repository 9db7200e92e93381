package app.database;

/**
 * One of the two types RemoteSource joins. The first commit names it only there and calls no
 * member of it, so it declares none.
 */
public interface PendingResult {
}
