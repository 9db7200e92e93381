package app.database;

import android.os.IInterface;
import android.os.RemoteException;

// androidx.room.IMultiInstanceInvalidationCallback
public interface MultiInstanceInvalidationCallback extends IInterface {
    /**
     * Each '$' is replaced with a dot when the interface is initialised, so the descriptor is the
     * dotted interface name.
     */
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    /**
     * Receives the names of invalidated tables across a binder call, which may fail with
     * RemoteException.
     */
    void onInvalidation(String[] tables) throws RemoteException;
}
