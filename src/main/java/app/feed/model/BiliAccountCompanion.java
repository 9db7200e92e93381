/*
 * Gives callers the serializer for Account through the BiliAccountSerializers singleton.
 */
package app.feed.model;

import kotlinx.serialization.KSerializer;

public final class BiliAccountCompanion {
    public final KSerializer serializer() {
        return BiliAccountSerializers.INSTANCE;
    }
}
