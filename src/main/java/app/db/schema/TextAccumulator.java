package app.db.schema;

// jsoup's text accumulator for Element.text(), merged into DelegateHolder by R8. The two
// Element and TextNode helpers it calls are package-private there, so they are repeated below
// over the public Tag API.
public final class TextAccumulator implements org.jsoup.select.NodeVisitor {
    public Object delegate;

    public TextAccumulator(Object obj) {
        this.delegate = obj;
    }

    @Override
    public void head(org.jsoup.nodes.Node node, int depth) {
        StringBuilder ext = (StringBuilder) this.delegate;
        boolean isText = node instanceof org.jsoup.nodes.TextNode;
        if (isText) {
            org.jsoup.nodes.TextNode textNode = (org.jsoup.nodes.TextNode) node;
            String text = textNode.getWholeText();
            // Text inside an element that preserveWhitespace accepts, or a CDataNode, is appended verbatim; all
            // other text goes through StringUtil.appendNormalisedWhitespace.
            boolean preserve = preserveWhitespace(textNode.parentNode()) || (textNode instanceof org.jsoup.nodes.CDataNode);
            if (!preserve) {
                org.jsoup.internal.StringUtil.appendNormalisedWhitespace(ext, text, lastCharIsWhitespace(ext));
            } else {
                ext.append(text);
            }
        } else if (node instanceof org.jsoup.nodes.Element) {
            org.jsoup.nodes.Element element = (org.jsoup.nodes.Element) node;
            if (ext.length() > 0 && (element.tag().isBlock() || element.nameIs("br")) && !lastCharIsWhitespace(ext)) {
                ext.append(' ');
            }
        }
    }

    @Override
    public void tail(org.jsoup.nodes.Node node, int depth) {
        StringBuilder ext = (StringBuilder) this.delegate;
        boolean isElement = node instanceof org.jsoup.nodes.Element;
        if (isElement) {
            org.jsoup.nodes.Element element = (org.jsoup.nodes.Element) node;
            org.jsoup.nodes.Node nextSibling = node.nextSibling();
            boolean isBlockTag = element.tag().isBlock();
            boolean nextIsText = nextSibling instanceof org.jsoup.nodes.TextNode;
            boolean finishedBlockTag = nextSibling instanceof org.jsoup.nodes.Element && !((org.jsoup.nodes.Element) nextSibling).tag().formatAsBlock();
            // The space is added only when the next sibling is text or an element whose tag has formatAsBlock
            // unset, and only while lastCharIsWhitespace(ext) is false.
            if (isBlockTag && (nextIsText || finishedBlockTag) && !lastCharIsWhitespace(ext)) {
                ext.append(' ');
            }
        }
    }

    // As jsoup's Element.preserveWhitespace: the node or one of its first five ancestors is an
    // element whose tag preserves whitespace.
    private static boolean preserveWhitespace(org.jsoup.nodes.Node node) {
        if (node instanceof org.jsoup.nodes.Element) {
            org.jsoup.nodes.Element el = (org.jsoup.nodes.Element) node;
            int i = 0;
            do {
                if (el.tag().preserveWhitespace()) {
                    return true;
                }
                el = el.parent();
                i++;
            } while (i < 6 && el != null);
        }
        return false;
    }

    // As jsoup's TextNode.lastCharIsWhitespace: the text so far ends with a space.
    private static boolean lastCharIsWhitespace(StringBuilder sb) {
        return sb.length() != 0 && sb.charAt(sb.length() - 1) == ' ';
    }
}
