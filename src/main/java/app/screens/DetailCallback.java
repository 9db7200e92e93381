/*
 * Supplies view model plumbing for the detail activity as a no-argument function. Kinds 0 and 2
 * return its default view model provider factory, and kind 1 and any other kind return its view
 * model store.
 */
package app.screens;

import com.pelratia.watchrss.DetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailCallback extends Lambda implements Function0 {
    public final int kind;
    public final DetailActivity activity;

    public DetailCallback(DetailActivity detailActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = detailActivity;
    }

    @Override
    public final java.lang.Object invoke() {
        // Negative kinds and kinds above 2 reach the default branch and get the store.
        switch (kind) {
            case 0: {
                return activity.getDefaultViewModelProviderFactory();
            }
            case 1: {
                return activity.getViewModelStore();
            }
            case 2: {
                return activity.getDefaultViewModelProviderFactory();
            }
            default: {
                return activity.getViewModelStore();
            }
        }
    }
}
