/*
 * Compose content lambda shared by two settings panels that take the same six boolean flags and
 * four callbacks. The constructor picks the panel: the first sets kind 0, which draws
 * UiHelpers.SettingsAccountSection, and the second sets kind 1, which draws
 * UiHelpersKt.PlaybackOptionsPanel. Both constructors store the same fields but take them in
 * different orders, and invoke reorders them again to fit each panel's signature.
 */
package app.player;

import app.ui.screen.UiHelpers;
import uihelpers.UiHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagContent implements Function2 {
    /**
     * Private and set only by the constructors, so callers choose a panel by which constructor
     * they call, not by passing a number.
     */
    private final int kind;
    public final boolean $deleteEnabled;
    public final Function0 $onCopySyncFolder;
    public final Function0 $onCopySyncUrl;
    public final boolean $opusEnabled;
    public final Function0 $onRecoverDeleted;
    public final Function0 $onReverse;
    public final boolean $rememberProgressEnabled;
    public final boolean $syncEnabled;
    public final boolean $tempPlaybackEnabled;
    public final boolean $userAgentEnabled;

    public FlagContent(boolean deleteEnabled, boolean rememberProgressEnabled, boolean opusEnabled, Function0 onRecoverDeleted, boolean tempPlaybackEnabled, boolean syncEnabled, Function0 onCopySyncUrl, boolean userAgentEnabled,
        Function0 onCopySyncFolder, Function0 onReverse, int changed) {
        this.kind = 0;
        this.$deleteEnabled = deleteEnabled;
        this.$rememberProgressEnabled = rememberProgressEnabled;
        this.$opusEnabled = opusEnabled;
        this.$onRecoverDeleted = onRecoverDeleted;
        this.$tempPlaybackEnabled = tempPlaybackEnabled;
        this.$syncEnabled = syncEnabled;
        this.$onCopySyncUrl = onCopySyncUrl;
        this.$userAgentEnabled = userAgentEnabled;
        this.$onCopySyncFolder = onCopySyncFolder;
        this.$onReverse = onReverse;
    }

    /**
     * This constructor alternates flags and callbacks differently from the first. Because several
     * positions share a type, a swapped argument still compiles and silently moves a setting.
     */
    public FlagContent(boolean deleteEnabled, boolean rememberProgressEnabled, Function0 onRecoverDeleted, boolean opusEnabled, boolean tempPlaybackEnabled, Function0 onCopySyncUrl, boolean syncEnabled, Function0 onCopySyncFolder,
        boolean userAgentEnabled, Function0 onReverse, int changed) {
        this.kind = 1;
        this.$deleteEnabled = deleteEnabled;
        this.$rememberProgressEnabled = rememberProgressEnabled;
        this.$onRecoverDeleted = onRecoverDeleted;
        this.$opusEnabled = opusEnabled;
        this.$tempPlaybackEnabled = tempPlaybackEnabled;
        this.$onCopySyncUrl = onCopySyncUrl;
        this.$syncEnabled = syncEnabled;
        this.$onCopySyncFolder = onCopySyncFolder;
        this.$userAgentEnabled = userAgentEnabled;
        this.$onReverse = onReverse;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // SettingsAccountSection takes the four callbacks first, then the six flags, then
                // the composer and the changed flags.
                UiHelpers.SettingsAccountSection(this.$onRecoverDeleted, this.$onCopySyncUrl, this.$onCopySyncFolder, this.$onReverse, this.$deleteEnabled, this.$rememberProgressEnabled, this.$opusEnabled, this.$tempPlaybackEnabled, this.$syncEnabled, this.$userAgentEnabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // PlaybackOptionsPanel takes the changed flags first and places the composer
                // between the callbacks and the flags, so the same fields appear in a different
                // order from the branch above.
                UiHelpersKt.PlaybackOptionsPanel(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.$onRecoverDeleted, this.$onCopySyncUrl, this.$onCopySyncFolder, this.$onReverse, composer2, this.$deleteEnabled, this.$rememberProgressEnabled, this.$opusEnabled, this.$tempPlaybackEnabled, this.$syncEnabled, this.$userAgentEnabled);
                break;
        }
        return Unit.INSTANCE;
    }
}
