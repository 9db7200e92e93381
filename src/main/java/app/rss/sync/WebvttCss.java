package app.rss.sync;

import androidx.media3.common.util.ParsableByteArray;

import java.util.regex.Pattern;

/**
 * The state and the tokenizer of the WebVTT STYLE-block parser that the subtitle parse in
 * SyncCodecAdapter runs inline. The extractor library keeps its CSS parser in a package-private
 * class, so the parse carries this copy: a reusable input buffer and string builder, the voice and
 * font-size patterns, and the static token readers.
 */
public final class WebvttCss {
    /** Matches a [voice="name"] attribute selector; group 1 is the voice. */
    public static final Pattern VOICE_NAME_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    /** A font-size value: group 1 the number, group 2 the unit (px, em or %). */
    public static final Pattern FONT_SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    public final ParsableByteArray styleInput = new ParsableByteArray();
    public final StringBuilder stringBuilder = new StringBuilder();

    /** Skips whitespace and comments until a character of neither kind or the end of input. */
    public static void skipWhitespaceAndComments(ParsableByteArray input) {
        boolean skipping = true;
        while (input.bytesLeft() > 0 && skipping) {
            skipping = maybeSkipWhitespace(input) || maybeSkipComment(input);
        }
    }

    /**
     * The next identifier, or the next single delimiter character as a string, after whitespace
     * and comments; null at the end of input.
     */
    public static String parseNextToken(ParsableByteArray input, StringBuilder stringBuilder) {
        skipWhitespaceAndComments(input);
        if (input.bytesLeft() == 0) {
            return null;
        }
        String identifier = parseIdentifier(input, stringBuilder);
        if (!"".equals(identifier)) {
            return identifier;
        }
        return "" + (char) input.readUnsignedByte();
    }

    /** Reads letters, digits and '#', '-', '.', '_' from the position; "" when none follow. */
    public static String parseIdentifier(ParsableByteArray input, StringBuilder stringBuilder) {
        stringBuilder.setLength(0);
        int position = input.getPosition();
        int limit = input.limit();
        boolean identifierEndFound = false;
        while (position < limit && !identifierEndFound) {
            char c = (char) input.getData()[position];
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '#'
                    || c == '-' || c == '.' || c == '_') {
                position++;
                stringBuilder.append(c);
            } else {
                identifierEndFound = true;
            }
        }
        input.skipBytes(position - input.getPosition());
        return stringBuilder.toString();
    }

    private static boolean maybeSkipWhitespace(ParsableByteArray input) {
        switch ((char) input.getData()[input.getPosition()]) {
            case '\t':
            case '\r':
            case '\n':
            case '\f':
            case ' ':
                input.skipBytes(1);
                return true;
            default:
                return false;
        }
    }

    // A comment runs from "/*" to the next "*/", or to the end of input when it is not closed.
    private static boolean maybeSkipComment(ParsableByteArray input) {
        int position = input.getPosition();
        int limit = input.limit();
        byte[] data = input.getData();
        if (position + 2 <= limit && data[position++] == '/' && data[position++] == '*') {
            while (position + 1 < limit) {
                char skippedChar = (char) data[position++];
                if (skippedChar == '*') {
                    if (((char) data[position]) == '/') {
                        position++;
                        limit = position;
                    }
                }
            }
            input.skipBytes(limit - input.getPosition());
            return true;
        }
        return false;
    }
}
