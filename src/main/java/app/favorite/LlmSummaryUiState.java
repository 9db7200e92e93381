/*
 * Immutable state of an LLM summary for one item: its status, the text, and optional prompt,
 * completion and total token counts. A second constructor builds the idle starting state with
 * empty text and no counts. copy produces updated states that always keep the item id. equals and
 * hashCode cover all six fields.
 */
package app.favorite;

public final class LlmSummaryUiState {
    public final long itemId;
    public final Integer promptTokens;
    public final Integer completionTokens;
    public final Integer totalTokens;
    public final String text;
    public final SummaryStatus status;

    public LlmSummaryUiState(long itemId, SummaryStatus status, String text, Integer promptTokens, Integer completionTokens, Integer totalTokens) {
        this.itemId = itemId;
        this.status = status;
        this.text = text;
        this.promptTokens = promptTokens;
        this.completionTokens = completionTokens;
        this.totalTokens = totalTokens;
    }

    // Bit 0 of mask selects the default item id (-1).
    public LlmSummaryUiState(long itemId, int mask) {
        // Example: new LlmSummaryUiState(7, 1) gives item id -1 with IdleStatus, empty text and
        // null token counts, while mask 0 keeps id 7.
        this((mask & 1) != 0 ? -1L : itemId, IdleStatus.INSTANCE, "", null, null, null);
    }

    public final String getText() {
        return this.text;
    }

    // The item id is always taken from the source state; mask bits select which other fields are kept.
    public static LlmSummaryUiState copy(LlmSummaryUiState state, SummaryStatus status, String text, Integer promptTokens, Integer completionTokens, Integer totalTokens, int mask) {
        long itemId = state.itemId;
        // Example: mask 60 keeps text and all three token counts from state and takes only status
        // from the argument. Mask 0 takes all five from the arguments, and bit 1 has no effect
        // here.
        if ((mask & 2) != 0) {
            status = state.status;
        }
        if ((mask & 4) != 0) {
            text = state.text;
        }
        if ((mask & 8) != 0) {
            promptTokens = state.promptTokens;
        }
        if ((mask & 16) != 0) {
            completionTokens = state.completionTokens;
        }
        if ((mask & 32) != 0) {
            totalTokens = state.totalTokens;
        }
        return new LlmSummaryUiState(itemId, status, text, promptTokens, completionTokens, totalTokens);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LlmSummaryUiState)) {
            return false;
        }
        LlmSummaryUiState llmSummaryUiState = (LlmSummaryUiState) other;
        // Checks the primitive id first, then status and text, then the three nullable counts,
        // returning false at the first mismatch.
        if (this.itemId != llmSummaryUiState.itemId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.status, llmSummaryUiState.status)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, llmSummaryUiState.text)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.promptTokens, llmSummaryUiState.promptTokens)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.completionTokens, llmSummaryUiState.completionTokens)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.totalTokens, llmSummaryUiState.totalTokens);
    }

    @Override
    public int hashCode() {
        // status and text are hashed directly and must be non-null, while each null token count
        // contributes 0.
        int typeHash = Long.hashCode(this.itemId);
        int result = (((typeHash * 31) + this.status.hashCode()) * 31) + this.text.hashCode();
        Integer fileExist = this.promptTokens;
        int result2 = (result * 31) + (fileExist == null ? 0 : fileExist.hashCode());
        fileExist = this.completionTokens;
        int result3 = (result2 * 31) + (fileExist == null ? 0 : fileExist.hashCode());
        fileExist = this.totalTokens;
        return (result3 * 31) + (fileExist != null ? fileExist.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LlmSummaryUiState(itemId=" + this.itemId + ", status=" + this.status + ", text=" + this.text + ", promptTokens=" + this.promptTokens + ", completionTokens=" + this.completionTokens + ", totalTokens=" + this.totalTokens + ')';
    }
}
