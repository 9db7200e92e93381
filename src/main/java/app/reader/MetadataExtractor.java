package app.reader;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import app.rss.net.RequestHeaders;

/**
 * Reads a video's metadata through a MediaMetadataRetriever: setSource points the retriever at a
 * local file, a content uri or a remote address (sent with the same request headers as the image
 * downloads), and extract gives the video's display aspect ratio, width over height after its
 * rotation, which LoadBitmapCoroutine stores in ImageCache's ratio cache before it takes the
 * first frame. AlbumArtLoader and LoadBitmapCoroutine kind 0 call both.
 */
public final class MetadataExtractor {
    private MetadataExtractor() {
    }

    public static void setSource(MediaMetadataRetriever retriever, Context context, String path) {
        if (path.startsWith("file://")) {
            retriever.setDataSource(path.substring("file://".length()));
        } else if (path.startsWith("/")) {
            retriever.setDataSource(path);
        } else if (path.startsWith("content:") || path.startsWith("android.resource:")) {
            retriever.setDataSource(context, Uri.parse(path));
        } else {
            retriever.setDataSource(path, RequestHeaders.INSTANCE.forUrl(path));
        }
    }

    /** Null when the source holds no video size. */
    public static Float extract(MediaMetadataRetriever retriever) {
        Integer width = intOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        Integer height = intOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        if (width == null || height == null || width <= 0 || height <= 0) {
            return null;
        }
        Integer rotation = intOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        // A video recorded upright is stored sideways with a 90 or 270 degree rotation.
        if (rotation != null && (rotation == 90 || rotation == 270)) {
            return (float) height / width;
        }
        return (float) width / height;
    }

    private static Integer intOf(String value) {
        if (value == null) {
            return null;
        }
        return kotlin.text.StringsKt.toIntOrNull(value.trim());
    }
}
