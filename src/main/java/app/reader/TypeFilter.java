package app.reader;

import app.rss.image.RssImage;

/**
 * Stateless predicate shared through INSTANCE. It is true only for RssImage instances, and null
 * gives false.
 */
public final class TypeFilter implements mb.c_2 {
    public static final TypeFilter INSTANCE = new TypeFilter();

    @Override
    public final Object a(Object it) {
        return Boolean.valueOf(it instanceof RssImage);
    }
}
