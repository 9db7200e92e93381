/*
 * Opens a Bili comment list for one object. onCreate reads the "oid" and "uploader_mid" string
 * extras as longs and hands them to the Compose content. The oid and uploaderMid lazies are not
 * read by onCreate.
 */
package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.activity.compose.ComponentActivityKt;
import app.screens.BiliCommentContent;
import app.screens.BiliCommentProvider;
import app.screens.SwipeBackActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class BiliCommentActivity extends SwipeBackActivity {

    public static final int DEFAULT_FLAG = 0;
    public final Lazy oid = kotlin.LazyKt.lazy(new BiliCommentProvider(this, 0));
    public final Lazy uploaderMid = kotlin.LazyKt.lazy(new BiliCommentProvider(this, 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        // Missing or unparsable ids fall back to 0.
        String oidExtra = getIntent().getStringExtra("oid");
        // Starts at 0 and is replaced only by a successful parse below.
        long uploaderMidValue = 0L;
        Long parsedOid;
        long oidValue;
        // The short-circuit keeps toLongOrNull off a null extra. "42" gives 42, while "4x2" or a
        // value past Long's range gives null and so 0.
        if (oidExtra != null && (parsedOid = StringsKt.toLongOrNull(oidExtra)) != null) {
            oidValue = parsedOid;
        } else {
            oidValue = 0L;
        }
        String uploaderMidExtra = getIntent().getStringExtra("uploader_mid");
        if (uploaderMidExtra != null) {
            Long parsedUploaderMid = StringsKt.toLongOrNull(uploaderMidExtra);
            if (parsedUploaderMid != null) {
                uploaderMidValue = parsedUploaderMid;
            }
        }
        BiliCommentContent biliCommentScreen = new BiliCommentContent(this, oidValue, uploaderMidValue, 2);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-144601168, true, biliCommentScreen));
    }
}
