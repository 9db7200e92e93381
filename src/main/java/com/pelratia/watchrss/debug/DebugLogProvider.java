/*
 * A ContentProvider that serves no data. Query, insert and type lookups return null, delete and
 * update report zero rows, and a dump prints only a fixed line. onCreate returns true, so the
 * provider still loads successfully.
 */
package com.pelratia.watchrss.debug;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import kotlin.jvm.internal.Intrinsics;

import app.debug.AppLog;

public final class DebugLogProvider extends ContentProvider {
    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        // The check throws for a null uri; the selection arguments are left unchecked because the
        // provider ignores them.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }

    @Override
    public final void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        Intrinsics.checkNotNullParameter(fd, "fd");
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The logger instance is read but not used.
        Object instance = AppLog.INSTANCE;
        writer.println("DebugLogProvider disabled.");
    }

    @Override
    public final String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public final boolean onCreate() {
        // Returning true reports a successful start even though there is nothing to initialise.
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }
}
