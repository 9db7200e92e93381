/*
 * Builds a scrolling settings column inside a WatchSurface box. It shows a fixed header and the
 * title text, then either an original-mode toggle row with a caption or a single spacer, depending
 * on loggedIn. After that come an optional background-playback row and logout and channel-delete
 * action rows, each followed by a spacer. Every size, flag and callback comes from the constructor
 * fields. invoke emits the column's layout node directly: it opens the node, writes measure
 * policy, locals, key hash and modifier, emits the children, and closes it with endNode. The
 * logout icon path is built once and kept in a static field shared by all instances.
 */
package app.player;

import app.ui.screen.UiHelpers;

/**
 * Invoked as (BoxScope, Composer, changed). The box scope is only null-checked and throws if null,
 * but nothing else reads it.
 */
public final class SettingsScreenContent implements kotlin.jvm.functions.Function3 {
    public final androidx.compose.foundation.ScrollState scrollState;
    /**
     * startPadding is the only value passed to the padding of the scrolling column. endPadding
     * sets the height of the spacer under the header, not an end padding.
     */
    public final float startPadding;
    public final float endPadding;
    public final String title;
    public final boolean loggedIn;
    /**
     * topSpacing, spacing and lineSpacing are read only in the loggedIn branch. sectionPadding is
     * the spacer after the caption there and after the background-playback row.
     */
    public final float topSpacing;
    public final float spacing;
    public final float lineSpacing;
    public final float sectionPadding;
    /**
     * bottomPadding serves twice: as the only spacer when loggedIn is false, and as the spacer
     * after the logout row in every case.
     */
    public final float bottomPadding;
    /**
     * showBackground decides whether the background-playback row exists at all, while
     * showBackgroundPlayback is only handed to that row's content. showLogout and
     * showChannelDelete are passed to their action rows rather than removing them.
     */
    public final boolean showBackground;
    public final boolean showLogout;
    public final kotlin.jvm.functions.Function0 onLogout;
    public final boolean showChannelDelete;
    public final kotlin.jvm.functions.Function0 onChannelDelete;
    public final float footerSpacing;
    public final boolean showOriginalMode;
    public final kotlin.jvm.functions.Function0 originalModeAction;
    public final boolean showBackgroundPlayback;
    public final kotlin.jvm.functions.Function0 backgroundPlaybackAction;
    // AutoMirrored.Outlined.ExitToApp, built on first use (the release build kept it in a shared icon holder).
    public static androidx.compose.ui.graphics.vector.ImageVector logoutIcon;

    public SettingsScreenContent(
            androidx.compose.foundation.ScrollState scrollState,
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
            kotlin.jvm.functions.Function0 onLogout,
            boolean showChannelDelete,
            kotlin.jvm.functions.Function0 onChannelDelete,
            float footerSpacing,
            boolean showOriginalMode,
            kotlin.jvm.functions.Function0 originalModeAction,
            boolean showBackgroundPlayback,
            kotlin.jvm.functions.Function0 backgroundPlaybackAction) {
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
    public final Object invoke(Object scope, Object composer, Object changed) {
        androidx.compose.foundation.layout.BoxScope watchScope = (androidx.compose.foundation.layout.BoxScope) scope;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Number) changed).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watchScope, "$this$WatchSurface");
        // The body is skipped only when bit 4 of changed is set, bit 0 is clear and composer2.getSkipping()
        // holds. For example, 16 can skip, while 17 or 0 never do.
        if ((((Number) changed).intValue() & 17) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }

        // Modifier order matters here. fillMaxSize comes first, then verticalScroll, then padding,
        // so the padding lies inside the scrolled content and scrolls with it.
        androidx.compose.ui.Modifier column = androidx.compose.foundation.layout.SizeKt.fillMaxSize(
                androidx.compose.ui.Modifier.Companion,
                1.0f);
        // Scrolling is enabled, uses the default fling (null) and is not reversed.
        androidx.compose.ui.Modifier scrolled = androidx.compose.foundation.ScrollKt.verticalScroll(column, scrollState, true, null, false);
        androidx.compose.ui.Modifier padded = app.compose.JvmBridges.padding(
                scrolled,
                startPadding);
        // Children stack from the top and are centered horizontally.
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                androidx.compose.ui.Alignment.Companion.getCenterHorizontally(),
                composer2,
                48);
        // Read before the node is started. The comparison against composer2.rememberedValue() further down uses
        // this value.
        int compositeKeyHash = composer2.getCompoundKeyHash();
        // The composition-local map and the materialized modifier are captured from the composer's
        // current position before the node is opened.
        androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2,
                padded);
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 constructorFn = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        // startReusableNode opens the column's layout node and must be matched by the endNode()
        // after the last child. While inserting, a new node is created with the ComposeUiNode
        // constructor; otherwise the existing node is reused.
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(constructorFn);
        } else {
            composer2.useNode();
        }

        // Measure policy, composition locals, key hash and modifier are written onto the node
        // before any child is emitted.
        app.compose.JvmBridges.set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer2);
        app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2);
        kotlin.jvm.functions.Function2 setter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when the remembered value differs from the
        // hash read earlier, so an unchanged hash is not written again.
        if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
            outline.OutlinedSteps.setCompositeKeyHash(compositeKeyHash, composer2, compositeKeyHash, setter);
        }
        app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer2);

        // The header uses titleMedium in the onSurface color and spans the full width.
        androidx.compose.ui.text.TextStyle headerStyle = ((androidx.compose.material3.Typography) composer2.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleMedium();
        long primaryColor = app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer2.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
        androidx.compose.ui.Modifier widthFill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                androidx.compose.ui.Modifier.Companion,
                1.0f);
        app.compose.JvmBridges.Text(
                "设置",
                widthFill,
                primaryColor,
                0L, null,
                null,
                null,
                0L, null,
                app.compose.JvmBridges.TextAlign(3),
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

        androidx.compose.ui.Modifier widthSpacer = app.compose.JvmBridges.height(
                androidx.compose.ui.Modifier.Companion,
                endPadding);
        androidx.compose.foundation.layout.SpacerKt.Spacer(widthSpacer, composer2, 0);

        // The title line below it uses bodySmall in the muted onSurfaceVariant color, with the
        // same alignment value as the header.
        androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer2.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall();
        long mutedColor = app.compose.JvmBridges.getOnSurfaceVariant((androidx.compose.material3.ColorScheme) composer2.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
        androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                androidx.compose.ui.Modifier.Companion,
                1.0f);
        androidx.compose.ui.text.style.TextAlign textConfig = app.compose.JvmBridges.TextAlign(3);
        app.compose.JvmBridges.Text(
                title,
                fillWidth,
                mutedColor,
                0L, null,
                null,
                null,
                0L, null,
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
        // constant and closes with endReplaceGroup(), so change both ends together.
        if (loggedIn) {
            // The two branches use different group keys, so flipping loggedIn replaces one group
            // with the other instead of updating it in place.
            composer2.startReplaceGroup(2018303963);
            androidx.compose.ui.Modifier heightSpacer = app.compose.JvmBridges.height(
                    androidx.compose.ui.Modifier.Companion,
                    topSpacing);
            androidx.compose.foundation.layout.SpacerKt.Spacer(heightSpacer, composer2, 0);
            String row1Label = "原文阅读模式";
            float row1Weight = 1.5f;
            // The row content gets kind 0, the original-mode action and showOriginalMode. The
            // background row below uses kind 1 with its own pair.
            SettingsRowContent row1Content = new SettingsRowContent(
                    0,
                    originalModeAction,
                    showOriginalMode);
            // rememberComposableLambda keeps the lambda at this position across recompositions,
            // keyed by the constant. 1.5 is passed as the row's weight argument.
            UiHelpers.LabeledRow(row1Label, row1Weight, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                    -949476804, true,
                    row1Content,
                    composer2, 54), composer2, 438);

            androidx.compose.ui.text.TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer2.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall();
            long textColor = app.compose.JvmBridges.getOnSurfaceVariant((androidx.compose.material3.ColorScheme) composer2.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            androidx.compose.ui.Modifier row1TitleModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                    androidx.compose.ui.Modifier.Companion,
                    1.0f);
            // The caption gets spacing and lineSpacing as its first two padding values and zero
            // for the other two.
            androidx.compose.ui.Modifier title1Modifier = app.compose.JvmBridges.padding(
                    row1TitleModifier,
                    spacing,
                    lineSpacing,
                    0.0f,
                    0.0f,
                    12);
            app.compose.JvmBridges.Text(
                    "刷新时抓取原文正文与图片",
                    title1Modifier,
                    textColor,
                    0L, null,
                    null,
                    null,
                    0L, null,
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
            androidx.compose.ui.Modifier bodySpacer = app.compose.JvmBridges.height(
                    androidx.compose.ui.Modifier.Companion,
                    sectionPadding);
            androidx.compose.foundation.layout.SpacerKt.Spacer(bodySpacer, composer2, 0);
            composer2.endReplaceGroup();
        } else {
            composer2.startReplaceGroup(2019085008);
            androidx.compose.ui.Modifier fallbackSpacer = app.compose.JvmBridges.height(
                    androidx.compose.ui.Modifier.Companion,
                    bottomPadding);
            androidx.compose.foundation.layout.SpacerKt.Spacer(fallbackSpacer, composer2, 0);
            composer2.endReplaceGroup();
        }
        // This call and the endReplaceGroup() after the if run whether or not the row is shown, so they
        // stay paired.
        composer2.startReplaceGroup(-350506896);
        // When showBackground is false, nothing is emitted inside the group, so the logout row
        // follows the loggedIn block directly.
        if (showBackground) {
            String row2Label = "在后台继续播放";
            float row2Weight = 1.5f;
            SettingsRowContent row2Content = new SettingsRowContent(
                    1,
                    backgroundPlaybackAction,
                    showBackgroundPlayback);
            // This row uses its own lambda key, so the two rows keep separate remembered lambdas.
            UiHelpers.LabeledRow(row2Label, row2Weight, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                    810830835, true,
                    row2Content,
                    composer2, 54), composer2, 438);
            androidx.compose.ui.Modifier backgroundSpacer = app.compose.JvmBridges.height(
                    androidx.compose.ui.Modifier.Companion,
                    sectionPadding);
            androidx.compose.foundation.layout.SpacerKt.Spacer(backgroundSpacer, composer2, 0);
        }
        composer2.endReplaceGroup();

        // Builds the exit icon once and caches it.
        androidx.compose.ui.graphics.vector.ImageVector logoutIcon = SettingsScreenContent.logoutIcon;
        // The built icon lives in the static field logoutIcon. Once that field is set, edits to the
        // path below have no effect in the running process. The path uses a 24 by 24 viewport.
        if (logoutIcon == null) {
            androidx.compose.ui.graphics.vector.ImageVector.Builder builder = app.compose.JvmBridges.ImageVectorBuilder(
                    "AutoMirrored.Outlined.ExitToApp",
                    24.0f,
                    24.0f,
                    24.0f,
                    24.0f,
                    0L,
                    0,
                    true,
                    96);
            int tintType = app.compose.JvmBridges.getDefaultFillType();
            androidx.compose.ui.graphics.SolidColor fillBrush = app.compose.JvmBridges.SolidColor(app.compose.JvmBridges.getBlack());
            androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
            // The first subpath draws the arrow as a closed outline. Its tip is at x 16.5, y 12,
            // and its shaft runs left to x 3 between y 11 and 13.
            path.moveTo(10.09f, 15.59f);
            path.lineTo(11.5f, 17.0f);
            path.lineToRelative(5.0f, -5.0f);
            path.lineToRelative(-5.0f, -5.0f);
            path.lineToRelative(-1.41f, 1.41f);
            path.lineTo(12.67f, 11.0f);
            path.horizontalLineTo(3.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineToRelative(9.67f);
            path.lineToRelative(-2.58f, 2.59f);
            path.close();
            // The second subpath is the box: a ring 2 units wide, spanning 3 to 21 on both axes
            // with rounded corners. Its left side is open between y 9 and 15, where the arrow
            // passes.
            path.moveTo(19.0f, 3.0f);
            path.horizontalLineTo(5.0f);
            path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path.verticalLineToRelative(4.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineTo(5.0f);
            path.horizontalLineToRelative(14.0f);
            path.verticalLineToRelative(14.0f);
            path.horizontalLineTo(5.0f);
            path.verticalLineToRelative(-4.0f);
            path.horizontalLineTo(3.0f);
            path.verticalLineToRelative(4.0f);
            path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
            path.horizontalLineToRelative(14.0f);
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.verticalLineTo(5.0f);
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            path.close();
            // The path is added with a solid black brush.
            app.compose.JvmBridges.addPath(builder, path.getNodes(), fillBrush);
            logoutIcon = builder.build();
            SettingsScreenContent.logoutIcon = logoutIcon;
        }

        // The logout row is always emitted. showLogout and onLogout are handed to ActionRow with
        // the cached icon.
        UiHelpers.ActionRow(
                "退出登录",
                logoutIcon,
                showLogout,
                onLogout,
                composer2,
                6);
        androidx.compose.ui.Modifier logoutSpacer = app.compose.JvmBridges.height(
                androidx.compose.ui.Modifier.Companion,
                bottomPadding);
        androidx.compose.foundation.layout.SpacerKt.Spacer(logoutSpacer, composer2, 0);

        // The delete icon comes from the Material outlined icon set and is fetched on every
        // composition rather than cached in a field here.
        androidx.compose.ui.graphics.vector.ImageVector channelIcon = androidx.compose.material.icons.outlined.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
        UiHelpers.ActionRow(
                "删除频道",
                channelIcon,
                showChannelDelete,
                onChannelDelete,
                composer2,
                6);
        androidx.compose.ui.Modifier channelSpacer = app.compose.JvmBridges.height(
                androidx.compose.ui.Modifier.Companion,
                footerSpacing);
        // footerSpacing is the height of the last child, ending the scrollable content.
        androidx.compose.foundation.layout.SpacerKt.Spacer(channelSpacer, composer2, 0);
        // endNode closes the node opened by startReusableNode, and every child emitted since then
        // belongs to this column.
        composer2.endNode();
        return kotlin.Unit.INSTANCE;
    }
}
