package app.player;

import app.media2.WatchTokenHelper;
import app.feed.ui2.ComposeUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * A vertical menu of labelled pills. The login pill appears only while logged out.
 */
public final class MenuContent implements Function3 {
    public final float iconSize;
    public final Function0 loginIcon;
    public final Function0 historyIcon;
    public final Function0 settingsIcon;
    public final Function0 watchLaterIcon;
    public final Function0 searchIcon;
    public final float spacing;
    public final Function0 favoritesIcon;
    public final boolean loggedIn;

    public MenuContent(
            float spacing,
            float iconSize,
            Function0 settingsIcon,
            boolean loggedIn,
            Function0 loginIcon,
            Function0 searchIcon,
            Function0 watchLaterIcon,
            Function0 historyIcon,
            Function0 favoritesIcon) {
        this.spacing = spacing;
        this.iconSize = iconSize;
        this.settingsIcon = settingsIcon;
        this.loggedIn = loggedIn;
        this.loginIcon = loginIcon;
        this.searchIcon = searchIcon;
        this.watchLaterIcon = watchLaterIcon;
        this.historyIcon = historyIcon;
        this.favoritesIcon = favoritesIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        z.t_2 BoxWithConstraints = (z.t_2) obj;
        final v0.o_2 composer = (v0.o_2) obj2;
        final int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // When the caller left the values 2 and 4 of i unset, they are filled in from whether the
        // receiver changed (4) or not (2). Skipping then needs values 2 and 16 set and value 1
        // clear. For example, i = 16 with an unchanged receiver gives 16 | 2 = 18, and 18 & 0x13 =
        // 18.
        if ((((i & 6) == 0 ? i | (composer.f(BoxWithConstraints) ? 4 : 2) : i) & 0x13) == 18 && composer.E()) {
            composer.S();
        } else {
            // The scale is computed once from the constraints and shared by every pill.
            float centScaleForDp = WatchTokenHelper.scale(BoxWithConstraints.b(), composer);
            h1.l_2 modifier = h1.l_2.a;
            h1.o_2 columnModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            h1.e_2 alignment = h1.b.u;
            z.m0 arrangement = z.k.a;
            float spacing = this.spacing;
            z.v_2 measurePolicy = z.u_2.a(z.k.h(spacing), alignment, composer, 48);
            // Inlined layout node: create or reuse it, then set measure policy, locals, key hash and modifier.
            int compositeKeyHash = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.o_2 materializedModifier = h1.a_2.c(columnModifier, composer);
            f2.k.c.getClass();
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            v0.d_2.c0(measurePolicy, f2.j_2.f, composer);
            v0.d_2.c0(localMap, f2.j_2.e, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.N(), compositeKeyHash)) {
                n.k.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            v0.d_2.c0(materializedModifier, f2.j_2.d, composer);
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, spacing), composer);
            float f = this.iconSize;
            // Settings is always passed true, while search, watch later, history and favourites
            // follow loggedIn.
            ComposeUiKt.TextPill("\u8bbe\u7f6e", true, centScaleForDp, f, this.settingsIcon, composer, 54);
            composer.Y(1677199192);
            boolean loggedIn = this.loggedIn;
            // Shown only while logged out, between the settings and search pills.
            if (!loggedIn) {
                ComposeUiKt.TextPill("\u767b\u5f55", true, centScaleForDp, f, this.loginIcon, composer, 54);
            }
            composer.q(false);
            ComposeUiKt.TextPill("\u641c\u7d22", loggedIn, centScaleForDp, f, this.searchIcon, composer, 6);
            ComposeUiKt.TextPill("\u7a0d\u540e\u518d\u770b", loggedIn, centScaleForDp, f, this.watchLaterIcon, composer, 6);
            ComposeUiKt.TextPill("\u5386\u53f2\u8bb0\u5f55", loggedIn, centScaleForDp, f, this.historyIcon, composer, 6);
            ComposeUiKt.TextPill("\u6536\u85cf\u5939", loggedIn, centScaleForDp, f, this.favoritesIcon, composer, 6);
            // The trailing spacer is a fixed 3 rather than spacing, so the bottom gap does not
            // follow the spacing parameter.
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 3), composer);
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
