/*
 * Groups several small behaviors that are chosen by one int state fixed at construction. The
 * Context constructor sets 2, the no-argument constructor sets 29, and the other constructors take
 * the given value. d and f log profile-installation messages under the ProfileInstaller tag unless
 * state is 10. createProviderInstance maps states 17 to 22 onto JCA engine types, and every other
 * state yields a Signature. The static helpers formatRootMeanSquare, findByName and logDebug never
 * read state.
 */
package app.sydato;

import android.content.Context;
import android.util.Log;

import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.Arrays;
import java.util.Iterator;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

public final class ProfileDiagnostics {

    /**
     * The value never changes after construction, so each instance keeps one behavior for its
     * whole life.
     */
    public final int state;

    public ProfileDiagnostics(Context context) {
        this.state = 2;
        context.getApplicationContext();
    }

    public ProfileDiagnostics(int i) {
        this.state = i;
    }

    public static final String formatRootMeanSquare(ProfileDiagnostics owner, double sum, long amount) {
        // A zero or negative amount returns the fixed text 0.0 and does not divide.
        if (amount <= 0) {
            return "0.0";
        }
        // Example: sum 50 and amount 2 give sqrt(25) = 5, formatted as 5.0. The default locale
        // chooses the decimal separator.
        return String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(Math.sqrt(sum / amount))}, 1));
    }

    /**
     * Returns null for a null name, for a name isBlank rejects, or when no constant's name() matches.
     * Matching is exact and case-sensitive, and the first match in entries order wins.
     */
    public static DeviceAbility findByName(String name) {
        DeviceAbility ability = null;
        if (name != null && !kotlin.text.StringsKt.isBlank(name)) {
            Iterator it = DeviceAbility.entries.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (kotlin.jvm.internal.Intrinsics.areEqual(((DeviceAbility) next).name(), name)) {
                    ability = (DeviceAbility) next;
                    break;
                }
            }
        }
        return ability;
    }

    public static void logDebug(String message, int debugLevel) {
        // A null message throws here, before any level is checked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        // Level 3 logs at debug and level 2 logs at verbose, both under the Paging tag. Every
        // other level throws IllegalArgumentException with the level in its message.
        if (debugLevel == 3) {
            Log.d("Paging", message);
        } else if (debugLevel == 2) {
            Log.v("Paging", message);
        } else {
            throw new IllegalArgumentException(outline.OutlinedSteps.concatAround(debugLevel, "debug level ", " is requested but Paging only supports default logging for level 2 (DEBUG) or level 3 (VERBOSE)"));
        }
    }

    private final void onIdle() {
    }

    private final void onEvent(int eventType, Object eventData) {
    }

    public final void a(Object value) {
    }

    /**
     * Returns true whatever the state is.
     */
    public final boolean b() {
        return true;
    }

    public final void d() {
        // State 10 silences this message. Every other state logs it, including 2 and 29 from the
        // other constructors.
        switch (this.state) {
            case 10:
                break;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                break;
        }
    }

    public final void f(int code, Object data) {
        switch (this.state) {
            case 10:
                break;
            default:
                String message = "";
                // A code that has no case here, such as 9, keeps the initial message.
                switch (code) {
                    case 1:
                        message = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        message = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        message = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        message = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        message = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        message = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                }
                // error results carry the causing throwable
                if (code == 6 || code == 7 || code == 8) {
                    // data is cast to Throwable, so for codes 6 to 8 it must be a Throwable or
                    // null; anything else throws ClassCastException.
                    Log.e("ProfileInstaller", message, (Throwable) data);
                    break;
                } else {
                    // All other codes, including unknown ones, log at debug level and ignore data.
                    Log.d("ProfileInstaller", message);
                    break;
                }
        }
    }

    // state selects which JCA engine type is created
    public final Object createProviderInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Example: an instance from the Context constructor has state 2, so it falls to the
        // default and returns a Signature.
        switch (this.state) {
            case 17:
                // A null provider lets the platform search its registered providers; otherwise
                // only the given provider is asked. NoSuchAlgorithmException propagates, and
                // Cipher can also throw NoSuchPaddingException.
                return provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
            case 18:
                return provider == null ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
            case 19:
                return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
            case 20:
                return provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
            case 21:
                return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
            case 22:
                return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
            default:
                // Any state outside 17 to 22 lands here.
                return provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
        }
    }

    public final void g() {
    }

    public final void shutdown() {
    }

    public ProfileDiagnostics() {
        this.state = 29;
    }

    public ProfileDiagnostics(int i, Object extra) {
        this.state = i;
    }
}
