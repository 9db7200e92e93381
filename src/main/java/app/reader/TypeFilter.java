/*
 * Stateless singleton predicate. It returns true only for ImageBlock instances, and null gives
 * false.
 */
package app.reader;

import app.rss.image.ImageBlock;

public final class TypeFilter implements kotlin.jvm.functions.Function1 {
    public static final TypeFilter INSTANCE = new TypeFilter();

    @Override
    public final Object invoke(Object it) {
        return Boolean.valueOf(it instanceof ImageBlock);
    }
}
