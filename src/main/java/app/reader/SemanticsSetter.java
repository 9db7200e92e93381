/*
 * Semantics block that sets accessibility descriptions from a boolean. Variant 0 sets a content
 * description that switches between two fixed strings on active. Every other variant sets one
 * fixed content description plus a state description chosen by active.
 */
package app.reader;

public final class SemanticsSetter implements kotlin.jvm.functions.Function1 {
    public final boolean active;
    public final int variant;

    public SemanticsSetter(int i, boolean z) {
        this.variant = i;
        this.active = z;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
        switch (i) {
            case 0:
                // Each branch checks the receiver first, so a null receiver throws before any
                // property is set.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // active is final, so showing the other description requires a new instance with
                // the flipped value.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, this.active ? "正在刷新内容" : "下拉可刷新");
                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, "阅读主题");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setStateDescription(semantics, this.active ? "深色" : "浅色");
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, "阅读主题");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setStateDescription(semantics, this.active ? "深色" : "浅色");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
