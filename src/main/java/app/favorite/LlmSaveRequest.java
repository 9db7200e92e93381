package app.favorite;

/**
 * What saving the LLM settings compares and writes (MappingLambda 3): the stored provider, model
 * and base URL, followed by the draft's fields.
 */
public final class LlmSaveRequest {
    public final LlmProvider storedProvider;
    public final String storedModel;
    public final String storedBaseUrl;
    public final String provider;
    public final String model;
    public final String baseUrl;
    public final String apiKey;
    public final boolean enabled;

    public LlmSaveRequest(LlmProvider storedProvider, String storedModel, String storedBaseUrl, String provider, String model, String baseUrl, String apiKey, boolean enabled) {
        this.storedProvider = storedProvider;
        this.storedModel = storedModel;
        this.storedBaseUrl = storedBaseUrl;
        this.provider = provider;
        this.model = model;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.enabled = enabled;
    }
}
