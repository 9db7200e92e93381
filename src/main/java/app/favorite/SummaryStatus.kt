package app.favorite

/**
 * Stage of one LLM summary, held in LlmSummaryUiState.status. Java callers compare the objects
 * through INSTANCE and test the error case with instanceof; the summary panel renders each stage.
 */
sealed interface SummaryStatus

/** No summary requested yet (also the state a reset returns to). */
object IdleStatus : SummaryStatus

/** Request sent, no text streamed back yet. */
object WaitingStatus : SummaryStatus

/** Text is streaming in. */
object GeneratingStatus : SummaryStatus

/** The summary is complete. */
object DoneStatus : SummaryStatus

/** The request failed; the message is shown as it is. */
class ErrorStatus(@JvmField val message: String) : SummaryStatus
