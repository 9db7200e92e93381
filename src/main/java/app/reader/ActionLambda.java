package app.reader;

import app.ui4.ArticleDetailKt;
import kd.UiHelpersKt;

/**
 * The constructor fixes variant, and content is cast to match it. The (int, c_2, int) form gives 0
 * and PresetSelector. The (String, int) form gives 1 and SectionTitle.
 */
public final class ActionLambda implements mb.e_2 {
    public final int variant;

    public final int value;

    public final Object content;

    /**
     * changed is ignored, and variant 0 always passes g0(1).
     */
    public ActionLambda(int value, mb.c_2 onSelect, int changed) {
        this.variant = 0;
        this.value = value;
        this.content = onSelect;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        switch (variant) {
            case 0: {
                mb.c_2 onSelect = (mb.c_2) content;
                int flags = v0.d_2.g0(1);
                UiHelpersKt.PresetSelector(value, onSelect, (v0.o_2) composer, flags);
                break;
            }
            default: {
                String title = (String) content;
                ArticleDetailKt.SectionTitle(title, (v0.o_2) composer, v0.d_2.g0(value | 1));
                break;
            }
        }
        return ya.y_2.a;
    }

    public ActionLambda(String title, int value) {
        this.variant = 1;
        this.content = title;
        this.value = value;
    }
}
