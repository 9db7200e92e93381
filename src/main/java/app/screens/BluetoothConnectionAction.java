/*
 * Zero-argument callbacks for the Bluetooth connection activity, with the action picked by index:
 * 0 asks for permissions, 1 finishes the activity, and any other index sets the activity's monitor
 * active. Each call returns Unit.
 */
package app.screens;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.pelratia.watchrss.BluetoothConnectionActivity;

public final class BluetoothConnectionAction implements Function0 {
    public final int index;
    public final BluetoothConnectionActivity activity;

    public BluetoothConnectionAction(BluetoothConnectionActivity bluetoothConnectionActivity, int i) {
        this.index = i;
        this.activity = bluetoothConnectionActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        BluetoothConnectionActivity bluetoothConnectionActivity = this.activity;
        // Every index other than 0 and 1 falls to default, so an unexpected index activates the
        // monitor rather than failing.
        switch (i) {
            case 0: {
                int stable = BluetoothConnectionActivity.DEFAULT_FLAG;
                bluetoothConnectionActivity.requestPermissions();
                return unit;
            }
            case 1:
                bluetoothConnectionActivity.finish();
                return unit;
            default:
                bluetoothConnectionActivity.monitor.setActive(true);
                return unit;
        }
    }
}
