package app.rss.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.webkit.WebSettings;
import android.widget.Toast;

import java.io.File;

/**
 * Static helpers shared by the screens: toasts, the app log path and the web user agent. Only the
 * members these sources call with a clear meaning are here; the class's other members are still
 * missing (see the lead's report).
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    // duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1).
    public static void show(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void show(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String text, int duration) {
        show(context, text, duration);
    }

    public static void showMessage(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    // The file the application logs into (files/app_log.txt, set up by WatchRssApplication).
    public static String getLogPath(Context context) {
        return new File(context.getFilesDir(), "app_log.txt").getAbsolutePath();
    }

    // The system WebView's user agent, for the in-app browser.
    public static String getUserAgent(Context context) {
        return WebSettings.getDefaultUserAgent(context);
    }

    // Whether some app takes a plain-text share, so the share actions are offered only then
    // (watches often have no share sheet).
    public static boolean isShareAvailable(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        return !context.getPackageManager().queryIntentActivities(send, 0).isEmpty();
    }

    // Why the log upload can't start now, or null when it can: it needs a network connection.
    public static String blockingMessage(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = connectivity == null ? null : connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return "网络不可用，请联网后重试";
        }
        return null;
    }

    // Why a WebView can't be made on this device, or null to let the caller say it in its own
    // words: a watch may ship without the system WebView package, or with it disabled.
    public static String webViewUnavailableMessage(Context context) {
        return android.webkit.WebView.getCurrentWebViewPackage() == null ? "系统 WebView 未安装或已停用" : null;
    }

    // When a channel was last fetched, for "更新: …" lines: month, day and time, or "-" when it
    // never was.
    public static String formatTime(Long timeMillis) {
        return timeMillis == null ? "-" : new java.text.SimpleDateFormat("MM-dd HH:mm", java.util.Locale.getDefault()).format(new java.util.Date(timeMillis));
    }

    // A title as it is wrapped for display: whitespace runs (line breaks from the feed included)
    // become one space, and the ends are trimmed.
    public static String cleanText(String text) {
        return text.replaceAll("\\s+", " ").trim();
    }

    // The QR code of content as a black-on-white bitmap of sizePx square (the beian and share QR
    // screens show it).
    public static Bitmap createQrBitmap(String content, int sizePx) {
        com.google.zxing.common.BitMatrix matrix;
        try {
            matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(content, com.google.zxing.BarcodeFormat.QR_CODE, sizePx, sizePx);
        } catch (com.google.zxing.WriterException e) {
            throw new IllegalArgumentException(e);
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
