/*
 * One Function1 class whose variant picks among small, unrelated callbacks, each closing over a
 * single string. Most variants fill in accessibility semantics: a content description, sometimes
 * with a fixed prefix or suffix, plus heading, disabled or a role. Others compare a string, decode
 * a base64 image into an ImageView, match video files by name prefix, copy an Account with the
 * string and fresh timestamps, or store or clear a cookie in SharedPreferences. The argument type
 * and the return value depend on the variant, so each variant must be paired with the receiver it
 * casts to.
 */
package app.ui;

import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import java.io.File;
import java.util.Map;

import app.debug.AppLog;
import app.feed.model.Account;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsAction implements Function1 {
    /**
     * 0 to 18 have their own cases; any other value takes the SharedPreferences cookie branch.
     */
    public final int variant;
    public final String text;

    public SemanticsAction(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // Only variant 16 uses matches; it stays false unless every file check passes.
        boolean matches = false;
        Unit unit = Unit.INSTANCE;
        String text = this.text;
        switch (variant) {
            case 0:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.heading(receiver);
                    // Variants 0 and 1 leave out the description when text is null; variant 0
                    // still marks the node as a heading.
                    if (text != null) {
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, text);
                    }
                    return unit;
                }
            case 1:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    if (text != null) {
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, text);
                    }
                    return unit;
                }
            case 2:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    app.compose.JvmBridges.setRole(receiver, 5);
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, text);
                    return unit;
                }
            case 3:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, text);
                    return unit;
                }
            case 4:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    // The suffix follows a space, so text "Home" gives "Home 页面".
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, text + " 页面");
                    return unit;
                }
            case 5:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.heading(receiver);
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, "标题：" + text);
                    return unit;
                }
            case 6:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, "操作说明：" + text);
                    return unit;
                }
            case 7:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.disabled(receiver);
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, "操作说明：" + text);
                    return unit;
                }
            case 8:
                {
                    String value = (String) obj;
                    // Returns a Boolean instead of Unit: true only when the argument equals text
                    // exactly; a null argument throws NullPointerException from the equals call.
                    return value.equals(text);
                }
            case 9:
                {
                    ImageView view = (ImageView) obj;
                    try {
                        // substringAfter strips everything up to and including "base64," when
                        // present and otherwise keeps the whole text, so both a data URI and bare
                        // base64 work; flag 0 is Base64.DEFAULT.
                        byte[] decode = Base64.decode(kotlin.text.StringsKt.substringAfter(text, "base64,", text), 0);
                        view.setImageBitmap(BitmapFactory.decodeByteArray(decode, 0, decode.length));
                    } catch (Exception e) {
                        File logFile = AppLog.logFile;
                        AppLog.error("DouyinLogin", "解码二维码图片失败", e);
                    }
                    return unit;
                }
            case 10:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, "错误信息：" + text);
                    return unit;
                }
            case 11:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, "错误信息：" + text);
                    return unit;
                }
            case 12:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver,
                            "AI总结内容：" + kotlin.text.StringsKt.take(text, 100) + (text.length() > 100 ? "..." : ""));
                    return unit;
                }
            case 13:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, text);
                    app.compose.JvmBridges.setRole(receiver, 0);
                    return unit;
                }
            case 14:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, "页面说明：" + text);
                    return unit;
                }
            case 15:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, "页面标题：" + text);
                    return unit;
                }
            case 16:
                {
                    File file = (File) obj;
                    // Matches only regular files whose name starts with text plus an underscore,
                    // case-sensitive, and ends with .mp4 in any case; text "abc" matches
                    // "abc_1.MP4" but not "abc1.mp4" or a directory.
                    if (file.isFile()) {
                        String name = file.getName();
                        if (kotlin.text.StringsKt.startsWith(name, text + "_", false)) {
                            String name2 = file.getName();
                            if (kotlin.text.StringsKt.endsWith(name2, ".mp4", true)) {
                                matches = true;
                            }
                        }
                    }
                    return matches;
                }
            case 17:
                {
                    Account current = (Account) obj;
                    long now = System.currentTimeMillis();
                    Map cookies = current.cookies;
                    // The ticket map always holds one entry, so the cookies are copied into a new
                    // mutable map where bili_ticket is added or overwritten.
                    Map ticket = kotlin.collections.MapsKt.mapOf(new Pair("bili_ticket", text));
                    if (!ticket.isEmpty()) {
                        cookies = kotlin.collections.MapsKt.toMutableMap(cookies);
                        cookies.putAll(ticket);
                    }
                    // Returns a new Account built from current with the merged cookies, text, and
                    // the current time in two positions.
                    return Account.copy(current, cookies, null, null, null, null, text, null, null, null, null, null, now,
                            null, null, now, 57214);
                }
            case 18:
                {
                    Account current = (Account) obj;
                    // The two timestamps come from separate clock reads, so they can differ by a
                    // millisecond.
                    Long updatedAt = System.currentTimeMillis();
                    Long checkedAt = System.currentTimeMillis();
                    return Account.copy(current, null, null, null, null, null, null, null, null, null, text, updatedAt, null, null,
                            null, checkedAt, 59391);
                }
            default:
                {
                    SharedPreferences sharedPreferences = (SharedPreferences) obj;
                    // A null text, or one rejected by kotlin.text.StringsKt.isBlank, removes the stored cookie instead
                    // of writing it. apply() writes asynchronously.
                    if (text != null && !kotlin.text.StringsKt.isBlank(text)) {
                        sharedPreferences.edit().putString("cookie", text).apply();
                    } else {
                        sharedPreferences.edit().remove("cookie").apply();
                    }
                    return unit;
                }
        }
    }
}
