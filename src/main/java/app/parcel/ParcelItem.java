/*
 * Parcelable subclass of VorbisComment that can be built from two strings or read back from a
 * Parcel through its CREATOR.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.extractor.metadata.flac.VorbisComment;

// Parcelable subclass of CommentEntry, created through ParcelCreator kind 0.
public final class ParcelItem extends VorbisComment {
    public ParcelItem(String str, String str2) {
        super(str, str2);
    }

    public ParcelItem(Parcel parcel) {
        super(parcel);
    }

    /**
     * Type 0 makes createFromParcel return new ParcelItem(parcel) and makes newArray return a
     * ParcelItem array.
     */
    public static final Parcelable.Creator<ParcelItem> CREATOR = new ParcelCreator(0);
}
