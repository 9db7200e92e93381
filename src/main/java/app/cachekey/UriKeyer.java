/*
 * Keys Uri values for Coil, and appends the night-mode bits to resource URIs so that day and night
 * variants are cached apart.
 */
package app.cachekey;

import android.graphics.Bitmap;
import android.net.Uri;

import app.compose.JvmBridges;

import kotlin.jvm.internal.Intrinsics;

public final class UriKeyer implements coil.key.Keyer {

    @Override
    public final String key(Object value, coil.request.Options options) {
        Uri uri = (Uri) value;
        if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
            String uriString = String.valueOf(uri);
            int uiMode = options.getContext().getResources().getConfiguration().uiMode;
            Bitmap.Config[] configs = JvmBridges.validTransformationConfigs();
            // night-mode bits of uiMode
            return uriString + "-" + (uiMode & 48);
        }
        return uri.toString();
    }
}
