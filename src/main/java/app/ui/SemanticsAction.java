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

/**
 * Behaviour depends entirely on variant, including the type of the argument and the result.
 * Variants 8 and 16 return a Boolean, 17 and 18 an Account, the rest Unit.
 */
public final class SemanticsAction implements Function1 {
    public final int variant;
    public final String text;

    public SemanticsAction(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        boolean matches = false;
        Unit unit = Unit.INSTANCE;
        String text = this.text;
        switch (variant) {
            case 0:
                {
                    m2.j_2 receiver = (m2.j_2) obj;
                    m2.t_2.d(receiver);
                    // Only variants 0 and 1 skip a null text. The other semantics branches pass
                    // text on or concatenate it as is.
                    if (text != null) {
                        m2.t_2.e(receiver, text);
                    }
                    return unit;
                }
            case 1:
                {
                    m2.j_2 receiver = (m2.j_2) obj;
                    if (text != null) {
                        m2.t_2.e(receiver, text);
                    }
                    return unit;
                }
            case 2:
                {
                    m2.j_2 receiver = (m2.j_2) obj;
                    m2.t_2.g(receiver, 5);
                    m2.t_2.e(receiver, text);
                    return unit;
                }
            case 3:
                {
                    m2.j_2 receiver = (m2.j_2) obj;
                    m2.t_2.e(receiver, text);
                    return unit;
                }
            case 4:
                {
                    m2.j_2 receiver = (m2.j_2) obj;
                    m2.t_2.e(receiver, text + " 页面");
                    return unit;
                }
            case 5:
                {
                    m2.j_2 receiver = (m2.j_2) obj;
                    m2.t_2.d(receiver);
                    m2.t_2.e(receiver, "标题：" + text);
                    return unit;
                }
            case 6:
                {
                    m2.j_2 receiver = (m2.j_2) obj;
                    m2.t_2.e(receiver, "操作说明：" + text);
                    return unit;
                }
            case 7:
                {
                    m2.j_2 receiver = (m2.j_2) obj;
                    m2.t_2.f(receiver);
                    m2.t_2.e(receiver, "操作说明：" + text);
                    return unit;
                }
            case 8:
                {
                    // A null value throws here, while a null text only yields false.
                    String value = (String) obj;
                    return value.equals(text);
                }
            case 9:
                {
                    ImageView view = (ImageView) obj;
                    try {
                        // A decode failure is logged, not thrown, and then the view is left
                        // untouched.
                        byte[] decode = Base64.decode(vb.n_2.t0(text, "base64,"), 0);
                        view.setImageBitmap(BitmapFactory.decodeByteArray(decode, 0, decode.length));
                    } catch (Exception e) {
                        File logFile = AppLog.logFile;
                        AppLog.error("DouyinLogin", "解码二维码图片失败", e);
                    }
                    return unit;
                }
            case 10:
                {
                    m2.j_2 receiver = (m2.j_2) obj;
                    m2.t_2.e(receiver, "错误信息：" + text);
                    return unit;
                }
            case 11:
                {
                    m2.j_2 receiver = (m2.j_2) obj;
                    m2.t_2.e(receiver, "错误信息：" + text);
                    return unit;
                }
            case 12:
                {
                    m2.j_2 receiver = (m2.j_2) obj;
                    m2.t_2.e(receiver,
                            "AI总结内容：" + vb.n_2.x0(text, 100) + (text.length() > 100 ? "..." : ""));
                    return unit;
                }
            case 13:
                {
                    m2.j_2 receiver = (m2.j_2) obj;
                    m2.t_2.e(receiver, text);
                    m2.t_2.g(receiver, 0);
                    return unit;
                }
            case 14:
                {
                    m2.j_2 receiver = (m2.j_2) obj;
                    m2.t_2.e(receiver, "页面说明：" + text);
                    return unit;
                }
            case 15:
                {
                    m2.j_2 receiver = (m2.j_2) obj;
                    m2.t_2.e(receiver, "页面标题：" + text);
                    return unit;
                }
            case 16:
                {
                    File file = (File) obj;
                    if (file.isFile()) {
                        String name = file.getName();
                        // Only regular files match, and only when the name passes both the text +
                        // "_" prefix check and the ".mp4" suffix check.
                        if (vb.u_2.Q(name, text + "_", false)) {
                            String name2 = file.getName();
                            if (vb.u_2.I(name2, ".mp4", true)) {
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
                    // The map holds one pair, so the merge branch always runs. text is stored both
                    // as this cookie and in the Account's own field.
                    Map ticket = za.z_2.v0(new Pair("bili_ticket", text));
                    if (!ticket.isEmpty()) {
                        cookies = za.z_2.C0(cookies);
                        cookies.putAll(ticket);
                    }
                    // The same now goes into both timestamp fields, so they are always equal here.
                    return Account.copy(current, cookies, null, null, null, null, text, null, null, null, null, null, now,
                            null, null, now, 57214);
                }
            case 18:
                {
                    Account current = (Account) obj;
                    // Two separate clock reads, so updatedAt and checkedAt may differ by a
                    // millisecond.
                    Long updatedAt = System.currentTimeMillis();
                    Long checkedAt = System.currentTimeMillis();
                    return Account.copy(current, null, null, null, null, null, null, null, null, null, text, updatedAt, null, null,
                            null, checkedAt, 59391);
                }
            default:
                {
                    SharedPreferences sharedPreferences = (SharedPreferences) obj;
                    // A null text, or one rejected by vb.n_2.g0, removes the stored cookie instead
                    // of writing it. apply() writes asynchronously.
                    if (text != null && !vb.n_2.g0(text)) {
                        sharedPreferences.edit().putString("cookie", text).apply();
                    } else {
                        sharedPreferences.edit().remove("cookie").apply();
                    }
                    return unit;
                }
        }
    }
}
