package app.favorite;

/**
 * Status of the read-aloud voice test held in ReadAloudSettingsState.testStatus:
 * ResultsEmptyState (none yet), ResultsErrorState (running), Success2 or Failure.
 */
public interface LoadResult {
}
