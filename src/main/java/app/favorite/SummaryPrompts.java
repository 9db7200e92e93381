/*
 * Holds a fixed, read-only list of four preset summary prompts, each with a numeric id from 1 to
 * 4, a short Chinese title and its Chinese instruction text.
 */
package app.favorite;

import java.util.List;

public abstract class SummaryPrompts {
    public static final List<Preset> prompts = kotlin.collections.CollectionsKt.listOf(new Preset[]{
            new Preset(1, "简洁摘要", "请用简洁的中文对以下文章进行摘要，不超过80字。"),
            new Preset(2, "关键要点", "请提取以下文章的关键信息，以要点形式列出，不超过5条。"),
            new Preset(3, "深度解读", "请对以下文章进行深度分析，包括主要观点和潜在影响，用中文回答。"),
            new Preset(4, "一句话总结", "请用一句话（不超过30字）概括以下文章的核心内容。")
    });
}
