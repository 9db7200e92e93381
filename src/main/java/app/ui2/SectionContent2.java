package app.ui2;

import java.util.List;

/**
 * The type of content depends on kind: a List for 0, mb.c_2 for 1, and h1.o_2 otherwise. A
 * mismatched pair fails with ClassCastException when drawn.
 */
public final class SectionContent2 implements mb.e_2 {
    public final int kind;
    public final float size;
    public final Object content;

    /**
     * defaultMask is accepted but never stored.
     */
    public SectionContent2(float size, Object content, int defaultMask, int kind) {
        this.kind = kind;
        this.size = size;
        this.content = content;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj2 must be a Number. Its value is read and discarded.
                v0.o_2 composer = (v0.o_2) obj;
                ((Number) obj2).intValue();
                app.ui.screen.UiHelpers.ChannelSummaryRow((List) this.content, this.size, composer, v0.d_2.g0(49));
                break;
            case 1:
                v0.o_2 composer2 = (v0.o_2) obj;
                ((Number) obj2).intValue();
                OobeScreens.OfflineWarningText(this.size, (mb.c_2) this.content, composer2, v0.d_2.g0(1));
                break;
            default:
                v0.o_2 composer3 = (v0.o_2) obj;
                ((Number) obj2).intValue();
                app.ui4.ConfirmDialog.SizedContent(this.size, (h1.o_2) this.content, composer3, v0.d_2.g0(1));
                break;
        }
        return ya.y_2.a;
    }

    /**
     * Shorthand for kind 0, with content holding the list.
     */
    public SectionContent2(List list, float size, int defaultMask) {
        this.kind = 0;
        this.content = list;
        this.size = size;
    }
}
