package app.rss.sync;

import java.io.File;
import java.util.ArrayList;
import java.util.logging.Level;

// An embedded HTTP server's default temp file manager (kind 12 of the merged ArticleStore(int)
// constructor), merged into ArticleStore by R8; the server library is not on the class path.
public final class TempFileManager {
    public Object primary;
    public Object secondary;

    public TempFileManager(int i) {
        switch (i) {
            case 12:
                File file = new File(System.getProperty("java.io.tmpdir"));
                this.primary = file;
                if (!file.exists()) {
                    file.mkdirs();
                }
                this.secondary = new ArrayList();
                return;
        }
    }

    /**
     * Deletes every tracked temp file. A failure is logged, not thrown, so one stuck file does not
     * stop the rest. The list is cleared either way.
     */
    public void deleteTempFiles() {
        ArrayList arrayList = (ArrayList) this.secondary;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            fi.iki.elonen.NanoHTTPD.DefaultTempFile tempFile = (fi.iki.elonen.NanoHTTPD.DefaultTempFile) arrayList.get(i);
            try {
                fi.iki.elonen.NanoHTTPD.safeClose(tempFile.fstream);
                File file = tempFile.file;
                if (!file.delete()) {
                    // Caught just below and only logged.
                    throw new Exception("could not delete temporary file: " + file.getAbsolutePath());
                }
            } catch (Exception e) {
                fi.iki.elonen.NanoHTTPD.LOG.log(Level.WARNING, "could not delete file ", e);
            }
        }
        arrayList.clear();
    }
}
