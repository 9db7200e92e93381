/*
 * Names the four values AddRssUiState.step can hold, starting from INPUT.
 */
package app.favorite;

public enum AddStep {
    INPUT,
    PREVIEW,
    EXISTING,
    QR_CODE
}
