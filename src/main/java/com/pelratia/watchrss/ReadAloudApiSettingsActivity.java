/*
 * Shows the read-aloud API settings, backed by a SpeechViewModel made on first use and a lazily
 * built settings value. onCreate stores the "item_id" extra in itemId, or 0 when it is missing,
 * before setting ReadAloudApiSettingsContent, so content created afterwards sees the final id.
 */
package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.internal.Reflection;

import screens.ReadAloudApiSettingsContent;
import screens.ReadAloudApiSettingsFunction;
import app.screens.ReadAloudApiSettingsLambda;
import app.screens.SwipeBackActivity;

import app.favorite.SpeechViewModel;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class ReadAloudApiSettingsActivity extends SwipeBackActivity {
    /**
     * Set in onCreate before the content is set; it stays 0 when the intent has no "item_id"
     * extra.
     */
    public long itemId;

    public final ViewModelLazy settingsViewModel;
    public final Lazy settingsLambda;

    public ReadAloudApiSettingsActivity() {
        super();
        // The two ReadAloudApiSettingsFunction instances supply the store and the extras, and
        // ReadAloudApiSettingsLambda supplies the factory.
        this.settingsViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SpeechViewModel.class),
            new ReadAloudApiSettingsFunction(this, 0),
            (kotlin.jvm.functions.Function0) new ReadAloudApiSettingsLambda(this, 1),
            new ReadAloudApiSettingsFunction(this, 1));
        this.settingsLambda = LazyKt.lazy(new ReadAloudApiSettingsLambda(this, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        this.itemId = this.getIntent().getLongExtra("item_id", 0L);
        ReadAloudApiSettingsContent content = new ReadAloudApiSettingsContent(this, 1);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1850914692, true, content));
    }
}
