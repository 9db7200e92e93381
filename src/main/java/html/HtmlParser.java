package html;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * The feed repository's HTML helper (ServiceProvider 18 builds one per repository). Only the
 * application context is kept, so the repository never holds an Activity.
 */
public final class HtmlParser {
    public final Context context;

    public HtmlParser(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context.getApplicationContext();
    }
}
