package app.database;

import android.os.IInterface;

// androidx.room.IMultiInstanceInvalidationService
public interface MultiInstanceInvalidationService extends IInterface {
    /**
     * Each '$' is replaced with a dot, so the descriptor is the dotted interface name.
     */
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}
