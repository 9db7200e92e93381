/*
 * Holds editable settings for a read-aloud provider as an immutable value: the provider, the
 * model, voice, base URL, region, app id and resource id, an enabled flag, whether a saved API key
 * exists, the key text being typed, a save message and a test status. copy builds the next state
 * by choosing each field through a bit mask. toConfig turns the state into a ReadAloudConfig and
 * fills blank text from the provider's defaults. The constructor null-checks only provider and
 * testStatus, while copy also checks every String field except saveMessage.
 */
package app.favorite;

import app.common.SharedOutlines;
import outline.OutlinedSteps;
import kotlin.jvm.internal.Intrinsics;
import readaloud.ReadAloudConfig;
import readaloud.ReadAloudProvider;
import kotlin.text.StringsKt;

public final class ReadAloudSettingsState {
    public final ReadAloudProvider provider;
    public final String model;
    public final String voice;
    public final String baseUrl;
    public final String region;
    public final String appId;
    public final String resourceId;
    public final boolean enabled;
    /**
     * When true, toConfig reports a key even if apiKeyInput is blank.
     */
    public final boolean hasSavedApiKey;
    /**
     * Text typed in the key field; toConfig only tests whether it is blank, and its text is not
     * copied anywhere else.
     */
    public final String apiKeyInput;
    /**
     * The only String field that copy does not null-check; a null value hashes as 0.
     */
    public final String saveMessage;
    /**
     * Required to be non-null, because hashCode calls testStatus.hashCode() directly.
     */
    public final LoadResult testStatus;

    public ReadAloudSettingsState(ReadAloudProvider provider, String model, String voice, String baseUrl, String region, String appId, String resourceId, boolean enabled, boolean hasSavedApiKey, String apiKeyInput, String saveMessage, LoadResult testStatus) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(testStatus, "testStatus");
        this.provider = provider;
        this.model = model;
        this.voice = voice;
        this.baseUrl = baseUrl;
        this.region = region;
        this.appId = appId;
        this.resourceId = resourceId;
        this.enabled = enabled;
        this.hasSavedApiKey = hasSavedApiKey;
        this.apiKeyInput = apiKeyInput;
        this.saveMessage = saveMessage;
        this.testStatus = testStatus;
    }

    // Each set bit in idx keeps the current value of the matching field.
    public static ReadAloudSettingsState copy(ReadAloudSettingsState instance, ReadAloudProvider provider, String model, String voice, String baseUrl, String region, String appId, String resourceId, boolean enabled, boolean hasSavedApiKey, String apiKeyInput, String saveMessage, LoadResult testStatus, int idx) { 
        // Bits follow the field order, from 1 for provider to 2048 for testStatus. For example,
        // idx 3071 (4095 minus 1024) keeps every field except saveMessage, which then takes the
        // saveMessage argument.
        ReadAloudProvider nextProvider = (idx & 1) != 0 ? instance.provider : provider;
        String nextModel = (idx & 2) != 0 ? instance.model : model;
        String nextVoice = (idx & 4) != 0 ? instance.voice : voice;
        String nextBaseUrl = (idx & 8) != 0 ? instance.baseUrl : baseUrl;
        String nextRegion = (idx & 16) != 0 ? instance.region : region;
        String nextAppId = (idx & 32) != 0 ? instance.appId : appId;
        String nextResourceId = (idx & 64) != 0 ? instance.resourceId : resourceId;
        boolean nextEnabled = (idx & 128) != 0 ? instance.enabled : enabled;
        boolean nextHasSavedApiKey = (idx & 256) != 0 ? instance.hasSavedApiKey : hasSavedApiKey;
        String nextApiKeyInput = (idx & 512) != 0 ? instance.apiKeyInput : apiKeyInput;
        String nextSaveMessage = (idx & 1024) != 0 ? instance.saveMessage : saveMessage;
        LoadResult nextTestStatus = (idx & 2048) != 0 ? instance.testStatus : testStatus;
        // With idx 0 no field of instance is read, so this call still makes a null instance throw
        // NullPointerException.
        instance.getClass();
        // Unlike the constructor, these checks reject null whether the value came from instance or
        // from an argument; a cleared bit 2 with a null model argument throws here.
        Intrinsics.checkNotNullParameter(nextProvider, "provider");
        Intrinsics.checkNotNullParameter(nextModel, "model");
        Intrinsics.checkNotNullParameter(nextVoice, "voice");
        Intrinsics.checkNotNullParameter(nextBaseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(nextRegion, "region");
        Intrinsics.checkNotNullParameter(nextAppId, "appId");
        Intrinsics.checkNotNullParameter(nextResourceId, "resourceId");
        Intrinsics.checkNotNullParameter(nextApiKeyInput, "apiKeyInput");
        Intrinsics.checkNotNullParameter(nextTestStatus, "testStatus");
        return new ReadAloudSettingsState(nextProvider, nextModel, nextVoice, nextBaseUrl, nextRegion, nextAppId, nextResourceId, nextEnabled, nextHasSavedApiKey, nextApiKeyInput, nextSaveMessage, nextTestStatus);
     }
    // Blank model, voice, base URL and resource id fall back to the provider's defaults.
    public final ReadAloudConfig toConfig() {
        String model = this.model;
        // isBlank treats empty and whitespace-only text as blank, so a model of "  " becomes
        // provider.defaultModel, while " m " is kept with its spaces.
        boolean modelBlank = StringsKt.isBlank(model);
        ReadAloudProvider provider = this.provider;
        // Non-blank model, voice and baseUrl are passed through as they are. Only region, appId
        // and resourceId go through StringsKt.z0.
        String resolvedModel = modelBlank ? provider.defaultModel : model;
        String voice = this.voice;
        String resolvedVoice = StringsKt.isBlank(voice) ? provider.defaultVoice : voice;
        String baseUrl = this.baseUrl;
        String resolvedBaseUrl = StringsKt.isBlank(baseUrl) ? provider.defaultBaseUrl : baseUrl;
        // region and appId have no provider default: " eu " becomes "eu", and "   " becomes the
        // empty string.
        String trimmedRegion = StringsKt.trim(this.region).toString();
        String trimmedAppId = StringsKt.trim(this.appId).toString();
        String resourceId = this.resourceId;
        // The provider's default resource id is chosen before StringsKt.trim, so the default passes
        // through it as well.
        String trimmedResourceId = StringsKt.trim(StringsKt.isBlank(resourceId) ? provider.defaultResourceId : resourceId).toString();
        // A saved key is enough on its own. Otherwise the flag depends on apiKeyInput through the
        // same StringsKt.isBlank check. The key text itself is never placed in ReadAloudConfig.
        boolean hasApiKey = this.hasSavedApiKey || !StringsKt.isBlank(this.apiKeyInput);
        // Example: hasSavedApiKey false with apiKeyInput " " gives false, apiKeyInput "k" gives
        // true, and hasSavedApiKey true gives true whatever was typed.
        return new ReadAloudConfig(this.provider, resolvedModel, resolvedVoice, resolvedBaseUrl, trimmedRegion, trimmedAppId, trimmedResourceId, this.enabled, hasApiKey);
    }
    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReadAloudSettingsState)) return false;
        ReadAloudSettingsState readAloudSettingsState = (ReadAloudSettingsState) obj;
        // provider is compared by reference; the other objects go through Intrinsics.areEqual,
        // which treats two nulls as equal.
        if (this.provider != readAloudSettingsState.provider) return false;
        if (!Intrinsics.areEqual(this.model, readAloudSettingsState.model)) return false;
        if (!Intrinsics.areEqual(this.voice, readAloudSettingsState.voice)) return false;
        if (!Intrinsics.areEqual(this.baseUrl, readAloudSettingsState.baseUrl)) return false;
        if (!Intrinsics.areEqual(this.region, readAloudSettingsState.region)) return false;
        if (!Intrinsics.areEqual(this.appId, readAloudSettingsState.appId)) return false;
        if (!Intrinsics.areEqual(this.resourceId, readAloudSettingsState.resourceId)) return false;
        if (this.enabled != readAloudSettingsState.enabled) return false;
        if (this.hasSavedApiKey != readAloudSettingsState.hasSavedApiKey) return false;
        if (!Intrinsics.areEqual(this.apiKeyInput, readAloudSettingsState.apiKeyInput)) return false;
        if (!Intrinsics.areEqual(this.saveMessage, readAloudSettingsState.saveMessage)) return false;
        if (!Intrinsics.areEqual(this.testStatus, readAloudSettingsState.testStatus)) return false;
        return true; 
    }
    public final int hashCode() { 
        // Fields are folded in declaration order with a multiplier of 31 at each step, so states
        // that are equal under equals hash the same; provider.hashCode() and testStatus.hashCode()
        // are called directly.
        int hash = this.provider.hashCode() * 31;
        int combined = OutlinedSteps.hashBoolean(OutlinedSteps.hashBoolean(SharedOutlines.hashNullable(SharedOutlines.hashNullable(SharedOutlines.hashNullable(SharedOutlines.hashNullable(SharedOutlines.hashNullable(SharedOutlines.hashNullable(hash, 31, this.model), 31, this.voice), 31, this.baseUrl), 31, this.region), 31, this.appId), 31, this.resourceId), 31, this.enabled), 31, this.hasSavedApiKey);
        // saveMessage gets an explicit null test that adds 0, and testStatus is added last, with
        // no multiplier after it.
        return this.testStatus.hashCode() + ((SharedOutlines.hashNullable(combined, 31, this.apiKeyInput) + (this.saveMessage == null ? 0 : this.saveMessage.hashCode())) * 31);
    }
    public final String toString() {
        StringBuilder builder = new StringBuilder("ReadAloudSettingsState(provider=");
        builder.append(this.provider);
        builder.append(", model=");
        builder.append(this.model);
        builder.append(", voice=");
        // append4 is passed a value, a label, a value and the next label in field order, which
        // continues the name=value layout.
        OutlinedSteps.append4(builder, this.voice, ", baseUrl=", this.baseUrl, ", region=");
        OutlinedSteps.append4(builder, this.region, ", appId=", this.appId, ", resourceId=");
        builder.append(this.resourceId);
        builder.append(", enabled=");
        builder.append(this.enabled);
        builder.append(", hasSavedApiKey=");
        builder.append(this.hasSavedApiKey);
        builder.append(", apiKeyInput=");
        builder.append(this.apiKeyInput);
        builder.append(", saveMessage=");
        builder.append(this.saveMessage);
        builder.append(", testStatus=");
        builder.append(this.testStatus);
        builder.append(")");
        return builder.toString(); 
    }
}
