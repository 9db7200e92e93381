package app.reader;

import app.ui4.ArticleDetailKt;
import uihelpers.UiHelpersKt;

/**
 * The constructor fixes variant, and content is cast to match it. The (int, Function1, int) form gives 0
 * and PresetSelector. The (String, int) form gives 1 and SectionTitle.
 */
public final class ActionLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;

    public final int value;

    public final Object content;

    /**
     * changed is ignored, and variant 0 always passes updateChangedFlags(1).
     */
    public ActionLambda(int value, kotlin.jvm.functions.Function1 onSelect, int changed) {
        this.variant = 0;
        this.value = value;
        this.content = onSelect;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 0: {
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) content;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpersKt.PresetSelector(value, onSelect, (androidx.compose.runtime.Composer) composer, flags);
                break;
            }
            default: {
                String title = (String) content;
                ArticleDetailKt.SectionTitle(title, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(value | 1));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ActionLambda(String title, int value) {
        this.variant = 1;
        this.content = title;
        this.value = value;
    }
}
