/*
 * Semantics lambdas that write accessibility properties into the receiver, chosen by variant.
 * Variants 0 and 1 run the same steps: a content description from text, a state description picked
 * by enabled, and a role set through JvmBridges.setRole with 0. Any other variant sets only the
 * content description, adding a fixed prefix when enabled is false.
 */
package app.player;

/**
 * Semantics blocks: a description with an enabled/disabled state, or a description
 * prefixed as unread when the flag is false.
 */
public final class SemanticsSetter implements kotlin.jvm.functions.Function1 {
    /**
     * 0 and 1 behave the same. The two-argument constructor always gives 2, which takes the
     * default branch.
     */
    public final int variant;
    public final String text;
    public final boolean enabled;

    public SemanticsSetter(int variant, String text, boolean enabled) {
        this.variant = variant;
        this.text = text;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
        switch (variant) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, this.text);
                // The state string is one of two fixed labels, chosen by enabled. The content
                // description stays as text in both cases.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setStateDescription(semanticsScope, this.enabled ? "可用" : "禁用");
                app.compose.JvmBridges.setRole(semanticsScope, 0);
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, this.text);
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setStateDescription(semanticsScope, this.enabled ? "可用" : "禁用");
                app.compose.JvmBridges.setRole(semanticsScope, 0);
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                boolean enabled = this.enabled;
                String text = this.text;
                // When enabled is true the description is text unchanged. When it is false, the
                // fixed prefix and text are passed to SharedOutlines.concat and its result is used
                // instead.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, !enabled ? app.common.SharedOutlines.concat("未读：", text) : text);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Fixes variant at 2, the prefix branch.
     */
    public SemanticsSetter(String text, boolean enabled) {
        this.variant = 2;
        this.enabled = enabled;
        this.text = text;
    }
}
