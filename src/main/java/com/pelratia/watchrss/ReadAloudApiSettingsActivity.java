package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import e.d_2;

import nb.w_2;

import screens.ReadAloudApiSettingsContent;
import screens.ReadAloudApiSettingsFunction;
import app.screens.ReadAloudApiSettingsLambda;
import app.screens.SwipeBackActivity;

import app.favorite.SpeechViewModel;

import ya.a_2;
import ya.n_2;

public final class ReadAloudApiSettingsActivity extends SwipeBackActivity {
    /**
     * Comes from the "item_id" extra and is 0 when that extra is absent.
     */
    public long itemId;

    public final ViewModelLazy settingsViewModel;
    public final n_2 settingsLambda;

    public ReadAloudApiSettingsActivity() {
        super();
        // ViewModelLazy builds the SpeechViewModel on first access, not in this constructor.
        this.settingsViewModel = new ViewModelLazy(w_2.a(SpeechViewModel.class),
            new ReadAloudApiSettingsFunction(this, 0),
            new ReadAloudApiSettingsLambda(this, 1),
            new ReadAloudApiSettingsFunction(this, 1));
        this.settingsLambda = a_2.d(new ReadAloudApiSettingsLambda(this, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        // Set before the content is attached, so the value is already in place when the content is
        // created.
        this.itemId = this.getIntent().getLongExtra("item_id", 0L);
        ReadAloudApiSettingsContent content = new ReadAloudApiSettingsContent(this, 1);
        d_2.a(this, new d1.a_2(1850914692, content, true));
    }
}
