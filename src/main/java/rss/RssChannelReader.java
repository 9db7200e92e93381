/*
 * Reads the parser's events once, keeping three flags that say whether it is inside the channel,
 * an item or an image, and uses them to route each known start tag's text into the FeedBuilder's
 * channel, image or current item. End tags clear the flags. Closing an item hands it to the
 * builder's list, so everything read between an item's start and end lands in one FeedItem.
 * Reading starts from the parser's current event, and the response is built from the builder once
 * the loop ends.
 */
package rss;

import feed.FeedItem;
import feed.FeedResponse;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import xml.CollectionsHelper;

/**
 * Reads an RSS 2.0 document (root element rss) into the same FeedResponse the RDF reader builds.
 * Unlike RDF, RSS items and the image sit inside the channel, so the item context wins over the
 * channel context, and the image's own title and link are not taken for the channel's.
 */
public final class RssChannelReader {
    private RssChannelReader() {
    }

    /**
     * The loop stops at end of document (event 1) or when the scope is no longer active, and a
     * cancelled read still returns whatever was collected.
     */
    public static FeedResponse parseRssChannel(CoroutineScope coroutineScope, XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        Intrinsics.checkNotNullParameter(coroutineScope, "<this>");
        FeedBuilder builder = new FeedBuilder();
        boolean inChannel = false;
        boolean inItem = false;
        boolean inImage = false;
        // Event 2 is a start tag and 3 an end tag; every other event, such as text outside a known
        // tag, is passed over by next().
        for (int eventType = xmlPullParser.getEventType(); eventType != 1 && kotlinx.coroutines.CoroutineScopeKt.isActive(coroutineScope); eventType = xmlPullParser.next()) {
            if (eventType == 2) {
                if (CollectionsHelper.isTag(xmlPullParser, ChannelTag.INSTANCE)) {
                    inChannel = true;
                } else if (CollectionsHelper.isTag(xmlPullParser, ItemTag.INSTANCE)) {
                    inItem = true;
                } else if (CollectionsHelper.isTag(xmlPullParser, ImageTag.INSTANCE)) {
                    // An image nested in an item never opens the image context, so its url cannot
                    // become the feed image. For example, <item><image><url>u</url></image></item>
                    // leaves image.resource unset.
                    inImage = !inItem;
                } else if (CollectionsHelper.isTag(xmlPullParser, TitleTag.INSTANCE)) {
                    if (inItem) {
                        builder.currentItem.title = CollectionsHelper.readText(xmlPullParser);
                    } else if (inChannel && !inImage) {
                        builder.channel.title = CollectionsHelper.readText(xmlPullParser);
                    }
                } else if (CollectionsHelper.isTag(xmlPullParser, LinkTag.INSTANCE)) {
                    if (inItem) {
                        builder.currentItem.link = CollectionsHelper.readText(xmlPullParser);
                    } else if (inChannel && !inImage) {
                        builder.channel.link = CollectionsHelper.readText(xmlPullParser);
                    }
                } else if (CollectionsHelper.isTag(xmlPullParser, DescriptionTag.INSTANCE)) {
                    if (inItem) {
                        builder.currentItem.description = CollectionsHelper.readText(xmlPullParser);
                    } else if (inChannel && !inImage) {
                        builder.channel.description = CollectionsHelper.readText(xmlPullParser);
                    }
                } else if (CollectionsHelper.isTag(xmlPullParser, RssTag.PUB_DATE) || CollectionsHelper.isTag(xmlPullParser, DateTag.INSTANCE)) {
                    // pubDate and dc:date share one slot, so when both appear, the one read last
                    // is kept. Unlike title, link and description, the channel date is not guarded
                    // against the image context.
                    if (inItem) {
                        builder.currentItem.date = CollectionsHelper.readText(xmlPullParser);
                    } else if (inChannel) {
                        builder.channel.date = CollectionsHelper.readText(xmlPullParser);
                    }
                } else if (CollectionsHelper.isTag(xmlPullParser, RssTag.LAST_BUILD_DATE)) {
                    // The channel's publication date is preferred; the build date only fills a gap.
                    if (inChannel && !inItem && builder.channel.date == null) {
                        // The null check makes order matter. With lastBuildDate then pubDate,
                        // pubDate overwrites the build date. With pubDate then lastBuildDate, the
                        // build date is skipped.
                        builder.channel.date = CollectionsHelper.readText(xmlPullParser);
                    }
                } else if (CollectionsHelper.isTag(xmlPullParser, RssTag.LANGUAGE) || CollectionsHelper.isTag(xmlPullParser, LanguageTag.INSTANCE)) {
                    if (inChannel && !inItem) {
                        builder.channel.language = CollectionsHelper.readText(xmlPullParser);
                    }
                } else if (CollectionsHelper.isTag(xmlPullParser, RssTag.AUTHOR) || CollectionsHelper.isTag(xmlPullParser, CreatorTag.INSTANCE)) {
                    // An author or dc:creator outside an item is ignored; within an item, the last
                    // one read is kept.
                    if (inItem) {
                        builder.currentItem.creator = CollectionsHelper.readText(xmlPullParser);
                    }
                } else if (CollectionsHelper.isTag(xmlPullParser, RssTag.CATEGORY) || CollectionsHelper.isTag(xmlPullParser, SubjectTag.INSTANCE)) {
                    if (inItem) {
                        FeedItem item = builder.currentItem;
                        String readText = CollectionsHelper.readText(xmlPullParser);
                        // Categories accumulate per item, and a null text is skipped.
                        if (readText != null) {
                            item.subjects.add(readText);
                        }
                    }
                } else if (CollectionsHelper.isTag(xmlPullParser, RssTag.URL) && inImage) {
                    builder.image.resource = CollectionsHelper.readText(xmlPullParser);
                } else if (CollectionsHelper.isTag(xmlPullParser, RssTag.ENCLOSURE) && inItem) {
                    // The enclosure's file is the item's audio, video or picture, by its MIME type.
                    String url = xmlPullParser.getAttributeValue(null, "url");
                    // String.valueOf turns a missing type into "null", which matches none of the
                    // prefixes. Such an enclosure sets no URL.
                    String type = String.valueOf(xmlPullParser.getAttributeValue(null, "type"));
                    if (type.startsWith("audio/")) {
                        builder.currentItem.audioUrl = url;
                    } else if (type.startsWith("video/")) {
                        builder.currentItem.videoUrl = url;
                    } else if (type.startsWith("image/")) {
                        builder.currentItem.imageUrl = url;
                    }
                }
            } else if (eventType == 3) {
                if (CollectionsHelper.isTag(xmlPullParser, ItemTag.INSTANCE)) {
                    // finishItem starts a fresh FeedItem, so fields from one item do not carry
                    // into the next.
                    builder.finishItem();
                    inItem = false;
                } else if (CollectionsHelper.isTag(xmlPullParser, ImageTag.INSTANCE)) {
                    inImage = false;
                } else if (CollectionsHelper.isTag(xmlPullParser, ChannelTag.INSTANCE)) {
                    // After the channel closes, channel-level tags are no longer written to the
                    // channel.
                    inChannel = false;
                }
            }
        }
        // An item whose end tag was never reached, because the document was cut short or the scope
        // was cancelled, stays as currentItem and is left out of the built items.
        return builder.build();
    }
}
