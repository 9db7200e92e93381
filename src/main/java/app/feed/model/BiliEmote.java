/*
 * Immutable value for an emote: a numeric id, its text, an image URL, and an integer type and
 * size. All five fields may be null. equals compares them with null-tolerant equality and hashCode
 * treats a null as 0, so two all-null instances are equal and both hash to 0.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;

public final class BiliEmote {
    public final Long id;
    public final String text;
    public final String url;
    public final Integer type;
    public final Integer size;
    public BiliEmote(Long id, String text, String url, Integer type, Integer size) {
        this.id = id;
        this.text = text;
        this.url = url;
        this.type = type;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects any argument that is not a BiliEmote, including null, before the cast below.
        if (!(obj instanceof BiliEmote)) {
            return false;
        }
        BiliEmote other = (BiliEmote) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, other.size)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long id = this.id;
        // The first four fields are each folded as (result + hash) * 31; size is added last and
        // only when present, so a null size leaves the sum unchanged. For example, id 1 with
        // everything else null gives 31, 961, 29791, 923521.
        int result = (id == null ? 0x0 : id.hashCode()) * 31;
        String text = this.text;
        result = (result + (text == null ? 0x0 : text.hashCode())) * 31;
        Object url = this.url;
        result = (result + (url == null ? 0x0 : url.hashCode())) * 31;
        Object type = this.type;
        result = (result + (type == null ? 0x0 : type.hashCode())) * 31;
        Object size = this.size;
        if (size != null) {
            result = result + size.hashCode();
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BiliEmote(id=").append(this.id);
        String str = ", text=";
        sb.append(str).append(this.text);
        sb.append(", url=").append(this.url);
        sb.append(", type=").append(this.type);
        sb.append(", size=").append(this.size);
        String suffix = ")";
        sb.append(suffix);
        return sb.toString();
    }
}
