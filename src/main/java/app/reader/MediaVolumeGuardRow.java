/*
 * Content of a settings pill row holding one switch tagged settings/media_volume_guard_switch.
 * When enabled is true, the switch uses the plain tagged modifier and its change callback wraps
 * onEnable. Otherwise the tagged modifier goes through ArticleDetailKt.dimmed with 0.5, and the
 * callback wraps onDisable. Both branches show checked and keep their ActionCallback in a
 * remembered slot that is rebuilt when the wrapped callback changes.
 */
package app.reader;

import app.ui.ActionCallback;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.ui4.ArticleDetailKt;
import app.ui4.ConfirmDialog;
import androidx.compose.foundation.layout.RowScope;

public final class MediaVolumeGuardRow implements Function3 {
    /**
     * Switch state passed to toggleSwitch in both branches.
     */
    public final boolean checked;
    /**
     * Picks the branch: true uses onEnable, false uses onDisable with the dimmed modifier.
     */
    public final boolean enabled;
    public final Function0 onDisable;
    public final Function0 onEnable;

    public MediaVolumeGuardRow(boolean enabled, boolean checked, Function0 function0, Function0 function02) {
        this.enabled = enabled;
        this.checked = checked;
        this.onEnable = function0;
        this.onDisable = function02;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope settingsPillRowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(settingsPillRowScope, "$this$WatchSettingsPillRow");
        // When the flags masked with 17 equal 16 and the composer is skipping, nothing is
        // re-emitted.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.enabled) {
            // Each branch has its own replace group with a distinct key. Flipping enabled
            // therefore drops the other branch's remembered callback instead of reusing it.
            composer.startReplaceGroup(667453591);
            Modifier switchModifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "settings/media_volume_guard_switch");
            composer.startReplaceGroup(-2056672038);
            Function0 function0 = this.onEnable;
            boolean onEnableChanged = composer.changed(function0);
            Object rememberedOnEnable = composer.rememberedValue();
            if (onEnableChanged || rememberedOnEnable == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Rebuilt only when onEnable changes or the slot is empty; the code 11 goes to
                // ActionCallback unchanged.
                rememberedOnEnable = new ActionCallback(11, function0);
                composer.updateRememberedValue(rememberedOnEnable);
            }
            composer.endReplaceGroup();
            ConfirmDialog.toggleSwitch(this.checked, false, switchModifier, (Function1) rememberedOnEnable, composer, 384, 2);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(667762506);
            // Dimmed switch when the guard is unavailable
            Modifier dimmedModifier = ArticleDetailKt.dimmed(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "settings/media_volume_guard_switch"), 0.5f);
            composer.startReplaceGroup(-2056659903);
            Function0 function02 = this.onDisable;
            boolean onDisableChanged = composer.changed(function02);
            Object rememberedOnDisable = composer.rememberedValue();
            if (onDisableChanged || rememberedOnDisable == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Same caching as the enabled branch, with code 12 and onDisable.
                rememberedOnDisable = new ActionCallback(12, function02);
                composer.updateRememberedValue(rememberedOnDisable);
            }
            composer.endReplaceGroup();
            ConfirmDialog.toggleSwitch(this.checked, false, dimmedModifier, (Function1) rememberedOnDisable, composer, 384, 2);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
