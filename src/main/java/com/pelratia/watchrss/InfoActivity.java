/*
 * Shows a titled text screen whose body comes either from a raw resource or from a "content"
 * string extra. createIntent packs a title and a resource id. onCreate reads them back, loads the
 * text as UTF-8 when the id is non-zero and otherwise uses the string extra or an empty string,
 * then hands the title and text to InfoScreenLambda. A focus flag in snapshot state starts false
 * and is set back to false each time the window gains focus, and infoSource is built lazily on
 * first use.
 */
package com.pelratia.watchrss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import app.screens.InfoScreenLambda;
import app.screens.InfoSourceLambda;
import app.screens.SwipeBackActivity;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class InfoActivity extends SwipeBackActivity {
    public final MutableState isFocusHandled;
    public final Lazy infoSource;

    public InfoActivity() {
        super();
        this.isFocusHandled = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // The value is built on the first getValue call, not in the constructor.
        this.infoSource = LazyKt.lazy(new InfoSourceLambda(this, 0));
    }

    // Opens the info screen on the text of a raw resource, under the given title; onCreate reads
    // both extras back.
    public static Intent createIntent(Context context, String title, int contentRawResId) {
        Intent intent = new Intent(context, InfoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content_raw_res_id", contentRawResId);
        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        String title = this.getIntent().getStringExtra("title");
        // A missing title becomes an empty string; the title is not trimmed.
        String trimmedTitle = ((title != null) ? title : "");
        int contentRawResId = this.getIntent().getIntExtra("content_raw_res_id", 0);
        String loadedContent;

        // 0 is the default when the extra is absent and is never a valid resource id, so it
        // selects the string-extra path.
        if (contentRawResId != 0) {
            // The reader uses an 8192-character buffer. openRawResource throws
            // Resources.NotFoundException for an id that names no resource.
            BufferedReader reader = new BufferedReader(new InputStreamReader(this.getResources().openRawResource(contentRawResId), kotlin.text.Charsets.UTF_8), 8192);

            try {
                loadedContent = kotlin.io.TextStreamsKt.readText(reader);
            } catch (Throwable err) {
                try {
                    throw err;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(reader, err);
                }
            }

            try {
                reader.close();
            } catch (IOException closeError) {
                // An IOException from close is rethrown as it is, without being declared.
                throw rethrow(closeError);
            }
        } else {
            String contentExtra = this.getIntent().getStringExtra("content");
            loadedContent = ((contentExtra != null) ? contentExtra : "");
        }

        String content = loadedContent;
        InfoScreenLambda screen = new InfoScreenLambda(this,
            trimmedTitle, content, 1);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1858623420, true, screen));
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Every focus gain sets the flag back to false; losing focus leaves it unchanged.
            this.isFocusHandled.setValue(Boolean.FALSE);
        }

    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // After erasure the cast is unchecked, so the original exception object is thrown
        // unchanged. The RuntimeException return type lets a caller write "throw rethrow(e)".
        throw (T) thrown;
    }
}
