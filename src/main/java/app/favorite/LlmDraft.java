package app.favorite;

/**
 * The LLM settings form as typed (MappingLambda 2 builds it from the provider, model and base URL
 * fields and the key input with the enabled switch). Nothing here is saved until an
 * LlmSaveRequest is made from it.
 */
public final class LlmDraft {
    public final String provider;
    public final String model;
    public final String baseUrl;
    public final String apiKey;
    public final boolean enabled;

    public LlmDraft(String provider, String model, String baseUrl, String apiKey, boolean enabled) {
        this.provider = provider;
        this.model = model;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.enabled = enabled;
    }
}
