/*
 * Runs one of two zero-argument actions, chosen by kind, and returns Unit either way. Kind 0
 * passes a stored VideoItem to a stored callback, but only while a boolean Compose state reads
 * false. Any other kind opens ImagePreviewActivity for an image URL, with the image block's
 * caption as alt text.
 */
package app.douyin;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import com.pelratia.watchrss.ImagePreviewActivity;

import app.feed.ui2.ComposeUiKt;
import app.rss.image.ImageBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import douyin.playback.VideoItem;

public final class ActionRunnable implements Function0 {
    public final int kind;
    /**
     * The three slots hold different types per kind. Kind 0 expects a Function1, a VideoItem and a
     * MutableState. Other kinds expect a Context, a URL String and an ImageBlock. A mismatched
     * object fails with ClassCastException inside invoke.
     */
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    public ActionRunnable(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                if (!ComposeUiKt.readBoolean((MutableState) this.f$2)) {
                    ((Function1) this.f$0).invoke((VideoItem) this.f$1);
                }
                return unit;
            default:
                Context context = (Context) this.f$0;
                String str = (String) this.f$1;
                String alt = ((ImageBlock) this.f$2).caption;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(str, "url");
                String trimmed = kotlin.text.StringsKt.trim(str).toString();
                // A URL that is blank or only whitespace starts nothing.
                if (trimmed.length() != 0) {
                    int stable = ImagePreviewActivity.$stable;
                    Intent intent = new Intent(context, ImagePreviewActivity.class);
                    intent.putExtra("extra_url", trimmed);
                    // A null caption is sent as an empty string, so the extra_alt extra is always
                    // set.
                    intent.putExtra("extra_alt", alt == null ? "" : alt);
                    context.startActivity(intent);
                }
                return unit;
        }
    }
}
