/*
 * Converts BrowserProfile to and from kotlinx.serialization formats through one eight-element
 * descriptor that is built once and shared by both directions. deserialize reads elements in
 * whatever order the decoder yields them, records each arrival in a bitmask, and passes that mask
 * with the values to BrowserProfile's mask constructor. serialize writes elements in descriptor
 * order and leaves out optional elements that still hold their defaults.
 */
package app.feed.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The serializer of BrowserProfile: version and the header values in declaration order.
 * userAgent, acceptLanguage and secChUa are required (BrowserProfile's mask constructor reports
 * them when missing); the others fall back to its defaults and are written only when they differ
 * from them or the format asks for defaults.
 */
public final class BrowserProfileSerializer implements GeneratedSerializer<BrowserProfile> {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor below
     * receives it as its serializer.
     */
    public static final BrowserProfileSerializer INSTANCE = new BrowserProfileSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element indices follow the addElement order (0 is version, 7 is origin), and deserialize
        // and serialize use these same numbers. The boolean marks an element as optional.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("app.feed.model.BrowserProfile", INSTANCE, 8);
        d.addElement("version", true);
        d.addElement("userAgent", false);
        d.addElement("acceptLanguage", false);
        d.addElement("secChUa", false);
        d.addElement("secChUaMobile", true);
        d.addElement("secChUaPlatform", true);
        d.addElement("referer", true);
        d.addElement("origin", true);
        descriptor = d;
    }

    private BrowserProfileSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer s = StringSerializer.INSTANCE;
        // There is one serializer per element, in descriptor order: int for version and string for
        // the seven header values.
        return new KSerializer[]{IntSerializer.INSTANCE, s, s, s, s, s, s, s};
    }

    @Override
    public BrowserProfile deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        // Bit (1 << i) marks element i as decoded. For example, input holding only userAgent,
        // acceptLanguage and secChUa leaves mask 2|4|8 = 14, and every other field keeps its null
        // or 0 here.
        int mask = 0;
        int version = 0;
        String userAgent = null;
        String acceptLanguage = null;
        String secChUa = null;
        String secChUaMobile = null;
        String secChUaPlatform = null;
        String referer = null;
        String origin = null;
        while (true) {
            // Indices arrive in input order rather than descriptor order, and DECODE_DONE ends the
            // loop.
            int index = in.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    version = in.decodeIntElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    userAgent = in.decodeStringElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    acceptLanguage = in.decodeStringElement(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    secChUa = in.decodeStringElement(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    secChUaMobile = in.decodeStringElement(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    secChUaPlatform = in.decodeStringElement(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    referer = in.decodeStringElement(desc, 6);
                    mask |= 64;
                    break;
                case 7:
                    origin = in.decodeStringElement(desc, 7);
                    mask |= 128;
                    break;
                default:
                    // Any index outside 0 to 7 aborts decoding instead of being skipped.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before construction, so a required-field error from the
        // constructor is raised after the input is fully consumed.
        in.endStructure(desc);
        return new BrowserProfile(mask, version, userAgent, acceptLanguage, secChUa, secChUaMobile, secChUaPlatform, referer, origin);
    }

    @Override
    public void serialize(Encoder encoder, BrowserProfile value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        // version is written only when it is not 1 or when the format encodes defaults.
        if (out.shouldEncodeElementDefault(desc, 0) || value.version != 1) {
            out.encodeIntElement(desc, 0, value.version);
        }
        // The three required headers are always written, because they have no default to fall back
        // on.
        out.encodeStringElement(desc, 1, value.userAgent);
        out.encodeStringElement(desc, 2, value.acceptLanguage);
        out.encodeStringElement(desc, 3, value.secChUa);
        // Each optional header is compared with its default string through a null-safe equality
        // check, so a null value counts as differing and is written.
        if (out.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(value.secChUaMobile, "?0")) {
            out.encodeStringElement(desc, 4, value.secChUaMobile);
        }
        if (out.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(value.secChUaPlatform, "\"Windows\"")) {
            out.encodeStringElement(desc, 5, value.secChUaPlatform);
        }
        if (out.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(value.referer, "https://www.bilibili.com/")) {
            out.encodeStringElement(desc, 6, value.referer);
        }
        if (out.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(value.origin, "https://www.bilibili.com")) {
            out.encodeStringElement(desc, 7, value.origin);
        }
        out.endStructure(desc);
    }
}
