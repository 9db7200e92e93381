package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import app.screens.ContactDeveloperContent;
import app.screens.SwipeBackActivity;

/**
 * Contact screen: buttons to join the user group and to upload the log. ContactDeveloperClick
 * starts JoinGroupActivity or LogUploadPrivacyActivity from it.
 */
public final class ContactDeveloperActivity extends SwipeBackActivity {
    /** Read (and dropped) by ContactDeveloperClick only to initialise this class. */
    public static final int $stable = 0;

    /**
     * True once a button has started the next screen; ContactDeveloperContent shows its overlay
     * while it is set.
     */
    public final MutableState isNavigating = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        // Kind 1 wraps the kind-0 layout; the key only has to be unique among this app's
        // composable lambdas.
        ContactDeveloperContent content = new ContactDeveloperContent(this, 1);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1826425741, true, content));
    }
}
