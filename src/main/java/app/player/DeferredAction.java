package app.player;

import app.favorite.SearchViewModel;
import app.model.VideoItem;
import app.playback.PlaybackItem;
import app.recommend.RecommendItem;
import app.sync3.RssRecommendGroup;
import app.search.SearchRequest;
import java.io.IOException;

/**
 * Deferred call whose behaviour is chosen by kind. Target and argument must have the types that
 * kind casts to. A mismatched pair fails with ClassCastException only when b() runs, not at
 * construction.
 */
public final class DeferredAction implements mb.a_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredAction(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object b() {
        // Kinds 0 to 3 pass the argument to target.a and return ya.y_2.a. Kind 4 returns a new
        // SearchRequest built from the view model's repository and the string.
        switch (this.kind) {
            case 0: {
                ((mb.c_2) this.target).a((VideoItem) this.argument);
                return ya.y_2.a;
            }
            case 1: {
                ((mb.c_2) this.target).a((PlaybackItem) this.argument);
                return ya.y_2.a;
            }
            case 2: {
                ((mb.c_2) this.target).a((RecommendItem) this.argument);
                return ya.y_2.a;
            }
            case 3: {
                ((mb.c_2) this.target).a((RssRecommendGroup) this.argument);
                return ya.y_2.a;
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
                    ya.a_2.b(e);
                }
                return ya.y_2.a;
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
                    return ya.y_2.a;
                } catch (Throwable e) {
                    connection.b(3, 3, null);
                    rc.b.d(reader);
                    throw e;
                }
                connection.b(1, 9, null);
                rc.b.d(reader);
                return ya.y_2.a;
            }
        }
    }

    public DeferredAction(xc.n_2 connection, xc.r_2 reader) {
        this.kind = 6;
        this.argument = connection;
        this.target = reader;
    }
}
