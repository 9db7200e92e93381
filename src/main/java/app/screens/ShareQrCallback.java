package app.screens;

import app.rss.image.ToastUtils;
import com.pelratia.watchrss.ShareQrActivity;

/**
 * Variant 0 reports a QR code failure with a toast and then closes the activity. Any other variant
 * only closes it.
 */
public final class ShareQrCallback implements mb.a_2 {
    public final int variant;
    public final ShareQrActivity activity;

    public ShareQrCallback(ShareQrActivity shareQrActivity, int i) {
        this.variant = i;
        this.activity = shareQrActivity;
    }

    @Override
    public final Object b() {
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
        return ya.y_2.a;
    }
}
