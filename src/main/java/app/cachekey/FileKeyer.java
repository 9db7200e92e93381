/*
 * Keys File values for Coil by their path, optionally adding the modification time.
 */
package app.cachekey;

import java.io.File;

public final class FileKeyer implements coil.key.Keyer {

    public final boolean includeTimestamp;

    public FileKeyer(boolean includeTimestamp) {
        this.includeTimestamp = includeTimestamp;
    }

    @Override
    public final String key(Object value, coil.request.Options options) {
        File file = (File) value;
        if (this.includeTimestamp) {
            // An edited file then gets a new key, so /a.png modified at 1000 keys as /a.png:1000.
            return file.getPath() + ":" + file.lastModified();
        }
        return file.getPath();
    }
}
