package app.rss.sync;

import java.util.Objects;

/**
 * The map key under which the serialization registry's builder files a parser or serializer: a
 * class and a second part (the object identifier for parsers, the other class for serializers).
 * Equal when both parts are equal. The crypto library's own key classes are private.
 */
public final class SerializationIndex {
    public final Class<?> type;
    public final Object second;

    public SerializationIndex(Class<?> type, Object second) {
        this.type = type;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SerializationIndex)) {
            return false;
        }
        SerializationIndex index = (SerializationIndex) other;
        return type.equals(index.type) && Objects.equals(second, index.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, second);
    }

    @Override
    public String toString() {
        return type.getSimpleName() + ", " + second;
    }
}
