/*
 * Takes a string result and sets the login state to true only when the value equals "true". Any
 * other value, including null, gives false. If writing the state throws, the exception is logged
 * under the DouyinLogin tag. A failure message with the exception text is then stored in the error
 * state.
 */
package app.douyin;

import android.webkit.ValueCallback;

import androidx.compose.runtime.MutableState;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import app.debug.AppLog;

public final class LoginCheckCallback implements ValueCallback<String> {
    public final MutableState $errorMessage;
    public final MutableState $isLoggedIn;

    /**
     * The argument order is the login state first, then the error state, which is the reverse of
     * the field declarations.
     */
    public LoginCheckCallback(MutableState mutableState, MutableState mutableState2) {
        this.$isLoggedIn = mutableState;
        this.$errorMessage = mutableState2;
    }

    @Override
    public final void onReceiveValue(String obj) {
        String str = (String) obj;
        try {
            this.$isLoggedIn.setValue(Boolean.valueOf(Intrinsics.areEqual(str, "true")));
        } catch (Exception e) {
            File dir = AppLog.logFile;
            AppLog.error("DouyinLogin", "检查二步验证状态失败", e);
            this.$errorMessage.setValue("检查二步验证状态失败: " + e.getMessage());
        }
    }
}
