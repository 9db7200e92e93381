package readaloud;

/**
 * The case numbers of SynthesizeAudioJob's switch over the provider that picks how the reply is
 * written, by ordinal (the compiler's switch-map form): the providers whose reply body is the audio
 * come first, VOLCENGINE, whose streamed reply ReadAloudClient.synthesizeToFile writes itself, is
 * case 5.
 */
public final class ProviderSwitchMap {
    public static final int[] $SwitchMap$readaloud$ReadAloudProvider = new int[ReadAloudProvider.values().length];

    static {
        $SwitchMap$readaloud$ReadAloudProvider[ReadAloudProvider.OPENAI.ordinal()] = 1;
        $SwitchMap$readaloud$ReadAloudProvider[ReadAloudProvider.AZURE.ordinal()] = 2;
        $SwitchMap$readaloud$ReadAloudProvider[ReadAloudProvider.ELEVENLABS.ordinal()] = 3;
        $SwitchMap$readaloud$ReadAloudProvider[ReadAloudProvider.OPENAI_COMPATIBLE.ordinal()] = 4;
        $SwitchMap$readaloud$ReadAloudProvider[ReadAloudProvider.VOLCENGINE.ordinal()] = 5;
    }

    private ProviderSwitchMap() {
    }
}
