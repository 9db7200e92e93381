package rss;

import xml.FeedKeyword;

/** The RDF (RSS 1.0) root element; a document starting with it is read as an RDF feed. */
public final class RdfTag extends FeedKeyword {
    public static final RdfTag INSTANCE = new RdfTag();

    private RdfTag() {
        super("rdf:RDF");
    }
}
