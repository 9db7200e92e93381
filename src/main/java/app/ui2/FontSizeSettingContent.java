package app.ui2;

import java.util.List;

/**
 * Two unrelated layouts share this class. Variant 0 is a minus button, the current size and a plus
 * button; variant 1 is a scrolling list. The field names fit variant 0 only loosely, so check the
 * constructor for what each field holds.
 */
public final class FontSizeSettingContent implements mb.f_2 {
    public final int variant;
    public final Object fontSizeState;
    public final Object onChange;
    public final float spacing;
    public final float textSize;
    public final Object auxiliary;

    /**
     * For variant 0, fontSizeState is the size the minus button sets, auxiliary is the size the
     * plus button sets, and onChange is the state both buttons write.
     */
    public FontSizeSettingContent(Integer fontSizeState, v0.s0_2 onChange, float spacing, float textSize, Integer auxiliary) {
        this.variant = 0;
        this.fontSizeState = fontSizeState;
        this.onChange = onChange;
        this.spacing = spacing;
        this.textSize = textSize;
        this.auxiliary = auxiliary;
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
                    Integer num = (Integer) this.auxiliary;
                    v0.s0_2 mutableState = (v0.s0_2) this.onChange;
                    t1.f_2 removeIcon = l2.j_2.w();
                    // Minus is enabled only when a smaller size was given. The updater is also a
                    // no-op on null.
                    boolean canDecrease = ((Integer) this.fontSizeState) != null;
                    h1.l_2 companion = h1.l_2.a;
                    composer.Y(705061967);
                    // The callback is rebuilt if either the target size or the state changes.
                    // Otherwise the stored one is reused.
                    boolean changed = composer.f(this.fontSizeState) | composer.f(mutableState);
                    Object remembered = composer.N();
                    if (changed || remembered == v0.l_2.a) {
                        remembered = new FontSizeUpdater((Integer) this.fontSizeState, mutableState, 0);
                        composer.i0(remembered);
                    }
                    composer.q(false);
                    android.support.v4.media.session.c_2.C(removeIcon, "减小字体", canDecrease, null, (mb.a_2) remembered, composer, 48);
                    z.c_2.b(androidx.compose.foundation.layout.c_2.n(companion, this.spacing), composer);
                    // The label is the state's current value plus "sp"; for example, 14 gives
                    // "14sp".
                    android.support.v4.media.session.c_2.D(((Number) mutableState.getValue()).intValue() + "sp", this.textSize, androidx.compose.ui.platform.a_2.a(companion, "oobe/custom_font_value"), composer, 384);
                    z.c_2.b(androidx.compose.foundation.layout.c_2.n(companion, this.spacing), composer);
                    t1.f_2 addIcon = s3.l_2.p();
                    boolean canIncrease = num != null;
                    composer.Y(705080944);
                    boolean changed2 = composer.f(num) | composer.f(mutableState);
                    Object remembered2 = composer.N();
                    if (changed2 || remembered2 == v0.l_2.a) {
                        remembered2 = new FontSizeUpdater(num, mutableState, 1);
                        composer.i0(remembered2);
                    }
                    composer.q(false);
                    android.support.v4.media.session.c_2.C(addIcon, "增大字体", canIncrease, null, (mb.a_2) remembered2, composer, 48);
                } else {
                    composer.S();
                }
                return ya.y_2.a;
            default:
                z.s_2 scope = (z.s_2) obj;
                v0.o_2 composer2 = (v0.o_2) obj2;
                int flags2 = ((Number) obj3).intValue();
                mb.c_2 onItemChange = (mb.c_2) this.onChange;
                // In variant 1, fontSizeState holds the list, auxiliary the list state, and
                // onChange the per-item callback.
                List list = (List) this.fontSizeState;
                nb.k.f(scope, "$this$WatchSurface");
                if ((flags2 & 17) != 16 || !composer2.E()) {
                    h1.l_2 companion2 = h1.l_2.a;
                    h1.o_2 fillModifier = androidx.compose.foundation.layout.c_2.b(companion2, 1.0f);
                    composer2.Y(312260175);
                    // The semantics block is rebuilt when the list changes. The item block below
                    // is rebuilt when either the list or onItemChange changes.
                    boolean listChanged = composer2.h(list);
                    Object semanticsBlock = composer2.N();
                    if (listChanged || semanticsBlock == v0.l_2.a) {
                        semanticsBlock = new app.ui.RecommendationListLambda(1, list);
                        composer2.i0(semanticsBlock);
                    }
                    composer2.q(false);
                    h1.o_2 modifier = m2.l_2.a(fillModifier, false, (mb.c_2) semanticsBlock);
                    // Bottom padding is spacing plus 40; for example, spacing 8 gives 48, which
                    // leaves room below the last item.
                    z.b1_2 contentPadding = new z.b1_2(this.spacing, this.spacing, this.spacing, 40 + this.spacing);
                    z.m0 top = z.k.a;
                    // Here textSize sets the gap between items, not a text size.
                    z.g_2 arrangement = z.k.h(this.textSize);
                    composer2.Y(312274875);
                    boolean changed3 = composer2.h(list) | composer2.f(onItemChange);
                    Object remembered3 = composer2.N();
                    if (changed3 || remembered3 == v0.l_2.a) {
                        remembered3 = new app.player.MultiLambda(list, 11, onItemChange);
                        composer2.i0(remembered3);
                    }
                    composer2.q(false);
                    a.a_2.v(modifier, (a0.e0_2) this.auxiliary, contentPadding, arrangement, null, null, false, (mb.c_2) remembered3, composer2, 0, 232);
                } else {
                    composer2.S();
                }
                return ya.y_2.a;
        }
    }

    public FontSizeSettingContent(List list, a0.e0_2 listState, float spacing, float textSize, mb.c_2 onChange) {
        this.variant = 1;
        this.fontSizeState = list;
        this.auxiliary = listState;
        this.spacing = spacing;
        this.textSize = textSize;
        this.onChange = onChange;
    }
}
