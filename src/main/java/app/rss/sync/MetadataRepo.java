/*
 * Builds the in-memory emoji index from a flatbuffer metadata list. It keeps the typeface and the
 * list, reads the entry count, and sizes a char array at two chars per entry. For each entry it
 * writes the entry's id codepoint into that array and inserts the entry into the root node under
 * its codepoints. An entry without codepoints stops construction with IllegalArgumentException.
 */
package app.rss.sync;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

// emoji2's MetadataRepo constructor (the emoji character array and codepoint index built from
// the flatbuffer metadata list), merged into RssChannelDao by R8.
public final class MetadataRepo {
    /**
     * Holds the metadata list; store is the char array, current the root node and extra the
     * typeface.
     */
    public final Object source;
    public Object store;
    public Object current;
    public Object extra;

    // Fills the character array and indexes each metadata entry by its codepoints.
    public MetadataRepo(Typeface typeface, androidx.emoji2.text.flatbuffer.MetadataList metadataList) {
        this.extra = typeface;
        this.source = metadataList;
        this.current = new androidx.emoji2.text.MetadataRepo.Node(1024);
        // A vtable offset of 0 means the field is absent, which gives an empty list. Otherwise the
        // int at the field's position is a relative offset to the vector, and the vector's first
        // int is its length: a field at position 40 holding 12 puts the vector at 52, and the
        // length is read there.
        int listOffset = metadataList.__offset(6);
        int listLength;
        if (listOffset != 0) {
            int position = listOffset + metadataList.bb_pos;
            int vectorStart = ((ByteBuffer) metadataList.bb).getInt(position) + position;
            listLength = ((ByteBuffer) metadataList.bb).getInt(vectorStart);
        } else {
            listLength = 0;
        }
        store = new char[listLength * 2];
        // Reads the same field again, so count equals listLength and the loop fills exactly the
        // slots allocated above.
        int countOffset = metadataList.__offset(6);
        int count;
        if (countOffset != 0) {
            int position = countOffset + metadataList.bb_pos;
            int vectorStart = ((ByteBuffer) metadataList.bb).getInt(position) + position;
            count = ((ByteBuffer) metadataList.bb).getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int index = 0; index < count; index++) {
            androidx.emoji2.text.TypefaceEmojiRasterizer metadata = new androidx.emoji2.text.TypefaceEmojiRasterizer(this, index);
            androidx.emoji2.text.flatbuffer.MetadataItem idTable = metadata.getMetadataItem();
            int idOffset = idTable.__offset(4);
            // A missing id field writes codepoint 0. A codepoint above 0xFFFF fills slots 2*index
            // and 2*index+1 with a surrogate pair; a smaller one fills only the first slot.
            Character.toChars(idOffset != 0 ? ((ByteBuffer) idTable.bb).getInt(idOffset + idTable.bb_pos) : 0, (char[]) store, index * 2);
            androidx.emoji2.text.flatbuffer.MetadataItem lengthTable = metadata.getMetadataItem();
            int codepointsOffset = lengthTable.__offset(16);
            int codepointsLength;
            if (codepointsOffset != 0) {
                int position = codepointsOffset + lengthTable.bb_pos;
                int vectorStart = ((ByteBuffer) lengthTable.bb).getInt(position) + position;
                codepointsLength = ((ByteBuffer) lengthTable.bb).getInt(vectorStart);
            } else {
                codepointsLength = 0;
            }
            if ((codepointsLength > 0 ? 1 : 0) == 0) {
                throw new IllegalArgumentException("invalid metadata codepoint length");
            }
            androidx.emoji2.text.MetadataRepo.Node root = (androidx.emoji2.text.MetadataRepo.Node) this.current;
            androidx.emoji2.text.flatbuffer.MetadataItem endTable = metadata.getMetadataItem();
            int endOffset = endTable.__offset(16);
            int endLength;
            if (endOffset != 0) {
                int position = endOffset + endTable.bb_pos;
                int vectorStart = ((ByteBuffer) endTable.bb).getInt(position) + position;
                endLength = ((ByteBuffer) endTable.bb).getInt(vectorStart);
            } else {
                endLength = 0;
            }
            // The end index is inclusive: an entry with three codepoints is put over indices 0 to
            // 2. The length check above keeps it at 0 or more.
            root.put(metadata, 0, endLength - 1);
        }
    }
}
