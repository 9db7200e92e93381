package app.screens;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The base context every SwipeBackActivity attaches: the activity wraps the context it is given
 * once, and the instanceof check there keeps an already wrapped context from being wrapped again.
 */
public final class AppContextWrapper extends ContextWrapper {
    public AppContextWrapper(Context base) {
        super(base);
    }
}
