package app.douyin;

import android.content.Context;
import app.favorite.AddRssUiState;
import app.rss.image.ErrorText;
import app.rss.image.ToastUtils;

/**
 * Suspending block that shows a toast with the resolved error text. Mode 0 reads a String from the
 * state; mode 1 reads errorMessage from an AddRssUiState.
 */
public final class ShowToastAction extends eb.i_2 implements mb.e_2 {
    public final int mode;
    public final Context $context;
    public final v0.s0_2 $errorMessage$delegate;

    public ShowToastAction(Context context, v0.s0_2 errorMessageState, cb.c_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.$context = context;
        this.$errorMessage$delegate = errorMessageState;
    }

    @Override
    public final Object f(Object scopeArg, Object continuationArg) {
        int mode = this.mode;
        yb.v_2 scope = (yb.v_2) scopeArg;
        cb.c_2 continuation = (cb.c_2) continuationArg;
        switch (mode) {
            case 0:
                {
                    ShowToastAction action = (ShowToastAction) p(continuation, scope);
                    ya.y_2 unit = ya.y_2.a;
                    action.r(unit);
                    return unit;
                }
            default:
                {
                    ShowToastAction action = (ShowToastAction) p(continuation, scope);
                    ya.y_2 unit = ya.y_2.a;
                    action.r(unit);
                    return unit;
                }
        }
    }

    @Override
    public final cb.c_2 p(cb.c_2 continuation, Object value) {
        switch (mode) {
            case 0:
                {
                    v0.s0_2 errorMessageState = this.$errorMessage$delegate;
                    return new ShowToastAction($context, errorMessageState, continuation, 0);
                }
            default:
                {
                    v0.s0_2 errorMessageState = this.$errorMessage$delegate;
                    return new ShowToastAction($context, errorMessageState, continuation, 1);
                }
        }
    }

    @Override
    public final Object r(Object result) {
        switch (mode) {
            case 0:
                {
                    ya.a_2.e(result);
                    String value = (String) $errorMessage$delegate.getValue();
                    Context context = this.$context;
                    // No toast is shown when resolve returns null.
                    String text = ErrorText.resolve(context, value);
                    if (text != null) {
                        ToastUtils.show(context, text, 0);
                    }
                    return ya.y_2.a;
                }
            default:
                {
                    ya.a_2.e(result);
                    String errorMessage = ((AddRssUiState) $errorMessage$delegate.getValue()).errorMessage;
                    Context context = this.$context;
                    String text = ErrorText.resolve(context, errorMessage);
                    if (text != null) {
                        ToastUtils.show(context, text, 0);
                    }
                    return ya.y_2.a;
                }
        }
    }
}
