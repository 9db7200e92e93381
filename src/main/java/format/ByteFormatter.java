package format;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Merged transform lambda; only the variant the preview cache key builds is here. Variant 9
 * writes one byte as two lowercase hex digits, so a SHA-256 digest joins to 64 characters.
 */
public final class ByteFormatter extends Lambda implements Function1 {
    public final int variant;

    public ByteFormatter(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            default:
                return String.format("%02x", Byte.valueOf(((Number) value).byteValue()));
        }
    }
}
