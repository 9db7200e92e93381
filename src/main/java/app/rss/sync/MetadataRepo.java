package app.rss.sync;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

// emoji2's MetadataRepo constructor (the emoji character array and codepoint index built from
// the flatbuffer metadata list), merged into RssChannelDao by R8.
public final class MetadataRepo {
    public final Object source;
    public Object store;
    public Object current;
    public Object extra;

    // Fills the character array and indexes each metadata entry by its codepoints.
    public MetadataRepo(Typeface typeface, androidx.emoji2.text.flatbuffer.MetadataList metadataList) {
        this.extra = typeface;
        this.source = metadataList;
        this.current = new e4.u_2(1024);
        // An offset of 0 means the field is absent and the list is empty. Otherwise the field
        // holds a relative offset to a vector whose first int is its length.
        int listOffset = metadataList.a(6);
        int listLength;
        if (listOffset != 0) {
            int position = listOffset + metadataList.h;
            int vectorStart = ((ByteBuffer) metadataList.k_2).getInt(position) + position;
            listLength = ((ByteBuffer) metadataList.k_2).getInt(vectorStart);
        } else {
            listLength = 0;
        }
        // Two chars per entry fit any codepoint, since a supplementary codepoint needs a surrogate
        // pair.
        store = new char[listLength * 2];
        // Reads the same field as listLength, so count always matches the array size.
        int countOffset = metadataList.a(6);
        int count;
        if (countOffset != 0) {
            int position = countOffset + metadataList.h;
            int vectorStart = ((ByteBuffer) metadataList.k_2).getInt(position) + position;
            count = ((ByteBuffer) metadataList.k_2).getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int index = 0; index < count; index++) {
            e4.x_2 metadata = new e4.x_2(this, index);
            ab.f_2 idTable = metadata.b();
            int idOffset = idTable.a(4);
            // Writes one or two chars at index * 2. A codepoint from the Basic Multilingual Plane
            // leaves the second slot as '\0', and a missing id writes codepoint 0.
            Character.toChars(idOffset != 0 ? ((ByteBuffer) idTable.k_2).getInt(idOffset + idTable.h) : 0, (char[]) store, index * 2);
            ab.f_2 lengthTable = metadata.b();
            int codepointsOffset = lengthTable.a(16);
            int codepointsLength;
            if (codepointsOffset != 0) {
                int position = codepointsOffset + lengthTable.h;
                int vectorStart = ((ByteBuffer) lengthTable.k_2).getInt(position) + position;
                codepointsLength = ((ByteBuffer) lengthTable.k_2).getInt(vectorStart);
            } else {
                codepointsLength = 0;
            }
            // Every entry must list at least one codepoint, otherwise construction fails.
            if ((codepointsLength > 0 ? 1 : 0) == 0) {
                throw new IllegalArgumentException("invalid metadata codepoint length");
            }
            e4.u_2 root = (e4.u_2) this.current;
            ab.f_2 endTable = metadata.b();
            int endOffset = endTable.a(16);
            int endLength;
            if (endOffset != 0) {
                int position = endOffset + endTable.h;
                int vectorStart = ((ByteBuffer) endTable.k_2).getInt(position) + position;
                endLength = ((ByteBuffer) endTable.k_2).getInt(vectorStart);
            } else {
                endLength = 0;
            }
            // Passes the last codepoint index, so an entry with 3 codepoints covers indexes 0 to
            // 2.
            root.a(metadata, 0, endLength - 1);
        }
    }
}
