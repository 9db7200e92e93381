/*
 * Converts Account records to and from any kotlinx.serialization format through one shared
 * descriptor of 17 element names. The element order in the static block is the index that
 * childSerializers, the cases of deserialize and the checks of serialize all share, so adding,
 * removing or reordering a property means changing all four together with Account's mask
 * constructor. Decoding collects values in any order and records which ones were present in a
 * bitmask; encoding walks the elements in index order and skips the ones still at their default.
 */
package app.feed.model;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The serializer of Account: its 17 properties in declaration order, every one optional. Absent
 * properties keep their defaults (through Account's mask constructor), and on encoding a property
 * still at its default is written only when the format asks for defaults.
 */
public final class BiliAccountSerializers implements GeneratedSerializer<Account> {
    /**
     * The singleton must be declared before the static block, because static initializers run in
     * textual order and the descriptor is built with INSTANCE as its serializer; moved below the
     * block, it would still be null there.
     */
    public static final BiliAccountSerializers INSTANCE = new BiliAccountSerializers();
    /**
     * Built once in the static block and returned by getDescriptor, so every call of deserialize
     * and serialize describes the same structure.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The 17 passed here must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("app.feed.model.Account", INSTANCE, 17);
        // Each element's position is its index: cookies is 0 and updatedAtMillis is 16. The true
        // flag marks every element optional, so a missing key is allowed rather than reported as
        // missing.
        d.addElement("cookies", true);
        d.addElement("accessToken", true);
        d.addElement("refreshToken", true);
        d.addElement("appRefreshToken", true);
        d.addElement("buvid3", true);
        d.addElement("buvid4", true);
        d.addElement("bNut", true);
        d.addElement("biliTicket", true);
        d.addElement("wbiImgKey", true);
        d.addElement("wbiSubKey", true);
        d.addElement("buvidFetchedAtMillis", true);
        d.addElement("activatedBuvid3", true);
        d.addElement("buvidActivatedAtMillis", true);
        d.addElement("biliTicketFetchedAtMillis", true);
        d.addElement("cookieRefreshCheckedAtMillis", true);
        d.addElement("browserProfile", true);
        d.addElement("updatedAtMillis", true);
        descriptor = d;
    }

    private BiliAccountSerializers() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // Account takes no type parameters, so the interface's default is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Entries must stay in descriptor order. Cookies alone comes from Account's own table and
        // is not wrapped as nullable; the other 16 accept null, with strings and longs as the
        // descriptor lists them and a nested BrowserProfile at index 15.
        return new KSerializer[]{
                Account.childSerializers[0],
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BrowserProfileSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)
        };
    }

    @Override
    public Account deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        // Only entry 0 of Account's table is used below; the other elements are decoded with the
        // string, long and profile serializers named directly in each case.
        KSerializer[] children = Account.childSerializers;
        CompositeDecoder in = decoder.beginStructure(desc);
        // Bit i is set when element i was read, as 1 << i. An input holding only cookies and
        // updatedAtMillis leaves mask at 0x1 | 0x10000 = 0x10001.
        int mask = 0;
        // Every slot starts at null, so an absent element reaches Account as null with its mask
        // bit clear.
        Map cookies = null;
        String accessToken = null;
        String refreshToken = null;
        String appRefreshToken = null;
        String buvid3 = null;
        String buvid4 = null;
        String bNut = null;
        String biliTicket = null;
        String wbiImgKey = null;
        String wbiSubKey = null;
        Long buvidFetchedAtMillis = null;
        String activatedBuvid3 = null;
        Long buvidActivatedAtMillis = null;
        Long biliTicketFetchedAtMillis = null;
        Long cookieRefreshCheckedAtMillis = null;
        BrowserProfile browserProfile = null;
        Long updatedAtMillis = null;
        // Elements arrive in whatever order the input holds them, so the loop asks the decoder for
        // the next index until it reports DECODE_DONE.
        while (true) {
            int index = in.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            // Each case hands the decoder the value read so far for that element, null the first
            // time, as the previous value.
            switch (index) {
                case 0:
                    // Cookies is read with the non-nullable call, unlike every other element.
                    cookies = (Map) in.decodeSerializableElement(desc, 0, children[0], cookies);
                    mask |= 1;
                    break;
                case 1:
                    accessToken = (String) in.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, accessToken);
                    // The bit is set even when the decoded value is null, so an explicit null is
                    // told apart from an absent key.
                    mask |= 0x2;
                    break;
                case 2:
                    refreshToken = (String) in.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, refreshToken);
                    mask |= 0x4;
                    break;
                case 3:
                    appRefreshToken = (String) in.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, appRefreshToken);
                    mask |= 0x8;
                    break;
                case 4:
                    buvid3 = (String) in.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, buvid3);
                    mask |= 0x10;
                    break;
                case 5:
                    buvid4 = (String) in.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, buvid4);
                    mask |= 0x20;
                    break;
                case 6:
                    bNut = (String) in.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, bNut);
                    mask |= 0x40;
                    break;
                case 7:
                    biliTicket = (String) in.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, biliTicket);
                    mask |= 0x80;
                    break;
                case 8:
                    wbiImgKey = (String) in.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, wbiImgKey);
                    mask |= 0x100;
                    break;
                case 9:
                    wbiSubKey = (String) in.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, wbiSubKey);
                    mask |= 0x200;
                    break;
                case 10:
                    // The long elements go through the same nullable path as the strings, boxed as
                    // Long, so an absent or null timestamp stays null rather than becoming 0.
                    buvidFetchedAtMillis = (Long) in.decodeNullableSerializableElement(desc, 10, LongSerializer.INSTANCE, buvidFetchedAtMillis);
                    mask |= 0x400;
                    break;
                case 11:
                    activatedBuvid3 = (String) in.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, activatedBuvid3);
                    mask |= 0x800;
                    break;
                case 12:
                    buvidActivatedAtMillis = (Long) in.decodeNullableSerializableElement(desc, 12, LongSerializer.INSTANCE, buvidActivatedAtMillis);
                    mask |= 0x1000;
                    break;
                case 13:
                    biliTicketFetchedAtMillis = (Long) in.decodeNullableSerializableElement(desc, 13, LongSerializer.INSTANCE, biliTicketFetchedAtMillis);
                    mask |= 0x2000;
                    break;
                case 14:
                    cookieRefreshCheckedAtMillis = (Long) in.decodeNullableSerializableElement(desc, 14, LongSerializer.INSTANCE, cookieRefreshCheckedAtMillis);
                    mask |= 0x4000;
                    break;
                case 15:
                    // The profile is decoded as a nested structure by its own serializer.
                    browserProfile = (BrowserProfile) in.decodeNullableSerializableElement(desc, 15, BrowserProfileSerializer.INSTANCE, browserProfile);
                    mask |= 0x8000;
                    break;
                case 16:
                    updatedAtMillis = (Long) in.decodeNullableSerializableElement(desc, 16, LongSerializer.INSTANCE, updatedAtMillis);
                    // The highest bit, 0x10000 for index 16, is why mask needs 17 bits.
                    mask |= 0x10000;
                    break;
                default:
                    // Any index outside 0..16 stops decoding at once with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed only after DECODE_DONE, before Account is built.
        in.endStructure(desc);
        // Arguments follow descriptor order after the mask. With only cookies and updatedAtMillis
        // present, mask 0x10001 tells the constructor that the other 15 slots were never read.
        return new Account(mask, cookies, accessToken, refreshToken, appRefreshToken, buvid3, buvid4, bNut, biliTicket, wbiImgKey, wbiSubKey, buvidFetchedAtMillis, activatedBuvid3, buvidActivatedAtMillis, biliTicketFetchedAtMillis, cookieRefreshCheckedAtMillis, browserProfile, updatedAtMillis);
    }

    @Override
    public void serialize(Encoder encoder, Account value) {
        // Both arguments are checked before the structure is opened, so a null encoder or value
        // fails without starting any output.
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        // Elements are written in ascending index order, one check per index.
        CompositeEncoder out = encoder.beginStructure(desc);
        // The default of cookies is an empty map; areEqual compares by equals and is null-safe, so
        // any empty map counts as the default and is skipped unless the format asks for defaults.
        if (out.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.cookies, MapsKt.emptyMap())) {
            out.encodeSerializableElement(desc, 0, Account.childSerializers[0], value.cookies);
        }
        // For the other 16 elements the default is null. When the format does ask for defaults, a
        // null value is still written, as an explicit null.
        if (out.shouldEncodeElementDefault(desc, 1) || value.accessToken != null) {
            out.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.accessToken);
        }
        if (out.shouldEncodeElementDefault(desc, 2) || value.refreshToken != null) {
            out.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.refreshToken);
        }
        if (out.shouldEncodeElementDefault(desc, 3) || value.appRefreshToken != null) {
            out.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.appRefreshToken);
        }
        if (out.shouldEncodeElementDefault(desc, 4) || value.buvid3 != null) {
            out.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.buvid3);
        }
        if (out.shouldEncodeElementDefault(desc, 5) || value.buvid4 != null) {
            out.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.buvid4);
        }
        if (out.shouldEncodeElementDefault(desc, 6) || value.bNut != null) {
            out.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.bNut);
        }
        if (out.shouldEncodeElementDefault(desc, 7) || value.biliTicket != null) {
            out.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.biliTicket);
        }
        if (out.shouldEncodeElementDefault(desc, 8) || value.wbiImgKey != null) {
            out.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.wbiImgKey);
        }
        if (out.shouldEncodeElementDefault(desc, 9) || value.wbiSubKey != null) {
            out.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, value.wbiSubKey);
        }
        if (out.shouldEncodeElementDefault(desc, 10) || value.buvidFetchedAtMillis != null) {
            // The long timestamps follow the same rule: written when non-null, or when defaults
            // are requested.
            out.encodeNullableSerializableElement(desc, 10, LongSerializer.INSTANCE, value.buvidFetchedAtMillis);
        }
        if (out.shouldEncodeElementDefault(desc, 11) || value.activatedBuvid3 != null) {
            out.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, value.activatedBuvid3);
        }
        if (out.shouldEncodeElementDefault(desc, 12) || value.buvidActivatedAtMillis != null) {
            out.encodeNullableSerializableElement(desc, 12, LongSerializer.INSTANCE, value.buvidActivatedAtMillis);
        }
        if (out.shouldEncodeElementDefault(desc, 13) || value.biliTicketFetchedAtMillis != null) {
            out.encodeNullableSerializableElement(desc, 13, LongSerializer.INSTANCE, value.biliTicketFetchedAtMillis);
        }
        if (out.shouldEncodeElementDefault(desc, 14) || value.cookieRefreshCheckedAtMillis != null) {
            out.encodeNullableSerializableElement(desc, 14, LongSerializer.INSTANCE, value.cookieRefreshCheckedAtMillis);
        }
        if (out.shouldEncodeElementDefault(desc, 15) || value.browserProfile != null) {
            // A non-null profile is written as a nested structure by its own serializer.
            out.encodeNullableSerializableElement(desc, 15, BrowserProfileSerializer.INSTANCE, value.browserProfile);
        }
        if (out.shouldEncodeElementDefault(desc, 16) || value.updatedAtMillis != null) {
            // With defaults not requested, an account holding only buvid3 and an empty cookie map
            // writes that single element.
            out.encodeNullableSerializableElement(desc, 16, LongSerializer.INSTANCE, value.updatedAtMillis);
        }
        // The structure is closed after all 17 checks so the encoder can finish the object.
        out.endStructure(desc);
    }
}
