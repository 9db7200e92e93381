package app.rss.image;

/**
 * One block of an article body as the reader lays it out: a paragraph of text, an image or a
 * video. The three kinds below are the only implementations (the readers' when branches throw on
 * anything else).
 */
public interface ContentBlock {
}
