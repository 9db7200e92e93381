package app.cachekey;

import java.io.File;

public final class FileKeyer implements CacheKeyer {

    public final boolean includeTimestamp;

    public FileKeyer(boolean includeTimestamp) {
        this.includeTimestamp = includeTimestamp;
    }

    @Override
    public final String keyFor(Object value, y7.m_2 options) {
        File file = (File) value;
        // Adding lastModified changes the key when the file changes. A missing file gives
        // "path:0".
        if (this.includeTimestamp) {
            return file.getPath() + ":" + file.lastModified();
        }
        return file.getPath();
    }
}
