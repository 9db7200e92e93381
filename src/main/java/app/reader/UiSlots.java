package app.reader;

public abstract class UiSlots {
    /**
     * Shared instance wrapping the listItemSpacer body with id 0.
     */
    public static final d1.a_2 itemSlot = new d1.a_2(-507640802, ReaderUiSlots.listItemSpacer, false);
}
