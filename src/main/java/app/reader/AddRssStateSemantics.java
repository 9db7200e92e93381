package app.reader;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.favorite.AddRssUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The add-RSS form's semantics that follow the form state (AddRssContent puts them on the node with
 * clearAndSetSemantics, so they replace what the node would say itself); kind picks the node. Like
 * the form's fixed descriptions (app.feed.ui.SemanticsLambda 3..12, "重试按钮", "修改地址按钮", ...),
 * each names the control after the text it shows.
 * 14: the submit button ("+"), disabled while a submit or a parse runs.
 * 15: the confirm button, named after its label ("确认添加" / "添加中", app.ui.WatchCardLambda),
 *     disabled while a submit runs.
 * 16: the URL field (label "订阅地址"), with the typed address as its state.
 */
public final class AddRssStateSemantics implements Function1 {
    public final MutableState formState;
    public final int kind;

    public AddRssStateSemantics(MutableState formState, int kind) {
        this.formState = formState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter(semantics, "$this$clearAndSetSemantics");
        AddRssUiState state = (AddRssUiState) this.formState.getValue();
        switch (this.kind) {
            case 14:
                SemanticsPropertiesKt.setContentDescription(semantics, "添加按钮");
                app.compose.JvmBridges.setRole(semantics, 0);
                if (state.isSubmitting || state.isLoadingPreview) {
                    SemanticsPropertiesKt.disabled(semantics);
                }
                return Unit.INSTANCE;
            case 15:
                SemanticsPropertiesKt.setContentDescription(semantics, (state.isSubmitting ? "添加中" : "确认添加") + "按钮");
                if (state.isSubmitting) {
                    SemanticsPropertiesKt.disabled(semantics);
                }
                return Unit.INSTANCE;
            default:
                SemanticsPropertiesKt.setContentDescription(semantics, "订阅地址输入框");
                SemanticsPropertiesKt.setStateDescription(semantics, state.url.length() == 0 ? "未输入" : state.url);
                return Unit.INSTANCE;
        }
    }
}
