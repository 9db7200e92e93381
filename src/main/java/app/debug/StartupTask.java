package app.debug;

import java.io.File;

/**
 * Class initialisation runs once, so only the first run does anything.
 */
public final class StartupTask implements Runnable {

    @Override
    public final void run() {
        // Reading the field initialises AppLog.
        File debugLog = AppLog.logFile;
    }
}
