/*
 * Supplies the trailing control for three customization rows; all three are driven by one boolean
 * MutableState, and variant chooses which row is drawn. Each branch reads the state to set the
 * control's checked position, tags the control for tests, and caches a callback in the composition
 * that changes that same state. Variant 0 draws a ToggleSwitch with a no-argument StateToggle.
 * Variants 1 and 2 draw a SwitchControl with a BooleanStateSetter and differ only in their test
 * tag, group key and setter variant.
 */
package app.ui2;

public final class OobeSettingContent implements kotlin.jvm.functions.Function3 {
    /**
     * Fixed by the constructor. The values 0 and 1 select their own branches, and any other value
     * takes the third branch.
     */
    public final int variant;
    /**
     * Must hold a non-null Boolean: the cast fails on any other type, and unboxing a null throws
     * NullPointerException.
     */
    public final androidx.compose.runtime.MutableState state;

    public OobeSettingContent(androidx.compose.runtime.MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int flags = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$OobeCustomizationSetting");
                if ((flags & 17) != 16 || !composer.getSkipping()) {
                    // Reading the state during composition means that each write to it recomposes
                    // this branch with the new position.
                    boolean checked = ((Boolean) this.state.getValue()).booleanValue();
                    // Each branch uses a distinct test tag, so tests can find each switch
                    // separately.
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "oobe/custom_theme_toggle");
                    // composer.startReplaceGroup and the following composer.endReplaceGroup() must stay paired around the
                    // remembered callback on every path.
                    composer.startReplaceGroup(705049368);
                    boolean changed = composer.changed(this.state);
                    Object remembered = composer.rememberedValue();
                    // The callback is built once and kept. It is rebuilt only when composer.changed
                    // reports the state changed or the slot still holds androidx.compose.runtime.Composer.Companion.getEmpty(), so the switch is
                    // not handed a new callback each pass.
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new StateToggle(this.state, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) remembered;
                    composer.endReplaceGroup();
                    // Variant 0 takes a no-argument kotlin.jvm.functions.Function0 toggle, while the other variants get
                    // kotlin.jvm.functions.Function1 setters, so the control call differs.
                    uihelpers.UiHelpersKt.ToggleSwitch(48, modifier, onToggle, composer, checked);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.layout.RowScope rowScope2 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int flags2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope2, "$this$OobeCustomizationSetting");
                if ((flags2 & 17) != 16 || !composer2.getSkipping()) {
                    boolean checked2 = ((Boolean) this.state.getValue()).booleanValue();
                    androidx.compose.ui.Modifier modifier2 = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "oobe/custom_media_volume_control_switch");
                    // Each branch uses its own group key, so the remembered callbacks occupy
                    // separate slots.
                    composer2.startReplaceGroup(705096043);
                    boolean changed2 = composer2.changed(this.state);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Rebuilt only when the state object changes or the slot is empty, so the
                        // same setter instance is kept across passes.
                        remembered2 = new settings.BooleanStateSetter(this.state, 1);
                        composer2.updateRememberedValue(remembered2);
                    }
                    kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) remembered2;
                    composer2.endReplaceGroup();
                    // The checked position shown comes from the state read above, not from the
                    // switch itself.
                    app.ui4.ConfirmDialog.SwitchControl(checked2, false, modifier2, onCheckedChange, composer2, 384, 2);
                } else {
                    // A skipped pass keeps the switch that was drawn before.
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.RowScope rowScope3 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int flags3 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope3, "$this$OobeCustomizationSetting");
                if ((flags3 & 17) != 16 || !composer3.getSkipping()) {
                    boolean checked3 = ((Boolean) this.state.getValue()).booleanValue();
                    androidx.compose.ui.Modifier modifier3 = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "oobe/custom_media_guard_switch");
                    // Follows the same pattern as variant 1, with its own key, its own tag and
                    // setter variant 2.
                    composer3.startReplaceGroup(705113257);
                    boolean changed3 = composer3.changed(this.state);
                    Object remembered3 = composer3.rememberedValue();
                    if (changed3 || remembered3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered3 = new settings.BooleanStateSetter(this.state, 2);
                        composer3.updateRememberedValue(remembered3);
                    }
                    kotlin.jvm.functions.Function1 onCheckedChange2 = (kotlin.jvm.functions.Function1) remembered3;
                    composer3.endReplaceGroup();
                    app.ui4.ConfirmDialog.SwitchControl(checked3, false, modifier3, onCheckedChange2, composer3, 384, 2);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
