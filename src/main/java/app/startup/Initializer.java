/*
 * Defines a startup component: the classes it depends on, which are initialized first, and the
 * value it builds from the application context.
 */
package app.startup;

import android.content.Context;

import java.util.List;

public interface Initializer {
    List dependencies();

    Object create(Context context);
}
