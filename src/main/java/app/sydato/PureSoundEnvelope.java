/*
 * A value object that pairs a required ability with an optional url and an optional JSON array of
 * items. equals, hashCode and toString all use these three fields.
 */
package app.sydato;

import org.json.JSONArray;

public final class PureSoundEnvelope {

    public final DeviceAbility ability;
    public final String url;
    public final JSONArray items;

    public PureSoundEnvelope(DeviceAbility ability, String url, JSONArray items) {
        // A null ability throws here, which is what allows hashCode to call ability.hashCode()
        // without a guard.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ability, "ability");
        this.ability = ability;
        this.url = url;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PureSoundEnvelope)) {
            return false;
        }
        PureSoundEnvelope that = (PureSoundEnvelope) other;
        if (this.ability != that.ability) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        // items equality is whatever JSONArray.equals provides, checked through areEqual so that
        // two nulls match.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.items, that.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.ability.hashCode() * 31;
        String url = this.url;
        // A null url or null items count as 0. For example, an ability hash h with both fields
        // null gives h*31*31.
        int hash2 = (hash + (url == null ? 0 : url.hashCode())) * 31;
        JSONArray items = this.items;
        return hash2 + (items != null ? items.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PureSoundEnvelope(ability=" + this.ability + ", url=" + this.url + ", items=" + this.items + ")";
    }
}
