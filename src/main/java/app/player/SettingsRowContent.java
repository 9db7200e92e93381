package app.player;

import java.util.List;

/**
 * One body per kind. Kinds 0 to 6 each draw a single switch row and expect first to be a z.i1_2
 * and onClick to be an mb.a_2. Any other kind draws the credits panel and expects a z.t_2 and a
 * u.j1_2. A mismatched pair fails with ClassCastException at the casts.
 */
public final class SettingsRowContent implements mb.f_2 {
    public final int kind;
    public final boolean enabled;
    public final Object onClick;

    public SettingsRowContent(int kind, Object onClick, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    /**
     * third must be a Number, and its int value is used as the changed mask. Every branch returns
     * ya.y_2.a.
     */
    @Override
    public final Object e(Object first, Object second, Object third) {
        int kind = this.kind;
        boolean isEnabled = this.enabled;
        h1.l_2 modifier = h1.l_2.a;
        v0.n0 empty = v0.l_2.a;
        ya.y_2 unit = ya.y_2.a;
        Object payload = this.onClick;
        switch (kind) {
            case 0:
                {
                    z.i1_2 rowScope = (z.i1_2) first;
                    v0.o_2 composer = (v0.o_2) second;
                    int changed = ((Number) third).intValue();
                    mb.a_2 callback = (mb.a_2) payload;
                    nb.k.f(rowScope, "$this$SettingsPillRow");
                    // 0x11 is 17, so only bit 4 set with bit 0 clear matches. For example, changed
                    // 16 gives 16 and can bypass the body, while 17 or 0 never can. composer.E()
                    // must also hold.
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        // Each kind passes its own key to composer.Y, closed by the
                        // composer.q(false) below. Keep the keys distinct between kinds.
                        composer.Y(-774416673);
                        boolean callbackChanged = composer.f(callback);
                        Object remembered = composer.N();
                        // The wrapper is rebuilt only when composer.f(callback) reports true or
                        // the value read back is the empty marker. Otherwise the same listener
                        // object is reused.
                        if (callbackChanged || remembered == empty) {
                            // Apart from the callback, only this first argument (1 here, then 2,
                            // 5, 6, 9 and 10 in the later kinds) tells the wrappers apart. Keep
                            // each kind's number distinct.
                            remembered = new aa.q0_2(1, callback);
                            composer.i0(remembered);
                        }
                        mb.c_2 onCheckedChange = (mb.c_2) remembered;
                        composer.q(false);
                        // Kinds 0 to 3 pass a null modifier with trailing flags 0 and 6. Kinds 4
                        // and 6 pass a tagged modifier with 384 and 2, so the flags must change
                        // together with that argument.
                        yc.c_2.O(this.enabled, false, null, onCheckedChange, composer, 0, 6);
                    }
                    return unit;
                }
            case 1:
                {
                    z.i1_2 rowScope = (z.i1_2) first;
                    v0.o_2 composer = (v0.o_2) second;
                    int changed = ((Number) third).intValue();
                    mb.a_2 callback = (mb.a_2) payload;
                    nb.k.f(rowScope, "$this$SettingsPillRow");
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        composer.Y(-774388244);
                        boolean callbackChanged = composer.f(callback);
                        Object remembered = composer.N();
                        if (callbackChanged || remembered == empty) {
                            remembered = new aa.q0_2(2, callback);
                            composer.i0(remembered);
                        }
                        mb.c_2 onCheckedChange = (mb.c_2) remembered;
                        composer.q(false);
                        yc.c_2.O(this.enabled, false, null, onCheckedChange, composer, 0, 6);
                    }
                    return unit;
                }
            case 2:
                {
                    z.i1_2 rowScope = (z.i1_2) first;
                    v0.o_2 composer = (v0.o_2) second;
                    int changed = ((Number) third).intValue();
                    mb.a_2 callback = (mb.a_2) payload;
                    nb.k.f(rowScope, "$this$SettingsPillRow");
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        composer.Y(-366611144);
                        boolean callbackChanged = composer.f(callback);
                        Object remembered = composer.N();
                        if (callbackChanged || remembered == empty) {
                            remembered = new aa.q0_2(5, callback);
                            composer.i0(remembered);
                        }
                        mb.c_2 onCheckedChange = (mb.c_2) remembered;
                        composer.q(false);
                        yc.c_2.O(this.enabled, false, null, onCheckedChange, composer, 0, 6);
                    }
                    return unit;
                }
            case 3:
                {
                    z.i1_2 rowScope = (z.i1_2) first;
                    v0.o_2 composer = (v0.o_2) second;
                    int changed = ((Number) third).intValue();
                    mb.a_2 callback = (mb.a_2) payload;
                    nb.k.f(rowScope, "$this$SettingsPillRow");
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        composer.Y(-366585435);
                        boolean callbackChanged = composer.f(callback);
                        Object remembered = composer.N();
                        if (callbackChanged || remembered == empty) {
                            remembered = new aa.q0_2(6, callback);
                            composer.i0(remembered);
                        }
                        mb.c_2 onCheckedChange = (mb.c_2) remembered;
                        composer.q(false);
                        yc.c_2.O(this.enabled, false, null, onCheckedChange, composer, 0, 6);
                    }
                    return unit;
                }
            case 4:
                {
                    z.i1_2 rowScope = (z.i1_2) first;
                    v0.o_2 composer = (v0.o_2) second;
                    int changed = ((Number) third).intValue();
                    mb.a_2 callback = (mb.a_2) payload;
                    nb.k.f(rowScope, "$this$WatchSettingsPillRow");
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        // Kinds 4, 5 and 6 each carry their own tag string. Reusing one would make
                        // two rows share a tag.
                        h1.o_2 taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "settings/share_switch");
                        composer.Y(496831516);
                        boolean callbackChanged = composer.f(callback);
                        Object remembered = composer.N();
                        if (callbackChanged || remembered == empty) {
                            remembered = new aa.q0_2(9, callback);
                            composer.i0(remembered);
                        }
                        mb.c_2 onCheckedChange = (mb.c_2) remembered;
                        composer.q(false);
                        yc.c_2.O(this.enabled, false, taggedModifier, onCheckedChange, composer, 384, 2);
                    }
                    return unit;
                }
            case 5:
                {
                    z.i1_2 rowScope = (z.i1_2) first;
                    v0.o_2 composer = (v0.o_2) second;
                    int changed = ((Number) third).intValue();
                    nb.k.f(rowScope, "$this$WatchSettingsPillRow");
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        // This kind has no cached wrapper: the payload is handed straight to
                        // kd.b.s, with isEnabled as the last argument.
                        kd.b.s(48, androidx.compose.ui.platform.a_2.a(modifier, "settings/theme_switch"), (mb.a_2) payload, composer, isEnabled);
                    }
                    return unit;
                }
            case 6:
                {
                    z.i1_2 rowScope = (z.i1_2) first;
                    v0.o_2 composer = (v0.o_2) second;
                    int changed = ((Number) third).intValue();
                    mb.a_2 callback = (mb.a_2) payload;
                    nb.k.f(rowScope, "$this$WatchSettingsPillRow");
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        h1.o_2 taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "settings/media_volume_control_switch");
                        composer.Y(-2056707396);
                        boolean callbackChanged = composer.f(callback);
                        Object remembered = composer.N();
                        if (callbackChanged || remembered == empty) {
                            remembered = new aa.q0_2(10, callback);
                            composer.i0(remembered);
                        }
                        mb.c_2 onCheckedChange = (mb.c_2) remembered;
                        composer.q(false);
                        yc.c_2.O(this.enabled, false, taggedModifier, onCheckedChange, composer, 384, 2);
                    }
                    return unit;
                }
            default:
                {
                    z.t_2 boxScope = (z.t_2) first;
                    v0.o_2 composer = (v0.o_2) second;
                    int changed = ((Number) third).intValue();
                    nb.k.f(boxScope, "$this$BoxWithConstraints");
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.S();
                    } else {
                        // Both color arrays hold two copies of baseColor. The fill only varies if
                        // one entry is changed.
                        o1.s_2[] gradientColors = new o1.s_2[2];
                        o1.s_2[] backgroundColors = new o1.s_2[2];
                        long baseColor = o1.s_2.b;
                        h1.o_2 clippedModifier = l1.f_2.j(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.d(modifier,
                                1.0F), 1.0F), f0.e_2.a);
                        backgroundColors[0] = new o1.s_2(baseColor);
                        backgroundColors[1] = new o1.s_2(baseColor);
                        List colorList = za.n_2.J(backgroundColors);
                        h1.o_2 enabledBackground = androidx.compose.foundation.a_2.a(clippedModifier, new o1.m0(colorList), null, 6);
                        h1.o_2 fullSizeModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
                        gradientColors[0] = new o1.s_2(baseColor);
                        gradientColors[1] = new o1.s_2(baseColor);
                        h1.o_2 gradientBackground = androidx.compose.foundation.a_2.a(fullSizeModifier, g6.c_2.u(za.n_2.J(gradientColors), 0L, 0L, 14), null,
                                6);
                        h1.g_2 outerAlignment = h1.b.l;
                        u.j1_2 insets = (u.j1_2) payload;
                        d2.j0_2 outerPolicy = z.p_2.e(outerAlignment, false);
                        // Each of the four nodes below follows the same order. Read composer.P and
                        // composer.m(), call composer.c0(), then composer.l(nodeFactory) when
                        // composer.O is set or composer.l0() otherwise. After that set policy,
                        // locals, key and modifier. The key is written only when composer.O is set
                        // or the stored value differs from it.
                        int outerKey = composer.P;
                        v0.c1_2 outerLocals = composer.m();
                        h1.o_2 outerModifier = h1.a_2.c(gradientBackground, composer);
                        f2.k.c.getClass();
                        f2.i_2 nodeFactory = f2.j_2.b;
                        composer.c0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        f2.h_2 setPolicy = f2.j_2.f;
                        v0.d_2.c0(outerPolicy, setPolicy, composer);
                        f2.h_2 setLocals = f2.j_2.e;
                        v0.d_2.c0(outerLocals, setLocals, composer);
                        f2.h_2 setKey = f2.j_2.g;
                        if (composer.O || !nb.k.a(composer.N(), outerKey)) {
                            n.k.v(outerKey, composer, outerKey, setKey);
                        }
                        f2.h_2 setModifier = f2.j_2.d;
                        v0.d_2.c0(outerModifier, setModifier, composer);
                        // enabledBackground is used only here, when isEnabled is true. A disabled
                        // panel's inner box fills the size without the clipped background.
                        h1.o_2 innerBackground = !isEnabled ? androidx.compose.foundation.layout.c_2.b(modifier, 1.0F) : enabledBackground;
                        d2.j0_2 innerPolicy = z.p_2.e(h1.b.h, false);
                        int innerKey = composer.P;
                        v0.c1_2 innerLocals = composer.m();
                        h1.o_2 innerModifier = h1.a_2.c(innerBackground, composer);
                        composer.c0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        v0.d_2.c0(innerPolicy, setPolicy, composer);
                        v0.d_2.c0(innerLocals, setLocals, composer);
                        if (composer.O || !nb.k.a(composer.N(), innerKey)) {
                            n.k.v(innerKey, composer, innerKey, setKey);
                        }
                        v0.d_2.c0(innerModifier, setModifier, composer);
                        h1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.n(l1.f_2.E(androidx.compose.foundation.layout.c_2.b(modifier,
                                1.0F), insets), 18, 0.0F, 2);
                        // spacing 14 feeds the column modifier and two spacers, so one change
                        // moves all three.
                        float spacing = 14;
                        h1.o_2 columnModifier = androidx.compose.foundation.layout.a_2.p(paddedModifier, 0.0F, spacing, 0.0F, 16, 5);
                        h1.e_2 columnAlignment = h1.b.u;
                        z.m0 arrangementHolder = z.k.a;
                        z.v_2 columnPolicy = z.u_2.a(z.k.c, columnAlignment, composer, 48);
                        int columnKey = composer.P;
                        v0.c1_2 columnLocals = composer.m();
                        h1.o_2 columnMaterialized = h1.a_2.c(columnModifier, composer);
                        composer.c0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        v0.d_2.c0(columnPolicy, setPolicy, composer);
                        v0.d_2.c0(columnLocals, setLocals, composer);
                        if (composer.O || !nb.k.a(composer.N(), columnKey)) {
                            n.k.v(columnKey, composer, columnKey, setKey);
                        }
                        v0.d_2.c0(columnMaterialized, setModifier, composer);
                        z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, spacing), composer);
                        z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 6), composer);
                        // The title is followed by three fixed entries, each passed flags 438.
                        s0.m2_2.b("协作者名单", null, ((s0.d0_2) composer.k(s0.f0_2.a)).q, pb.a_2.D1(17),
                                t2.r_2.o, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, spacing), composer);
                        h1.o_2 listModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        z.v_2 listPolicy = z.u_2.a(z.k.h(10), h1.b.t, composer, 6);
                        int listKey = composer.P;
                        v0.c1_2 listLocals = composer.m();
                        h1.o_2 listMaterialized = h1.a_2.c(listModifier, composer);
                        composer.c0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        v0.d_2.c0(listPolicy, setPolicy, composer);
                        v0.d_2.c0(listLocals, setLocals, composer);
                        if (composer.O || !nb.k.a(composer.N(), listKey)) {
                            n.k.v(listKey, composer, listKey, setKey);
                        }
                        v0.d_2.c0(listMaterialized, setModifier, composer);
                        pb.a_2.C("张三", "前端开发", "Z", null, composer, 438);
                        pb.a_2.C("王五", "前端开发", "W", null, composer, 438);
                        pb.a_2.C("Jordan", "设计师", "J", null, composer, 438);
                        // This q(true) closes the list node. The three after the 40 spacer close
                        // the column, inner box and outer box in that order. Four nodes are opened
                        // and four closed, so any added node needs its own matching q(true).
                        composer.q(true);
                        z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 40), composer);
                        composer.q(true);
                        composer.q(true);
                        composer.q(true);
                    }
                    return unit;
                }
        }
    }
}
