/*
 * Draws a scrollable column for an about page: a title, then five AboutEntry rows, each wired to
 * one of the stored Function0 callbacks, with spacers between them. The class is a Compose content
 * lambda that takes a BoxScope, a Composer and a flag int. The constructor captures every
 * dimension, colour and callback once, and invoke reads them on each composition. invoke either
 * emits the whole column inside a layout node that it opens and closes itself, or skips to the
 * group end when the flags and the composer allow it.
 */
package app.ui2;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

public final class AboutScreen implements kotlin.jvm.functions.Function3 {
    /**
     * Despite its name, this is the ScrollState handed to verticalScroll, so the scroll position
     * is owned by the caller that created it.
     */
    public final androidx.compose.foundation.ScrollState contentPadding;
    /**
     * Passed to JvmBridges.padding on the outer modifier; it is not used as the height of any
     * section.
     */
    public final float sectionHeight;
    /**
     * Sets the gap between the title and the first entry.
     */
    public final float headerSpacing;
    public final kotlin.jvm.functions.Function0 projectIntro;
    /**
     * Forwarded to every AboutEntry, and also used as the height of the last spacer below the
     * final entry.
     */
    public final float topSpacing;
    public final float titleSize;
    public final long textColor;
    public final float subtitleSize;
    public final float iconSize;
    public final float cornerRadius;
    /**
     * Sets the height of each spacer placed between two consecutive entries.
     */
    public final float sectionSpacing;
    public final kotlin.jvm.functions.Function0 privacyPolicy;
    public final kotlin.jvm.functions.Function0 userAgreement;
    public final kotlin.jvm.functions.Function0 openSourceLicenses;
    public final kotlin.jvm.functions.Function0 contributors;

    /**
     * Stores every argument unchanged and checks none of them, so the values take effect only when
     * invoke runs.
     */
    public AboutScreen(androidx.compose.foundation.ScrollState contentPadding, float sectionHeight, float headerSpacing, kotlin.jvm.functions.Function0 projectIntro, float topSpacing, float titleSize, long textColor, float subtitleSize, float iconSize, float cornerRadius, float sectionSpacing, kotlin.jvm.functions.Function0 privacyPolicy, kotlin.jvm.functions.Function0 userAgreement, kotlin.jvm.functions.Function0 openSourceLicenses, kotlin.jvm.functions.Function0 contributors) {
        this.contentPadding = contentPadding;
        this.sectionHeight = sectionHeight;
        this.headerSpacing = headerSpacing;
        this.projectIntro = projectIntro;
        this.topSpacing = topSpacing;
        this.titleSize = titleSize;
        this.textColor = textColor;
        this.subtitleSize = subtitleSize;
        this.iconSize = iconSize;
        this.cornerRadius = cornerRadius;
        this.sectionSpacing = sectionSpacing;
        this.privacyPolicy = privacyPolicy;
        this.userAgreement = userAgreement;
        this.openSourceLicenses = openSourceLicenses;
        this.contributors = contributors;
    }

    /**
     * The three arguments must be a androidx.compose.foundation.layout.BoxScope scope, a androidx.compose.runtime.Composer composer and a Number; any other type
     * fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int flags = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$WatchSurface");
        // Worked example: flags 16 gives 16 & 17 = 16, so the body is skipped only if composer.getSkipping()
        // also holds. Flags 17 or 0 always emit.
        if ((flags & 17) != 16 || !composer.getSkipping()) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The order matters: fillMaxSize comes first, then verticalScroll driven by the
            // contentPadding ScrollState, then the sectionHeight step from JvmBridges.padding.
            // Because that last step is chained after the scroll, it applies to content inside the
            // scrolled region.
            androidx.compose.ui.Modifier modifier = app.compose.JvmBridges.padding(androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(companion, 1.0f), this.contentPadding, true, null, false), this.sectionHeight);
            // Children stack from the top and are centred across the width. The policy is computed
            // before the node opens because it is written into the node afterwards.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 54);
            // The key hash, the composition locals and the materialized modifier are captured
            // before startReusableNode so that they can be applied to the node below.
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // composer.startReusableNode() opens the node that composer.endNode() closes at the end. Every path
            // through the body must reach that close.
            composer.startReusableNode();
            // On first composition the composer is inserting and builds a new node from factory.
            // On recomposition the existing node is reused and only its properties are reapplied
            // by the set calls that follow.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The measure policy and the resolved composition locals are written on every pass
            // that is not skipped.
            app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key is rewritten only when composer.getInserting() is set or the stored value differs from
            // keyHash.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            // The modifier is applied last, after the key hash is settled.
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            // The style and colour come from the Material theme locals, so the title follows
            // whatever LocalTypography and LocalColorScheme are in effect at the call site.
            androidx.compose.ui.text.TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            long color = app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            // The title spans the full column width and uses the style and colour read just above.
            app.compose.JvmBridges.Text("关于", androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), color, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65016);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, this.headerSpacing), composer, 0);
            // Every entry receives the same layout and colour fields, and only its two strings and
            // its callback differ. Changing one shared field therefore restyles all five entries.
            app.common.CommonComposables.AboutEntry("\u9879目自介", "腕上 RSS 聚合阅读", this.projectIntro, this.topSpacing, this.titleSize, this.textColor, this.subtitleSize, this.iconSize, this.cornerRadius, composer, 54);
            // One sectionSpacing spacer sits between each pair of entries, four in all; the gap
            // before the first entry is headerSpacing instead.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, this.sectionSpacing), composer, 0);
            app.common.CommonComposables.AboutEntry("\u9690私政策", "个人信息与日志说明", this.privacyPolicy, this.topSpacing, this.titleSize, this.textColor, this.subtitleSize, this.iconSize, this.cornerRadius, composer, 54);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, this.sectionSpacing), composer, 0);
            app.common.CommonComposables.AboutEntry("用户协议", "使用条款", this.userAgreement, this.topSpacing, this.titleSize, this.textColor, this.subtitleSize, this.iconSize, this.cornerRadius, composer, 54);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, this.sectionSpacing), composer, 0);
            app.common.CommonComposables.AboutEntry("开源许可与清单", "第三方库信息", this.openSourceLicenses, this.topSpacing, this.titleSize, this.textColor, this.subtitleSize, this.iconSize, this.cornerRadius, composer, 54);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, this.sectionSpacing), composer, 0);
            app.common.CommonComposables.AboutEntry("贡献者", "协作者名单", this.contributors, this.topSpacing, this.titleSize, this.textColor, this.subtitleSize, this.iconSize, this.cornerRadius, composer, 54);
            // The closing gap reuses topSpacing rather than sectionSpacing.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(companion, this.topSpacing), composer, 0);
            composer.endNode();
        } else {
            // Nothing is emitted; the composer jumps past this group, and the column from the last
            // pass stays as it was.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
