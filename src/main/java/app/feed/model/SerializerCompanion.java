/*
 * Returns the single BrowserProfileSerializer instance; BrowserProfile reaches it through its
 * static Companion field.
 */
package app.feed.model;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return BrowserProfileSerializer.INSTANCE;
    }
}
