/*
 * Runs one of four no-argument actions: a gated callback, a choice between two callbacks, sharing
 * an RSS channel, or sharing an RSS item. Kinds 2 and the default read a title and a link, trim
 * them, and depending on flag send them either to the system share chooser or to a separate share
 * screen. Kinds 0 and 1 only invoke callbacks. Every path returns Unit.
 */
package app.douyin;

import android.content.Context;
import android.content.Intent;

import app.favorite.DouyinFeedUiState;
import app.feed.ui2.ComposeUiKt;
import app.rss.image.ToastUtils;
import app.screens.ShareQrIntents;
import app.sync3.RssChannel;
import app.sync3.RssItem;

/**
 * Four actions share this class, chosen by kind. The constructor used decides what first and
 * second hold, so each cast in invoke() only holds for the constructor that set that kind.
 */
public final class ShareLambda implements kotlin.jvm.functions.Function0 {
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int kind;

    /**
     * This general constructor is used for kind 0 and for any kind other than 0, 1 and 2. For kind
     * 0, first must be a DouyinFeedUiState and second a Function0. For the default kind, first
     * must be a nullable RssItem and second a Context.
     */
    public ShareLambda(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Always produces kind 2. first holds the Context and second holds the state whose RssChannel
     * is read each time the action runs, not at construction.
     */
    public ShareLambda(boolean flag, Context context, androidx.compose.runtime.MutableState channelState) {
        this.kind = 2;
        this.flag = flag;
        this.first = context;
        this.second = channelState;
    }

    /**
     * onTrue goes into second and onFalse into first; invoke() reads them back from the same fields.
     */
    public ShareLambda(boolean flag, kotlin.jvm.functions.Function0 onTrue, kotlin.jvm.functions.Function0 onFalse) {
        this.kind = 1;
        this.flag = flag;
        this.second = onTrue;
        this.first = onFalse;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object second = this.second;
        boolean flag = this.flag;
        Object first = this.first;
        switch (kind) {
            case 0: {
                DouyinFeedUiState uiState = (DouyinFeedUiState) first;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) second;
                // The callback is skipped only when showTitlePage is true and flag is false. For
                // example, with showTitlePage true and flag true it still runs.
                if (uiState.showTitlePage && !flag) {
                    return unit;
                }
                callback.invoke();
                return unit;
            }
            case 1: {
                // Exactly one of the two callbacks runs per call: the onTrue callback when flag is
                // true, the onFalse callback otherwise.
                kotlin.jvm.functions.Function0 onTrue = (kotlin.jvm.functions.Function0) second;
                kotlin.jvm.functions.Function0 onFalse = (kotlin.jvm.functions.Function0) first;
                if (flag) {
                    onTrue.invoke();
                    return unit;
                }
                onFalse.invoke();
                return unit;
            }
            case 2: {
                Context context = (Context) first;
                androidx.compose.runtime.State channelState = (androidx.compose.runtime.MutableState) second;
                // A null channel leaves both title and url null. The state is read separately for
                // each of the two fields.
                RssChannel channel = (RssChannel) channelState.getValue();
                String title;
                if (channel != null) {
                    title = channel.title;
                } else {
                    title = null;
                }
                RssChannel channelForUrl = (RssChannel) channelState.getValue();
                String url;
                if (channelForUrl != null) {
                    url = channelForUrl.url;
                } else {
                    url = null;
                }
                if (flag) {
                    String text = title != null ? kotlin.text.StringsKt.trim(title).toString() : null;
                    if (text == null) {
                        text = "";
                    }
                    String link = url != null ? kotlin.text.StringsKt.trim(url).toString() : null;
                    if (link == null) {
                        link = "";
                    }
                    // Nothing happens when both trimmed values are empty. Otherwise the text is
                    // the title and link joined by a newline, or whichever one is non-empty. For
                    // example, title " News " with a null URL shares just "News".
                    if (!text.isEmpty() || !link.isEmpty()) {
                        String shareText;
                        if (!text.isEmpty() && !link.isEmpty()) {
                            shareText = text + "\n" + link;
                        } else if (!text.isEmpty()) {
                            shareText = text;
                        } else {
                            shareText = link;
                        }
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", shareText);
                        // createChooser wraps the SEND intent, so the system shows an app picker
                        // on every share instead of reusing a default app.
                        context.startActivity(Intent.createChooser(intent, "分享"));
                    }
                } else {
                    String text;
                    if (title != null) {
                        text = kotlin.text.StringsKt.trim(title).toString();
                    } else {
                        text = null;
                    }
                    if (text == null) {
                        text = "";
                    }
                    String link = url != null ? kotlin.text.StringsKt.trim(url).toString() : null;
                    if (link == null) {
                        link = "";
                    }
                    // Only the link decides this branch. An empty trimmed URL shows a toast and
                    // starts nothing, while an empty title is still passed along with a non-empty
                    // link.
                    if (link.length() == 0) {
                        ToastUtils.show(context, "暂无可分享链接", 0);
                    } else {
                        context.startActivity(ShareQrIntents.createIntent(context, text, link, 0.0f, 16));
                    }
                }
                return unit;
            }
            default: {
                RssItem rssItem = (RssItem) first;
                Context context = (Context) second;
                // A null rssItem is allowed and gives an empty title and, through the blank check
                // below, a null share link.
                String title = rssItem != null ? rssItem.title : null;
                if (title == null) {
                    title = "";
                }
                String rawLink;
                String trimmedLink;
                if (rssItem != null && (rawLink = rssItem.link) != null) {
                    trimmedLink = kotlin.text.StringsKt.trim(rawLink).toString();
                } else {
                    trimmedLink = null;
                }
                String link = "";
                if (trimmedLink != null) {
                    link = trimmedLink;
                }
                // A blank link is passed on as null
                String shareLink = null;
                if (!kotlin.text.StringsKt.isBlank(link)) {
                    shareLink = link;
                }
                // flag picks the destination: true goes to shareItem, false to showShareQr. Both
                // receive the same normalized title and link.
                if (flag) {
                    ComposeUiKt.shareItem(context, title, shareLink);
                    return unit;
                }
                ComposeUiKt.showShareQr(context, title, shareLink);
                return unit;
            }
        }
    }
}
