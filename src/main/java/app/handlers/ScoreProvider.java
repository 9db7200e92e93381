package app.handlers;

/**
 * Scores one item for KeyComparator kind 0, which sorts higher scores first. ActionHandler scores
 * decoders against a format this way.
 */
public interface ScoreProvider {
    int getScore(Object item);
}
