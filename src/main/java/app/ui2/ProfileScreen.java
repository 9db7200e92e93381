package app.ui2;

import java.util.ArrayList;

import app.feed.ui2.ComposeUiKt;

import s0.m2_2;
import s0.p2_2;
import s0.q2_2;

import app.pipeline.e2_2;

/**
 * Fills a column scope with the profile title, the entry list and a clickable footer line. Every
 * size, colour and click handler is fixed at construction and shared by all entries, so a new
 * entry needs its own callback field here.
 */
public final class ProfileScreen implements mb.f_2 {
    public final u.j1_2 modifier;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final mb.a_2 onFavoritesClick;
    public final float itemWidth;
    public final float itemHeight;
    public final long itemColor;
    public final float textSize;
    public final float iconSize;
    public final float iconPadding;
    public final float labelSpacing;
    public final float sectionSpacing;
    public final mb.a_2 onWatchLaterClick;
    public final boolean showPhoneConnection;
    public final mb.a_2 onPhoneConnectionClick;
    public final mb.a_2 onSettingsClick;
    public final mb.a_2 onAboutClick;
    public final mb.a_2 onContactDeveloperClick;
    public final mb.a_2 onBeianClick;

    public ProfileScreen(u.j1_2 modifier, float horizontalPadding, float verticalPadding, mb.a_2 onFavoritesClick, float itemWidth, float itemHeight, long itemColor, float textSize, float iconSize, float iconPadding, float labelSpacing, float sectionSpacing, mb.a_2 onWatchLaterClick, boolean showPhoneConnection, mb.a_2 onPhoneConnectionClick, mb.a_2 onSettingsClick, mb.a_2 onAboutClick, mb.a_2 onContactDeveloperClick, mb.a_2 onBeianClick) {
        this.modifier = modifier;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.onFavoritesClick = onFavoritesClick;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.itemColor = itemColor;
        this.textSize = textSize;
        this.iconSize = iconSize;
        this.iconPadding = iconPadding;
        this.labelSpacing = labelSpacing;
        this.sectionSpacing = sectionSpacing;
        this.onWatchLaterClick = onWatchLaterClick;
        this.showPhoneConnection = showPhoneConnection;
        this.onPhoneConnectionClick = onPhoneConnectionClick;
        this.onSettingsClick = onSettingsClick;
        this.onAboutClick = onAboutClick;
        this.onContactDeveloperClick = onContactDeveloperClick;
        this.onBeianClick = onBeianClick;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        z.s_2 columnScope = (z.s_2) scope;
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        nb.k.f(columnScope, "$this$WatchSurface");
        if ((changed & 17) != 16 || !composer.E()) {
            h1.l_2 modifierCompanion = h1.l_2.a;
            // The "profile/root" tag and the per-entry tags below are plain strings, so anything
            // matching on them stops matching if they are renamed.
            h1.o_2 rootModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.l(l1.f_2.E(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f), this.modifier), this.horizontalPadding), "profile/root");
            // Root column holding the title and all profile entries
            z.v_2 columnPolicy = z.u_2.a(z.k.c, h1.b.u, composer, 54);
            // The compound key and local map are read before c0() opens the node. The footer box
            // repeats the same read, open and set sequence, and each node is closed by one of the
            // two q(true) calls at the end.
            int compoundKey = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.o_2 columnModifier = h1.a_2.c(rootModifier, composer);
            f2.k.c.getClass();
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            f2.h_2 setPolicy = f2.j_2.f;
            v0.d_2.c0(columnPolicy, setPolicy, composer);
            f2.h_2 setLocalMap = f2.j_2.e;
            v0.d_2.c0(localMap, setLocalMap, composer);
            f2.h_2 setCompoundKey = f2.j_2.g;
            // The compound key is written only when O is true or the stored value differs, so an
            // unchanged key causes no write.
            if (composer.O || !nb.k.a(composer.N(), Integer.valueOf(compoundKey))) {
                n.k.v(compoundKey, composer, compoundKey, setCompoundKey);
            }
            f2.h_2 setModifier = f2.j_2.d;
            v0.d_2.c0(columnModifier, setModifier, composer);
            // Typography and colours are kept in locals because the footer later reads other slots
            // (l and s) of the same objects.
            e2_2 typographyLocal = q2_2.a;
            o2.j0_2 titleStyle = ((p2_2) composer.k(typographyLocal)).h;
            e2_2 colorsLocal = s0.f0_2.a;
            long titleColor = ((s0.d0_2) composer.k(colorsLocal)).q;
            // The trailing integers are masks tied to which arguments are passed, so changing the
            // argument list means changing them too.
            m2_2.b("我的", androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), titleColor, 0L, null, null, 0L, new z2.i_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 65016);
            // Only the gap under the title uses verticalPadding; every later gap between entries
            // uses sectionSpacing.
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, this.verticalPadding), composer);
            t1.f_2 favoritesIcon = l1.b.f0();
            // Sizes and colour are copied into locals once and passed unchanged to every
            // profileEntry call, so all entries render alike.
            mb.a_2 onFavoritesClick = this.onFavoritesClick;
            float itemWidth = this.itemWidth;
            float itemHeight = this.itemHeight;
            long itemColor = this.itemColor;
            float textSize = this.textSize;
            float iconSize = this.iconSize;
            float iconPadding = this.iconPadding;
            float labelSpacing = this.labelSpacing;
            ComposeUiKt.profileEntry("我的收藏", favoritesIcon, onFavoritesClick, "profile/favorites_entry", itemWidth, itemHeight, itemColor, textSize, iconSize, iconPadding, labelSpacing, composer, 3078);
            float sectionSpacing = this.sectionSpacing;
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, sectionSpacing), composer);
            ComposeUiKt.profileEntry("稍后再看", la.i_2.H(), this.onWatchLaterClick, "profile/watch_later_entry", itemWidth, itemHeight, itemColor, textSize, iconSize, iconPadding, labelSpacing, composer, 3078);
            // Y(2041149424) here and q(false) after the block bracket the optional entry. Keep
            // them paired whichever way showPhoneConnection goes.
            composer.Y(2041149424);
            if (this.showPhoneConnection) {
                // The spacer sits inside the condition, so hiding the phone entry leaves no extra
                // gap.
                z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, sectionSpacing), composer);
                t1.f_2 phoneIcon = l1.f_2.d;
                // Icon is built once and cached
                if (phoneIcon == null) {
                    // Drawn in a 24 by 24 viewport, and the path coordinates below are in that
                    // space.
                    t1.e_2 imageVectorBuilder = new t1.e_2("Outlined.PhoneAndroid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = t1.g0_2.a;
                    o1.v0_2 solidColorBrush = new o1.v0_2(o1.s_2.b);
                    d5.d_2 pathBuilder = new d5.d_2(3);
                    pathBuilder.s(16.0f, 1.0f);
                    pathBuilder.q(8.0f, 1.0f);
                    pathBuilder.k(6.34f, 1.0f, 5.0f, 2.34f, 5.0f, 4.0f);
                    pathBuilder.z(16.0f);
                    pathBuilder.l(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                    pathBuilder.p(8.0f);
                    pathBuilder.l(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                    pathBuilder.q(19.0f, 4.0f);
                    pathBuilder.l(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                    pathBuilder.j();
                    pathBuilder.s(17.0f, 18.0f);
                    pathBuilder.q(7.0f, 18.0f);
                    pathBuilder.q(7.0f, 4.0f);
                    pathBuilder.p(10.0f);
                    pathBuilder.z(14.0f);
                    pathBuilder.j();
                    pathBuilder.s(14.0f, 21.0f);
                    pathBuilder.p(-4.0f);
                    pathBuilder.z(-1.0f);
                    pathBuilder.p(4.0f);
                    pathBuilder.z(1.0f);
                    pathBuilder.j();
                    t1.e_2.a(imageVectorBuilder, pathBuilder.i, solidColorBrush);
                    phoneIcon = imageVectorBuilder.b();
                    l1.f_2.d = phoneIcon;
                }
                ComposeUiKt.profileEntry("连接手机", phoneIcon, this.onPhoneConnectionClick, "profile/phone_connection_entry", itemWidth, itemHeight, itemColor, textSize, iconSize, iconPadding, labelSpacing, composer, 3078);
            }
            composer.q(false);
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, sectionSpacing), composer);
            ComposeUiKt.profileEntry("设置", la.i_2.I(), this.onSettingsClick, "profile/settings_entry", itemWidth, itemHeight, itemColor, textSize, iconSize, iconPadding, labelSpacing, composer, 3078);
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, sectionSpacing), composer);
            t1.f_2 infoIcon = lb.a_2.c;
            if (infoIcon == null) {
                // Uses the same build-once pattern as the phone icon. The static field stays null
                // until the first composition that reaches here, then is reused.
                t1.e_2 imageVectorBuilder2 = new t1.e_2("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType2 = t1.g0_2.a;
                o1.v0_2 solidColorBrush2 = new o1.v0_2(o1.s_2.b);
                d5.d_2 pathBuilder2 = new d5.d_2(3);
                pathBuilder2.s(11.0f, 7.0f);
                pathBuilder2.p(2.0f);
                pathBuilder2.z(2.0f);
                pathBuilder2.p(-2.0f);
                pathBuilder2.j();
                pathBuilder2.s(11.0f, 11.0f);
                pathBuilder2.p(2.0f);
                pathBuilder2.z(6.0f);
                pathBuilder2.p(-2.0f);
                pathBuilder2.j();
                pathBuilder2.s(12.0f, 2.0f);
                pathBuilder2.k(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                pathBuilder2.u(4.48f, 10.0f, 10.0f, 10.0f);
                pathBuilder2.u(10.0f, -4.48f, 10.0f, -10.0f);
                pathBuilder2.t(17.52f, 2.0f, 12.0f, 2.0f);
                pathBuilder2.j();
                pathBuilder2.s(12.0f, 20.0f);
                pathBuilder2.l(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                pathBuilder2.u(3.59f, -8.0f, 8.0f, -8.0f);
                pathBuilder2.u(8.0f, 3.59f, 8.0f, 8.0f);
                pathBuilder2.u(-3.59f, 8.0f, -8.0f, 8.0f);
                pathBuilder2.j();
                t1.e_2.a(imageVectorBuilder2, pathBuilder2.i, solidColorBrush2);
                infoIcon = imageVectorBuilder2.b();
                lb.a_2.c = infoIcon;
            }
            ComposeUiKt.profileEntry("关于", infoIcon, this.onAboutClick, "profile/about_entry", itemWidth, itemHeight, itemColor, textSize, iconSize, iconPadding, labelSpacing, composer, 3078);
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, sectionSpacing), composer);
            t1.f_2 personIcon = l1.b.c;
            if (personIcon == null) {
                t1.e_2 imageVectorBuilder3 = new t1.e_2("Outlined.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType3 = t1.g0_2.a;
                o1.v0_2 solidColorBrush3 = new o1.v0_2(o1.s_2.b);
                d5.d_2 pathBuilder3 = new d5.d_2(3);
                // The node list is held directly because two nodes are added by hand between
                // builder calls. Passing this same list below keeps them in drawing order.
                ArrayList nodes = pathBuilder3.i;
                pathBuilder3.s(12.0f, 6.0f);
                pathBuilder3.l(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                pathBuilder3.u(-0.9f, 2.0f, -2.0f, 2.0f);
                pathBuilder3.u(-2.0f, -0.9f, -2.0f, -2.0f);
                pathBuilder3.u(0.9f, -2.0f, 2.0f, -2.0f);
                nodes.add(new t1.v_2(0.0f, 10.0f));
                pathBuilder3.l(2.7f, 0.0f, 5.8f, 1.29f, 6.0f, 2.0f);
                pathBuilder3.q(6.0f, 18.0f);
                pathBuilder3.l(0.23f, -0.72f, 3.31f, -2.0f, 6.0f, -2.0f);
                nodes.add(new t1.v_2(0.0f, -12.0f));
                pathBuilder3.k(9.79f, 4.0f, 8.0f, 5.79f, 8.0f, 8.0f);
                pathBuilder3.u(1.79f, 4.0f, 4.0f, 4.0f);
                pathBuilder3.u(4.0f, -1.79f, 4.0f, -4.0f);
                pathBuilder3.u(-1.79f, -4.0f, -4.0f, -4.0f);
                pathBuilder3.j();
                pathBuilder3.s(12.0f, 14.0f);
                pathBuilder3.l(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
                pathBuilder3.z(2.0f);
                pathBuilder3.p(16.0f);
                pathBuilder3.z(-2.0f);
                pathBuilder3.l(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                pathBuilder3.j();
                t1.e_2.a(imageVectorBuilder3, nodes, solidColorBrush3);
                personIcon = imageVectorBuilder3.b();
                l1.b.c = personIcon;
            }
            ComposeUiKt.profileEntry("联系开发者", personIcon, this.onContactDeveloperClick, "profile/contact_developer_entry", itemWidth, itemHeight, itemColor, textSize, iconSize, iconPadding, labelSpacing, composer, 3078);
            // The gap before the footer uses itemWidth as its height, not sectionSpacing.
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, itemWidth), composer);
            // Bottom box showing the clickable filing number
            h1.o_2 boxModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
            // The footer box is full width (fraction 1.0f) and reuses the node factory and setters
            // fetched for the column.
            d2.j0_2 boxPolicy = z.p_2.e(h1.b.l, false);
            int boxCompoundKey = composer.P;
            v0.c1_2 boxLocalMap = composer.m();
            h1.o_2 boxMaterialized = h1.a_2.c(boxModifier, composer);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            v0.d_2.c0(boxPolicy, setPolicy, composer);
            v0.d_2.c0(boxLocalMap, setLocalMap, composer);
            if (composer.O || !nb.k.a(composer.N(), Integer.valueOf(boxCompoundKey))) {
                n.k.v(boxCompoundKey, composer, boxCompoundKey, setCompoundKey);
            }
            v0.d_2.c0(boxMaterialized, setModifier, composer);
            o2.j0_2 beianStyle = ((p2_2) composer.k(typographyLocal)).l;
            long beianColor = ((s0.d0_2) composer.k(colorsLocal)).s;
            // The filing text is the only clickable part of the footer. Taps go to onBeianClick,
            // and the element carries the "profile/beian_entry" tag.
            m2_2.b("浙ICP备0000000000号-1A", androidx.compose.foundation.a_2.g(androidx.compose.ui.platform.a_2.a(modifierCompanion, "profile/beian_entry"), false, null, this.onBeianClick, 7), beianColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, beianStyle, composer, 6, 0, 65528);
            // The first q(true) closes the footer box and the second closes the root column;
            // removing either leaves a node open.
            composer.q(true);
            composer.q(true);
        } else {
            composer.S();
        }
        return ya.y_2.a;
    }
}
