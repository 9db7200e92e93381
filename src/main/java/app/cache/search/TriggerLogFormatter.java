/*
 * Builds a one-line log message for one playback event after an API response. The message names
 * the event, the part id, the progress value and the response code.
 */
package app.cache.search;

import app.feed.model.ApiResponse;
import app.ui3.LogFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class TriggerLogFormatter implements Function1 {
    public final PlaybackEvent $event;
    public final long $cid;
    public final long $progress;

    public TriggerLogFormatter(PlaybackEvent playbackEvent, long cid, long progress) {
        this.$event = playbackEvent;
        this.$cid = cid;
        this.$progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        // A null response throws NullPointerException naming "result".
        Intrinsics.checkNotNullParameter(apiResponse, "result");
        // Lowercasing with Locale.ROOT gives the same text on any device locale; for example,
        // PAUSE_OR_EXIT becomes pause_or_exit.
        String lowerCase = this.$event.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        StringBuilder sb = new StringBuilder("trigger=");
        sb.append(lowerCase);
        sb.append(" cid=");
        sb.append(this.$cid);
        // The helper is given the progress label, the progress value and the code label, and the
        // next append supplies the code.
        LogFormatter.appendField(sb, " progress=", this.$progress, " code=");
        sb.append(apiResponse.code);
        return sb.toString();
    }
}
