/*
 * Holds one shared ComposableLambda whose body is the ReaderUiSlots id 0 spacer.
 */
package app.reader;

public abstract class UiSlots {
    public static final androidx.compose.runtime.internal.ComposableLambda itemSlot = new androidx.compose.runtime.internal.ComposableLambdaImpl(-507640802, false, ReaderUiSlots.listItemSpacer);
}
