package app.screens;

import app.bluetooth.BluetoothSyncService;
import app.inject.provider.AppContainer;

import com.pelratia.watchrss.WatchRssApplication;

/**
 * Each call to invoke() builds a new object and nothing here caches it, so callers needing one shared
 * instance must keep the result.
 */
public final class ServiceFactory implements kotlin.jvm.functions.Function0 {
    // selects which service this factory creates
    public final int variant;
    public final WatchRssApplication application;

    public ServiceFactory(WatchRssApplication watchRssApplication, int variant) {
        this.variant = variant;
        this.application = watchRssApplication;
    }

    @Override
    public final Object invoke() {
        WatchRssApplication watchRssApplication = this.application;
        // Variant 0 yields the app container; every other value yields the Bluetooth sync service.
        switch (this.variant) {
            case 0:
                int code = WatchRssApplication.DEFAULT_CODE;
                return new AppContainer(watchRssApplication);
            default:
                int code2 = WatchRssApplication.DEFAULT_CODE;
                return new BluetoothSyncService(watchRssApplication);
        }
    }
}
