package app.ui2;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * The factory of the in-app browser's second embedded view (AdaptiveBoxContent remembers it until
 * its function changes): the view the page's function makes for the context, laid over the page
 * (the loading ring).
 */
public final class AccountStorageHandler implements Function1 {
    public final Function1 factory;

    public AccountStorageHandler(Function1 factory) {
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object obj) {
        return (View) this.factory.invoke((Context) obj);
    }
}
