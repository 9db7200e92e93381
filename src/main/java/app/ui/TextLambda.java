package app.ui;

import app.ui4.ArticleDetailKt;
import app.ui4.ConfirmDialog;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Variant 0 (three-argument constructor) shows TitledMessage with flags as changed bits. Variant 1
 * (four-argument constructor) shows DetailLine, passes flags as its last argument, and uses fixed
 * changed bits.
 */
public final class TextLambda implements Function2 {
    public final int variant;
    public final int flags;
    public final String title;
    public final String message;

    public TextLambda(int tag, int i2, String str, String str2) {
        this.variant = 1;
        this.title = str;
        this.message = str2;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ConfirmDialog.TitledMessage(this.title, this.message, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                ArticleDetailKt.DetailLine(this.title, this.message, composer2, changedFlags2, this.flags);
                return Unit.INSTANCE;
        }
    }

    public TextLambda(int i2, String str, String str2) {
        this.variant = 0;
        this.title = str;
        this.message = str2;
        this.flags = i2;
    }
}
