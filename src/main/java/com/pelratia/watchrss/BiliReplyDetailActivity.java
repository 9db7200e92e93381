/*
 * Opens the reply thread under one root comment. onCreate parses the "oid", "root" and
 * "uploader_mid" string extras into longs and passes all three to the Compose content. The oid and
 * root lazies are not read by onCreate.
 */
package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.activity.compose.ComponentActivityKt;
import app.screens.BiliReplyCallback;
import app.screens.BiliReplyDetailContent;
import app.screens.SwipeBackActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class BiliReplyDetailActivity extends SwipeBackActivity {

    public static final int DEFAULT_FLAG = 0;
    public final Lazy oid = kotlin.LazyKt.lazy(new BiliReplyCallback(this, 0));
    public final Lazy root = kotlin.LazyKt.lazy(new BiliReplyCallback(this, 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        // Missing or unparsable ids fall back to 0.
        String oidExtra = getIntent().getStringExtra("oid");
        // This default is kept unless the "uploader_mid" extra parses.
        long uploaderMidValue = 0L;
        Long parsedOid;
        long oidValue;
        if (oidExtra != null && (parsedOid = StringsKt.toLongOrNull(oidExtra)) != null) {
            oidValue = parsedOid;
        } else {
            oidValue = 0L;
        }
        String rootExtra = getIntent().getStringExtra("root");
        Long parsedRoot;
        long rootValue;
        // Same parse as oid: "987" gives 987, while an empty string, "r1" or a number beyond
        // Long's range gives null and so 0.
        if (rootExtra != null && (parsedRoot = StringsKt.toLongOrNull(rootExtra)) != null) {
            rootValue = parsedRoot;
        } else {
            rootValue = 0L;
        }
        String uploaderMidExtra = getIntent().getStringExtra("uploader_mid");
        if (uploaderMidExtra != null) {
            Long parsedUploaderMid = StringsKt.toLongOrNull(uploaderMidExtra);
            if (parsedUploaderMid != null) {
                uploaderMidValue = parsedUploaderMid;
            }
        }
        // The argument order is oid, root, then uploader mid. Swapping two of these longs would
        // still compile.
        BiliReplyDetailContent biliReplyDetailScreen = new BiliReplyDetailContent(this, oidValue, rootValue, uploaderMidValue, 2);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1577271624, true, biliReplyDetailScreen));
    }
}
