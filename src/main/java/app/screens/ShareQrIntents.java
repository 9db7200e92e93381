package app.screens;

import android.content.Context;
import android.content.Intent;

import com.pelratia.watchrss.ShareQrActivity;

/**
 * Intents for ShareQrActivity: the title shown above the code, the link it encodes and the share
 * of the screen the code fills.
 */
public final class ShareQrIntents {
    private ShareQrIntents() {
    }

    /**
     * Mask bit 16 leaves the scale at its default (the 0.0 its callers pass is the placeholder);
     * bit 8 marks a defaulted parameter that no caller sets, so it is not taken here.
     */
    public static Intent createIntent(Context context, String title, String link, float scale, int mask) {
        if ((mask & 16) != 0) {
            scale = 0.7f;
        }
        return new Intent(context, ShareQrActivity.class).putExtra("title", title).putExtra("link", link).putExtra("scale", scale);
    }

    /**
     * Opens the QR share screen for a link at the default scale: the QR counterpart of
     * ComposeUiKt.shareText, used where no app takes a plain-text share. A blank link is passed on
     * as null.
     */
    public static void showShareQr(Context context, String title, String link) {
        String shownLink = link == null || kotlin.text.StringsKt.isBlank(link) ? null : link;
        context.startActivity(createIntent(context, title, shownLink, 0.0f, 16));
    }
}
