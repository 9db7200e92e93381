/*
 * Supplies a no-argument callback for the QR share screen. Variant 0 shows a toast saying QR code
 * generation failed and then finishes the activity; any other variant finishes the activity
 * without a message, and both return Unit.
 */
package app.screens;

import app.rss.image.ToastUtils;
import com.pelratia.watchrss.ShareQrActivity;

public final class ShareQrCallback implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final ShareQrActivity activity;

    public ShareQrCallback(ShareQrActivity shareQrActivity, int i) {
        this.variant = i;
        this.activity = shareQrActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ShareQrActivity shareQrActivity = this.activity;
                ToastUtils.show(shareQrActivity, "二维码生成失败", 0);
                shareQrActivity.finish();
                break;
            default:
                this.activity.finish();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
