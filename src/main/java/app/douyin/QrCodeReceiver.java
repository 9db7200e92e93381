/*
 * Receives a string result and looks for a QR code image in it. Mode 0 looks for a quoted JPEG
 * data URL and sets the stage to "twoStep"; any other mode looks for a quoted PNG data URL and
 * sets it to "login". A match stores the data URL, without its quotes, in qrState. A miss clears
 * qrState and stage only if the stage still belongs to this mode, so one check never wipes the
 * other's QR. Failures are logged and shown through errorMessage.
 */
package app.douyin;

import android.webkit.ValueCallback;
import app.debug.AppLog;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import java.io.File;

public final class QrCodeReceiver implements ValueCallback<String> {
    public final int mode;
    public final MutableState qrState_0;
    public final MutableState stage_1;
    public final MutableState errorMessage_2;

    public QrCodeReceiver(MutableState qrState, MutableState stage, MutableState errorMessage, int mode) {
        this.mode = mode;
        this.qrState_0 = qrState;
        this.stage_1 = stage;
        this.errorMessage_2 = errorMessage;
    }

    @Override
    public final void onReceiveValue(String value) {
        int mode = this.mode;
        MutableState errorMessage = this.errorMessage_2;
        MutableState stage = this.stage_1;
        MutableState qrState = this.qrState_0;
        String str = (String) value;
        switch (mode) {
            case 0:
                try {
                    // The value must begin with the quote itself: "\"data:image/jpeg;base64,AB\""
                    // becomes data:image/jpeg;base64,AB after trimming, while the same text
                    // without quotes counts as a miss; the literal text null also counts as no
                    // value.
                    if (str != null && !str.equals("null") && StringsKt.startsWith(str, "\"data:image/jpeg;base64,", false)) {
                        qrState.setValue(StringsKt.trim(str, '\"'));
                        stage.setValue("twoStep");
                        File logFile = AppLog.logFile;
                        AppLog.info("DouyinLogin", "检测到二步验证二维码");
                    } else if (Intrinsics.areEqual((String) stage.getValue(), "twoStep")) {
                        qrState.setValue(null);
                        stage.setValue(null);
                    }
                } catch (Exception e) {
                    // On failure, qrState and stage are left as they were; only the log entry and
                    // errorMessage change.
                    File logFile = AppLog.logFile;
                    AppLog.error("DouyinLogin", "检查二步验证二维码失败", e);
                    errorMessage.setValue("检查二步验证二维码失败: " + e.getMessage());
                }
                return;
            default:
                try {
                    if (str != null && !str.equals("null") && StringsKt.startsWith(str, "\"data:image/png;base64,", false)) {
                        qrState.setValue(StringsKt.trim(str, '\"'));
                        stage.setValue("login");
                        File logFile = AppLog.logFile;
                        AppLog.info("DouyinLogin", "检测到登录二维码");
                    } else if (Intrinsics.areEqual((String) stage.getValue(), "login")) {
                        qrState.setValue(null);
                        stage.setValue(null);
                    }
                } catch (Exception e2) {
                    File logFile = AppLog.logFile;
                    AppLog.error("DouyinLogin", "检查登录二维码失败", e2);
                    errorMessage.setValue("检查登录二维码失败: " + e2.getMessage());
                }
                return;
        }
    }
}
