@file:JvmName("ComposeUiKt")
@file:JvmMultifileClass

package app.feed.ui2

import android.content.Context

/**
 * Opens the QR share screen for [link] with [title] above it (the QR counterpart of shareText);
 * mask 16 keeps the screen's default scale. A blank or missing link is passed on as null.
 */
fun showShareQr(context: Context, title: String?, link: String?) {
    val shared = link?.takeIf { it.isNotBlank() }
    context.startActivity(app.screens.ShareQrIntents.createIntent(context, title, shared, 0f, 16))
}
