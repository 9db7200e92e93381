package app.favorite;

/**
 * The LLM services the settings store by id ("deepseek", "qwen", ...), the ids the connectivity
 * test and the provider row switch on.
 */
public enum LlmProvider {
    DEEPSEEK("deepseek"),
    QWEN("qwen"),
    ZHIPU("zhipu"),
    PUBLIC_WELFARE("public_welfare"),
    OPENAI("openai"),
    CUSTOM("custom");

    public static final Lookup lookup = new Lookup();

    public final String id;

    LlmProvider(String id) {
        this.id = id;
    }

    /**
     * The model asked for when the settings name none (the connection check and the summary): an
     * unknown provider sends an empty model name.
     */
    public static String defaultModel(String provider) {
        String model;
        switch (provider) {
            case "deepseek":
                model = "deepseek-chat";
                break;
            case "qwen":
                model = "qwen-turbo";
                break;
            case "zhipu":
                model = "glm-4-flash";
                break;
            case "public_welfare":
                model = "glm-4.7-flash";
                break;
            case "openai":
                model = "gpt-4o-mini";
                break;
            default:
                model = "";
                break;
        }
        return model;
    }

    public static final class Lookup {
        /** The provider of a stored id; an unknown or empty id is a custom endpoint. */
        public final LlmProvider fromId(String id) {
            String key = id == null ? "" : id.trim();
            for (LlmProvider provider : LlmProvider.values()) {
                if (provider.id.equals(key)) {
                    return provider;
                }
            }
            return CUSTOM;
        }
    }
}
