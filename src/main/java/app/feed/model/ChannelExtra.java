package app.feed.model;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The "content" of one comment: its text, emotes and jump urls keyed as in the response, mentions and pictures. Every field may be null.
 */
public final class ChannelExtra {
    public final String message;
    public final Map emotes;
    public final List members;
    public final Map jumpUrl;
    public final List pictures;

    public ChannelExtra(String message, Map emotes, List members, Map jumpUrl, List pictures) {
        this.message = message;
        this.emotes = emotes;
        this.members = members;
        this.jumpUrl = jumpUrl;
        this.pictures = pictures;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelExtra)) {
            return false;
        }
        ChannelExtra o = (ChannelExtra) other;
        return Objects.equals(this.message, o.message) && Objects.equals(this.emotes, o.emotes) && Objects.equals(this.members, o.members) && Objects.equals(this.jumpUrl, o.jumpUrl) && Objects.equals(this.pictures, o.pictures);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(message, emotes, members, jumpUrl, pictures);
    }
}
