/*
 * A one-argument function that maps an Account to a copy. It passes this object's timestamp and
 * System.currentTimeMillis() into Account.copy along with a fixed mask.
 */
package app.feed.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TimestampUpdater implements Function1 {
    public final long timestamp;

    public TimestampUpdater(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        Account account = (Account) obj;
        // Throws if the account is null, naming the parameter current.
        Intrinsics.checkNotNullParameter(account, "current");
        return Account.copy(account, null, null, null, null, null, null, null, null, null, null, null, null, this.timestamp, null, System.currentTimeMillis(), 49151);
    }
}
