package readaloud;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Where the read-aloud audio files go: one folder under the app cache directory (AppContainer's
 * ServiceProvider 17 names it "read_aloud"), which the system may clear when space runs low.
 */
public final class CacheDirectory {
    public final File dir;

    public CacheDirectory(File dir) {
        Intrinsics.checkNotNullParameter(dir, "dir");
        this.dir = dir;
    }
}
