/*
 * Opens the private preferences file watch_device_identity through the application context; a null
 * context throws during construction.
 */
package app.sydato;

import android.content.Context;
import android.content.SharedPreferences;

public final class DeviceIdentityStore {

    public final SharedPreferences preferences;

    public DeviceIdentityStore(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context.getApplicationContext().getSharedPreferences("watch_device_identity", 0);
    }
}
