/*
 * Composable lambdas for the server connection screen. The default index wraps a remembered index
 * 0 lambda in the refresh-indicator helper. Index 0 reads the activity's snapshot state (item
 * count, QR flag, custom title, stage, QR text) and derives a title and a hint. It then shows the
 * connection status screen with a close callback. Because these MutableState values are read
 * during composition, a change to any of them recomposes the screen.
 */
package app.screens;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.media2.PullRefreshComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;
import app.ui3.ScreenUtils;
import com.pelratia.watchrss.ServerActivity;

public final class ServerActivityContent implements Function2 {
    /**
     * 0 selects the status body; any other value selects the outer wrapper.
     */
    public final int index;
    public final ServerActivity activity;

    public ServerActivityContent(ServerActivity serverActivity, int i) {
        this.index = i;
        this.activity = serverActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.index;
        switch (i) {
            case 0: {
                Composer composer2 = (Composer) p1;
                int iIntValue = ((Number) p2).intValue();
                ServerActivity serverActivity = this.activity;
                MutableState qrText = serverActivity.qrText;
                MutableState stage = serverActivity.stage;
                MutableState customTitle = serverActivity.customTitle;
                // Changed bits equal to 2 mean no argument changed; only then, and only if
                // skipping is allowed, is the body skipped.
                if ((iIntValue & 3) != 2 || !composer2.getSkipping()) {
                    // Read inside composition, so a new count triggers recomposition.
                    int i2 = ((Number) serverActivity.itemCount.getValue()).intValue();
                    boolean zBooleanValue = (Boolean) serverActivity.showQr.getValue();
                    String strValue;
                    // A non-blank custom title wins. Otherwise the title comes from the stage
                    // ordinals 0 to 5. Any other ordinal throws NoWhenBranchMatchedException, so a new
                    // SettingsSection constant needs a label here.
                    if (!((String) customTitle.getValue() == null || StringsKt.isBlank((String) customTitle.getValue()))) {
                        strValue = (String) customTitle.getValue();
                    } else {
                        int ordinal = ((SettingsSection) stage.getValue()).ordinal();
                        if (ordinal == 0) {
                            strValue = "从手机输入";
                        } else if (ordinal == 1) {
                            strValue = "同步收藏";
                        } else if (ordinal == 2) {
                            strValue = "同步稍后再看";
                        } else if (ordinal == 3) {
                            strValue = "同步B站观看记录";
                        } else if (ordinal == 4) {
                            strValue = "配置大模型";
                        } else {
                            if (ordinal != 5) {
                                throw new NoWhenBranchMatchedException();
                            }
                            strValue = "配置朗读";
                        }
                    }
                    String strValue2;
                    // The hint follows the same rule: non-blank QR text wins, and otherwise every
                    // known stage gets the same scan prompt. The ordinal check only makes an
                    // unknown stage throw, as it does for the title.
                    if (!((String) qrText.getValue() == null || StringsKt.isBlank((String) qrText.getValue()))) {
                        strValue2 = (String) qrText.getValue();
                    } else {
                        int ordinal = ((SettingsSection) stage.getValue()).ordinal();
                        if (ordinal != 0 && ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4
                                && ordinal != 5) {
                            throw new NoWhenBranchMatchedException();
                        }
                        strValue2 = "请使用手机版扫描下方二维码";
                    }
                    // The close callback, which finishes the activity, is cached per activity
                    // instance, so the status screen gets the same function object on each
                    // recomposition.
                    composer2.startReplaceGroup(1244820945);
                    boolean zChanged = composer2.changed(serverActivity);
                    Object localValue = composer2.rememberedValue();
                    if (zChanged || localValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        localValue = new ServerActivityAction(serverActivity, 0);
                        composer2.updateRememberedValue(localValue);
                    }
                    Function0 onClose = (Function0) localValue;
                    composer2.endReplaceGroup();
                    // Arguments go in this order: count, title, hint, close callback, QR flag.
                    ScreenUtils.ConnectionStatusScreen(i2, strValue, strValue2, onClose, zBooleanValue, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // The indicator helper gets false and the index 0 body under a fixed key.
                    PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1626545603, true, new ServerActivityContent(this.activity, 0), composer3, 54), composer3, 384, 3);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
