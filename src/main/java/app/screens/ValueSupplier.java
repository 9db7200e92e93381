/*
 * Returns a value when invoked: kind 0 returns the current size of the List held in value,
 * computed again at each call, and any other kind returns value as stored.
 */
package app.screens;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final Object value;

    public ValueSupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                // For kind 0 the value must be a non-null List, otherwise the cast or the size
                // call fails.
                return ((List) value).size();
            default:
                return value;
        }
    }
}
