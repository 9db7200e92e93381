package llm;

/**
 * Turns the base URL typed into the LLM settings into one requests can be built on: trimmed, given
 * https:// when it names no scheme, and checked to be an http(s) URL with a host. Anything else
 * normalises to "" (the connectivity test then reports it cannot parse the URL). The provider id
 * is taken for the rules of a provider; the stored URL is used as typed for every provider.
 */
public final class UrlNormalizer {
    private UrlNormalizer() {
    }

    public static String normalize(String provider, String baseUrl) {
        String trimmed = baseUrl == null ? "" : baseUrl.trim();
        if (trimmed.isEmpty()) {
            return "";
        }
        String withScheme = trimmed.contains("://") ? trimmed : "https://" + trimmed;
        okhttp3.HttpUrl parsed = okhttp3.HttpUrl.Companion.parse(withScheme);
        if (parsed == null || parsed.host().isEmpty()) {
            return "";
        }
        return withScheme;
    }
}
