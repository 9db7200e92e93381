package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import e.d_2;

import nb.w_2;

import screens.ItemActionsFunction;
import app.screens.ItemActionsLambda;
import app.screens.ItemActionsSheet;
import app.screens.SwipeBackActivity;

import app.favorite.ItemViewModel;

import ya.a_2;
import ya.n_2;

/**
 * Action sheet for one item. It finishes at once when the view model holds no positive item id.
 */
public final class ItemActionsActivity extends SwipeBackActivity {
    public final n_2 titleLazy;
    public final n_2 contentText;

    public final ViewModelLazy actionsViewModel;

    public ItemActionsActivity() {
        super();
        this.actionsViewModel = new ViewModelLazy(w_2.a(ItemViewModel.class),
            new ItemActionsFunction(this, 0), new ItemActionsLambda(this, 2),
            new ItemActionsFunction(this, 1));
        this.titleLazy = a_2.d(new ItemActionsLambda(this, 0));
        this.contentText = a_2.d(new ItemActionsLambda(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        // An item id of 0 or below means there is no item, so the activity finishes without
        // content.
        if (this.getActionsViewModel().itemId > 0L) {
            String title = this.getIntent().getStringExtra("itemTitle");
            // A missing title ends up as an empty string for the sheet.
            String trimmedtitle = (title != null)
                ? vb.n_2.z0(title).toString() : null;
            trimmedtitle = (trimmedtitle != null) ? trimmedtitle : "";
            ItemActionsSheet sheet = new ItemActionsSheet(this,
                trimmedtitle, 1);
            d_2.a(this, new d1.a_2(-1921376174, sheet, true));
        } else {
            this.finish();
        }
    }

    /**
     * ViewModelLazy creates the view model on the first call and returns the same instance
     * afterwards.
     */
    public final ItemViewModel getActionsViewModel() {
        return (ItemViewModel)this.actionsViewModel.getValue();
    }
}
