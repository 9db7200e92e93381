package app.player;

import app.favorite.SearchViewModel;
import app.model.VideoItem;
import app.playback.PlaybackItem;
import app.sync3.RssRecommendChannel;
import app.sync3.RssRecommendGroup;
import app.search.SearchRequest;
import java.io.IOException;

/**
 * Deferred call whose behaviour is chosen by kind. Target and argument must have the types that
 * kind casts to. A mismatched pair fails with ClassCastException only when b() runs, not at
 * construction.
 */
public final class DeferredAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredAction(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 pass the argument to target.a and return kotlin.Unit.INSTANCE. Kind 4 returns a new
        // SearchRequest built from the view model's repository and the string.
        switch (this.kind) {
            case 0: {
                ((kotlin.jvm.functions.Function1) this.target).invoke((VideoItem) this.argument);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ((kotlin.jvm.functions.Function1) this.target).invoke((PlaybackItem) this.argument);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ((kotlin.jvm.functions.Function1) this.target).invoke((RssRecommendChannel) this.argument);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                ((kotlin.jvm.functions.Function1) this.target).invoke((RssRecommendGroup) this.argument);
                return kotlin.Unit.INSTANCE;
            }
            case 4:
                return new SearchRequest(((SearchViewModel) this.target).repository, (String) this.argument);
            case 5: {
                p9.a_2 networkCallback = (p9.a_2) this.target;
                x9.b connectivityHolder = (x9.b) this.argument;
                // A failure to unregister is handed to ya.a_2.b and never propagates out of this
                // action.
                try {
                    connectivityHolder.a.unregisterNetworkCallback(networkCallback);
                } catch (Throwable e) {
                    kotlin.ResultKt.createFailure(e);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Every kind above 5 lands here; the two-argument constructor uses 6. Each exit calls
            // rc.b.d(reader) exactly once. The connection gets (1, 9) on a clean end, (2, 2) plus
            // the IOException, or (3, 3) before anything else is rethrown.
            default: {
                xc.n_2 connection = (xc.n_2) this.argument;
                xc.r_2 reader = (xc.r_2) this.target;
                // Reads frames until the stream ends; the first frame must be the SETTINGS preface.
                try {
                    if (!reader.b(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.b(false, this)) {}
                } catch (IOException e) {
                    connection.b(2, 2, e);
                    rc.b.d(reader);
                    return kotlin.Unit.INSTANCE;
                } catch (Throwable e) {
                    connection.b(3, 3, null);
                    rc.b.d(reader);
                    throw e;
                }
                connection.b(1, 9, null);
                rc.b.d(reader);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public DeferredAction(xc.n_2 connection, xc.r_2 reader) {
        this.kind = 6;
        this.argument = connection;
        this.target = reader;
    }
}
