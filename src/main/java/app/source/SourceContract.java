package app.source;

/**
 * One of the two types app.database.RemoteSource joins. The first commit names it only there and
 * calls no member of it, so it declares none.
 */
public interface SourceContract {
}
