package app.rss.sync;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Handler;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.favorite.FlowWrapper;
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

import m4.x0_2;

/**
 * Holds two untyped slots, primary and secondary. Each constructor fills them for one use, and
 * each method casts them to what it expects. readRow and the queries need a WatchRssDatabase in
 * primary; the cursor methods need a CharSequence in primary and a TextPaint in secondary. Calling
 * a method on an instance built for another use fails with ClassCastException.
 */
public class ArticleStore implements org.jsoup.select.NodeVisitor, androidx.compose.ui.text.android.selection.SegmentFinder {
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

    /**
     * Recursive and depth-first. It clears M on this node, then on every child, so a deep tree
     * uses a deep call stack. The modifier visit runs only when c is 5, e, d and N are false, and
     * F() holds.
     */
    public static void clearPendingLayout(androidx.compose.ui.node.LayoutNode node) {
        androidx.compose.ui.node.LayoutNodeLayoutDelegate delegate = node.getLayoutDelegate$ui_release();
        androidx.compose.ui.node.LayoutNode.LayoutState state = delegate.getLayoutState$ui_release();
        int i = 0;
        if (state == androidx.compose.ui.node.LayoutNode.LayoutState.Idle && !delegate.getMeasurePending$ui_release() && !delegate.getLayoutPending$ui_release() && !node.isDeactivated() && node.isPlaced()) {
            androidx.compose.ui.Modifier.Node head = (androidx.compose.ui.Modifier.Node) node.getNodes$ui_release().getHead$ui_release();
            // Visit every modifier node whose kind set has bit 256.
            if ((head.getAggregateChildKindSet$ui_release() & 256) != 0) {
                for (; head != null; head = head.getChild$ui_release()) {
                    if ((head.getKindSet$ui_release() & 256) != 0) {
                        androidx.compose.ui.Modifier.Node current = head;
                        androidx.compose.runtime.collection.MutableVector stack = null;
                        while (current != null) {
                            if (current instanceof androidx.compose.ui.node.GlobalPositionAwareModifierNode) {
                                androidx.compose.ui.node.GlobalPositionAwareModifierNode modifierNode = (androidx.compose.ui.node.GlobalPositionAwareModifierNode) current;
                                modifierNode.onGloballyPositioned(app.compose.JvmBridges.requireCoordinator(modifierNode, 256));
                            } else if ((current.getKindSet$ui_release() & 256) != 0 && current instanceof androidx.compose.ui.node.DelegatingNode) {
                                androidx.compose.ui.Modifier.Node child = ((androidx.compose.ui.node.DelegatingNode) current).getDelegate$ui_release();
                                int count = 0;
                                for (; child != null; child = child.getChild$ui_release()) {
                                    if ((child.getKindSet$ui_release() & 256) != 0) {
                                        // The first matching child is followed directly. Only a
                                        // second match allocates the 16-slot stack and pushes
                                        // both, so a single chain needs no allocation.
                                        if (++count == 1) {
                                            current = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new androidx.compose.runtime.collection.MutableVector(new androidx.compose.ui.Modifier.Node[16], 0);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(child);
                                        }
                                    }
                                }
                                // With exactly one match, the loop descends into it; otherwise the
                                // next node comes from the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = (stack == null || stack.getSize() == 0) ? null : (androidx.compose.ui.Modifier.Node) stack.removeAt(stack.getSize() - 1);
                        }
                    }
                    // Ends the chain walk once head's k_2 lacks bit 256.
                    if ((head.getAggregateChildKindSet$ui_release() & 256) == 0) {
                        break;
                    }
                }
            }
        }
        node.setNeedsOnPositionedDispatch$ui_release(false);
        androidx.compose.runtime.collection.MutableVector children = node.get_children$ui_release();
        int size = children.getSize();
        if (size > 0) {
            Object[] items = children.getContent();
            do {
                clearPendingLayout((androidx.compose.ui.node.LayoutNode) items[i]);
                i++;
            } while (i < size);
        }
    }

    /**
     * Splitter on one character. splitToList reads the strategy from secondary and passes this
     * instance to the iterator.
     */
    public static ArticleStore forChar(char c) {
        com.google.common.base.CharMatcher matcher = com.google.common.base.CharMatcher.is(c);
        com.google.common.base.Splitter strategy = com.google.common.base.Splitter.on(matcher);
        ArticleStore splitter = new ArticleStore();
        splitter.secondary = strategy;
        splitter.primary = com.google.common.base.CharMatcher.none();
        return splitter;
    }

    @Override
    public int previousStartBoundary(int i) {
        TextPaint textPaint = (TextPaint) this.secondary;
        CharSequence charSequence = (CharSequence) this.primary;
        // Cursor position before i (mode 2, CURSOR_BEFORE), with the whole text as context and
        // left-to-right direction.
        return textPaint.getTextRunCursor(charSequence, 0, charSequence.length(), false, i, 2);
    }

    @Override
    public int nextEndBoundary(int i) {
        TextPaint textPaint = (TextPaint) this.secondary;
        CharSequence charSequence = (CharSequence) this.primary;
        // Cursor position after i (mode 0, CURSOR_AFTER).
        return textPaint.getTextRunCursor(charSequence, 0, charSequence.length(), false, i, 0);
    }

    /**
     * Applies the commands in list order to the buffer in secondary. The first failure aborts the
     * batch and is rethrown as a RuntimeException. Its message carries the buffer length,
     * composition, selection and a command listing. On success the new value replaces primary and
     * is returned.
     */
    public u2.v_2 applyEditCommands(List list) {
        androidx.compose.ui.text.TextRange selection = null;
        u2.i_2 command = null;
        try {
            int size = list.size();
            // Holds the last command attempted, which is handed to the error formatter.
            command = null;
            for (int i = 0; i < size; i++) {
                command = (u2.i_2) list.get(i);
                command.a((d6.f_2) this.secondary);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            int length = ((d6.d_2) ((d6.f_2) this.secondary).m).f();
            String composition = String.valueOf(((d6.f_2) this.secondary).d());
            d6.f_2 buffer = (d6.f_2) this.secondary;
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + androidx.compose.ui.text.TextRange.g(la.i_2.e(buffer.i, buffer.j)) + "):");
            sb.append('\n');
            za.m_2.f0(list, sb, new t6.d0_2(command, 4, this), 60);
            String string = sb.toString();
            Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
            throw new RuntimeException(string, e);
        }
        d6.f_2 buffer = (d6.f_2) this.secondary;
        androidx.compose.ui.text.AnnotatedString annotatedString = new androidx.compose.ui.text.AnnotatedString(((d6.d_2) buffer.m).toString(), null, 6);
        d6.f_2 currentBuffer = (d6.f_2) this.secondary;
        long range = la.i_2.e(currentBuffer.i, currentBuffer.j);
        androidx.compose.ui.text.TextRange newSelection = new androidx.compose.ui.text.TextRange(range);
        if (!androidx.compose.ui.text.TextRange.f(((u2.v_2) this.primary).b)) {
            selection = newSelection;
        }
        long length2 = selection != null ? selection.a : la.i_2.e(androidx.compose.ui.text.TextRange.d(range), androidx.compose.ui.text.TextRange.e(range));
        androidx.compose.ui.text.TextRange composition = ((d6.f_2) this.secondary).d();
        u2.v_2 value = new u2.v_2(annotatedString, length2, composition);
        this.primary = value;
        return value;
    }

    /**
     * Deletes every tracked temp file. A failure is logged, not thrown, so one stuck file does not
     * stop the rest. The list is cleared either way.
     */
    public void deleteTempFiles() {
        ArrayList arrayList = (ArrayList) this.secondary;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            xa.d_2 tempFile = (xa.d_2) arrayList.get(i);
            try {
                xa.l_2.d(tempFile.b);
                File file = tempFile.a;
                if (!file.delete()) {
                    // Caught just below and only logged.
                    throw new Exception("could not delete temporary file: " + file.getAbsolutePath());
                }
            } catch (Exception e) {
                xa.l_2.g.log(Level.WARNING, "could not delete file ", e);
            }
        }
        arrayList.clear();
    }

    /**
     * Does nothing when the root view is not a ViewGroup.
     */
    public void addViewToRoot() {
        MainActivity mainActivity = (MainActivity) this.primary;
        View rootView = ((ViewGroup) mainActivity.findViewById(android.R.id.content)).getRootView();
        ViewGroup viewGroup = rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
        if (viewGroup != null) {
            viewGroup.addView(getContentView());
        }
    }

    /**
     * "#text" nodes are skipped here; j writes every node. IOException from the Appendable is
     * rethrown unchecked as i7.c_2.
     */
    @Override
    public void tail(org.jsoup.nodes.Node node, int i) {
        if (node.nodeName().equals("#text")) {
            return;
        }
        try {
            node.outerHtmlTail((Appendable) this.primary, i, (org.jsoup.nodes.Document.OutputSettings) this.secondary);
        } catch (IOException e) {
            throw new org.jsoup.SerializationException(e);
        }
    }

    @Override
    public int nextStartBoundary(int i) {
        TextPaint textPaint = (TextPaint) this.secondary;
        CharSequence charSequence = (CharSequence) this.primary;
        int textRunCursor = textPaint.getTextRunCursor(charSequence, 0, charSequence.length(), false, i, 0);
        // Next cursor position, but -1 when none exists after it either.
        return (textRunCursor == -1 || ((TextPaint) this.secondary).getTextRunCursor((CharSequence) this.primary, 0, ((CharSequence) this.primary).length(), false, textRunCursor, 0) == -1) ? -1 : textRunCursor;
    }

    @Override
    public void head(org.jsoup.nodes.Node node, int i) {
        try {
            node.outerHtmlHead((Appendable) this.primary, i, (org.jsoup.nodes.Document.OutputSettings) this.secondary);
        } catch (IOException e) {
            throw new org.jsoup.SerializationException(e);
        }
    }

    @Override
    public int previousEndBoundary(int i) {
        TextPaint textPaint = (TextPaint) this.secondary;
        CharSequence charSequence = (CharSequence) this.primary;
        int textRunCursor = textPaint.getTextRunCursor(charSequence, 0, charSequence.length(), false, i, 2);
        // Previous cursor position, but -1 when none exists before it either.
        return (textRunCursor == -1 || ((TextPaint) this.secondary).getTextRunCursor((CharSequence) this.primary, 0, ((CharSequence) this.primary).length(), false, textRunCursor, 2) == -1) ? -1 : textRunCursor;
    }

    // Downloads into a ".tmp" file next to the target, then moves it into place; on failure both files are removed.
    public String downloadToFile(File saveFile, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            // Placing the temp file beside the target keeps the later rename within one directory.
            File tempFile = new File(saveFile.getParentFile(), saveFile.getName() + ".tmp");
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
            File parentFile = saveFile.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // File.renameTo is platform-dependent and may refuse an existing destination, so the
            // old file is removed first.
            if (saveFile.exists()) {
                saveFile.delete();
            }
            // If the rename fails, jb.k.w0 runs, then the temp file is removed.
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

    public ViewGroup getContentView() {
        return (ViewGroup) ((kotlin.Lazy) this.secondary).getValue();
    }

    /**
     * Keyed by (constructor.a, t8.f_2.class). Re-registering a constructor equal in both
     * directions is a no-op. A different constructor for the same key throws
     * GeneralSecurityException, undeclared.
     */
    public void registerPrimitiveConstructor(com.google.crypto.tink.internal.PrimitiveConstructor constructor) {
        HashMap map = (HashMap) this.primary;
        SerializationIndex key = new SerializationIndex(constructor.getKeyClass(), constructor.getPrimitiveClass());
        if (!map.containsKey(key)) {
            map.put(key, constructor);
            return;
        }
        com.google.crypto.tink.internal.PrimitiveConstructor existing = (com.google.crypto.tink.internal.PrimitiveConstructor) map.get(key);
        if (existing.equals(constructor) && constructor.equals(existing)) {
            return;
        }
        throw sneakyThrow(new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: " + key));
    }

    /**
     * Same rules as registerPrimitiveConstructor, keyed by the wrapper's c() class; a null wrapper
     * is rejected first.
     */
    public void registerPrimitiveWrapper(com.google.crypto.tink.PrimitiveWrapper wrapper) {
        HashMap map = (HashMap) this.secondary;
        if (wrapper == null) {
            throw new NullPointerException("wrapper must be non-null");
        }
        Class clsC = wrapper.getPrimitiveClass();
        if (!map.containsKey(clsC)) {
            map.put(clsC, wrapper);
            return;
        }
        com.google.crypto.tink.PrimitiveWrapper existing = (com.google.crypto.tink.PrimitiveWrapper) map.get(clsC);
        if (existing.equals(wrapper) && wrapper.equals(existing)) {
            return;
        }
        throw sneakyThrow(new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type" + clsC));
    }

    public void removeFromParent() {
        ViewParent parent = getContentView().getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(getContentView());
        }
    }

    public void bumpVersion(Boolean bool) {
        MutableStateFlow mutableStateFlow = (MutableStateFlow) this.primary;
        // The counter starts at Integer.MIN_VALUE (constructor case 11): the first bump gives
        // -2147483647, and it wraps after 4294967295 bumps. The counter change makes each value
        // differ from the last even when the flag repeats.
        kotlin.Pair version = new kotlin.Pair(((Number) ((kotlin.Pair) mutableStateFlow.getValue()).getFirst()).intValue() + 1, bool);
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(version);
    }

    public List splitToList(CharSequence charSequence) {
        // Null input throws here, before any splitting.
        charSequence.getClass();
        java.util.Iterator iterator = ((com.google.common.base.Splitter) this.secondary).split(charSequence).iterator();
        ArrayList arrayList = new ArrayList();
        while (iterator.hasNext()) {
            arrayList.add((String) iterator.next());
        }
        return Collections.unmodifiableList(arrayList);
    }

    public Object insertSyncState(ArticleDraft articleDraft, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute((WatchRssDatabase) this.primary, true, new DatabaseCallable(this, 4, articleDraft), continuation);
    }

    public void postOnHandler(x0_2 counters) {
        Handler handler = (Handler) this.primary;
        // Without a handler nothing is posted. Otherwise the work runs later on the handler's
        // thread, not in this call.
        if (handler != null) {
            handler.post(new a7.c0_2(this, 4, counters));
        }
    }

    /**
     * 8 builds a feed parser plus the client that downloadToFile uses: larger limits (30/15/20
     * versus 20/12/12) and a ClientInterceptor. 9 gives the two registration maps, 11 the version
     * flow, and 12 the temp directory with an empty list for deleteTempFiles. Any other value
     * gives a 16-slot node vector.
     */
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
                n.i_2 clientWrapper = new n.i_2(19, httpClient);
                kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                CacheConfig cacheConfig = new CacheConfig(charset, dispatcher);
                a5.n_2 feedParser = new a5.n_2(clientWrapper, cacheConfig);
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
            case 9:
                this.primary = new HashMap();
                this.secondary = new HashMap();
                return;
            case 11:
                MutableStateFlow mutableStateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new kotlin.Pair(Integer.MIN_VALUE, null));
                this.primary = mutableStateFlow;
                this.secondary = new FlowWrapper(mutableStateFlow, 1);
                return;
            case 12:
                File file = new File(System.getProperty("java.io.tmpdir"));
                this.primary = file;
                if (!file.exists()) {
                    file.mkdirs();
                }
                this.secondary = new ArrayList();
                return;
            default:
                this.primary = new androidx.compose.runtime.collection.MutableVector(new androidx.compose.ui.node.LayoutNode[16], 0);
                return;
        }
    }

    // The crypto library keeps the built registry's maps private; a registry holds the maps of the
    // builder it was built from, so the copy is taken from that builder's maps.
    public ArticleStore(ArticleStore registry) {
        // Copies the registry's maps, so registrations here leave the registry unchanged.
        this.primary = new HashMap((HashMap) registry.primary);
        this.secondary = new HashMap((HashMap) registry.secondary);
    }

    public ArticleStore(MainActivity mainActivity) {
        this.primary = mainActivity;
        this.secondary = kotlin.LazyKt.lazy(new a7.z_2(28, this));
    }

    public ArticleStore(String[] tables, kotlinx.coroutines.channels.SendChannel channel) {
        this.secondary = channel;
        Intrinsics.checkNotNullParameter(tables, "tables");
        this.primary = tables;
    }

    public ArticleStore(Appendable appendable, org.jsoup.nodes.Document.OutputSettings settings) {
        this.primary = appendable;
        this.secondary = settings;
        // Each construction stores a fresh encoder for settings.i in settings.k.
        CharsetEncoder charsetEncoderNewEncoder = settings.charset().newEncoder();
        settings.k.set(charsetEncoderNewEncoder);
    }

    public ArticleStore() {
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
