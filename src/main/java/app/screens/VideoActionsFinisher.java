/*
 * Shares two texts and then closes the activity that supplied them. shareAsText picks between
 * ComposeUiKt.shareText and ShareQrIntents.showShareQr, passing the same context and both texts
 * either way. finish always runs after the share call returns. The three variants differ only in
 * which activity subclass the stored activity is cast to.
 */
package app.screens;

import android.app.Activity;
import android.content.Context;

import app.feed.ui2.ComposeUiKt;

import com.pelratia.watchrss.BiliVideoActionsActivity;
import com.pelratia.watchrss.DouyinVideoActionsActivity;
import com.pelratia.watchrss.ItemActionsActivity;

public final class VideoActionsFinisher implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final boolean shareAsText;
    public final Context context;
    public final String primaryText;
    public final String secondaryText;
    /**
     * Must be a BiliVideoActionsActivity for variant 0, a DouyinVideoActionsActivity for 1 and an
     * ItemActionsActivity for any other value. Otherwise the cast at the top of the branch throws
     * ClassCastException before anything is shared.
     */
    public final SwipeBackActivity activity;

    public VideoActionsFinisher(boolean shareAsText, Context context, String primaryText, String secondaryText, SwipeBackActivity swipeBackActivity, int variant) {
        this.variant = variant;
        this.shareAsText = shareAsText;
        this.context = context;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.activity = swipeBackActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Activity biliActivity = (BiliVideoActionsActivity) this.activity;
                // True sends both texts through shareText; false hands the same pair to
                // showShareQr.
                if (this.shareAsText) {
                    ComposeUiKt.shareText(this.context, this.primaryText, this.secondaryText);
                } else {
                    ShareQrIntents.showShareQr(this.context, this.primaryText, this.secondaryText);
                }
                // finish comes last, so the cast activity is still open while the share call runs.
                biliActivity.finish();
                return kotlin.Unit.INSTANCE;
            case 1:
                Activity douyinActivity = (DouyinVideoActionsActivity) this.activity;
                if (this.shareAsText) {
                    ComposeUiKt.shareText(this.context, this.primaryText, this.secondaryText);
                } else {
                    ShareQrIntents.showShareQr(this.context, this.primaryText, this.secondaryText);
                }
                douyinActivity.finish();
                return kotlin.Unit.INSTANCE;
            default:
                Activity itemActivity = (ItemActionsActivity) this.activity;
                if (this.shareAsText) {
                    ComposeUiKt.shareText(this.context, this.primaryText, this.secondaryText);
                } else {
                    ShareQrIntents.showShareQr(this.context, this.primaryText, this.secondaryText);
                }
                itemActivity.finish();
                return kotlin.Unit.INSTANCE;
        }
    }
}
