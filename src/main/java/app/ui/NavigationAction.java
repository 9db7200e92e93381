/*
 * Runs one of several app actions chosen by an integer code, using a captured Context: it shows a
 * toast, starts a screen or opens an encrypted preferences store. Codes 0 to 13 act for their side
 * effect and return Unit. Code 14 and every other value build and return an
 * EncryptedSharedPreferences instance, so a caller using one of those codes reads the store from
 * the return value. Several codes start the same screen with the same intent, and any code outside
 * 0 to 14, negatives included, reaches the default branch.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.security.GeneralSecurityException;

import kotlin.jvm.internal.Intrinsics;
import androidx.security.crypto.EncryptedSharedPreferences;
import app.favorite.ContentSourceType;
import kotlin.jvm.functions.Function0;
import app.rss.image.ToastUtils;
import app.screens.SwipeBackActivity;
import androidx.security.crypto.MasterKey;
import kotlin.Unit;

import com.pelratia.watchrss.BiliChannelInfoActivity;
import com.pelratia.watchrss.BiliListActivity;
import com.pelratia.watchrss.BiliLoginActivity;
import com.pelratia.watchrss.BiliSearchActivity;

public final class NavigationAction implements Function0 {
    /**
     * Action code; values 0 to 14 each have their own branch and any other int opens the
     * read-aloud store.
     */
    public final int action;
    /**
     * Used for toasts and for startActivity; in the store branches only its application context is
     * used.
     */
    public final Context context;

    public NavigationAction(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        SwipeBackActivity swipeBackActivity;
        int action = this.action;
        // The three list kinds are loaded once up front; codes 6 to 8 and 10 to 12 each pass one
        // of them to BiliListActivity.createIntent.
        ContentSourceType watchLater = ContentSourceType.WATCH_LATER;
        ContentSourceType history = ContentSourceType.HISTORY;
        ContentSourceType favorite = ContentSourceType.FAVORITE;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (action) {
            case 0:
                // checkNotNull throws NullPointerException on a null context before the toast is
                // attempted; code 13 shows its toast without this check.
                Intrinsics.checkNotNull(context);
                ToastUtils.show(context, "音量调节防干扰触发，先停下以继续调整音量", 0);
                return unit;
            case 1:
                // A SwipeBackActivity context starts the search screen only if allowNavigation
                // agrees; any other Context type starts it without asking.
                if (context instanceof SwipeBackActivity) {
                    swipeBackActivity = (SwipeBackActivity) context;
                } else {
                    swipeBackActivity = null;
                }
                if (swipeBackActivity == null || SwipeBackActivity.allowNavigation(swipeBackActivity)) {
                    int searchFlags = BiliSearchActivity.DEFAULT_FLAG;
                    // checkNotNullParameter throws, naming the parameter context, when it is null,
                    // so a null context fails here rather than inside startActivity.
                    Intrinsics.checkNotNullParameter(context, "context");
                    context.startActivity(new Intent(context, BiliSearchActivity.class));
                }
                return unit;
            case 2:
                int loginFlags = BiliLoginActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, BiliLoginActivity.class));
                return unit;
            case 3:
                int channelInfoFlags = BiliChannelInfoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, BiliChannelInfoActivity.class));
                return unit;
            case 4:
                int loginFlags2 = BiliLoginActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, BiliLoginActivity.class));
                return unit;
            case 5:
                int channelInfoFlags2 = BiliChannelInfoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, BiliChannelInfoActivity.class));
                return unit;
            case 6:
                int listFlags = BiliListActivity.DEFAULT_FLAG;
                // createIntent builds the intent for the given list kind, here watch later; code
                // 10 builds the same one.
                context.startActivity(BiliListActivity.createIntent(context, watchLater));
                return unit;
            case 7:
                int listFlags2 = BiliListActivity.DEFAULT_FLAG;
                context.startActivity(BiliListActivity.createIntent(context, history));
                return unit;
            case 8:
                int listFlags3 = BiliListActivity.DEFAULT_FLAG;
                context.startActivity(BiliListActivity.createIntent(context, favorite));
                return unit;
            case 9:
                int loginFlags3 = BiliLoginActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, BiliLoginActivity.class));
                return unit;
            case 10:
                int listFlags4 = BiliListActivity.DEFAULT_FLAG;
                context.startActivity(BiliListActivity.createIntent(context, watchLater));
                return unit;
            case 11:
                int listFlags5 = BiliListActivity.DEFAULT_FLAG;
                context.startActivity(BiliListActivity.createIntent(context, history));
                return unit;
            case 12:
                int listFlags6 = BiliListActivity.DEFAULT_FLAG;
                context.startActivity(BiliListActivity.createIntent(context, favorite));
                return unit;
            case 13:
                ToastUtils.show(context, "仅在启用滚轮调节音量后可使用音量调节防干扰", 0);
                return unit;
            case 14:
                try {
                // Key and store take the application context rather than the captured Context, so
                // the store is tied to the application and not to a possibly short-lived Activity.
                MasterKey.Builder masterKeyBuilder = new MasterKey.Builder(context.getApplicationContext());
                masterKeyBuilder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
                MasterKey masterKey = masterKeyBuilder.build();
                // Key names use deterministic AES256-SIV, so the same name always finds the same
                // stored entry, while values use AES256-GCM; the file name llm_secure_prefs keeps
                // this store apart from the read-aloud one.
                return EncryptedSharedPreferences.create(context.getApplicationContext(), "llm_secure_prefs", masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                } catch (GeneralSecurityException | IOException e) {
                    // rethrow never returns; the throw statement only lets this branch end without
                    // a return value.
                    throw rethrow(e);
                }
            default:
                try {
                MasterKey.Builder readAloudKeyBuilder = new MasterKey.Builder(context.getApplicationContext());
                readAloudKeyBuilder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
                MasterKey readAloudKey = readAloudKeyBuilder.build();
                // Same encryption scheme as code 14, but in the read_aloud_secure_prefs file, so
                // entries of the two stores never mix.
                return EncryptedSharedPreferences.create(context.getApplicationContext(), "read_aloud_secure_prefs", readAloudKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                } catch (GeneralSecurityException | IOException e) {
                    throw rethrow(e);
                }
        }
    }

    // Kotlin has no checked exceptions: a key or store failure reaches the lazy's reader as it is.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original checked exception is thrown
        // unchanged, without wrapping.
        throw (T) thrown;
    }
}
