/*
 * Draws one of two composables, chosen by which constructor built the object. The first
 * constructor sets caseIndex 0 and stores a Function1 content and a Function1 action, which invoke
 * forwards to UiHelpers.WebViewHost. The second sets caseIndex 1 and stores a Modifier and a
 * Function0, which go to CommonComposables.SavedRowCard. invoke expects a Composer first and an
 * Integer second, and it always returns Unit.
 */
package app.ui2;

import app.ui.screen.UiHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionFunction implements Function2 {
    public final int caseIndex;
    public final String title;
    public final String subtitle;
    /**
     * content and action are stored loosely typed so that both constructors can share them. invoke
     * casts them back to the types its branch needs, so a mismatched pair would throw
     * ClassCastException.
     */
    public final Object content;
    public final boolean enabled;
    public final kotlin.Function action;

    public ActionFunction(String title, boolean enabled, String subtitle, Function1 content, Function1 action, int ignored) {
        this.caseIndex = 0;
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.content = content;
        this.action = action;
    }

    public ActionFunction(String title, String subtitle, androidx.compose.ui.Modifier content, boolean enabled, Function0 action, int ignored) {
        this.caseIndex = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (caseIndex) {
            case 0: {
                Function1 content = (Function1) this.content;
                Function1 action = (Function1) this.action;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                UiHelpers.WebViewHost(
                        title,
                        enabled,
                        subtitle,
                        content,
                        action,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            }
            // caseIndex is final and only the two constructors set it, to 0 or 1, so this branch
            // runs only for objects built by the second constructor.
            default: {
                androidx.compose.ui.Modifier content = (androidx.compose.ui.Modifier) this.content;
                Function0 action = (Function0) this.action;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                app.common.CommonComposables.SavedRowCard(
                        title,
                        subtitle,
                        content,
                        enabled,
                        action,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
