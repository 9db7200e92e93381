/*
 * Starts RssPlayerActivity for a play URL, with two ways of building its title and label. The
 * title is url when url is non-null, else value. When label is null and url is null or blank, the
 * URL and title are trimmed, an empty URL stops the launch, and the label is derived from the
 * title or, failing that, from the URL. Otherwise the stored values go into the intent untrimmed.
 * channelId is taken from the track, or is 0 when there is no track.
 */
package app.reader;

import android.content.Context;

import com.pelratia.watchrss.RssPlayerActivity;

import app.sync3.RssItem;
import ui.TextLabels;

public final class PlayerLauncher implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final String playUrl;
    public final RssItem track;
    public final String url;
    public final String value;
    public final String label;

    public PlayerLauncher(String str, String str2, String str3, Context context, String str4, RssItem rssItem) {
        this.url = str;
        this.value = str2;
        this.label = str3;
        this.context = context;
        this.playUrl = str4;
        this.track = rssItem;
    }

    @Override
    public final Object invoke() {
        String trimmedTitle;
        String primary = this.url;
        String title;
        if (primary == null) {
            title = this.value;
        } else {
            title = primary;
        }
        String givenLabel = this.label;
        // Channel id used when no RssItem is attached.
        long defaultId = 0;
        RssItem track = this.track;
        // The derived-label path runs only when no label was given and url is null or passes
        // kotlin.text.StringsKt.g0.
        if (givenLabel == null && (primary == null || kotlin.text.StringsKt.isBlank(primary))) {
            long channelId = track != null ? track.channelId : defaultId;
            Context context = this.context;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            String rawUrl = this.playUrl;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rawUrl, "playUrl");
            // Leading and trailing whitespace is removed, so a URL made only of spaces becomes
            // empty and the length check below rejects it.
            String trimmedUrl = kotlin.text.StringsKt.trim(rawUrl).toString();
            // If playUrl is empty after trim, no activity is started.
            if (trimmedUrl.length() != 0) {
                // A title that is null, or blank after trimming, becomes null. For example, "  "
                // gives null, while " News " gives "News".
                if (title == null || (trimmedTitle = kotlin.text.StringsKt.trim(title).toString()) == null || trimmedTitle.length() <= 0) {
                    trimmedTitle = null;
                }
                String resolvedLabel = TextLabels.deriveLabel(trimmedTitle);
                if (resolvedLabel == null) {
                    // When the trimmed title yields no label, the trimmed URL is the second
                    // source.
                    resolvedLabel = TextLabels.deriveLabel(trimmedUrl);
                }
                int playerConstant = RssPlayerActivity.NO_VALUE;
                context.startActivity(RssPlayerActivity.createIntent(context, trimmedUrl, trimmedTitle, resolvedLabel, channelId));
            }
        } else {
            // Here playUrl and title are passed untrimmed. label may still be null when url failed
            // kotlin.text.StringsKt.g0.
            int playerConstant = RssPlayerActivity.NO_VALUE;
            long channelId = track != null ? track.channelId : defaultId;
            Context context = this.context;
            context.startActivity(RssPlayerActivity.createIntent(context, this.playUrl, title, this.label, channelId));
        }
        return kotlin.Unit.INSTANCE;
    }
}
