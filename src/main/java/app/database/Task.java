package app.database;

/**
 * The other type BaseTask joins. The first commit names it only there and calls no member of it,
 * so it declares none.
 */
public interface Task {
}
