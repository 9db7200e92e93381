/*
 * Immutable state of the LLM settings screen: provider, model, base URL, enabled and key-present
 * flags, a config message, and the status of the last connectivity test. copy$default picks fields
 * by mask bits and then routes through copy, which null-checks every reference field before
 * building. equals, hashCode and toString cover all seven fields.
 */
package app.favorite;

import kotlin.jvm.internal.Intrinsics;

public final class LlmConnectivityState {
    public final boolean enabled;
    public final boolean hasApiKey;
    public final String baseUrl;
    public final String configMessage;
    public final String model;
    public final String provider;
    public final app.favorite.ConnectivityStatus testStatus;

    /**
     * Mask bits mark the fields kept from the existing state: 1 provider, 2 model, 4 baseUrl, 8
     * enabled, 16 hasApiKey, 32 configMessage, 64 testStatus. For example, mask 63 keeps
     * everything except testStatus, which is replaced by the argument.
     */
    public static app.favorite.LlmConnectivityState copy$default(app.favorite.LlmConnectivityState llmConnectivityState, String provider, String model, String baseUrl, boolean enabled, boolean hasApiKey, String configMessage, app.favorite.ConnectivityStatus testStatus, int mask) {
        if ((mask & 1) != 0) {
            provider = llmConnectivityState.provider;
        }
        if ((mask & 2) != 0) {
            model = llmConnectivityState.model;
        }
        if ((mask & 4) != 0) {
            baseUrl = llmConnectivityState.baseUrl;
        }
        if ((mask & 8) != 0) {
            enabled = llmConnectivityState.enabled;
        }
        if ((mask & 16) != 0) {
            hasApiKey = llmConnectivityState.hasApiKey;
        }
        if ((mask & 32) != 0) {
            configMessage = llmConnectivityState.configMessage;
        }
        if ((mask & 64) != 0) {
            testStatus = llmConnectivityState.testStatus;
        }
        // Because every path goes through copy, a null argument for a field that the mask does not
        // cover fails the non-null check.
        return copy(provider, model, baseUrl, enabled, hasApiKey, configMessage, testStatus);
    }

    /**
     * Static, so it needs no receiver. The five checks here repeat those in the constructor, so a
     * null fails before construction starts.
     */
    public static app.favorite.LlmConnectivityState copy(String provider, String model, String baseUrl, boolean enabled, boolean hasApiKey, String configMessage, app.favorite.ConnectivityStatus testStatus) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(configMessage, "configMessage");
        Intrinsics.checkNotNullParameter(testStatus, "testStatus");
        return new app.favorite.LlmConnectivityState(provider, model, baseUrl, enabled, hasApiKey, configMessage, testStatus);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.favorite.LlmConnectivityState)) {
            return false;
        }
        app.favorite.LlmConnectivityState llmConnectivityState = (app.favorite.LlmConnectivityState) obj;
        // The strings and testStatus are compared with equals, and the two booleans by value.
        return Intrinsics.areEqual(this.provider, llmConnectivityState.provider) && Intrinsics.areEqual(this.model, llmConnectivityState.model) && Intrinsics.areEqual(this.baseUrl, llmConnectivityState.baseUrl) && this.enabled == llmConnectivityState.enabled && this.hasApiKey == llmConnectivityState.hasApiKey && Intrinsics.areEqual(this.configMessage, llmConnectivityState.configMessage) && Intrinsics.areEqual(this.testStatus, llmConnectivityState.testStatus);
    }

    public int hashCode() {
        // Folds provider, model, baseUrl, enabled, hasApiKey, configMessage and testStatus,
        // multiplying by 31 between steps. It calls hashCode directly, which relies on the
        // constructor having rejected null reference fields.
        return this.testStatus.hashCode() + ((this.configMessage.hashCode() + ((Boolean.hashCode(this.hasApiKey) + ((Boolean.hashCode(this.enabled) + ((this.baseUrl.hashCode() + ((this.model.hashCode() + (this.provider.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        // builderOf5 seeds the builder with the opening segments up to the baseUrl label. The
        // remaining fields are appended in declaration order.
        StringBuilder builder = app.common.SharedOutlines.builderOf5("LlmConnectivityState(provider=", this.provider, ", model=", this.model, ", baseUrl=");
        builder.append(this.baseUrl);
        builder.append(", enabled=");
        builder.append(this.enabled);
        builder.append(", hasApiKey=");
        builder.append(this.hasApiKey);
        builder.append(", configMessage=");
        builder.append(this.configMessage);
        builder.append(", testStatus=");
        builder.append(this.testStatus);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Any null reference argument throws before a field is assigned.
     */
    public LlmConnectivityState(String provider, String model, String baseUrl, boolean enabled, boolean hasApiKey, String configMessage, app.favorite.ConnectivityStatus testStatus) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(configMessage, "configMessage");
        Intrinsics.checkNotNullParameter(testStatus, "testStatus");
        this.provider = provider;
        this.model = model;
        this.baseUrl = baseUrl;
        this.enabled = enabled;
        this.hasApiKey = hasApiKey;
        this.configMessage = configMessage;
        this.testStatus = testStatus;
    }
}
