package app.sync3;

import java.util.Arrays;
import java.util.List;

/**
 * The recommended-feed catalog that RssRecommendActivity lists and RssRecommendGroupActivity looks
 * a group up in (by id, first match wins). The first commit does not hold its data (no class or
 * resource carries it), so this is its plainest working form: a short fixed list shipped with the
 * main code, a few public RSS/Atom feeds per group. Replace the entries with the real catalog
 * when it is available; callers only read {@link #groups}.
 */
public final class RecommendCatalog {
    public static final List<RssRecommendGroup> groups = Arrays.asList(
            new RssRecommendGroup("tech", "科技", "科技资讯与数码", Arrays.asList(
                    new RssRecommendChannel("少数派", "https://sspai.com/feed"),
                    new RssRecommendChannel("Hacker News", "https://hnrss.org/frontpage"))),
            new RssRecommendGroup("blog", "博客", "个人博客", Arrays.asList(
                    new RssRecommendChannel("阮一峰的网络日志", "https://www.ruanyifeng.com/blog/atom.xml"))),
            new RssRecommendGroup("news", "新闻", null, Arrays.asList(
                    new RssRecommendChannel("BBC News 中文", "https://feeds.bbci.co.uk/zhongwen/simp/rss.xml"))));

    private RecommendCatalog() {
    }
}
