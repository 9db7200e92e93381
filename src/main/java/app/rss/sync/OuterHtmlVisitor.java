/*
 * Serializes a jsoup node tree to HTML as a traversal visitor. On entering a node it writes the
 * node's opening markup, and on leaving it writes the closing markup. Both go to the stored
 * appendable under the stored output settings, and any IOException is rethrown as an unchecked
 * SerializationException.
 */
package app.rss.sync;

import java.io.IOException;
import java.nio.charset.CharsetEncoder;

// jsoup's outer HTML visitor, merged into ArticleStore by R8; it calls Node's package-private
// outerHtmlHead and outerHtmlTail.
public final class OuterHtmlVisitor implements org.jsoup.select.NodeVisitor {
    public Object primary;
    public Object secondary;

    public OuterHtmlVisitor(Appendable appendable, org.jsoup.nodes.Document.OutputSettings settings) {
        this.primary = appendable;
        this.secondary = settings;
        // The constructor sets a new encoder for the settings' charset before any node is written.
        CharsetEncoder charsetEncoderNewEncoder = settings.charset().newEncoder();
        settings.encoder.set(charsetEncoderNewEncoder);
    }

    @Override
    public void tail(org.jsoup.nodes.Node node, int i) {
        // Leaving a text node writes nothing; only its head output appears.
        if (node.nodeName().equals("#text")) {
            return;
        }
        try {
            node.outerHtmlTail((Appendable) this.primary, i, (org.jsoup.nodes.Document.OutputSettings) this.secondary);
        } catch (IOException e) {
            throw new org.jsoup.SerializationException(e);
        }
    }

    @Override
    public void head(org.jsoup.nodes.Node node, int i) {
        try {
            node.outerHtmlHead((Appendable) this.primary, i, (org.jsoup.nodes.Document.OutputSettings) this.secondary);
        } catch (IOException e) {
            throw new org.jsoup.SerializationException(e);
        }
    }
}
