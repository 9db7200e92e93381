package app.favorite;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the player needs to open one stream: the url, an extra value handed with the headers to the
 * caller's data-source factory (null when there is none), and the request headers. Equal metas
 * keep the running player; a different one rebuilds it.
 */
public final class PlayMeta {
    public final String url;
    public final String extra;
    public final Map headers;

    public PlayMeta(String url, String extra, Map headers) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.url = url;
        this.extra = extra;
        this.headers = headers;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayMeta)) {
            return false;
        }
        PlayMeta playMeta = (PlayMeta) other;
        return Intrinsics.areEqual(this.url, playMeta.url) && Intrinsics.areEqual(this.extra, playMeta.extra) && Intrinsics.areEqual(this.headers, playMeta.headers);
    }

    public int hashCode() {
        int hash = this.url.hashCode() * 31;
        String str = this.extra;
        return this.headers.hashCode() + ((hash + (str == null ? 0 : str.hashCode())) * 31);
    }

    public String toString() {
        return "PlayMeta(url=" + this.url + ", extra=" + this.extra + ", headers=" + this.headers + ")";
    }
}
