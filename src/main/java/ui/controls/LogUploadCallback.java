package ui.controls;

import androidx.compose.runtime.MutableState;

import app.rss.image.ToastUtils;
import com.pelratia.watchrss.LogUploadActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The upload page's result (UiHelpers.WebViewHost onResult): the page has sent the log, so its
 * message is shown, the log text is dropped (the page is not fed it again) and the screen closes.
 */
public final class LogUploadCallback implements Function1 {
    public final LogUploadActivity activity;
    public final MutableState logText;

    public LogUploadCallback(LogUploadActivity activity, MutableState logText) {
        this.activity = activity;
        this.logText = logText;
    }

    @Override
    public final Object invoke(Object result) {
        if (result != null && !String.valueOf(result).isEmpty()) {
            ToastUtils.showMessage(this.activity, String.valueOf(result));
        }
        this.logText.setValue(null);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
