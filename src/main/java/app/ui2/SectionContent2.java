/*
 * Defers one of three composable calls, chosen by kind, until it is invoked with a composer. It
 * stores a size and one untyped content value whose meaning depends on kind.
 */
package app.ui2;

import java.util.List;

/**
 * The type of content depends on kind: a List for 0, kotlin.jvm.functions.Function1 for 1, and androidx.compose.ui.Modifier otherwise. A
 * mismatched pair fails with ClassCastException when drawn.
 */
public final class SectionContent2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final float size;
    public final Object content;

    /**
     * kind is stored as given, so any value other than 0 or 1 selects the SizedContent branch.
     */
    public SectionContent2(float size, Object content, int defaultMask, int kind) {
        this.kind = kind;
        this.size = size;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // This branch uses base flags of 49, while the other two branches use 1.
                app.ui.screen.UiHelpers.ChannelSummaryRow((List) this.content, this.size, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                OobeScreens.OfflineWarningText(this.size, (kotlin.jvm.functions.Function1) this.content, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                app.ui4.ConfirmDialog.SizedContent(this.size, (androidx.compose.ui.Modifier) this.content, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Shortcut for kind 0, storing the list as the content.
     */
    public SectionContent2(List list, float size, int defaultMask) {
        this.kind = 0;
        this.content = list;
        this.size = size;
    }
}
