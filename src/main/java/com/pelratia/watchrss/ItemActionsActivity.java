/*
 * Shows an action sheet for one item. onCreate finishes at once unless the lazily created
 * ItemViewModel reports an item id above 0. Otherwise it reads and trims the "itemTitle" extra and
 * passes it to ItemActionsSheet. The title and the content text are two further lazy values, built
 * on first use.
 */
package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.internal.Reflection;

import app.screens.ItemActionsFunction;
import app.screens.ItemActionsLambda;
import app.screens.ItemActionsSheet;
import app.screens.SwipeBackActivity;

import app.favorite.ItemViewModel;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class ItemActionsActivity extends SwipeBackActivity {
    /** Read (and dropped) by ClickAction only to initialise this class. */
    public static final int STABLE = 0;

    public final Lazy titleLazy;
    public final Lazy contentText;

    public final ViewModelLazy actionsViewModel;

    public ItemActionsActivity() {
        super();
        // The arguments are the class, then the store, factory and extras producers; the view
        // model is made on the first getActionsViewModel call.
        this.actionsViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ItemViewModel.class),
            new ItemActionsFunction(this, 0), (kotlin.jvm.functions.Function0) new ItemActionsLambda(this, 2),
            new ItemActionsFunction(this, 1));
        this.titleLazy = LazyKt.lazy(new ItemActionsLambda(this, 0));
        this.contentText = LazyKt.lazy(new ItemActionsLambda(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        // This first access creates the view model. An id of 0 or less ends the activity without
        // setting any content.
        if (this.getActionsViewModel().itemId > 0L) {
            String title = this.getIntent().getStringExtra("itemTitle");
            // A null title becomes an empty string and whitespace is trimmed, so "  News " becomes
            // "News".
            String trimmedtitle = (title != null)
                ? kotlin.text.StringsKt.trim(title).toString() : null;
            trimmedtitle = (trimmedtitle != null) ? trimmedtitle : "";
            ItemActionsSheet sheet = new ItemActionsSheet(this,
                trimmedtitle, 1);
            androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1921376174, true, sheet));
        } else {
            this.finish();
        }
    }

    public final ItemViewModel getActionsViewModel() {
        return (ItemViewModel)this.actionsViewModel.getValue();
    }
}
