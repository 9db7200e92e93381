package xml;

import java.io.IOException;

import kotlin.text.StringsKt;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Pull-parser helpers shared by the feed readers. */
public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    /** True when the parser stands on an element with the keyword's name, in any letter case. */
    public static boolean isTag(XmlPullParser parser, FeedKeyword keyword) {
        String name = parser.getName();
        return name != null && name.equalsIgnoreCase(keyword.value);
    }

    /** The element's text, trimmed; null when it has none. */
    public static String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        String text = parser.nextText();
        return text != null ? StringsKt.trim(text).toString() : null;
    }
}
