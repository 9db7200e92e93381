package app.ui2;

/**
 * One class serves three OOBE switch rows, chosen by variant: 0 is the theme toggle, 1 the media
 * volume control, and anything else the media guard.
 */
public final class OobeSettingContent implements mb.f_2 {
    public final int variant;
    public final v0.s0_2 state;

    public OobeSettingContent(v0.s0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                z.i1_2 rowScope = (z.i1_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                nb.k.f(rowScope, "$this$OobeCustomizationSetting");
                if ((flags & 17) != 16 || !composer.E()) {
                    // The state is read on every pass so the switch shows the current value.
                    boolean checked = ((Boolean) this.state.getValue()).booleanValue();
                    h1.o_2 modifier = androidx.compose.ui.platform.a_2.a(h1.l_2.a, "oobe/custom_theme_toggle");
                    // composer.Y and the following composer.q(false) must stay paired around the
                    // remembered callback on every path.
                    composer.Y(705049368);
                    boolean changed = composer.f(this.state);
                    Object remembered = composer.N();
                    // The callback is built once and kept. It is rebuilt only when composer.f
                    // reports the state changed or the slot still holds v0.l_2.a, so the switch is
                    // not handed a new callback each pass.
                    if (changed || remembered == v0.l_2.a) {
                        remembered = new StateToggle(this.state, 2);
                        composer.i0(remembered);
                    }
                    mb.a_2 onToggle = (mb.a_2) remembered;
                    composer.q(false);
                    // Variant 0 takes a no-argument mb.a_2 toggle, while the other variants get
                    // mb.c_2 setters, so the control call differs.
                    android.support.v4.media.session.c_2.B(48, modifier, onToggle, composer, checked);
                } else {
                    composer.S();
                }
                return ya.y_2.a;
            case 1:
                z.i1_2 rowScope2 = (z.i1_2) obj;
                v0.o_2 composer2 = (v0.o_2) obj2;
                int flags2 = ((Number) obj3).intValue();
                nb.k.f(rowScope2, "$this$OobeCustomizationSetting");
                if ((flags2 & 17) != 16 || !composer2.E()) {
                    boolean checked2 = ((Boolean) this.state.getValue()).booleanValue();
                    h1.o_2 modifier2 = androidx.compose.ui.platform.a_2.a(h1.l_2.a, "oobe/custom_media_volume_control_switch");
                    composer2.Y(705096043);
                    boolean changed2 = composer2.f(this.state);
                    Object remembered2 = composer2.N();
                    if (changed2 || remembered2 == v0.l_2.a) {
                        // The second constructor argument differs between variant 1 and the
                        // default branch, so the two setters are not interchangeable.
                        remembered2 = new settings.BooleanStateSetter(this.state, 1);
                        composer2.i0(remembered2);
                    }
                    mb.c_2 onCheckedChange = (mb.c_2) remembered2;
                    composer2.q(false);
                    app.ui4.ConfirmDialog.SwitchControl(checked2, false, modifier2, onCheckedChange, composer2, 384, 2);
                } else {
                    composer2.S();
                }
                return ya.y_2.a;
            // Any variant other than 0 or 1, including negatives, lands here.
            default:
                z.i1_2 rowScope3 = (z.i1_2) obj;
                v0.o_2 composer3 = (v0.o_2) obj2;
                int flags3 = ((Number) obj3).intValue();
                nb.k.f(rowScope3, "$this$OobeCustomizationSetting");
                if ((flags3 & 17) != 16 || !composer3.E()) {
                    boolean checked3 = ((Boolean) this.state.getValue()).booleanValue();
                    h1.o_2 modifier3 = androidx.compose.ui.platform.a_2.a(h1.l_2.a, "oobe/custom_media_guard_switch");
                    composer3.Y(705113257);
                    boolean changed3 = composer3.f(this.state);
                    Object remembered3 = composer3.N();
                    if (changed3 || remembered3 == v0.l_2.a) {
                        remembered3 = new settings.BooleanStateSetter(this.state, 2);
                        composer3.i0(remembered3);
                    }
                    mb.c_2 onCheckedChange2 = (mb.c_2) remembered3;
                    composer3.q(false);
                    app.ui4.ConfirmDialog.SwitchControl(checked3, false, modifier3, onCheckedChange2, composer3, 384, 2);
                } else {
                    composer3.S();
                }
                return ya.y_2.a;
        }
    }
}
