/*
 * Immutable record of an account's cookie map, several token and identifier strings, a browser
 * profile and boxed Long timestamps, any of which except cookies may be null. Instances come from
 * the full constructor, the empty constructor, or the masked constructor that fills absent
 * serialized fields with defaults. copy derives a new instance from an existing one and keeps the
 * fields chosen by a bit mask. All fields are final, so each change produces a new object. equals,
 * hashCode and toString cover all 17 fields in declaration order, and Companion hands out the
 * serializer.
 */
package app.feed.model;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class Account {
    /**
     * Static holder whose serializer() returns BiliAccountSerializers.INSTANCE, so callers reach
     * the serializer through Account.Companion.
     */
    public static final BiliAccountCompanion Companion = new BiliAccountCompanion();
    /**
     * Entries line up with the fields in declaration order, 17 in all, so slot 0 belongs to
     * cookies. It is the only non-null entry, and it describes a map from String keys to String
     * values.
     */
    public static final KSerializer[] childSerializers = {
            kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
    };
    /**
     * Maps cookie names to values; getBiliJct reads it as strings. The masked and empty
     * constructors never leave it null, but the full constructor stores whatever it is given.
     * hashCode and getBiliJct call into it without a null check, so callers of that constructor
     * must pass a non-null map.
     */
    public final Map cookies;
    public final String accessToken;
    public final String refreshToken;
    public final String appRefreshToken;
    public final String buvid3;
    public final String buvid4;
    public final String bNut;
    public final String biliTicket;
    public final String wbiImgKey;
    public final String wbiSubKey;
    /**
     * Boxed so that null can mean absent, separate from a value of 0. The other Long fields work
     * the same way, and hashCode maps each null to 0.
     */
    public final Long buvidFetchedAtMillis;
    public final String activatedBuvid3;
    public final Long buvidActivatedAtMillis;
    public final Long biliTicketFetchedAtMillis;
    public final Long cookieRefreshCheckedAtMillis;
    /**
     * Nested value whose own equals and hashCode take part in this class's equality and hash.
     */
    public final BrowserProfile browserProfile;
    public final Long updatedAtMillis;

    // Used when deserializing: a field whose bit is clear in mask gets its default value
    public Account(final int mask, final Map cookies, final String accessToken, final String refreshToken,
                   final String appRefreshToken, final String buvid3, final String buvid4, final String bNut,
                   final String biliTicket, final String wbiImgKey, final String wbiSubKey,
                   final Long buvidFetchedAtMillis, final String activatedBuvid3, final Long buvidActivatedAtMillis,
                   final Long biliTicketFetchedAtMillis, final Long cookieRefreshCheckedAtMillis, final BrowserProfile browserProfile,
                   final Long updatedAtMillis) {
        // Bits run from 0x1 to 0x10000 in declaration order, one per field, 17 in all. A missing
        // cookies map becomes emptyMap() rather than null, and every other missing field becomes
        // null. For example, mask 0x3 keeps cookies and accessToken and nulls the other 15.
        this.cookies = (mask & 0x1) == 0 ? kotlin.collections.MapsKt.emptyMap() : cookies;
        if ((mask & 0x2) == 0) {
            this.accessToken = null;
        } else {
            this.accessToken = accessToken;
        }
        if ((mask & 0x4) == 0) {
            this.refreshToken = null;
        } else {
            this.refreshToken = refreshToken;
        }
        if ((mask & 0x8) == 0) {
            this.appRefreshToken = null;
        } else {
            this.appRefreshToken = appRefreshToken;
        }
        if ((mask & 0x10) == 0) {
            this.buvid3 = null;
        } else {
            this.buvid3 = buvid3;
        }
        if ((mask & 0x20) == 0) {
            this.buvid4 = null;
        } else {
            this.buvid4 = buvid4;
        }
        if ((mask & 0x40) == 0) {
            this.bNut = null;
        } else {
            this.bNut = bNut;
        }
        if ((mask & 0x80) == 0) {
            this.biliTicket = null;
        } else {
            this.biliTicket = biliTicket;
        }
        if ((mask & 0x100) == 0) {
            this.wbiImgKey = null;
        } else {
            this.wbiImgKey = wbiImgKey;
        }
        if ((mask & 0x200) == 0) {
            this.wbiSubKey = null;
        } else {
            this.wbiSubKey = wbiSubKey;
        }
        if ((mask & 0x400) == 0) {
            this.buvidFetchedAtMillis = null;
        } else {
            this.buvidFetchedAtMillis = buvidFetchedAtMillis;
        }
        if ((mask & 0x800) == 0) {
            this.activatedBuvid3 = null;
        } else {
            this.activatedBuvid3 = activatedBuvid3;
        }
        if ((mask & 0x1000) == 0) {
            this.buvidActivatedAtMillis = null;
        } else {
            this.buvidActivatedAtMillis = buvidActivatedAtMillis;
        }
        if ((mask & 0x2000) == 0) {
            this.biliTicketFetchedAtMillis = null;
        } else {
            this.biliTicketFetchedAtMillis = biliTicketFetchedAtMillis;
        }
        if ((mask & 0x4000) == 0) {
            this.cookieRefreshCheckedAtMillis = null;
        } else {
            this.cookieRefreshCheckedAtMillis = cookieRefreshCheckedAtMillis;
        }
        if ((mask & 0x8000) == 0) {
            this.browserProfile = null;
        } else {
            this.browserProfile = browserProfile;
        }
        // 0x10000 is the 17th and highest bit, so a mask of 0x1FFFF keeps every field as passed.
        if ((mask & 0x10000) == 0) {
            this.updatedAtMillis = null;
        } else {
            this.updatedAtMillis = updatedAtMillis;
        }
    }

    /**
     * Stores each argument as given, with no defaults and no checks. A null cookies map is
     * accepted here, unlike in the masked and empty constructors. copy builds its result through
     * this constructor.
     */
    public Account(final Map cookies, final String accessToken, final String refreshToken,
                    final String appRefreshToken, final String buvid3, final String buvid4, final String bNut,
                    final String biliTicket, final String wbiImgKey, final String wbiSubKey,
                    final Long buvidFetchedAtMillis, final String activatedBuvid3, final Long buvidActivatedAtMillis,
                    final Long biliTicketFetchedAtMillis, final Long cookieRefreshCheckedAtMillis, final BrowserProfile browserProfile,
                    final Long updatedAtMillis) {
        this.cookies = cookies;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.appRefreshToken = appRefreshToken;
        this.buvid3 = buvid3;
        this.buvid4 = buvid4;
        this.bNut = bNut;
        this.biliTicket = biliTicket;
        this.wbiImgKey = wbiImgKey;
        this.wbiSubKey = wbiSubKey;
        this.buvidFetchedAtMillis = buvidFetchedAtMillis;
        this.activatedBuvid3 = activatedBuvid3;
        this.buvidActivatedAtMillis = buvidActivatedAtMillis;
        this.biliTicketFetchedAtMillis = biliTicketFetchedAtMillis;
        this.cookieRefreshCheckedAtMillis = cookieRefreshCheckedAtMillis;
        this.browserProfile = browserProfile;
        this.updatedAtMillis = updatedAtMillis;
    }

    /**
     * Builds an empty account: cookies set to emptyMap() and every other field null.
     */
    public Account() {
        this(kotlin.collections.MapsKt.emptyMap(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /*
     * A set bit in mask keeps the account's own value for that field. The access token and the
     * app refresh token are cleared unless their bits are set; updatedAtMillis always comes from the argument.
     */
    public static Account copy(final Account account, Map cookies, String refreshToken, String buvid3, String buvid4, String bNut, String biliTicket, String wbiImgKey, String wbiSubKey, Long buvidFetchedAtMillis, String activatedBuvid3, Long buvidActivatedAtMillis, Long biliTicketFetchedAtMillis, Long cookieRefreshCheckedAtMillis, BrowserProfile browserProfile, final Long updatedAtMillis, final int mask) {
        // Example: mask 0xFFFF sets every bit from 0x1 through 0x8000, so the result equals the
        // source except for updatedAtMillis. Mask 0 takes every parameter as passed and leaves
        // accessToken and appRefreshToken null.
        if ((mask & 0x1) != 0x0) {
            cookies = account.cookies;
        }
        // There is no accessToken parameter, so the result can only keep the source value or be
        // null. appRefreshToken at bit 0x8 works the same way.
        final String accessToken = (mask & 0x2) != 0x0 ? account.accessToken : null;
        if ((mask & 0x4) != 0x0) {
            refreshToken = account.refreshToken;
        }
        final String appRefreshToken = (mask & 0x8) != 0x0 ? account.appRefreshToken : null;
        if ((mask & 0x10) != 0x0) {
            buvid3 = account.buvid3;
        }
        if ((mask & 0x20) != 0x0) {
            buvid4 = account.buvid4;
        }
        if ((mask & 0x40) != 0x0) {
            bNut = account.bNut;
        }
        if ((mask & 0x80) != 0x0) {
            biliTicket = account.biliTicket;
        }
        if ((mask & 0x100) != 0x0) {
            wbiImgKey = account.wbiImgKey;
        }
        if ((mask & 0x200) != 0x0) {
            wbiSubKey = account.wbiSubKey;
        }
        if ((mask & 0x400) != 0x0) {
            buvidFetchedAtMillis = account.buvidFetchedAtMillis;
        }
        if ((mask & 0x800) != 0x0) {
            activatedBuvid3 = account.activatedBuvid3;
        }
        if ((mask & 0x1000) != 0x0) {
            buvidActivatedAtMillis = account.buvidActivatedAtMillis;
        }
        if ((mask & 0x2000) != 0x0) {
            biliTicketFetchedAtMillis = account.biliTicketFetchedAtMillis;
        }
        if ((mask & 0x4000) != 0x0) {
            cookieRefreshCheckedAtMillis = account.cookieRefreshCheckedAtMillis;
        }
        if ((mask & 0x8000) != 0x0) {
            browserProfile = account.browserProfile;
        }
        // Bit 0x10000 is never read here, so setting it has no effect. The source account is left
        // unchanged and a new object is returned.
        return new Account(cookies, accessToken, refreshToken, appRefreshToken, buvid3, buvid4, bNut, biliTicket, wbiImgKey, wbiSubKey, buvidFetchedAtMillis, activatedBuvid3, buvidActivatedAtMillis, biliTicketFetchedAtMillis, cookieRefreshCheckedAtMillis, browserProfile, updatedAtMillis);
    }

    /**
     * Looks up the bili_jct cookie and returns null when the map has no such key. The cast throws
     * ClassCastException if the stored value is not a String.
     */
    public final String getBiliJct() {
        return (String) this.cookies.get("bili_jct");
    }

    /**
     * Compares all 17 fields in declaration order with Intrinsics.areEqual, which treats two nulls
     * as equal and otherwise calls equals. The first mismatch returns false. Because the class is
     * final, the instanceof check is enough to keep equals symmetric.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Account)) {
            return false;
        }
        final Account biliAccount = (Account)o;
        // Compared as maps, so entry order does not matter, only the same keys with equal values.
        if (!Intrinsics.areEqual(this.cookies, biliAccount.cookies)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessToken, biliAccount.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, biliAccount.refreshToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appRefreshToken, biliAccount.appRefreshToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buvid3, biliAccount.buvid3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buvid4, biliAccount.buvid4)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bNut, biliAccount.bNut)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.biliTicket, biliAccount.biliTicket)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wbiImgKey, biliAccount.wbiImgKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wbiSubKey, biliAccount.wbiSubKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buvidFetchedAtMillis, biliAccount.buvidFetchedAtMillis)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activatedBuvid3, biliAccount.activatedBuvid3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buvidActivatedAtMillis, biliAccount.buvidActivatedAtMillis)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.biliTicketFetchedAtMillis, biliAccount.biliTicketFetchedAtMillis)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cookieRefreshCheckedAtMillis, biliAccount.cookieRefreshCheckedAtMillis)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.browserProfile, biliAccount.browserProfile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAtMillis, biliAccount.updatedAtMillis)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the 17 field hashes with the usual multiply-by-31 scheme, in the same order equals
     * checks them, so equal accounts hash alike. Each null field adds 0.
     */
    @Override
    public int hashCode() {
        final int cookiesHash = this.cookies.hashCode();
        final String accessToken = this.accessToken;
        // Starts at 0 and is overwritten only when updatedAtMillis is non-null, the same null-to-0
        // rule the other fields follow.
        int updatedAtMillisHash = 0;
        int accessTokenHash;
        if (accessToken == null) {
            accessTokenHash = 0;
        }
        else {
            accessTokenHash = accessToken.hashCode();
        }
        final String refreshToken = this.refreshToken;
        int refreshTokenHash;
        if (refreshToken == null) {
            refreshTokenHash = 0;
        }
        else {
            refreshTokenHash = refreshToken.hashCode();
        }
        final String appRefreshToken = this.appRefreshToken;
        int appRefreshTokenHash;
        if (appRefreshToken == null) {
            appRefreshTokenHash = 0;
        }
        else {
            appRefreshTokenHash = appRefreshToken.hashCode();
        }
        final String buvid3 = this.buvid3;
        int buvid3Hash;
        if (buvid3 == null) {
            buvid3Hash = 0;
        }
        else {
            buvid3Hash = buvid3.hashCode();
        }
        final String buvid4 = this.buvid4;
        int buvid4Hash;
        if (buvid4 == null) {
            buvid4Hash = 0;
        }
        else {
            buvid4Hash = buvid4.hashCode();
        }
        final String bNut = this.bNut;
        int bNutHash;
        if (bNut == null) {
            bNutHash = 0;
        }
        else {
            bNutHash = bNut.hashCode();
        }
        final String biliTicket = this.biliTicket;
        int biliTicketHash;
        if (biliTicket == null) {
            biliTicketHash = 0;
        }
        else {
            biliTicketHash = biliTicket.hashCode();
        }
        final String wbiImgKey = this.wbiImgKey;
        int wbiImgKeyHash;
        if (wbiImgKey == null) {
            wbiImgKeyHash = 0;
        }
        else {
            wbiImgKeyHash = wbiImgKey.hashCode();
        }
        final String wbiSubKey = this.wbiSubKey;
        int wbiSubKeyHash;
        if (wbiSubKey == null) {
            wbiSubKeyHash = 0;
        }
        else {
            wbiSubKeyHash = wbiSubKey.hashCode();
        }
        final Long buvidFetchedAtMillis = this.buvidFetchedAtMillis;
        int buvidFetchedAtMillisHash;
        if (buvidFetchedAtMillis == null) {
            buvidFetchedAtMillisHash = 0;
        }
        else {
            buvidFetchedAtMillisHash = buvidFetchedAtMillis.hashCode();
        }
        final String activatedBuvid3 = this.activatedBuvid3;
        int activatedBuvid3Hash;
        if (activatedBuvid3 == null) {
            activatedBuvid3Hash = 0;
        }
        else {
            activatedBuvid3Hash = activatedBuvid3.hashCode();
        }
        final Long buvidActivatedAtMillis = this.buvidActivatedAtMillis;
        int buvidActivatedAtMillisHash;
        if (buvidActivatedAtMillis == null) {
            buvidActivatedAtMillisHash = 0;
        }
        else {
            buvidActivatedAtMillisHash = buvidActivatedAtMillis.hashCode();
        }
        final Long biliTicketFetchedAtMillis = this.biliTicketFetchedAtMillis;
        int biliTicketFetchedAtMillisHash;
        if (biliTicketFetchedAtMillis == null) {
            biliTicketFetchedAtMillisHash = 0;
        }
        else {
            biliTicketFetchedAtMillisHash = biliTicketFetchedAtMillis.hashCode();
        }
        final Long cookieRefreshCheckedAtMillis = this.cookieRefreshCheckedAtMillis;
        int cookieRefreshCheckedAtMillisHash;
        if (cookieRefreshCheckedAtMillis == null) {
            cookieRefreshCheckedAtMillisHash = 0;
        }
        else {
            cookieRefreshCheckedAtMillisHash = cookieRefreshCheckedAtMillis.hashCode();
        }
        final BrowserProfile browserProfile = this.browserProfile;
        int browserProfileHash;
        if (browserProfile == null) {
            browserProfileHash = 0;
        }
        else {
            browserProfileHash = browserProfile.hashCode();
        }
        final Long updatedAtMillis = this.updatedAtMillis;
        if (updatedAtMillis != null) {
            updatedAtMillisHash = updatedAtMillis.hashCode();
        }
        // Example with the first two terms: a cookies hash of 5 and an accessToken hash of 2 give
        // 5*31+2 = 157 before the next field is folded in. int overflow wraps silently, which does
        // not matter for a hash.
        return (((((((((((((((cookiesHash * 31 + accessTokenHash) * 31 + refreshTokenHash) * 31 + appRefreshTokenHash) * 31 + buvid3Hash) * 31 + buvid4Hash) * 31 + bNutHash) * 31 + biliTicketHash) * 31 + wbiImgKeyHash) * 31 + wbiSubKeyHash) * 31 + buvidFetchedAtMillisHash) * 31 + activatedBuvid3Hash) * 31 + buvidActivatedAtMillisHash) * 31 + biliTicketFetchedAtMillisHash) * 31 + cookieRefreshCheckedAtMillisHash) * 31 + browserProfileHash) * 31 + updatedAtMillisHash;
    }

    /**
     * Prints every field in declaration order under the label BiliAccount, which differs from the
     * Java class name.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BiliAccount(cookies=");
        sb.append(this.cookies);
        sb.append(", accessToken=");
        sb.append(this.accessToken);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", appRefreshToken=");
        sb.append(this.appRefreshToken);
        sb.append(", buvid3=");
        sb.append(this.buvid3);
        sb.append(", buvid4=");
        sb.append(this.buvid4);
        sb.append(", bNut=");
        sb.append(this.bNut);
        sb.append(", biliTicket=");
        sb.append(this.biliTicket);
        sb.append(", wbiImgKey=");
        sb.append(this.wbiImgKey);
        sb.append(", wbiSubKey=");
        sb.append(this.wbiSubKey);
        sb.append(", buvidFetchedAtMillis=");
        sb.append(this.buvidFetchedAtMillis);
        sb.append(", activatedBuvid3=");
        sb.append(this.activatedBuvid3);
        sb.append(", buvidActivatedAtMillis=");
        sb.append(this.buvidActivatedAtMillis);
        sb.append(", biliTicketFetchedAtMillis=");
        sb.append(this.biliTicketFetchedAtMillis);
        sb.append(", cookieRefreshCheckedAtMillis=");
        sb.append(this.cookieRefreshCheckedAtMillis);
        sb.append(", browserProfile=");
        sb.append(this.browserProfile);
        sb.append(", updatedAtMillis=");
        sb.append(this.updatedAtMillis);
        sb.append(")");
        return sb.toString();
    }
}
