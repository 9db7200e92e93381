/*
 * When invoked, supplies RssSearchActivity's ViewModelStore for selector 0 or its default
 * ViewModel CreationExtras for any other selector, so each value is read only at the moment it is
 * requested.
 */
package app.screens;

import com.pelratia.watchrss.RssSearchActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RssSearchLambda extends Lambda implements Function0 {
    public final int switchingField;
    public final RssSearchActivity activity;

    public RssSearchLambda(RssSearchActivity rssSearchActivity, int i) {
        super(0);
        this.switchingField = i;
        this.activity = rssSearchActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
