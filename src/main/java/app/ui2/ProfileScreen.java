/*
 * Draws a scrollable profile menu as a Compose lambda that takes a BoxScope receiver, a Composer
 * and change flags, and either emits the whole tree or skips to the group end. The tree is a
 * column node holding a title, a fixed sequence of entries separated by spacers, and a footer box
 * node with clickable filing text. Both nodes are opened and configured by hand through the
 * Composer and closed together at the end. Each entry goes through ComposeUiKt.profileEntry with
 * the same size and colour fields and its own label, icon, click callback and test tag. The
 * phone-connection entry is optional and sits in its own replace group. Three icons are built from
 * path data on first need and stored in static fields, so every instance shares them after that.
 */
package app.ui2;

import java.util.ArrayList;

import app.feed.ui2.ComposeUiKt;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * As a Function3 it is invoked with a BoxScope receiver. A null receiver fails
 * checkNotNullParameter under the name $this$WatchSurface before anything is emitted.
 */
public final class ProfileScreen implements kotlin.jvm.functions.Function3 {
    /** The outlined icons this screen builds on first use (PhoneAndroid, Info, Person), kept for later passes. */
    public static androidx.compose.ui.graphics.vector.ImageVector phoneAndroidIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector infoIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector personIcon;

    /**
     * Holds the ScrollState that verticalScroll reads and updates; this object keeps no scroll
     * position of its own.
     */
    public final androidx.compose.foundation.ScrollState modifier;
    /**
     * Passed to JvmBridges.padding as the root column's horizontal padding value.
     */
    public final float horizontalPadding;
    /**
     * Height of the single spacer between the title and the first entry.
     */
    public final float verticalPadding;
    public final kotlin.jvm.functions.Function0 onFavoritesClick;
    /**
     * itemWidth through labelSpacing are forwarded unchanged to every profileEntry call, so all
     * entries share one size and colour. itemWidth is also the height of the spacer above the
     * footer.
     */
    public final float itemWidth;
    public final float itemHeight;
    public final long itemColor;
    public final float textSize;
    public final float iconSize;
    public final float iconPadding;
    public final float labelSpacing;
    /**
     * Height of each spacer between consecutive entries, including the one that opens the optional
     * phone entry.
     */
    public final float sectionSpacing;
    public final kotlin.jvm.functions.Function0 onWatchLaterClick;
    /**
     * When false, the phone entry and its leading spacer are not emitted and the phone icon is not
     * built.
     */
    public final boolean showPhoneConnection;
    public final kotlin.jvm.functions.Function0 onPhoneConnectionClick;
    public final kotlin.jvm.functions.Function0 onSettingsClick;
    public final kotlin.jvm.functions.Function0 onAboutClick;
    public final kotlin.jvm.functions.Function0 onContactDeveloperClick;
    /**
     * Click callback for the filing text in the footer box, the only clickable item outside the
     * entry list.
     */
    public final kotlin.jvm.functions.Function0 onBeianClick;

    /**
     * Stores all nineteen arguments in the fields of the same name, with no checks.
     */
    public ProfileScreen(androidx.compose.foundation.ScrollState modifier, float horizontalPadding, float verticalPadding, kotlin.jvm.functions.Function0 onFavoritesClick, float itemWidth, float itemHeight, long itemColor, float textSize, float iconSize, float iconPadding, float labelSpacing, float sectionSpacing, kotlin.jvm.functions.Function0 onWatchLaterClick, boolean showPhoneConnection, kotlin.jvm.functions.Function0 onPhoneConnectionClick, kotlin.jvm.functions.Function0 onSettingsClick, kotlin.jvm.functions.Function0 onAboutClick, kotlin.jvm.functions.Function0 onContactDeveloperClick, kotlin.jvm.functions.Function0 onBeianClick) {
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
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.BoxScope columnScope = (androidx.compose.foundation.layout.BoxScope) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // changed carries the caller's change bits; only bits 1 and 16 are inspected below.
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$WatchSurface");
        // Skips only when bit 16 is set, bit 1 is clear and the composer allows skipping. changed
        // = 16 gives 16 & 17 = 16, a skip candidate. changed = 17 gives 17 and changed = 0 gives
        // 0, and both always emit the tree.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The chain runs fillMaxSize, then verticalScroll with the ScrollState (enabled, no
            // custom fling behaviour, not reversed), then padding by horizontalPadding, then the
            // profile/root tag that identifies the column in tests.
            androidx.compose.ui.Modifier rootModifier = androidx.compose.ui.platform.TestTagKt.testTag(app.compose.JvmBridges.padding(androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0f), this.modifier, true, null, false), this.horizontalPadding), "profile/root");
            // Root column holding the title and all profile entries
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 54);
            // The compound key and local map are read before startReusableNode() opens the node. The footer box
            // repeats the same read, open and set sequence, and each node is closed by one of the
            // two endNode() calls at the end.
            int compoundKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed parts of rootModifier against this
            // composer before the result is set on the node.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rootModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // The node factory and the four setters fetched below are kept in locals because the
            // footer box reuses them instead of fetching them again.
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // createNode runs only while inserting, that is, the first time this position is
            // composed. Otherwise useNode continues with the node already recorded for this
            // position.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            // Policy, locals and modifier are written through JvmBridges.set, while the compound
            // key takes its own conditional path below.
            app.compose.JvmBridges.set(columnPolicy, setPolicy, composer);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compose.JvmBridges.set(localMap, setLocalMap, composer);
            kotlin.jvm.functions.Function2 setCompoundKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key is written only when getInserting() is true or the stored value differs, so an
            // unchanged key causes no write.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKey))) {
                outline.OutlinedSteps.setCompositeKeyHash(compoundKey, composer, compoundKey, setCompoundKey);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.compose.JvmBridges.set(columnModifier, setModifier, composer);
            // Typography and colours are kept in locals because the footer later reads other slots
            // (bodySmall and onSurfaceVariant) of the same objects.
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            // The title uses the titleMedium style and onSurface colour read from the current
            // theme through the composition locals.
            androidx.compose.ui.text.TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
            ProvidableCompositionLocal colorsLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            long titleColor = app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer.consume(colorsLocal));
            // The title text spans the full width; TextAlign(3) sets its alignment and titleStyle
            // supplies the rest of its look.
            app.compose.JvmBridges.Text("我的", androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), titleColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 65016);
            // verticalPadding sizes this gap under the title. It is the only spacer not sized by
            // sectionSpacing or itemWidth.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, this.verticalPadding), composer, 0);
            androidx.compose.ui.graphics.vector.ImageVector favoritesIcon = androidx.compose.material.icons.outlined.FavoriteBorderKt.getFavoriteBorder(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
            // Fields are copied into locals once and reused for every profileEntry call; only the
            // label, icon, callback and test tag vary between calls.
            kotlin.jvm.functions.Function0 onFavoritesClick = this.onFavoritesClick;
            float itemWidth = this.itemWidth;
            float itemHeight = this.itemHeight;
            long itemColor = this.itemColor;
            float textSize = this.textSize;
            float iconSize = this.iconSize;
            float iconPadding = this.iconPadding;
            float labelSpacing = this.labelSpacing;
            // The favorites entry comes first and uses the library's outlined FavoriteBorder icon
            // rather than one built here.
            ComposeUiKt.profileEntry("我的收藏", favoritesIcon, onFavoritesClick, "profile/favorites_entry", itemWidth, itemHeight, itemColor, textSize, iconSize, iconPadding, labelSpacing, composer, 3078);
            float sectionSpacing = this.sectionSpacing;
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, sectionSpacing), composer, 0);
            // The watch-later entry follows after a sectionSpacing gap and uses the library's
            // outlined DateRange icon.
            ComposeUiKt.profileEntry("稍后再看", androidx.compose.material.icons.outlined.DateRangeKt.getDateRange(androidx.compose.material.icons.Icons.Outlined.INSTANCE), this.onWatchLaterClick, "profile/watch_later_entry", itemWidth, itemHeight, itemColor, textSize, iconSize, iconPadding, labelSpacing, composer, 3078);
            // startReplaceGroup(2041149424) here and endReplaceGroup() after the block bracket the optional entry. Keep
            // them paired whichever way showPhoneConnection goes.
            composer.startReplaceGroup(2041149424);
            // With showPhoneConnection false the group stays empty, so settings follows watch
            // later after one sectionSpacing gap. With it true, a second gap and the phone entry
            // sit between them.
            if (this.showPhoneConnection) {
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, sectionSpacing), composer, 0);
                // The static cache is read first; null means no icon has been stored in it yet.
                androidx.compose.ui.graphics.vector.ImageVector phoneIcon = ProfileScreen.phoneAndroidIcon;
                // Icon is built once and cached
                if (phoneIcon == null) {
                    // The builder is named Outlined.PhoneAndroid and gets 24 for all four size
                    // arguments; every path coordinate below lies between 0 and 24.
                    androidx.compose.ui.graphics.vector.ImageVector.Builder imageVectorBuilder = app.compose.JvmBridges.ImageVectorBuilder("Outlined.PhoneAndroid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = app.compose.JvmBridges.getDefaultFillType();
                    // The paths are filled with a solid black brush.
                    androidx.compose.ui.graphics.SolidColor solidColorBrush = app.compose.JvmBridges.SolidColor(app.compose.JvmBridges.getBlack());
                    androidx.compose.ui.graphics.vector.PathBuilder pathBuilder = new androidx.compose.ui.graphics.vector.PathBuilder();
                    // First subpath: an outer outline spanning x 5 to 19 and y 1 to 23, with
                    // curved corners, closed back at (16,1).
                    pathBuilder.moveTo(16.0f, 1.0f);
                    pathBuilder.lineTo(8.0f, 1.0f);
                    pathBuilder.curveTo(6.34f, 1.0f, 5.0f, 2.34f, 5.0f, 4.0f);
                    pathBuilder.verticalLineToRelative(16.0f);
                    pathBuilder.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                    pathBuilder.horizontalLineToRelative(8.0f);
                    pathBuilder.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                    pathBuilder.lineTo(19.0f, 4.0f);
                    pathBuilder.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                    pathBuilder.close();
                    // Second subpath: a separate closed rectangle with corners (7,4) and (17,18).
                    pathBuilder.moveTo(17.0f, 18.0f);
                    pathBuilder.lineTo(7.0f, 18.0f);
                    pathBuilder.lineTo(7.0f, 4.0f);
                    pathBuilder.horizontalLineToRelative(10.0f);
                    pathBuilder.verticalLineToRelative(14.0f);
                    pathBuilder.close();
                    // Third subpath: a small closed bar from (10,20) to (14,21).
                    pathBuilder.moveTo(14.0f, 21.0f);
                    pathBuilder.horizontalLineToRelative(-4.0f);
                    pathBuilder.verticalLineToRelative(-1.0f);
                    pathBuilder.horizontalLineToRelative(4.0f);
                    pathBuilder.verticalLineToRelative(1.0f);
                    pathBuilder.close();
                    // getNodes() is read after the last close(), so all three subpaths go into one
                    // path with the black brush.
                    app.compose.JvmBridges.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColorBrush);
                    phoneIcon = imageVectorBuilder.build();
                    // The icon is stored statically, so later compositions and other ProfileScreen
                    // instances skip the build.
                    ProfileScreen.phoneAndroidIcon = phoneIcon;
                }
                // The phone entry uses the cached icon and the same shared sizes as the other
                // entries.
                ComposeUiKt.profileEntry("连接手机", phoneIcon, this.onPhoneConnectionClick, "profile/phone_connection_entry", itemWidth, itemHeight, itemColor, textSize, iconSize, iconPadding, labelSpacing, composer, 3078);
            }
            composer.endReplaceGroup();
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, sectionSpacing), composer, 0);
            ComposeUiKt.profileEntry("设置", androidx.compose.material.icons.outlined.SettingsKt.getSettings(androidx.compose.material.icons.Icons.Outlined.INSTANCE), this.onSettingsClick, "profile/settings_entry", itemWidth, itemHeight, itemColor, textSize, iconSize, iconPadding, labelSpacing, composer, 3078);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, sectionSpacing), composer, 0);
            // The info icon follows the same read, build and store pattern as the phone icon. It
            // is built on the first composition regardless of showPhoneConnection, because the
            // about entry is always emitted.
            androidx.compose.ui.graphics.vector.ImageVector infoIcon = ProfileScreen.infoIcon;
            if (infoIcon == null) {
                androidx.compose.ui.graphics.vector.ImageVector.Builder imageVectorBuilder2 = app.compose.JvmBridges.ImageVectorBuilder("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType2 = app.compose.JvmBridges.getDefaultFillType();
                androidx.compose.ui.graphics.SolidColor solidColorBrush2 = app.compose.JvmBridges.SolidColor(app.compose.JvmBridges.getBlack());
                androidx.compose.ui.graphics.vector.PathBuilder pathBuilder2 = new androidx.compose.ui.graphics.vector.PathBuilder();
                // Two small closed rectangles: (11,7) to (13,9), then (11,11) to (13,17).
                pathBuilder2.moveTo(11.0f, 7.0f);
                pathBuilder2.horizontalLineToRelative(2.0f);
                pathBuilder2.verticalLineToRelative(2.0f);
                pathBuilder2.horizontalLineToRelative(-2.0f);
                pathBuilder2.close();
                pathBuilder2.moveTo(11.0f, 11.0f);
                pathBuilder2.horizontalLineToRelative(2.0f);
                pathBuilder2.verticalLineToRelative(6.0f);
                pathBuilder2.horizontalLineToRelative(-2.0f);
                pathBuilder2.close();
                // The outer loop starts at (12,2), ten units above (12,12), and passes (2,12),
                // (12,22) and (22,12). Each reflective curve mirrors the previous control point.
                pathBuilder2.moveTo(12.0f, 2.0f);
                pathBuilder2.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                pathBuilder2.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                pathBuilder2.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                pathBuilder2.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                pathBuilder2.close();
                // The inner loop starts at (12,20), eight units below (12,12), and passes (4,12),
                // (12,4) and (20,12) before closing.
                pathBuilder2.moveTo(12.0f, 20.0f);
                pathBuilder2.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                pathBuilder2.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
                pathBuilder2.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
                pathBuilder2.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
                pathBuilder2.close();
                app.compose.JvmBridges.addPath(imageVectorBuilder2, pathBuilder2.getNodes(), solidColorBrush2);
                infoIcon = imageVectorBuilder2.build();
                ProfileScreen.infoIcon = infoIcon;
            }
            ComposeUiKt.profileEntry("关于", infoIcon, this.onAboutClick, "profile/about_entry", itemWidth, itemHeight, itemColor, textSize, iconSize, iconPadding, labelSpacing, composer, 3078);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, sectionSpacing), composer, 0);
            // The person icon uses the same cache pattern as the other two.
            androidx.compose.ui.graphics.vector.ImageVector personIcon = ProfileScreen.personIcon;
            if (personIcon == null) {
                androidx.compose.ui.graphics.vector.ImageVector.Builder imageVectorBuilder3 = app.compose.JvmBridges.ImageVectorBuilder("Outlined.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType3 = app.compose.JvmBridges.getDefaultFillType();
                androidx.compose.ui.graphics.SolidColor solidColorBrush3 = app.compose.JvmBridges.SolidColor(app.compose.JvmBridges.getBlack());
                androidx.compose.ui.graphics.vector.PathBuilder pathBuilder3 = new androidx.compose.ui.graphics.vector.PathBuilder();
                // nodes holds the list returned by getNodes(). The two RelativeMoveTo nodes are
                // added to it directly between builder calls, and this same nodes object is what
                // addPath receives.
                ArrayList nodes = (ArrayList) pathBuilder3.getNodes();
                // A small loop of radius 2 round (12,8): from (12,6) through (14,8), (12,10) and
                // (10,8), back to (12,6).
                pathBuilder3.moveTo(12.0f, 6.0f);
                pathBuilder3.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                pathBuilder3.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
                pathBuilder3.reflectiveCurveToRelative(-2.0f, -0.9f, -2.0f, -2.0f);
                pathBuilder3.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                // The relative move starts from the end of the small loop at (12,6), so it lands
                // at (12,16).
                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(0.0f, 10.0f));
                // From (12,16) out to (18,18), across to (6,18) and back up to (12,16).
                pathBuilder3.curveToRelative(2.7f, 0.0f, 5.8f, 1.29f, 6.0f, 2.0f);
                pathBuilder3.lineTo(6.0f, 18.0f);
                pathBuilder3.curveToRelative(0.23f, -0.72f, 3.31f, -2.0f, 6.0f, -2.0f);
                // Moving by (0,-12) from (12,16) reaches (12,4), where the loop of radius 4 round
                // (12,8) starts and ends.
                nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(0.0f, -12.0f));
                pathBuilder3.curveTo(9.79f, 4.0f, 8.0f, 5.79f, 8.0f, 8.0f);
                pathBuilder3.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                pathBuilder3.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
                pathBuilder3.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                pathBuilder3.close();
                // Last subpath: from (12,14) down to a base running from (4,20) to (20,20), then
                // back up and closed.
                pathBuilder3.moveTo(12.0f, 14.0f);
                pathBuilder3.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
                pathBuilder3.verticalLineToRelative(2.0f);
                pathBuilder3.horizontalLineToRelative(16.0f);
                pathBuilder3.verticalLineToRelative(-2.0f);
                pathBuilder3.curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                pathBuilder3.close();
                app.compose.JvmBridges.addPath(imageVectorBuilder3, nodes, solidColorBrush3);
                personIcon = imageVectorBuilder3.build();
                ProfileScreen.personIcon = personIcon;
            }
            // The contact entry is the last entry and uses the cached person icon.
            ComposeUiKt.profileEntry("联系开发者", personIcon, this.onContactDeveloperClick, "profile/contact_developer_entry", itemWidth, itemHeight, itemColor, textSize, iconSize, iconPadding, labelSpacing, composer, 3078);
            // The gap above the footer takes its height from itemWidth, unlike the sectionSpacing
            // gaps between entries.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, itemWidth), composer, 0);
            // Bottom box showing the clickable filing number
            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            // The box centres its child; false means minimum constraints are not passed on, so the
            // text keeps its own size inside the full-width box.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            // The same key, locals and modifier steps as for the root column. The box becomes a
            // child of the column because the column node is still open.
            int boxCompoundKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                // Reuses nodeFactory from the column setup.
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The same four setters as the column, now applied to the box.
            app.compose.JvmBridges.set(boxPolicy, setPolicy, composer);
            app.compose.JvmBridges.set(boxLocalMap, setLocalMap, composer);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxCompoundKey))) {
                outline.OutlinedSteps.setCompositeKeyHash(boxCompoundKey, composer, boxCompoundKey, setCompoundKey);
            }
            app.compose.JvmBridges.set(boxMaterialized, setModifier, composer);
            // The footer's style and colour come from bodySmall and onSurfaceVariant of the same
            // theme objects read for the title.
            androidx.compose.ui.text.TextStyle beianStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
            long beianColor = app.compose.JvmBridges.getOnSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(colorsLocal));
            // The Text gets its modifier from JvmBridges.clickable with onBeianClick as the
            // handler and the profile/beian_entry tag applied first. Unlike the title, it is
            // passed no TextAlign.
            app.compose.JvmBridges.Text("浙ICP备0000000000号-1A", app.compose.JvmBridges.clickable(androidx.compose.ui.platform.TestTagKt.testTag(modifierCompanion, "profile/beian_entry"), false, null, this.onBeianClick, 7), beianColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, beianStyle, composer, 6, 0, 65528);
            // The first endNode() closes the footer box and the second closes the root column;
            // removing either leaves a node open.
            composer.endNode();
            composer.endNode();
        } else {
            // On the skip path nothing is emitted and the previously emitted tree stays in place.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
