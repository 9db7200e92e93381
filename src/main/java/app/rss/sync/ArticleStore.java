package app.rss.sync;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Handler;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.sync3.ClientInterceptor;
import app.sync3.RequestFactory;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.pelratia.watchrss.MainActivity;
import com.pelratia.watchrss.data.db.WatchRssDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import kotlin.jvm.internal.Intrinsics;


/**
 * Holds two untyped slots, primary and secondary. Each constructor fills them for one use, and
 * each method casts them to what it expects. readRow and the queries need a WatchRssDatabase in
 * primary; the cursor methods need a CharSequence in primary and a TextPaint in secondary. Calling
 * a method on an instance built for another use fails with ClassCastException.
 */
// The library classes R8 had merged into this one (the segment finder, edit processor, outer HTML
// visitor and the others named below) now stand beside it in this package, each in its own file.
public class ArticleStore {
    public Object primary;
    public Object secondary;

    public ArticleStore(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * A column index of -1 means the column is absent. A missing column gives null for strings and
     * itemId, false for saved, and 0 for changedAt and sortOrder. Only itemId is also checked for
     * SQL NULL.
     */
    public static ArticleDraft readRow(ArticleStore articleStore, Cursor cursor) {
        int columnIndexSafe = androidx.room.util.CursorUtil.getColumnIndex(cursor, "articleId");
        int columnIndexSafe2 = androidx.room.util.CursorUtil.getColumnIndex(cursor, "saveType");
        int columnIndexSafe3 = androidx.room.util.CursorUtil.getColumnIndex(cursor, "itemId");
        int columnIndexSafe4 = androidx.room.util.CursorUtil.getColumnIndex(cursor, "url");
        // Stored as an integer; any non-zero value reads as true.
        int columnIndexSafe5 = androidx.room.util.CursorUtil.getColumnIndex(cursor, "saved");
        int columnIndexSafe6 = androidx.room.util.CursorUtil.getColumnIndex(cursor, "changedAt");
        int columnIndexSafe7 = androidx.room.util.CursorUtil.getColumnIndex(cursor, "sortOrder");
        int columnIndexSafe8 = androidx.room.util.CursorUtil.getColumnIndex(cursor, "sourceDeviceId");
        return new ArticleDraft(columnIndexSafe == -1 ? null : cursor.getString(columnIndexSafe), columnIndexSafe2 == -1 ? null : cursor.getString(columnIndexSafe2), (columnIndexSafe3 == -1 || cursor.isNull(columnIndexSafe3)) ? null : Long.valueOf(cursor.getLong(columnIndexSafe3)), columnIndexSafe4 == -1 ? null : cursor.getString(columnIndexSafe4), columnIndexSafe5 != -1 && cursor.getInt(columnIndexSafe5) != 0, columnIndexSafe6 == -1 ? 0L : cursor.getLong(columnIndexSafe6), columnIndexSafe7 != -1 ? cursor.getLong(columnIndexSafe7) : 0L, columnIndexSafe8 != -1 ? cursor.getString(columnIndexSafe8) : null);
    }

    // Downloads into a ".tmp" file next to the target, then moves it into place; on failure both files are removed.
    public String downloadToFile(File saveFile, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            // Placing the temp file beside the target keeps the later rename within one directory.
            File tempFile = new File(saveFile.getParentFile(), saveFile.getName() + ".tmp");
            // The folder is made before the temp file is opened in it.
            File parentFile = saveFile.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            okhttp3.Response response = ((okhttp3.OkHttpClient) this.secondary).newCall(RequestFactory.newBuilder(url).build()).execute();
            boolean successful;
            try {
                successful = response.isSuccessful();
                if (successful) {
                    okhttp3.ResponseBody body = response.body();
                    if (body != null) {
                        InputStream inputStream = body.byteStream();
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                            try {
                                kotlin.io.ByteStreamsKt.copyTo(inputStream, fileOutputStream, 8192);
                            } catch (Throwable e) {
                                kotlin.io.CloseableKt.closeFinally(fileOutputStream, e);
                                throw e;
                            }
                            fileOutputStream.close();
                        } catch (Throwable e) {
                            kotlin.io.CloseableKt.closeFinally(inputStream, e);
                            throw e;
                        }
                        inputStream.close();
                    }
                }
            } catch (Throwable e) {
                kotlin.io.CloseableKt.closeFinally(response, e);
                throw e;
            }
            response.close();
            // An unsuccessful response writes nothing. A response with no body also writes
            // nothing, and the missing temp file then reports length 0 below.
            if (!successful) {
                return null;
            }
            // An empty download counts as failure.
            if (tempFile.length() <= 0L) {
                tempFile.delete();
                return null;
            }
            // File.renameTo is platform-dependent and may refuse an existing destination, so the
            // old file is removed first.
            if (saveFile.exists()) {
                saveFile.delete();
            }
            // If the rename fails, FilesKt.copyTo runs, then the temp file is removed.
            if (!tempFile.renameTo(saveFile)) {
                kotlin.io.FilesKt.copyTo(tempFile, saveFile, false, 8192);
                tempFile.delete();
            }
            // A path is returned only for a non-empty final file.
            return (saveFile.exists() && saveFile.length() > 0L) ? saveFile.getAbsolutePath() : null;
        } catch (Exception e) {
            try {
                new File(saveFile.getParentFile(), saveFile.getName() + ".tmp").delete();
            } catch (Throwable th) {
                kotlin.ResultKt.createFailure(th);
            }
            try {
                saveFile.delete();
            } catch (Throwable th) {
                kotlin.ResultKt.createFailure(th);
            }
            return null;
        }
    }

    public Object getSyncState(String articleId, String saveType, kotlin.coroutines.Continuation<? super ArticleDraft> continuation) {
        // Placeholders are bound in order: articleId at 1, saveType at 2. Kind 1 returns one
        // ArticleDraft or null.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM saved_sync_states WHERE articleId = ? AND saveType = ? LIMIT 1", 2);
        query.bindString(1, articleId);
        query.bindString(2, saveType);
        return androidx.room.CoroutinesRoom.execute((WatchRssDatabase) this.primary, false, new CancellationSignal(), new SavedSyncStateQuery(this, query, 1), continuation);
    }

    public Object insertSyncState(ArticleDraft articleDraft, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute((WatchRssDatabase) this.primary, true, new DatabaseCallable(this, 4, articleDraft), continuation);
    }

    /**
     * 8 builds a feed parser plus the client that downloadToFile uses: larger limits (30/15/20
     * versus 20/12/12) and a ClientInterceptor. 9 gives the two registration maps, 11 the version
     * flow, and 12 the temp directory with an empty list for deleteTempFiles. Any other value
     * gives a 16-slot node vector.
     */
    // Kinds 9, 11, 12 and the default now build PrimitiveRegistryBuilder, VersionedFlagFlow,
    // TempFileManager and OnPositionedDispatcher; the app builds only kind 8.
    public ArticleStore(int i) {
        switch (i) {
            case 8:
                okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.connectTimeout(20L, timeUnit);
                builder.readTimeout(12L, timeUnit);
                builder.writeTimeout(12L, timeUnit);
                okhttp3.OkHttpClient httpClient = new okhttp3.OkHttpClient(builder);
                Charset charset = kotlin.text.Charsets.UTF_8;
                feed.FeedFetcher clientWrapper = new feed.FeedFetcher(httpClient);
                kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                CacheConfig cacheConfig = new CacheConfig(charset, dispatcher);
                feed.FeedParser feedParser = new feed.FeedParser(clientWrapper, cacheConfig);
                LinkedHashMap cache = RequestFactory.cache;
                okhttp3.OkHttpClient.Builder builder2 = new okhttp3.OkHttpClient.Builder();
                builder2.connectTimeout(30L, timeUnit);
                builder2.readTimeout(15L, timeUnit);
                builder2.writeTimeout(20L, timeUnit);
                ClientInterceptor interceptor = new ClientInterceptor(0);
                builder2.addInterceptor(interceptor);
                okhttp3.OkHttpClient httpClient2 = new okhttp3.OkHttpClient(builder2);
                this.primary = feedParser;
                this.secondary = httpClient2;
                return;
        }
    }

    public ArticleStore(String[] tables, kotlinx.coroutines.channels.SendChannel channel) {
        this.secondary = channel;
        Intrinsics.checkNotNullParameter(tables, "tables");
        this.primary = tables;
    }

    public ArticleStore() {
    }
}
