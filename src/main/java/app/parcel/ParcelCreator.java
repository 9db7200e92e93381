package app.parcel;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.c_2;

import androidx.versionedparcelable.ParcelImpl;

import comments.CommentBlock;
import comments.CommentEntry;

import androidx.media3.container.Mp4LocationData;
import androidx.media3.container.MdtaMetadataEntry;
import androidx.media3.container.Mp4TimestampData;

import frames.BinaryFrame;
import frames.ChapterFrame;
import frames.CommentFrame;
import frames.PictureFrame;
import frames.PrivateFrame;
import frames.TextFrame;

import imagecache.CacheKey;

import java.util.LinkedHashMap;
import java.util.Map;

import media.DrmData;
import media.DrmScheme;
import androidx.media3.common.Metadata;

import metaevent.EventEntry;

import metasection.SectionCommand;
import metasection.SectionEntry;

import navigation.SavedEntryState;

import receiver.ReceiverBinder;
import receiver.ReceiverHolder;
import receiver.ReceiverProxy;
import receiver.ReceiverStub;

import result.ActivityResult;
import result.SenderRequest;

import kotlin.jvm.internal.Intrinsics;

import tags.TagEntry;

import widget.ViewSavedState;

/**
 * The type selects the class to build. createFromParcel and newArray must map each type to the
 * same class. Any type above 28 falls through to TextFrame in both methods.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        ReceiverBinder proxyValue = null;
        Bundle bundle = null;
        switch (type) {
            case 0:
                return new ParcelItem(parcel);
            case 1:
                return new MediaBrowserCompat.MediaItem(parcel);
            case 2:
                // Case 2 rebuilds a compat description from the framework one. A null framework
                // description gives null.
                MediaDescription mediaDescription = (MediaDescription) MediaDescription.CREATOR.createFromParcel(parcel);
                if (mediaDescription == null) {
                    return null;
                }
                String mediaId = mediaDescription.getMediaId();
                CharSequence title = mediaDescription.getTitle();
                CharSequence subtitle = mediaDescription.getSubtitle();
                CharSequence description = mediaDescription.getDescription();
                Bitmap icon = mediaDescription.getIconBitmap();
                Uri iconUri = mediaDescription.getIconUri();
                Bundle extras = mediaDescription.getExtras();
                if (extras != null) {
                    extras = c_2.q0(extras);
                }
                // The media URI may travel inside the extras under this key.
                Uri mediaUri = extras != null
                        ? (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI")
                        : null;
                if (mediaUri != null) {
                    // Extras holding only the URI and the null-bundle flag (size 2) came from a
                    // null bundle, so null is passed on. Otherwise both marker keys are removed
                    // and the rest is kept.
                    if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || extras.size() != 2) {
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        bundle = extras;
                    }
                } else {
                    bundle = extras;
                }
                if (mediaUri == null) {
                    mediaUri = mediaDescription.getMediaUri();
                }
                MediaDescriptionCompat descriptionCompat = new MediaDescriptionCompat(
                        mediaId, title, subtitle, description, icon, iconUri, bundle, mediaUri);
                descriptionCompat.p = mediaDescription;
                return descriptionCompat;
            case 3:
                return new MediaMetadataCompat(parcel);
            case 4:
                // The rating is read as an int and then a float, which must match the order it was
                // written.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 5:
                ReceiverHolder receiverHolder = new ReceiverHolder();
                IBinder readStrongBinder = parcel.readStrongBinder();
                int transactionId = ReceiverStub.TRANSACTION_ID;
                // A null binder leaves the receiver null. A same-process binder is used directly
                // through queryLocalInterface. A remote one is wrapped in a proxy.
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(ReceiverBinder.DESCRIPTOR);
                    if (queryLocalInterface != null && queryLocalInterface instanceof ReceiverBinder) {
                        proxyValue = (ReceiverBinder) queryLocalInterface;
                    } else {
                        ReceiverProxy proxy = new ReceiverProxy();
                        proxy.remote = readStrongBinder;
                        proxyValue = proxy;
                    }
                }
                receiverHolder.receiver = proxyValue;
                return receiverHolder;
            case 6:
                return new ActivityResult(parcel);
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                return new SenderRequest(parcel);
            case 8:
                return new ParcelImpl(parcel);
            case 9:
                return new DrmData(parcel);
            case 10:
                return new DrmScheme(parcel);
            case 11:
                return new Metadata(parcel);
            case 12:
                return new MdtaMetadataEntry(parcel);
            case 13:
                return new Mp4LocationData(parcel);
            case 14:
                return new Mp4TimestampData(parcel);
            case 15:
                // The string is read before the int, matching the write order.
                return new TagEntry(parcel.readString(), parcel.readInt());
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                return new SavedEntryState(parcel);
            case 17:
                return new EventEntry(parcel);
            case 18:
                return new CommentBlock(parcel);
            case 19:
                return new CommentEntry(parcel);
            case 20:
                // The superclass state is read first and the extra int comes after it, matching
                // the write order.
                ViewSavedState savedState = new ViewSavedState(parcel);
                savedState.value = parcel.readInt();
                return savedState;
            case 21:
                return new SectionEntry(parcel);
            case 22:
                return new SectionCommand(parcel);
            case 23:
                String readString = parcel.readString();
                Intrinsics.checkNotNull(readString);
                int readInt = parcel.readInt();
                // The map is read as a count followed by key and value pairs. LinkedHashMap keeps
                // the written order. A count of 0 gives an empty map, and a negative count makes
                // the constructor throw IllegalArgumentException.
                Map linkedHashMap = new LinkedHashMap<>(readInt);
                for (int index = 0; index < readInt; index++) {
                    String readString2 = parcel.readString();
                    Intrinsics.checkNotNull(readString2);
                    String readString3 = parcel.readString();
                    Intrinsics.checkNotNull(readString3);
                    linkedHashMap.put(readString2, readString3);
                }
                return new CacheKey(readString, linkedHashMap);
            case 24:
                return new PictureFrame(parcel);
            case 25:
                return new BinaryFrame(parcel);
            case 26:
                return new ChapterFrame(parcel);
            case 27:
                return new CommentFrame(parcel);
            case 28:
                return new PrivateFrame(parcel);
            default:
                return new TextFrame(parcel);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new ParcelItem[size];
            case 1:
                return new MediaBrowserCompat.MediaItem[size];
            case 2:
                return new MediaDescriptionCompat[size];
            case 3:
                return new MediaMetadataCompat[size];
            case 4:
                return new RatingCompat[size];
            case 5:
                return new ReceiverHolder[size];
            case 6:
                return new ActivityResult[size];
            case 7:
                return new SenderRequest[size];
            case 8:
                return new ParcelImpl[size];
            case 9:
                return new DrmData[size];
            case 10:
                return new DrmScheme[size];
            case 11:
                return new Metadata[size];
            case 12:
                return new MdtaMetadataEntry[size];
            case 13:
                return new Mp4LocationData[size];
            case 14:
                return new Mp4TimestampData[size];
            case 15:
                return new TagEntry[size];
            case 16:
                return new SavedEntryState[size];
            case 17:
                return new EventEntry[size];
            case 18:
                return new CommentBlock[size];
            case 19:
                return new CommentEntry[size];
            case 20:
                return new ViewSavedState[size];
            case 21:
                return new SectionEntry[size];
            case 22:
                return new SectionCommand[size];
            case 23:
                return new CacheKey[size];
            case 24:
                return new PictureFrame[size];
            case 25:
                return new BinaryFrame[size];
            case 26:
                return new ChapterFrame[size];
            case 27:
                return new CommentFrame[size];
            case 28:
                return new PrivateFrame[size];
            default:
                return new TextFrame[size];
        }
    }
}
