package app.player;

import app.ui.screen.UiHelpers;

/**
 * Settings column body with, in order: header, title, an original-mode row only when logged in, an
 * optional background-playback row, then the logout and delete-channel rows, each followed by a
 * spacer.
 */
public final class SettingsScreenContent implements mb.f_2 {
    public final u.j1_2 scrollState;
    public final float startPadding;
    public final float endPadding;
    public final String title;
    public final boolean loggedIn;
    public final float topSpacing;
    public final float spacing;
    public final float lineSpacing;
    public final float sectionPadding;
    public final float bottomPadding;
    public final boolean showBackground;
    public final boolean showLogout;
    public final mb.a_2 onLogout;
    public final boolean showChannelDelete;
    public final mb.a_2 onChannelDelete;
    public final float footerSpacing;
    public final boolean showOriginalMode;
    public final mb.a_2 originalModeAction;
    public final boolean showBackgroundPlayback;
    public final mb.a_2 backgroundPlaybackAction;

    public SettingsScreenContent(
            u.j1_2 scrollState,
            float startPadding,
            float endPadding,
            String title,
            boolean loggedIn,
            float topSpacing,
            float spacing,
            float lineSpacing,
            float sectionPadding,
            float bottomPadding,
            boolean showBackground,
            boolean showLogout,
            mb.a_2 onLogout,
            boolean showChannelDelete,
            mb.a_2 onChannelDelete,
            float footerSpacing,
            boolean showOriginalMode,
            mb.a_2 originalModeAction,
            boolean showBackgroundPlayback,
            mb.a_2 backgroundPlaybackAction) {
        this.scrollState = scrollState;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.title = title;
        this.loggedIn = loggedIn;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
        this.lineSpacing = lineSpacing;
        this.sectionPadding = sectionPadding;
        this.bottomPadding = bottomPadding;
        this.showBackground = showBackground;
        this.showLogout = showLogout;
        this.onLogout = onLogout;
        this.showChannelDelete = showChannelDelete;
        this.onChannelDelete = onChannelDelete;
        this.footerSpacing = footerSpacing;
        this.showOriginalMode = showOriginalMode;
        this.originalModeAction = originalModeAction;
        this.showBackgroundPlayback = showBackgroundPlayback;
        this.backgroundPlaybackAction = backgroundPlaybackAction;
    }

    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        z.s_2 watchScope = (z.s_2) scope;
        v0.o_2 composer2 = (v0.o_2) composer;
        ((Number) changed).intValue();
        nb.k.f(watchScope, "$this$WatchSurface");
        // The body is skipped only when bit 4 of changed is set, bit 0 is clear and composer2.E()
        // holds. For example, 16 can skip, while 17 or 0 never do.
        if ((((Number) changed).intValue() & 17) == 16 && composer2.E()) {
            composer2.S();
            return ya.y_2.a;
        }

        h1.o_2 column = androidx.compose.foundation.layout.c_2.b(
                h1.l_2.a,
                1.0f);
        h1.o_2 scrolled = l1.f_2.E(column, scrollState);
        h1.o_2 padded = androidx.compose.foundation.layout.a_2.l(
                scrolled,
                startPadding);
        z.v_2 columnPolicy = z.u_2.a(
                z.k.c,
                h1.b.u,
                composer2,
                48);
        // Read before the node is started. The comparison against composer2.N() further down uses
        // this value.
        int compositeKeyHash = composer2.P;
        v0.c1_2 localMap = composer2.m();
        h1.o_2 materialized = h1.a_2.c(
                padded,
                composer2);
        f2.k.c.getClass();
        f2.i_2 constructorFn = f2.j_2.b;
        composer2.c0();
        if (composer2.O) {
            composer2.l(constructorFn);
        } else {
            composer2.l0();
        }

        v0.d_2.c0(columnPolicy, f2.j_2.f, composer2);
        v0.d_2.c0(localMap, f2.j_2.e, composer2);
        f2.h_2 setter = f2.j_2.g;
        if (composer2.O || !nb.k.a(composer2.N(), compositeKeyHash)) {
            n.k.v(compositeKeyHash, composer2, compositeKeyHash, setter);
        }
        v0.d_2.c0(materialized, f2.j_2.d, composer2);

        o2.j0_2 headerStyle = ((s0.p2_2) composer2.k(s0.q2_2.a)).h;
        long primaryColor = ((s0.d0_2) composer2.k(s0.f0_2.a)).q;
        h1.o_2 widthFill = androidx.compose.foundation.layout.c_2.d(
                h1.l_2.a,
                1.0f);
        s0.m2_2.b(
                "设置",
                widthFill,
                primaryColor,
                0L,
                null,
                null,
                0L,
                new z2.i_2(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                headerStyle,
                composer2,
                54,
                0,
                65016);

        h1.o_2 widthSpacer = androidx.compose.foundation.layout.c_2.f(
                h1.l_2.a,
                endPadding);
        z.c_2.b(widthSpacer, composer2);

        o2.j0_2 titleStyle = ((s0.p2_2) composer2.k(s0.q2_2.a)).l;
        long mutedColor = ((s0.d0_2) composer2.k(s0.f0_2.a)).s;
        h1.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(
                h1.l_2.a,
                1.0f);
        z2.i_2 textConfig = new z2.i_2(3);
        s0.m2_2.b(
                title,
                fillWidth,
                mutedColor,
                0L,
                null,
                null,
                0L,
                textConfig,
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                composer2,
                48,
                0,
                65016);

        // When logged in, this shows top spacing, the original-mode row and its caption. When
        // logged out, only a bottomPadding spacer is shown. Each branch opens with its own
        // constant and closes with q(false), so change both ends together.
        if (loggedIn) {
            composer2.Y(2018303963);
            h1.o_2 heightSpacer = androidx.compose.foundation.layout.c_2.f(
                    h1.l_2.a,
                    topSpacing);
            z.c_2.b(heightSpacer, composer2);
            String row1Label = "原文阅读模式";
            float row1Weight = 1.5f;
            // Kind 0 of SettingsRowContent serves this row. The background row below uses kind 1
            // with its own action and flag.
            SettingsRowContent row1Content = new SettingsRowContent(
                    0,
                    originalModeAction,
                    showOriginalMode);
            UiHelpers.LabeledRow(row1Label, row1Weight, d1.b.c(
                    -949476804,
                    row1Content,
                    composer2), composer2, 438);

            o2.j0_2 bodyStyle = ((s0.p2_2) composer2.k(s0.q2_2.a)).l;
            long textColor = ((s0.d0_2) composer2.k(s0.f0_2.a)).s;
            h1.o_2 row1TitleModifier = androidx.compose.foundation.layout.c_2.d(
                    h1.l_2.a,
                    1.0f);
            h1.o_2 title1Modifier = androidx.compose.foundation.layout.a_2.p(
                    row1TitleModifier,
                    spacing,
                    lineSpacing,
                    0.0f,
                    0.0f,
                    12);
            s0.m2_2.b(
                    "刷新时抓取原文正文与图片",
                    title1Modifier,
                    textColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyStyle,
                    composer2,
                    6,
                    0,
                    65528);
            h1.o_2 bodySpacer = androidx.compose.foundation.layout.c_2.f(
                    h1.l_2.a,
                    sectionPadding);
            z.c_2.b(bodySpacer, composer2);
            composer2.q(false);
        } else {
            composer2.Y(2019085008);
            h1.o_2 fallbackSpacer = androidx.compose.foundation.layout.c_2.f(
                    h1.l_2.a,
                    bottomPadding);
            z.c_2.b(fallbackSpacer, composer2);
            composer2.q(false);
        }
        // This call and the q(false) after the if run whether or not the row is shown, so they
        // stay paired.
        composer2.Y(-350506896);
        // Whether the row appears depends on showBackground. The row's own flag comes from
        // showBackgroundPlayback, and the two are independent.
        if (showBackground) {
            String row2Label = "在后台继续播放";
            float row2Weight = 1.5f;
            SettingsRowContent row2Content = new SettingsRowContent(
                    1,
                    backgroundPlaybackAction,
                    showBackgroundPlayback);
            UiHelpers.LabeledRow(row2Label, row2Weight, d1.b.c(
                    810830835,
                    row2Content,
                    composer2), composer2, 438);
            h1.o_2 backgroundSpacer = androidx.compose.foundation.layout.c_2.f(
                    h1.l_2.a,
                    sectionPadding);
            z.c_2.b(backgroundSpacer, composer2);
        }
        composer2.q(false);

        // Builds the exit icon once and caches it.
        t1.f_2 logoutIcon = s3.l_2.d;
        // The built icon lives in the static field s3.l_2.d. Once that field is set, edits to the
        // path below have no effect in the running process. The path uses a 24 by 24 viewport.
        if (logoutIcon == null) {
            t1.e_2 builder = new t1.e_2(
                    "AutoMirrored.Outlined.ExitToApp",
                    24.0f,
                    24.0f,
                    24.0f,
                    24.0f,
                    0L,
                    0,
                    true,
                    96);
            int tintType = t1.g0_2.a;
            o1.v0_2 fillBrush = new o1.v0_2(o1.s_2.b);
            d5.d_2 path = new d5.d_2(3);
            path.s(10.09f, 15.59f);
            path.q(11.5f, 17.0f);
            path.r(5.0f, -5.0f);
            path.r(-5.0f, -5.0f);
            path.r(-1.41f, 1.41f);
            path.q(12.67f, 11.0f);
            path.o(3.0f);
            path.z(2.0f);
            path.p(9.67f);
            path.r(-2.58f, 2.59f);
            path.j();
            path.s(19.0f, 3.0f);
            path.o(5.0f);
            path.l(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path.z(4.0f);
            path.p(2.0f);
            path.y(5.0f);
            path.p(14.0f);
            path.z(14.0f);
            path.o(5.0f);
            path.z(-4.0f);
            path.o(3.0f);
            path.z(4.0f);
            path.l(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
            path.p(14.0f);
            path.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.y(5.0f);
            path.l(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            path.j();
            t1.e_2.a(builder, path.i, fillBrush);
            logoutIcon = builder.b();
            s3.l_2.d = logoutIcon;
        }

        // The logout row is always composed. showLogout is handed to the row rather than deciding
        // whether it appears, and the delete-channel row below works the same way with
        // showChannelDelete.
        UiHelpers.ActionRow(
                "退出登录",
                logoutIcon,
                showLogout,
                onLogout,
                composer2,
                6);
        h1.o_2 logoutSpacer = androidx.compose.foundation.layout.c_2.f(
                h1.l_2.a,
                bottomPadding);
        z.c_2.b(logoutSpacer, composer2);

        t1.f_2 channelIcon = la.i_2.t();
        UiHelpers.ActionRow(
                "删除频道",
                channelIcon,
                showChannelDelete,
                onChannelDelete,
                composer2,
                6);
        h1.o_2 channelSpacer = androidx.compose.foundation.layout.c_2.f(
                h1.l_2.a,
                footerSpacing);
        z.c_2.b(channelSpacer, composer2);
        composer2.q(true);
        return ya.y_2.a;
    }
}
