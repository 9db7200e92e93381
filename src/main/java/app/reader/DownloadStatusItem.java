/*
 * Lazy-list item that draws a spacer of the captured height, then a ConfirmDialog.ActionRow for
 * the offline media download failure. The row's label and enabled state follow the retrying flag,
 * onRetry is its action, and the colors pass through unchanged.
 */
package app.reader;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import app.ui4.ConfirmDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class DownloadStatusItem implements Function3 {
    public final long backgroundColor;
    public final long textColor;
    public final long subtitleColor;
    public final long iconColor;
    public final float height;
    public final Function0 onRetry;
    public final boolean retrying;

    public DownloadStatusItem(float height, boolean retrying, long textColor, long subtitleColor, long iconColor, long backgroundColor, Function0 onRetry) {
        this.height = height;
        this.retrying = retrying;
        this.textColor = textColor;
        this.subtitleColor = subtitleColor;
        this.iconColor = iconColor;
        this.backgroundColor = backgroundColor;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // A masked value of 16 means flag bit 0 is clear and bit 4 set; only then, and only if the
        // composer is skipping, is the body left out.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(androidx.compose.ui.Modifier.Companion, this.height), composer, 0);
            // While retrying, the label reads "重试中..." and the row is disabled, so onRetry cannot
            // fire a second time; otherwise the label asks for a tap to retry and the row is
            // enabled.
            ConfirmDialog.ActionRow(this.retrying ? "重试中..." : "离线媒体下载失败，点此重试", this.textColor, this.subtitleColor, this.iconColor, this.backgroundColor, !this.retrying, this.onRetry, null, composer, 0, 128);
        }
        return Unit.INSTANCE;
    }
}
