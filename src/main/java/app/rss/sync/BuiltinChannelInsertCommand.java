/*
 * Holds an SQL statement and the arguments bound into it, rejecting null for either at
 * construction, with equals, hashCode and toString built from both fields.
 */
package app.rss.sync;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class BuiltinChannelInsertCommand {
    public final String sql;
    public final Object[] bindArgs;

    public BuiltinChannelInsertCommand(String sql, Object[] bindArgs) {
        Intrinsics.checkNotNullParameter(sql, "sql");
        Intrinsics.checkNotNullParameter(bindArgs, "bindArgs");
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BuiltinChannelInsertCommand)) return false;
        BuiltinChannelInsertCommand o = (BuiltinChannelInsertCommand) other;
        if (!Intrinsics.areEqual(this.sql, o.sql)) return false;
        if (!Intrinsics.areEqual(this.bindArgs, o.bindArgs)) return false;
        return true;
    }

    public final int hashCode() {
        // The sql hash is scaled by 31 before the array content hash is added; for example an sql
        // hash of 2 and an argument hash of 5 give 5 + 62 = 67.
        return Arrays.hashCode(this.bindArgs) + (this.sql.hashCode() * 31);
    }

    public final String toString() {
        // Arrays.toString prints the elements, such as [1, feed], instead of the array's identity.
        String argsStr = Arrays.toString(this.bindArgs);
        StringBuilder sb = new StringBuilder("BuiltinChannelInsertCommand(sql=");
        sb.append(this.sql);
        sb.append(", bindArgs=");
        sb.append(argsStr);
        sb.append(")");
        return sb.toString();
    }
}
