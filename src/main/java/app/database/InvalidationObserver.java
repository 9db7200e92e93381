/*
 * Watches a fixed list of tables, given as parallel id and name arrays, and signals its owner when
 * any of them is reported invalidated. handleInvalidatedTables turns the invalidated ids into the
 * matching table names. If at least one watched table matches, it sends a Unit to the owner's
 * secondary channel. The names are only used to check for a match and are not passed on.
 */
package app.database;

import java.util.Collection;
import java.util.Set;

import app.rss.sync.ArticleStore;
import kotlin.collections.EmptySet;
import kotlin.Unit;
import app.compose.JvmBridges;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InvalidationObserver {
    public final ArticleStore owner;
    public final int[] tableIds;
    public final String[] tableNames;
    public final Set tableNameSet;

    public InvalidationObserver(ArticleStore owner, int[] tableIds, String[] tableNames) {
        super();
        this.owner = owner;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        // Built once so that the one-table case can reuse this set instead of building a new one
        // on every call.
        this.tableNameSet = tableNames.length == 0 ? EmptySet.INSTANCE : SetsKt.setOf(tableNames[0]);
        // Ids and names are matched by position, so the arrays must be the same length; this check
        // runs after the set above is built.
        if(tableIds.length != tableNames.length) {
            throw new IllegalStateException("Check failed.");
        }
    }

    public final void handleInvalidatedTables(Set invalidatedTablesIds) {
        Intrinsics.checkNotNullParameter(invalidatedTablesIds, "invalidatedTablesIds");
        int[] ids = this.tableIds;
        int length = ids.length;
        Set invalidatedNames = EmptySet.INSTANCE;
        if(length != 0) {
            // With several tables, for example ids [3, 5], names [a, b] and invalidated {5}, the
            // loop collects {b} and a signal is sent.
            if(length != 1) {
                // Collect the names of every observed table that was invalidated
                Set nameList = SetsKt.createSetBuilder();
                for(int tableIndex = 0; tableIndex < ids.length; ++tableIndex) {
                    if(invalidatedTablesIds.contains(ids[tableIndex])) {
                        nameList.add(this.tableNames[tableIndex]);
                    }
                }
                invalidatedNames = SetsKt.build(nameList);
            }
            else if(invalidatedTablesIds.contains(ids[0])) {
                invalidatedNames = this.tableNameSet;
            }
        }
        // Nothing is sent when no watched table was invalidated, including when the observer
        // watches no tables at all.
        if(!((Collection)invalidatedNames).isEmpty()) {
            JvmBridges.trySend((kotlinx.coroutines.channels.SendChannel)this.owner.secondary, Unit.INSTANCE);
        }
    }
}
