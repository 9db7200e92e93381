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
 * missing.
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
        // No link, no code: the share page (ShareQrContent) then closes after its toast.
        if (content == null || content.isEmpty()) {
            return null;
        }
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

    // Wraps text into lines for a watch face whose first line may be narrower than the rest:
    // firstLineWidth limits line 1 and otherLineWidth every later line, both capped by maxWidth
    // (WatchTokenHelper.computeBounds gives the pair). Lines are filled greedily; a line left
    // holding one character is then joined to the line before it, or takes the last character of
    // that line, or borrows the first character of the next one, whichever fits first. The lines
    // are joined with "\n". This is the wrapping the credits and title composables run inline
    // (app/player/CreditsContent kind 0, app/douyin/TitleWrapContent). Every caller passes null
    // and 0 as the last two arguments; the first commit does not show their role and the wrapping
    // does not read them.
    public static String fitText(String text, android.text.TextPaint paint, float maxWidth, float firstLineWidth,
            float otherLineWidth, Object unusedArgument, int unusedFlags) {
        float firstLimit = Math.min(firstLineWidth, maxWidth);
        float otherLimit = Math.min(otherLineWidth, maxWidth);
        java.util.ArrayList<String> lines = new java.util.ArrayList<>();
        int start = 0;
        int lineIndex = 0;
        while (start < text.length()) {
            float limit = lineIndex == 0 ? firstLimit : otherLimit;
            int high = text.length();
            int end = start;
            // Binary search for the longest piece from start that fits the limit.
            while (end < high) {
                int mid = (end + high + 1) / 2;
                if (paint.measureText(text.substring(start, mid)) <= limit) {
                    end = mid;
                } else {
                    high = mid - 1;
                }
            }
            // A character wider than the limit still gets its own line, so start always advances.
            int next = end <= start ? start + 1 : end;
            lines.add(text.substring(start, next));
            start = next;
            lineIndex++;
        }
        int index = 1;
        while (index < lines.size()) {
            String current = lines.get(index);
            if (current.length() == 1) {
                int previousIndex = index - 1;
                String previous = lines.get(previousIndex);
                float previousLimit = previousIndex == 0 ? firstLimit : otherLimit;
                String joined = previous + current;
                if (paint.measureText(joined) <= previousLimit) {
                    lines.set(previousIndex, joined);
                    lines.remove(index);
                    continue;
                }
                float currentLimit = index == 0 ? firstLimit : otherLimit;
                if (previous.length() > 1) {
                    String shortened = previous.substring(0, previous.length() - 1);
                    String moved = previous.substring(previous.length() - 1) + current;
                    if (paint.measureText(moved) <= currentLimit) {
                        lines.set(previousIndex, shortened);
                        lines.set(index, moved);
                        if (previousIndex > 0) {
                            index--;
                            continue;
                        }
                        index++;
                        continue;
                    }
                }
                int nextIndex = index + 1;
                if (nextIndex < lines.size()) {
                    String nextLine = lines.get(nextIndex);
                    if (nextLine.length() > 0) {
                        String borrowed = current + nextLine.charAt(0);
                        if (paint.measureText(borrowed) <= currentLimit) {
                            lines.set(index, borrowed);
                            String rest = nextLine.substring(1);
                            if (rest.length() == 0) {
                                lines.remove(nextIndex);
                                continue;
                            }
                            lines.set(nextIndex, rest);
                        }
                    }
                }
            }
            index++;
        }
        return String.join("\n", lines);
    }
}
