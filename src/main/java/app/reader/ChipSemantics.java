package app.reader;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Semantics of a chip of the summary panel's error body, picked by kind. Kind 0 is the "检测一下"
 * chip (SummaryStatePanel), which runs the connectivity check; like the retry chip's
 * description ("重试生成总结按钮", SemanticsLambda) it names the action.
 */
public final class ChipSemantics implements Function1 {
    public final int kind;

    public ChipSemantics(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        switch (this.kind) {
            default:
                SemanticsPropertiesKt.setContentDescription(semantics, "检测连接按钮");
                return Unit.INSTANCE;
        }
    }
}
