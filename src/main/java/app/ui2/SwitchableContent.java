/*
 * A Compose Function2 that passes the same two Function0 values to one of three composables,
 * picked by kind: ScreenUtils.JoinAndUploadButtons for 0, ConfirmDialog.content for 1 and
 * OobeScreens.OfflineWarningOverlay for any other value.
 */
package app.ui2;

import app.ui3.ScreenUtils;
import app.ui4.ConfirmDialog;

public final class SwitchableContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 firstContent;
    public final kotlin.jvm.functions.Function0 secondContent;

    public SwitchableContent(kotlin.jvm.functions.Function0 firstContent, kotlin.jvm.functions.Function0 secondContent, int flags, int kind) {
        this.kind = kind;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                // Each branch passes a fixed flag value through updateChangedFlags instead of the
                // caller's, and always passes firstContent before secondContent.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenUtils.JoinAndUploadButtons(this.firstContent, this.secondContent, composer, changed);
                break;
            }
            case 1: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55);
                ConfirmDialog.content(this.firstContent, this.secondContent, composer, changed);
                break;
            }
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                OobeScreens.OfflineWarningOverlay(this.firstContent, this.secondContent, composer, changed);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
