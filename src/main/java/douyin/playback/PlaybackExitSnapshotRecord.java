/*
 * Value pairing a VideoItem with two byte arrays, bytes and an optional posterBytes. It only
 * stores them and hashes and prints the arrays by content.
 */
package douyin.playback;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class PlaybackExitSnapshotRecord
{

    public final VideoItem item;

    public final byte[] bytes;

    public final byte[] posterBytes;

    public PlaybackExitSnapshotRecord(VideoItem item, byte[] bytes, byte[] posterBytes)
    {
        this.item = item;
        this.bytes = bytes;
        this.posterBytes = posterBytes;
    }


    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof PlaybackExitSnapshotRecord))
        {
            return false;
        }
        other = (PlaybackExitSnapshotRecord)other;
        if (!Intrinsics.areEqual(item, ((PlaybackExitSnapshotRecord) (other)).item))
        {
            return false;
        }
        if (!Intrinsics.areEqual(bytes, ((PlaybackExitSnapshotRecord) (other)).bytes))
        {
            return false;
        }
        return Intrinsics.areEqual(posterBytes, ((PlaybackExitSnapshotRecord) (other)).posterBytes);
    }


    /**
     * Both arrays are hashed by content, and a null posterBytes adds 0. item is dereferenced
     * directly, so hashCode needs a non-null item.
     */
    public int hashCode()
    {
        int i1 = item.hashCode() * 31;
        int i2 = (Arrays.hashCode(bytes) + i1) * 31;
        return i2 + (posterBytes == null ? 0 : Arrays.hashCode(posterBytes));
    }


    public String toString()
    {
        // Arrays.toString prints every byte value, or null for a missing posterBytes, so the text
        // grows with the array sizes.
        String s1 = Arrays.toString(bytes);
        String s2 = Arrays.toString(posterBytes);
        StringBuilder stringbuilder = new StringBuilder("DouyinPlaybackExitSnapshotRecord(item=");
        stringbuilder.append(item);
        stringbuilder.append(", bytes=");
        stringbuilder.append(s1);
        stringbuilder.append(", posterBytes=");
        stringbuilder.append(s2);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }
}
