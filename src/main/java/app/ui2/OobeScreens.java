/*
 * Builds a multi-page setup flow in Jetpack Compose. OobeScreen installs a back handler and wraps
 * its content in a watch page. OobePager clamps uiState.introPage to 0..3, shows two intro pages,
 * a custom setup page or an internet check page, and puts a next button or the agreement block
 * underneath. The pager owns three saveable flags: checkbox ticked, agreement error shown and
 * offline warning visible; when the last is set it draws the warning overlay above the pages. Each
 * composable opens a restart group, merges the caller's changed bits with the composer's
 * comparisons into dirty, and skips its body when every slot reads equal. Otherwise it emits nodes
 * in a fixed order and registers a restart object with its original arguments.
 */
package app.ui2;

import com.pelratia.watchrss.R;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.database.WatchTask;
import app.favorite.OobeUiState;
import network.ConnectionState;
import settings.SettingItem;
import app.ui.ComposableDispatcher;
import app.ui.IndexedRecomposeLambda;
import app.ui.StateAction;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Holds only static composables and shared colour constants. Being abstract it cannot be
 * instantiated directly, and no method here keeps state in fields; everything that must persist
 * lives in the composer's slot table or in saveable state.
 */
public abstract class OobeScreens {
    public static final int STABILITY = 0;
    /** Read (and dropped) by WatchTask kind 2 only to initialise this class, like STABILITY. */
    public static final int NoFlags = 0;
    /**
     * Passed as the accent of both intro page entries that OobePager remembers. RssLogo does not
     * read it and takes its accent as a parameter instead.
     */
    public static final long AccentColor = androidx.compose.ui.graphics.ColorKt.Color(4294937149L);
    /**
     * Fill of the status dot in InternetStatusIcon when the connection ordinal is 2. Ordinal 1
     * uses the danger_red colour resource instead.
     */
    public static final long OnlineColor = androidx.compose.ui.graphics.ColorKt.Color(4282501483L);

    /**
     * Draws a circular logo in a box of the given size. The layers are a radial glow filling the
     * box, a thin ring, an inner surface disc holding the text RSS, a larger accent dot near the
     * top-end corner and a fainter smaller dot near the bottom-start corner. They are emitted as
     * children of one box in that order, so each later layer is painted over the earlier ones.
     */
    public static final void RssLogo(long accentColor, float size, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1072515347);
        int dirty = changed | (composer.changed("RSS") ? 4 : 2) | (composer.changed(accentColor) ? 32 : 16) | (composer.changed(size) ? 256 : 128);
        // Each parameter owns a three-bit slot in dirty, in argument order. The slot holds 4 when
        // the composer reports that parameter as different and 2 when it reports it as equal. Here
        // "RSS" uses 4/2, accentColor 32/16 and size 256/128. 0x93 is 1 + 2 + 16 + 128, and the
        // result is 146 only when all three slots read equal and bit 0 of changed is clear. Only
        // then, with composer.getSkipping() also true, is the drawing body bypassed.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The ring is 84% of size but never below 78. For size 100 it is 84; for size 80 the
            // product 67.2 is raised to the floor of 78.
            androidx.compose.ui.unit.Dp ringSize = app.compose.JvmBridges.Dp(0.84F * size);
            androidx.compose.ui.unit.Dp minRingSize = app.compose.JvmBridges.Dp(78);
            if (((Comparable) ringSize).compareTo(minRingSize) < 0) {
                ringSize = minRingSize;
            }
            // The inner disc is 66% of size with a floor of 58. Size 100 gives 66; size 80 gives
            // 52.8, which is raised to 58, so small logos keep a readable centre.
            androidx.compose.ui.unit.Dp innerSize = app.compose.JvmBridges.Dp(0.66F * size);
            androidx.compose.ui.unit.Dp minInnerSize = app.compose.JvmBridges.Dp(58);
            if (((Comparable) innerSize).compareTo(minInnerSize) < 0) {
                innerSize = minInnerSize;
            }
            // Logos below this size use smaller dots and offsets
            float compactLimit = 110;
            // Float.compare is negative only when size is strictly below 110, so size 100 gets
            // dots of 10 and 7 and size 110 or more gets 12 and 8. Float.compare orders NaN above
            // every number, so a NaN size also takes the larger values.
            float dotSize = Float.compare(size, compactLimit) < 0 ? (float) 10 : 12;
            float smallDotSize = Float.compare(size, compactLimit) < 0 ? 7 : 8;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rootModifier = app.compose.JvmBridges.size(modifierCompanion, size);
            androidx.compose.ui.Alignment contentAlignment = androidx.compose.ui.Alignment.Companion.getCenter();
            // Start of the outer box node. The same steps recur for every layout node in this
            // file: pick a measure policy, read the compound key hash and current composition
            // locals, materialise the modifier, then create a node on first insertion or reuse the
            // existing one.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rootModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // startReusableNode is paired with the endNode at the end of this branch. The inner
            // disc opens and closes its own node before the dots are emitted, which keeps the two
            // dots as children of the outer box and not of the disc.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, locals, key hash and modifier are written in this order for every
            // node. The key hash is only written on insertion or when the remembered value differs
            // from the current hash, so an unchanged node skips that write.
            app.compose.JvmBridges.set(measurePolicy, setMeasurePolicy, composer);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compose.JvmBridges.set(localMap, setLocalMap, composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.compose.JvmBridges.set(materialized, setModifier, composer);
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            androidx.compose.foundation.shape.RoundedCornerShape circleShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            androidx.compose.ui.Modifier clippedFill = androidx.compose.ui.draw.ClipKt.clip(fillModifier, circleShape);
            androidx.compose.ui.graphics.Color[] glowColors = new androidx.compose.ui.graphics.Color[2];
            // The glow runs from the accent at 22% alpha to fully transparent and is clipped to a
            // circle filling the whole logo box, so its outer edge fades into whatever lies
            // behind.
            long glowColor = app.compose.JvmBridges.copy(0.22F, accentColor);
            glowColors[0] = app.compose.JvmBridges.Color(glowColor);
            long fadeColor = app.compose.JvmBridges.getTransparent();
            glowColors[1] = app.compose.JvmBridges.Color(fadeColor);
            List glowColorList = kotlin.collections.CollectionsKt.listOf(glowColors);
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.BackgroundKt.background(clippedFill, app.compose.JvmBridges.radialGradient(glowColorList), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);
            // The ring is a circle of ringSize with a border of width 1 at 35% accent alpha and no
            // fill, so the glow stays visible through it.
            androidx.compose.ui.Modifier ringModifier = androidx.compose.ui.draw.ClipKt.clip(app.compose.JvmBridges.size(modifierCompanion, ringSize.getValue()), circleShape);
            float borderWidth = 1;
            androidx.compose.foundation.layout.BoxKt.Box(app.compose.JvmBridges.border(ringModifier, borderWidth, app.compose.JvmBridges.copy(0.35F, accentColor), circleShape), composer, 0);
            androidx.compose.ui.Modifier innerModifier = androidx.compose.ui.draw.ClipKt.clip(app.compose.JvmBridges.size(modifierCompanion, innerSize.getValue()), circleShape);
            ProvidableCompositionLocal localColorScheme = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            // The disc uses the theme surface at 94% alpha with a 30% accent border. The colour
            // scheme is read through composer.consume, which ties this group to the theme in the
            // composition.
            long innerColor = app.compose.JvmBridges.copy(0.94F, app.compose.JvmBridges.getSurface((androidx.compose.material3.ColorScheme) composer.consume(localColorScheme)));
            androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier innerBoxModifier = app.compose.JvmBridges.border(app.compose.JvmBridges.background(innerModifier, innerColor, rectangleShape), borderWidth,
                    app.compose.JvmBridges.copy(0.3F, accentColor), circleShape);
            androidx.compose.ui.layout.MeasurePolicy innerMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
            int innerKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, innerBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(innerMeasurePolicy, setMeasurePolicy, composer);
            app.compose.JvmBridges.set(innerLocalMap, setLocalMap, composer);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            app.compose.JvmBridges.set(innerMaterialized, setModifier, composer);
            androidx.compose.ui.text.TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
            // The first flag slot forwards the comparison made above for the constant text via
            // dirty & 0xe. 0x30000 sets slot 5, the SemiBold weight argument, to the static value
            // 3 shifted by 16, so Text does not compare it.
            app.compose.JvmBridges.Text("RSS", null, app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer.consume(localColorScheme)), 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 0x30000 | dirty & 0xe, 0, 65498);
            composer.endNode();
            // The larger dot is aligned to the top-end corner and pulled inwards by 16 and 12
            // below the compact limit, or by 22 and 18 at or above it. It is painted in the full
            // accent colour.
            androidx.compose.ui.Alignment largeDotAlignment = androidx.compose.ui.Alignment.Companion.getTopEnd();
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            androidx.compose.foundation.layout.BoxKt.Box(app.compose.JvmBridges.background(androidx.compose.ui.draw.ClipKt.clip(app.compose.JvmBridges.size(app.compose.JvmBridges.padding(boxScope.align(modifierCompanion,
                    largeDotAlignment), 0.0F, Float.compare(size, compactLimit) < 0 ? 16 : 22, Float.compare(size, compactLimit) < 0 ? 12 : 18, 0.0F, 9), dotSize),
                    circleShape), accentColor, rectangleShape), composer, 0);
            // The smaller dot is aligned to the bottom-start corner with offsets of 14 and 16
            // below the compact limit, or 20 and 20 otherwise, and is drawn at 70% accent alpha.
            androidx.compose.ui.Modifier smallDotAligned = boxScope.align(modifierCompanion, androidx.compose.ui.Alignment.Companion.getBottomStart());
            float smallDotBottom = Float.compare(size, compactLimit) < 0 ? (float) 16 : 20;
            androidx.compose.foundation.layout.BoxKt.Box(app.compose.JvmBridges.background(androidx.compose.ui.draw.ClipKt.clip(app.compose.JvmBridges.size(app.compose.JvmBridges.padding(smallDotAligned,
                    Float.compare(size, compactLimit) < 0 ? (float) 14 : 20, 0.0F, 0.0F, smallDotBottom, 6), smallDotSize), circleShape), app.compose.JvmBridges.copy(0.7F, accentColor), rectangleShape),
                    composer, 0);
            // Closes the outer box node opened before the glow, which pairs with the first
            // startReusableNode.
            composer.endNode();
        }
        // endRestartGroup gives null when the group has no scope to restart. Otherwise the scope
        // gets a restart object that carries the original arguments and changed, not dirty, so a
        // rerun makes its comparisons afresh.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RssLogoRestart(accentColor, size, changed));
        }
    }

    /**
     * Fills the space of contentModifier with a constraints-aware box. Its content is
     * FeedCardItem, built from last, data and first, which decides the actual layout.
     * rememberComposableLambda with key -1390529179 keeps a single lambda object across
     * recompositions of this call.
     */
    public static final void IntroPage(IntroPageContent data, boolean first, boolean last, androidx.compose.ui.Modifier contentModifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(822526459);
        // Four slots are checked: data 4/2, first 32/16, last 256/128 and contentModifier
        // 2048/1024. 0x493 keeps each slot's equal bit plus bit 0. 1170 is 2 + 16 + 128 + 1024,
        // reached only when all four read equal and the force bit is clear.
        if ((((composer.changed(data) ? 4 : 2) | changed | (composer.changed(first) ? 32 : 16) | (composer.changed(last) ? 256 : 128) | (composer.changed(contentModifier) ? 2048 : 1024))
                & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(androidx.compose.foundation.layout.SizeKt.fillMaxSize(contentModifier, 1.0F), null, false,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1390529179, true, new FeedCardItem(last, data, first), composer, 54), composer, 3072, 6);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object is StatusRowContent with the same four arguments and the caller's
            // original changed value.
            scope.updateScope(new StatusRowContent(data, first, last, contentModifier, changed));
        }
    }

    /**
     * Lays out a column spaced by 6. It holds an optional error line, then a row with the checkbox
     * and a legal sentence containing two tappable links, then the next button. The checkbox shows
     * userAgreementChecked and reports taps through onUserAgreementChange; the page keeps no
     * checked state of its own.
     */
    public static final void AgreementPage(boolean userAgreementChecked, boolean showError, kotlin.jvm.functions.Function1 onUserAgreementChange, kotlin.jvm.functions.Function0 onOpenUserAgreement,
            kotlin.jvm.functions.Function0 onOpenPrivacy, kotlin.jvm.functions.Function0 onNext, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1977614491);
        // Six slots in argument order sit at 4/2, 32/16, 256/128, 2048/1024, 16384/8192 and
        // 131072/65536. The four callbacks go through changedInstance, which compares them as
        // instances, not with equals.
        int dirty = changed | (composer.changed(userAgreementChecked) ? 4 : 2) | (composer.changed(showError) ? 32 : 16) | (composer.changedInstance(onUserAgreementChange) ? 256 : 128)
                | (composer.changedInstance(onOpenUserAgreement) ? 2048 : 1024) | (composer.changedInstance(onOpenPrivacy) ? 16384 : 8192) | (composer.changedInstance(onNext) ? 131072 : 65536);
        // 0x12493 keeps the equal bit of each of the six slots plus bit 0. 74898 is 2 + 16 + 128 +
        // 1024 + 8192 + 65536, so one differing argument or a forced call runs the body.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangements = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(app.compose.JvmBridges.spacedBy(6), horizontalAlignment, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compose.JvmBridges.set(columnPolicy, setMeasurePolicy, composer);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compose.JvmBridges.set(localMap, setLocalMap, composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.compose.JvmBridges.set(materialized, setModifier, composer);
            // The error line has its own replace group, so showing or hiding it does not shift the
            // slots of the row that follows.
            composer.startReplaceGroup(-60199935);
            if (showError) {
                androidx.compose.ui.text.TextStyle errorStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                long errorColor = app.compose.JvmBridges.getError((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                app.compose.JvmBridges.Text("请勾选\"同意《用户协议》与《隐私政策》\"",
                        androidx.compose.ui.platform.TestTagKt.testTag(app.compose.JvmBridges.padding(modifierCompanion, 0.0F, 0.0F,
                        0.0F, 2, 7), "oobe/error_text"), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer,
                        54, 0, 65528);
            }
            composer.endReplaceGroup();
            float rowPadding = 4;
            androidx.compose.ui.Modifier rowModifier = app.compose.JvmBridges.padding(modifierCompanion, rowPadding, rowPadding);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), verticalAlignment, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(rowPolicy, setMeasurePolicy, composer);
            app.compose.JvmBridges.set(rowLocalMap, setLocalMap, composer);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            app.compose.JvmBridges.set(rowMaterialized, setModifier, composer);
            // The checkbox flags forward checked from slot 0 unchanged and mark the size-18
            // modifier in slot 2 static with 0x180. dirty >> 3 & 0x70 moves onUserAgreementChange
            // from slot 2 down to the checkbox's slot 1; for example 256 becomes 32.
            androidx.compose.material3.CheckboxKt.Checkbox(userAgreementChecked, onUserAgreementChange,
                    androidx.compose.ui.platform.TestTagKt.testTag(app.compose.JvmBridges.size(modifierCompanion, 18),
                    "oobe/agreement_checkbox"), false, null, null, composer, dirty & 0xe | 0x180 | dirty >> 3 & 0x70, 56);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.size(modifierCompanion, rowPadding), composer, 0);
            ProvidableCompositionLocal localColorScheme = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            androidx.compose.ui.text.TextLinkStyles linkStyles = new androidx.compose.ui.text.TextLinkStyles(app.compose.JvmBridges.SpanStyle(app.compose.JvmBridges.getPrimary((androidx.compose.material3.ColorScheme) composer.consume(localColorScheme)),
                    androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline()), null, null, null);
            // The legal sentence is rebuilt on every run of this body, with plain text around two
            // link spans. Only the two click handlers are kept in the slot table.
            composer.startReplaceGroup(689015207);
            androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder();
            builder.append("同意");
            composer.startReplaceGroup(-918705039);
            // The agreement handler is rebuilt only when slot 3 reads exactly 2048, meaning
            // onOpenUserAgreement was reported different. An equal value of 1024 or a static value
            // of 3072 keeps the remembered ClickHandler.
            boolean agreementClickChanged = (dirty & 0x1c00) == 2048;
            Object agreementListenerSlot = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (agreementClickChanged || agreementListenerSlot == empty) {
                agreementListenerSlot = new ClickHandler(0, onOpenUserAgreement);
                composer.updateRememberedValue(agreementListenerSlot);
            }
            ClickHandler userAgreementLink = (ClickHandler) agreementListenerSlot;
            composer.endReplaceGroup();
            // Every pushLink call is matched by a pop call with the index it returned. The finally keeps
            // that pairing even if appending the link text throws.
            int agreementIndex = builder.pushLink(new androidx.compose.ui.text.LinkAnnotation.Clickable("user_agreement", linkStyles, userAgreementLink));
            try {
                builder.append("《用户协议》");
            } finally {
                builder.pop(agreementIndex);
            }
            builder.append("与");
            composer.startReplaceGroup(-918693589);
            // The privacy handler follows the same rule on slot 4 and is rebuilt only when that
            // slot reads 16384.
            boolean privacyClickChanged = (0xe000 & dirty) == 16384;
            Object privacyListenerSlot = composer.rememberedValue();
            if (privacyClickChanged || privacyListenerSlot == empty) {
                privacyListenerSlot = new ClickHandler(1, onOpenPrivacy);
                composer.updateRememberedValue(privacyListenerSlot);
            }
            ClickHandler privacyLink = (ClickHandler) privacyListenerSlot;
            composer.endReplaceGroup();
            // Both links share linkStyles, the primary colour with an underline. They differ only
            // in tag and in the ClickHandler kind: 0 for the agreement link, 1 for the privacy
            // link.
            int privacyIndex = builder.pushLink(new androidx.compose.ui.text.LinkAnnotation.Clickable("privacy", linkStyles, privacyLink));
            try {
                builder.append("《隐私政策》");
            } finally {
                builder.pop(privacyIndex);
            }
            builder.append("。");
            androidx.compose.ui.text.AnnotatedString legalText = builder.toAnnotatedString();
            composer.endReplaceGroup();
            androidx.compose.ui.text.TextStyle legalStyle = app.compose.JvmBridges.copy(((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium(), app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer.consume(localColorScheme)), 0L, null,
                    16777214);
            app.compose.JvmBridges.Text(legalText, androidx.compose.ui.platform.TestTagKt.testTag(modifierCompanion, "oobe/legal_text"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, legalStyle, composer, 48, 0, 131068);
            // Closes the row. The next button below is still inside the column, which the second
            // endNode closes.
            composer.endNode();
            // dirty >> 6 & 0x1c00 moves onNext from slot 5 to NavButton's onClick slot 3, so
            // 131072 becomes 2048 and 65536 becomes 1024. 0x1b6 marks text, enabled and testTag
            // static, which leaves only onClick for NavButton to look at.
            NavButton(dirty >> 6 & 0x1c00 | 0x1b6, "下一页", "oobe/next_button", onNext, composer, true);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleOptionsRestart(userAgreementChecked, showError, onUserAgreementChange, onOpenUserAgreement, onOpenPrivacy, onNext,
                    changed));
        }
    }

    /**
     * Shows a setting's title row, with rowContent as its trailing control, and the setting's
     * description underneath in small variant-coloured text. item and rowContent are never
     * compared here, so their slots in changed must already be filled by the caller. The callers
     * in this file pass the static value for both.
     */
    public static final void SettingRow(SettingItem item, float weight, androidx.compose.runtime.internal.ComposableLambda rowContent, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1087805262);
        // Bit 1 of defaults means weight was not supplied. Its slot is then forced to 0x30
        // (static) and the value is replaced by 1.0 in the body. For example, CustomSetupPage
        // passes 0.0 with defaults 2 and changed 390, and the row ends up with weight 1.0.
        int weightDefault = defaults & 2;
        int dirty;
        if (weightDefault != 0) {
            dirty = changed | 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty = changed | (composer.changed(weight) ? 32 : 16);
        } else {
            dirty = changed;
        }
        // The skip test reads the equal bits of item, weight and rowContent. Because only weight
        // can be compared here, the other two slots decide through the caller's flags alone.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (weightDefault != 0) {
                weight = 1.0F;
            }
            composer.startReplaceGroup(1356539408);
            // Both padding values come from the watch tokens, each read inside its own replace
            // group. distance4 becomes the description's top padding and distance10 its start
            // padding.
            float topPadding = app.media2.WatchTokenHelper.getTokens(composer).spacing.distance4;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1783019208);
            float startPadding = app.media2.WatchTokenHelper.getTokens(composer).spacing.distance10;
            composer.endReplaceGroup();
            // dirty << 12 & 0x3f0000 shifts weight from slot 1 to slot 5 and rowContent from slot
            // 2 to slot 6, matching their positions in this call. A static weight of 0x30, for
            // example, becomes 0x30000.
            app.ui.screen.UiHelpers.IconTextItem(item.title, null, null, null, null, weight, (kotlin.jvm.functions.Function3) rowContent, composer, dirty << 12 & 0x3f0000, 30);
            String description = item.description;
            androidx.compose.ui.text.TextStyle descriptionStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
            long descriptionColor = app.compose.JvmBridges.getOnSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            app.compose.JvmBridges.Text(description,
                    app.compose.JvmBridges.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F),
                    startPadding, topPadding, 0.0F, 0.0F, 12), descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    descriptionStyle, composer, 0, 0, 65528);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingRowRestart(item, weight, rowContent, changed, defaults));
        }
    }

    /**
     * Scrollable page of five setup choices. It shows two switch rows, a size row that steps
     * through a fixed list, a nested switch row shown only while the second switch is on, and a
     * row built by OobePlaybackContent, followed by the next button. Each choice lives in its own
     * saveable state made by a remembered factory. The button hands all five states and onNext to
     * CustomSetupChoices.
     */
    public static final void CustomSetupPage(int changed, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onNext, androidx.compose.runtime.Composer composer) {
        composer.startRestartGroup(1030279760);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(onNext) ? 32 : 16);
        // This is the inverted form of the usual test. The body runs unless modifier (4/2) and
        // onNext (32/16) both read equal and composer.getSkipping() holds. 0x13 is 1 + 2 + 16, and 18 is 2 +
        // 16.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            // The scroll position starts at 0 and is shared by the fade effect and the column's
            // verticalScroll below.
            androidx.compose.foundation.ScrollState scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
            composer.startReplaceGroup(-666157327);
            Object firstSwitchSlot = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Each SettingItem is looked up once and kept in the slot table. The remembered slots
            // must be read in the same order on every run, or later reads would pick up another
            // slot's value.
            if (firstSwitchSlot == empty) {
                firstSwitchSlot = SettingItem.READING_THEME;
                composer.updateRememberedValue(firstSwitchSlot);
            }
            SettingItem firstSwitchItem = (SettingItem) firstSwitchSlot;
            // The result is compared with the empty marker and overwritten on first composition,
            // so it acts as this slot's remembered value. A single endReplaceGroup after the size
            // list closes this run of groups.
            Object sizeSlot = app.common.SharedOutlines.nextReplaceGroup(composer, false, -666155123);
            if (sizeSlot == empty) {
                sizeSlot = SettingItem.FONT_SIZE;
                composer.updateRememberedValue(sizeSlot);
            }
            SettingItem sizeItem = (SettingItem) sizeSlot;
            Object secondSwitchSlot = app.common.SharedOutlines.nextReplaceGroup(composer, false, -666152713);
            if (secondSwitchSlot == empty) {
                secondSwitchSlot = SettingItem.MEDIA_VOLUME_CONTROL;
                composer.updateRememberedValue(secondSwitchSlot);
            }
            SettingItem secondSwitchItem = (SettingItem) secondSwitchSlot;
            Object nestedSwitchSlot = app.common.SharedOutlines.nextReplaceGroup(composer, false, -666150059);
            if (nestedSwitchSlot == empty) {
                nestedSwitchSlot = SettingItem.MEDIA_VOLUME_GUARD;
                composer.updateRememberedValue(nestedSwitchSlot);
            }
            SettingItem nestedSwitchItem = (SettingItem) nestedSwitchSlot;
            Object layoutSlot = app.common.SharedOutlines.nextReplaceGroup(composer, false, -666147038);
            if (layoutSlot == empty) {
                layoutSlot = SettingItem.START_VOLUME_LIMIT;
                composer.updateRememberedValue(layoutSlot);
            }
            SettingItem layoutItem = (SettingItem) layoutSlot;
            Object sizesSlot = app.common.SharedOutlines.nextReplaceGroup(composer, false, -666144343);
            if (sizesSlot == empty) {
                // Selectable sizes from 12 to 32 in steps of 2
                sizesSlot = kotlin.collections.CollectionsKt.toList(kotlin.ranges.RangesKt.step(new kotlin.ranges.IntRange(12, 32), 2));
                composer.updateRememberedValue(sizesSlot);
            }
            // The list is 12, 14, up to 32, which is 11 values in ascending order. Both neighbour
            // searches below depend on that order.
            List sizes = (List) sizesSlot;
            composer.endReplaceGroup();
            float itemSpacing = app.ui.screen.UiHelpers.smallSpacing(composer);
            float bottomSpacing = app.ui.screen.UiHelpers.bottomSpacing(composer);
            float controlSpacing = app.ui.screen.UiHelpers.largeSpacing(composer);
            float optionSpacing = app.ui.screen.UiHelpers.mediumSpacing(composer);
            // optionHeight is the action button height plus the medium spacing. Both values, with
            // optionSpacing, are handed to the row built by OobePlaybackContent.
            float buttonHeight = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.watch_action_button_height, composer, 0);
            float optionHeight = buttonHeight + optionSpacing;
            Object[] firstSwitchInputs = new Object[0];
            composer.startReplaceGroup(-666128868);
            Object firstSwitchInit = composer.rememberedValue();
            if (firstSwitchInit == empty) {
                firstSwitchInit = new InitialValueFactory(1);
                composer.updateRememberedValue(firstSwitchInit);
            }
            kotlin.jvm.functions.Function0 firstSwitchFactory = (kotlin.jvm.functions.Function0) firstSwitchInit;
            composer.endReplaceGroup();
            // With an empty inputs array, the value is keyed only by its position and is restored
            // from saved state after recreation. The remembered factory runs only when nothing has
            // been saved yet.
            androidx.compose.runtime.MutableState firstSwitchState = (androidx.compose.runtime.MutableState) app.compose.JvmBridges.rememberSaveable(firstSwitchInputs, null, null, firstSwitchFactory, composer, 3072, 6);
            Object[] sizeInputs = new Object[0];
            composer.startReplaceGroup(-666126572);
            Object sizeInit = composer.rememberedValue();
            if (sizeInit == empty) {
                sizeInit = new InitialValueFactory(2);
                composer.updateRememberedValue(sizeInit);
            }
            kotlin.jvm.functions.Function0 sizeFactory = (kotlin.jvm.functions.Function0) sizeInit;
            composer.endReplaceGroup();
            androidx.compose.runtime.MutableState sizeState = (androidx.compose.runtime.MutableState) app.compose.JvmBridges.rememberSaveable(sizeInputs, null, null, sizeFactory, composer, 3072, 6);
            Object[] secondSwitchInputs = new Object[0];
            composer.startReplaceGroup(-666123032);
            Object secondSwitchInit = composer.rememberedValue();
            if (secondSwitchInit == empty) {
                secondSwitchInit = new InitialValueFactory(3);
                composer.updateRememberedValue(secondSwitchInit);
            }
            kotlin.jvm.functions.Function0 secondSwitchFactory = (kotlin.jvm.functions.Function0) secondSwitchInit;
            composer.endReplaceGroup();
            androidx.compose.runtime.MutableState secondSwitchState = (androidx.compose.runtime.MutableState) app.compose.JvmBridges.rememberSaveable(secondSwitchInputs, null, null, secondSwitchFactory, composer, 3072, 6);
            Object[] nestedSwitchInputs = new Object[0];
            composer.startReplaceGroup(-666118938);
            Object nestedSwitchInit = composer.rememberedValue();
            if (nestedSwitchInit == empty) {
                nestedSwitchInit = new InitialValueFactory(4);
                composer.updateRememberedValue(nestedSwitchInit);
            }
            kotlin.jvm.functions.Function0 nestedSwitchFactory = (kotlin.jvm.functions.Function0) nestedSwitchInit;
            composer.endReplaceGroup();
            androidx.compose.runtime.MutableState nestedSwitchState = (androidx.compose.runtime.MutableState) app.compose.JvmBridges.rememberSaveable(nestedSwitchInputs, null, null, nestedSwitchFactory, composer, 3072, 6);
            Object[] layoutInputs = new Object[0];
            composer.startReplaceGroup(-666114385);
            Object layoutInit = composer.rememberedValue();
            if (layoutInit == empty) {
                layoutInit = new InitialValueFactory(5);
                composer.updateRememberedValue(layoutInit);
            }
            kotlin.jvm.functions.Function0 layoutFactory = (kotlin.jvm.functions.Function0) layoutInit;
            composer.endReplaceGroup();
            androidx.compose.runtime.MutableState layoutState = (androidx.compose.runtime.MutableState) app.compose.JvmBridges.rememberSaveable(layoutInputs, null, null, layoutFactory, composer, 3072, 6);
            // Nearest size below the current one, or null
            ListIterator backwardIterator = sizes.listIterator(sizes.size());
            Object previous;
            // Walks from the end while values are at or above the current size. With size 20 the
            // walk passes 32 down to 20 and stops at 18. With size 12 it runs out and yields null.
            // The cast requires the state to hold a Number.
            do {
                if (!backwardIterator.hasPrevious()) {
                    previous = null;
                    break;
                }
                previous = backwardIterator.previous();
            } while (((Number) previous).intValue() >= ((Number) sizeState.getValue()).intValue());
            Integer smallerSize = (Integer) previous;
            // Nearest size above the current one, or null
            Iterator forwardIterator = sizes.iterator();
            Object next;
            // Mirror search from the start that skips values at or below the current size. Size 20
            // gives 22 and size 32 gives null. An off-list value such as 21 gives 20 below and 22
            // above.
            do {
                if (!forwardIterator.hasNext()) {
                    next = null;
                    break;
                }
                next = forwardIterator.next();
            } while (((Number) next).intValue() <= ((Number) sizeState.getValue()).intValue());
            Integer largerSize = (Integer) next;
            // The fade effect reads the same scrollState that drives the column, so it follows the
            // column's scroll position.
            app.feed.ui2.ComposeUiKt.ScrollFadeEffect(scrollState, false, composer, 0);
            // The caller's modifier is stretched to fill and made vertically scrollable. The
            // column's content therefore may be taller than the screen.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F), scrollState, true, null, false);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, 10), composer, 0);
            ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
            androidx.compose.ui.text.TextStyle titleStyle = ((Typography) composer.consume(localTypography)).getHeadlineSmall();
            ProvidableCompositionLocal localColorScheme = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            app.compose.JvmBridges.Text("自定义", null, app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer.consume(localColorScheme)), 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false,
                    0, 0, null, titleStyle, composer, 6, 0, 65018);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, 8), composer, 0);
            androidx.compose.ui.text.TextStyle hintStyle = ((Typography) composer.consume(localTypography)).getLabelMedium();
            long hintColor = app.compose.JvmBridges.getOnSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(localColorScheme));
            app.compose.JvmBridges.Text("这些项目都能在设置中随时调整",
                    app.compose.JvmBridges.widthIn(modifierCompanion, 208), hintColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0,
                    false, 0, 0, null, hintStyle, composer, 54, 0, 65016);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, 12), composer, 0);
            // Switch rows get weight 1.5 and flags 438, which mark item, weight and content
            // static. Each OobeSettingContent is bound to its own state and told apart by kind 0,
            // 1 or 2.
            SettingRow(firstSwitchItem, 1.5F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1528440003, true, new OobeSettingContent(firstSwitchState, 0), composer, 54), composer, 438, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, itemSpacing), composer, 0);
            // The row gets weight 0.0 with defaults 2, so SettingRow substitutes 1.0. 390 marks
            // item and content static and leaves weight to that default rule. The content receives
            // both neighbour sizes, which may be null, along with the spacing and button height.
            SettingRow(sizeItem, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(100653428, true, new FontSizeSettingContent(smallerSize, sizeState, controlSpacing, buttonHeight, largerSize), composer, 54),
                    composer, 390, 2);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, itemSpacing), composer, 0);
            SettingRow(secondSwitchItem, 1.5F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-860971787, true, new OobeSettingContent(secondSwitchState, 1), composer, 54), composer, 438, 0);
            // The nested row has its own replace group because it appears only while the second
            // switch is on. Its state was created above regardless, so turning the switch off and
            // on again keeps the last value. The state must hold a Boolean, or the unboxing cast
            // fails.
            composer.startReplaceGroup(-1229672637);
            if ((Boolean) secondSwitchState.getValue()) {
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, itemSpacing), composer, 0);
                SettingRow(nestedSwitchItem, 1.5F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1554461800, true, new OobeSettingContent(nestedSwitchState, 2), composer, 54), composer, 438, 0);
            }
            composer.endReplaceGroup();
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, itemSpacing), composer, 0);
            SettingRow(layoutItem, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1822597002, true, new OobePlaybackContent(optionSpacing, optionHeight, 0, layoutState), composer, 54),
                    composer, 390, 2);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, itemSpacing), composer, 0);
            // onNext is the second parameter here, at 32/16, and << 6 lifts it to NavButton's
            // onClick slot at 2048/1024.
            // 下一页 stores the page's choices in the settings before it goes on.
            android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            // A new object is built on every run of this body, so NavButton's instance check on
            // onClick reports it as changed each time and its body runs too.
            kotlin.jvm.functions.Function0 storeAndNext = new CustomSetupChoices(context, firstSwitchState, sizeState, secondSwitchState, nestedSwitchState, layoutState, onNext);
            NavButton(0x1b6, "下一页", "oobe/next_button", storeAndNext, composer, true);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, bottomSpacing), composer, 0);
            // Closes the scrollable column opened above. Every row, spacer and the button are its
            // children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CustomSetupPageRestart(modifier, onNext, changed));
        }
    }

    /**
     * Circular tappable button: a disc of containerColor sized scaleDp(104) with an icon sized
     * scaleDp(48) centred in it and tagged with testTag. Each argument is compared only when the
     * caller left its slot at zero, so a caller can supply slot states already worked out.
     * OfflineWarningButtons does this for testTag, scaleDp and onClick.
     */
    public static final void RoundIconButton(long containerColor, androidx.compose.ui.graphics.vector.ImageVector icon, long iconTint, String testTag, kotlin.jvm.functions.Function1 scaleDp, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-237005761);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(containerColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(iconTint) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(testTag) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(scaleDp) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // Same six-slot test as AgreementPage. 0x12493 keeps each equal bit plus bit 0, and 74898
        // means all six read equal or static and the call was not forced.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // scaleDp maps a design size to the size actually drawn. It is invoked on each run of
            // the body, so a change in what it returns takes effect on the next recomposition.
            float buttonSize = ((androidx.compose.ui.unit.Dp) scaleDp.invoke(app.compose.JvmBridges.Dp(104))).getValue();
            float iconSize = ((androidx.compose.ui.unit.Dp) scaleDp.invoke(app.compose.JvmBridges.Dp(48))).getValue();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The modifier is built from size, then circular clip, then background, then clickable
            // with onClick, then the test tag. The background is therefore painted inside the
            // circle.
            androidx.compose.ui.Modifier buttonModifier = androidx.compose.ui.platform.TestTagKt.testTag(app.compose.JvmBridges.clickable(app.compose.JvmBridges.background(androidx.compose.ui.draw.ClipKt.clip(app.compose.JvmBridges.size(modifierCompanion,
                    buttonSize), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), containerColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), false, null, onClick, 7), testTag);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, buttonModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            // dirty >> 3 & 0xe moves icon from slot 1 into the Icon call's slot 0, and 0x30 marks
            // the null description static. dirty << 3 & 0x1c00 moves iconTint from slot 2 to slot
            // 3; for example 256 becomes 2048.
            app.compose.JvmBridges.Icon(icon, null, app.compose.JvmBridges.size(modifierCompanion, iconSize), iconTint, composer,
                    dirty >> 3 & 0xe | 0x30 | dirty << 3 & 0x1c00, 0);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionContent(containerColor, icon, iconTint, testTag, scaleDp, onClick, changed));
        }
    }

    /**
     * Rounded card the full width of the given modifier. It holds a label that takes the remaining
     * width and a status icon at the end, separated by a gap of 12. The icon carries a test tag
     * chosen from the status ordinal.
     */
    public static final void InternetStatusCard(ConnectionState status, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-662236623);
        int dirty = changed | (composer.changed(status) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Ordinals 0, 1 and 2 each select a tag. Any other ordinal throws
            // NoWhenBranchMatchedException before any node is emitted.
            int ordinal = status.ordinal();
            String iconTag;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    iconTag = "oobe/internet_status_available";
                } else {
                    iconTag = "oobe/internet_status_unavailable";
                }
            } else {
                iconTag = "oobe/internet_status_checking";
            }
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            float cornerRadius = 22;
            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(fillWidth, app.compose.JvmBridges.RoundedCornerShape(cornerRadius));
            ProvidableCompositionLocal localColorScheme = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            // The card is filled with surfaceVariant at 92% alpha and outlined with a border of
            // width 1 in the outline colour at 12%. The same 22 corner radius is used for the clip
            // and the border, so the two edges line up.
            androidx.compose.ui.Modifier cardModifier = app.compose.JvmBridges.border(app.compose.JvmBridges.background(clipped, app.compose.JvmBridges.copy(0.92F, app.compose.JvmBridges.getSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(localColorScheme))),
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 1, app.compose.JvmBridges.copy(0.12F, app.compose.JvmBridges.getOutline((androidx.compose.material3.ColorScheme) composer.consume(localColorScheme))), app.compose.JvmBridges.RoundedCornerShape(cornerRadius));
            float gap = 12;
            androidx.compose.ui.Modifier paddedModifier = app.compose.JvmBridges.padding(cardModifier, 16, gap);
            // SpaceBetween with the label weighted to 1 and fill true lets the label take all free
            // width and pushes the icon to the end of the row.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            androidx.compose.ui.text.TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
            long labelColor = app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer.consume(localColorScheme));
            app.compose.JvmBridges.Text("\u4e92\u8054\u7f51\u53ef\u7528\u72b6\u6001", androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, labelStyle, composer, 6, 0, 65528);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.size(modifierCompanion, gap), composer, 0);
            // dirty & 0xe forwards the status slot. The modifier slot stays zero, so
            // InternetStatusIcon compares the tagged modifier itself.
            InternetStatusIcon(status, androidx.compose.ui.platform.TestTagKt.testTag(modifierCompanion, iconTag), composer, dirty & 0xe);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedRecomposeLambda(changed, 2, status, modifier));
        }
    }

    /**
     * An 18-sized box on the caller's modifier. It shows a progress indicator for ordinal 0, a
     * danger_red dot for ordinal 1 and an OnlineColor dot for ordinal 2. Each case uses its own
     * replace group key, so a status change swaps the content instead of reusing another case's
     * slots.
     */
    public static final void InternetStatusIcon(ConnectionState status, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1157935541);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(status) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // modifier is compared only if the caller left its slot at zero. The merged value is
        // tested inline and not stored, because the body does not need dirty after the skip test.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier iconModifier = app.compose.JvmBridges.size(modifier, 18);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, iconModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            int ordinal = status.ordinal();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            if (ordinal != 0) {
                androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                if (ordinal != 1) {
                    // An unknown ordinal opens and closes an empty group before throwing, which
                    // keeps the start and end calls paired when the exception leaves the body.
                    if (ordinal != 2) {
                        composer.startReplaceGroup(206039484);
                        composer.endReplaceGroup();
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(2092858947);
                    androidx.compose.foundation.layout.BoxKt.Box(app.compose.JvmBridges.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion,
                            1.0F), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), OnlineColor, rectangleShape), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2092556294);
                    androidx.compose.foundation.layout.BoxKt.Box(app.compose.JvmBridges.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion,
                            1.0F), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.danger_red, composer, 0), rectangleShape), composer, 0);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(2092302652);
                androidx.compose.ui.Modifier progressModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                // The indicator fills the 18-sized box and uses the theme's primary colour.
                app.feed.ui2.ComposeUiKt.ShowProgressOverlay(0.0F, 6, 12, app.compose.JvmBridges.getPrimary((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, progressModifier, composer);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusRestart(status, modifier, changed, 0));
        }
    }

    /**
     * Builds a message for the status and passes status, message, whether checking has finished,
     * and onContinue to NetworkErrorContent. That content sits in a constraints-aware box on the
     * caller's modifier. checkFinished is false only for ConnectionState.Checking.
     */
    public static final void InternetStatusPage(ConnectionState status, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onContinue, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(2018315670);
        int dirty = (composer.changed(status) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | (composer.changedInstance(onContinue) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean checkFinished = status != ConnectionState.Checking;
            int ordinal = status.ordinal();
            String message;
            // The message follows the same ordinal cases as the card. Ordinals 0, 1 and 2 each
            // pick an escaped string, and any other ordinal throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    message = "\u5df2\u68c0\u6d4b\u5230\u4e92\u8054\u7f51\uff0c\u53ef\u4ee5\u7ee7\u7eed";
                } else {
                    message = "\u672a\u68c0\u6d4b\u5230\u53ef\u7528\u4e92\u8054\u7f51";
                }
            } else {
                message = "\u6b63\u5728\u68c0\u6d4b\u4e92\u8054\u7f51\u72b6\u6001\u2026";
            }
            // dirty >> 3 & 0xe moves modifier from slot 1 to the box's slot 0, so 32 becomes 4.
            // 0xc00 marks the content lambda's slot 3 static.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier, null, false, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1420702700, true, new NetworkErrorContent(status, message, checkFinished, onContinue), composer, 54), composer,
                    dirty >> 3 & 0xe | 0xc00, 6);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableDispatcher(status, modifier, onContinue, changed, 1));
        }
    }

    /**
     * Main body of the setup flow. It clamps the page, draws that page in a padded column with a
     * bottom control, and when the warning flag is set draws an overlay above the column in the
     * same root box. The three saveable flags live here, and the callbacks built for the pages
     * read and write them.
     */
    public static final void OobePager(OobeUiState uiState, kotlin.jvm.functions.Function1 onSetIntroPage, kotlin.jvm.functions.Function0 onContinueFromIntro, kotlin.jvm.functions.Function0 onOpenUserAgreement,
            kotlin.jvm.functions.Function0 onOpenPrivacy, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1749925635);
        int dirty = changed | (composer.changed(uiState) ? 4 : 2) | (composer.changedInstance(onSetIntroPage) ? 32 : 16) | (composer.changedInstance(onContinueFromIntro) ? 256 : 128)
                | (composer.changedInstance(onOpenUserAgreement) ? 2048 : 1024) | (composer.changedInstance(onOpenPrivacy) ? 16384 : 8192);
        // Five slots are checked. 9362 is 2 + 16 + 128 + 1024 + 8192, so the body runs when any
        // argument differs or the call is forced.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each padding token is read inside its own replace group. The top and bottom reads
            // share key 1545695000, but they sit in separate groups one after the other.
            composer.startReplaceGroup(18334652);
            float horizontalPadding = app.media2.WatchTokenHelper.getTokens(composer).layout.safePadding;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1545695000);
            float topPadding = app.media2.WatchTokenHelper.getTokens(composer).spacing.distance8;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1545695000);
            float bottomPadding = app.media2.WatchTokenHelper.getTokens(composer).spacing.distance8;
            Object introPagesSlot = app.common.SharedOutlines.nextReplaceGroup(composer, false, -980832037);
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (introPagesSlot == empty) {
                // The two intro page entries are kept in the slot table once. Page indices 0 and 1
                // map directly onto them.
                introPagesSlot = kotlin.collections.CollectionsKt.listOf(new IntroPageContent[]{new IntroPageContent("欢迎使用", AccentColor),
                        new IntroPageContent("\u8155\u4e0aRSS", AccentColor)});
                composer.updateRememberedValue(introPagesSlot);
            }
            List introPages = (List) introPagesSlot;
            composer.endReplaceGroup();
            int requestedPage = uiState.introPage;
            ConnectionState connectionState = uiState.internetAvailabilityStatus;
            // introPage is clamped before use: -1 becomes 0 and 7 becomes 3, so the branches below
            // only see 0 to 3. uiState.introPage itself is left unchanged.
            int page = kotlin.ranges.RangesKt.coerceIn(requestedPage, 0, 3);
            Object[] agreementCheckedInputs = new Object[0];
            composer.startReplaceGroup(-980815178);
            Object agreementCheckedInit = composer.rememberedValue();
            if (agreementCheckedInit == empty) {
                agreementCheckedInit = new InitialValueFactory(6);
                composer.updateRememberedValue(agreementCheckedInit);
            }
            kotlin.jvm.functions.Function0 agreementCheckedFactory = (kotlin.jvm.functions.Function0) agreementCheckedInit;
            composer.endReplaceGroup();
            androidx.compose.runtime.MutableState agreementCheckedState = (androidx.compose.runtime.MutableState) app.compose.JvmBridges.rememberSaveable(agreementCheckedInputs, null, null, agreementCheckedFactory, composer, 3072, 6);
            Object[] agreementErrorInputs = new Object[0];
            composer.startReplaceGroup(-980812842);
            Object agreementErrorInit = composer.rememberedValue();
            if (agreementErrorInit == empty) {
                agreementErrorInit = new InitialValueFactory(7);
                composer.updateRememberedValue(agreementErrorInit);
            }
            kotlin.jvm.functions.Function0 agreementErrorFactory = (kotlin.jvm.functions.Function0) agreementErrorInit;
            composer.endReplaceGroup();
            androidx.compose.runtime.MutableState agreementErrorState = (androidx.compose.runtime.MutableState) app.compose.JvmBridges.rememberSaveable(agreementErrorInputs, null, null, agreementErrorFactory, composer, 3072, 6);
            Object[] offlineWarningInputs = new Object[0];
            composer.startReplaceGroup(-980810506);
            Object offlineWarningInit = composer.rememberedValue();
            if (offlineWarningInit == empty) {
                offlineWarningInit = new InitialValueFactory(8);
                composer.updateRememberedValue(offlineWarningInit);
            }
            kotlin.jvm.functions.Function0 offlineWarningFactory = (kotlin.jvm.functions.Function0) offlineWarningInit;
            composer.endReplaceGroup();
            androidx.compose.runtime.MutableState offlineWarningVisible = (androidx.compose.runtime.MutableState) app.compose.JvmBridges.rememberSaveable(offlineWarningInputs, null, null, offlineWarningFactory, composer, 3072, 6);
            composer.startReplaceGroup(-980807761);
            // A value of 4 in the uiState slot means uiState was reported different. That check
            // decides whether the effect and the continue action are rebuilt.
            int uiStateFlags = dirty & 0xe;
            // connectionEffect is rebuilt when uiState changed or offlineWarningVisible differs,
            // and LaunchedEffect receives connectionState alongside it.
            boolean effectChanged = uiStateFlags == 4 | composer.changed(offlineWarningVisible);
            Object effectSlot = composer.rememberedValue();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new WatchTask(uiState, offlineWarningVisible, null, 2);
                composer.updateRememberedValue(effectSlot);
            }
            kotlin.jvm.functions.Function2 connectionEffect = (kotlin.jvm.functions.Function2) effectSlot;
            composer.endReplaceGroup();
            // The effect coroutine is keyed by connectionState alone. It is relaunched when that
            // state changes, and a rebuilt connectionEffect by itself does not relaunch it.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(connectionState, connectionEffect, composer, 0);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rootModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rootModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compose.JvmBridges.set(measurePolicy, setMeasurePolicy, composer);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compose.JvmBridges.set(localMap, setLocalMap, composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.compose.JvmBridges.set(materialized, setModifier, composer);
            // The column fills the root box inside the token paddings: safePadding on both sides
            // and distance8 top and bottom. It carries the root test tag.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.platform.TestTagKt.testTag(app.compose.JvmBridges.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion,
                    1.0F), horizontalPadding, topPadding, horizontalPadding, bottomPadding), "oobe/root");
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int columnKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(columnPolicy, setMeasurePolicy, composer);
            app.compose.JvmBridges.set(columnLocalMap, setLocalMap, composer);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            app.compose.JvmBridges.set(columnMaterialized, setModifier, composer);
            // The top area depends on the page: 0 and 1 show an intro page, 2 the custom setup
            // page and 3 the internet page. Each branch has its own replace group key, so
            // switching pages does not mix their slots.
            if (page != 2) {
                if (page != 3) {
                    composer.startReplaceGroup(-497516934);
                    // Page 0 gets a 2-high spacer above the intro content and page 1 a zero-high
                    // one, so both pages keep the same slot layout.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, page == 0 ? (float) 2 : 0), composer, 0);
                    IntroPageContent pageContent = (IntroPageContent) introPages.get(page);
                    // With page 0, first is true and last false. With page 1, first is false and
                    // last true. The get call is always in range because this branch only sees 0
                    // or 1.
                    boolean first = page != 1;
                    boolean last = page > 0;
                    IntroPage(pageContent, first, last,
                            androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion,
                            1.0F), 1.0f, true), "oobe/intro_page"), composer, 0);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, 8), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-498684859);
                    androidx.compose.ui.Modifier pageModifier = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion,
                            1.0F), 1.0f, true), "oobe/internet_page");
                    composer.startReplaceGroup(1507944545);
                    // The continue action is rebuilt when uiState is reported different, when
                    // onContinueFromIntro's slot reads 256, or when the warning flag state
                    // differs.
                    boolean continueChanged = uiStateFlags == 4 | (dirty & 0x380) == 256 | composer.changed(offlineWarningVisible);
                    Object continueSlot = composer.rememberedValue();
                    if (continueChanged || continueSlot == empty) {
                        continueSlot = new StateAction(uiState, onContinueFromIntro, offlineWarningVisible, 2);
                        composer.updateRememberedValue(continueSlot);
                    }
                    kotlin.jvm.functions.Function0 onContinue = (kotlin.jvm.functions.Function0) continueSlot;
                    composer.endReplaceGroup();
                    // Flags 0 leave every slot open, so InternetStatusPage compares status,
                    // modifier and callback itself.
                    InternetStatusPage(connectionState, pageModifier, onContinue, composer, 0);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-497896405);
                androidx.compose.ui.Modifier pageModifier = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion,
                        1.0F), 1.0f, true), "oobe/custom_page");
                composer.startReplaceGroup(1507967809);
                // The action is rebuilt only when onSetIntroPage's slot reads exactly 32.
                // CallbackAction kind 0 is used here, and kind 1 for the intro page's next button.
                boolean setPageChanged = (dirty & 0x70) == 32;
                Object customNextSlot = composer.rememberedValue();
                if (setPageChanged || customNextSlot == empty) {
                    customNextSlot = new CallbackAction(onSetIntroPage, 0);
                    composer.updateRememberedValue(customNextSlot);
                }
                kotlin.jvm.functions.Function0 onCustomNext = (kotlin.jvm.functions.Function0) customNextSlot;
                composer.endReplaceGroup();
                // Passing 0 for changed makes CustomSetupPage compare the modifier and callback
                // itself.
                CustomSetupPage(0, pageModifier, onCustomNext, composer);
                composer.endReplaceGroup();
            }
            // The bottom area depends on the page: 0 shows the next button, 1 the agreement block,
            // and 2 or 3 only an empty group, so that position in the slot table keeps its shape.
            if (page != 0) {
                if (page != 1) {
                    composer.startReplaceGroup(1508033887);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-496478620);
                    // The two agreement flags are read here and passed as plain booleans.
                    // AgreementPage then recomposes with new values when either state changes.
                    boolean agreementChecked = (Boolean) agreementCheckedState.getValue();
                    boolean showAgreementError = (Boolean) agreementErrorState.getValue();
                    composer.startReplaceGroup(1508010463);
                    // The checkbox handler is rebuilt when either state object differs from the
                    // stored one. PlayerStateHandler kind 0 receives both states, so a tap can
                    // update both flags.
                    boolean checkChanged = composer.changed(agreementCheckedState) | composer.changed(agreementErrorState);
                    Object checkSlot = composer.rememberedValue();
                    if (checkChanged || checkSlot == empty) {
                        checkSlot = new PlayerStateHandler(agreementCheckedState, agreementErrorState, 0);
                        composer.updateRememberedValue(checkSlot);
                    }
                    kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) checkSlot;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1508021883);
                    // The next action is rebuilt when either agreement state differs or
                    // onSetIntroPage's slot reads 32. StateAction kind 1 holds the page setter and
                    // both flags.
                    boolean agreementNextChanged = composer.changed(agreementCheckedState) | composer.changed(agreementErrorState) | (dirty & 0x70) == 32;
                    Object agreementNextSlot = composer.rememberedValue();
                    if (agreementNextChanged || agreementNextSlot == empty) {
                        agreementNextSlot = new StateAction(onSetIntroPage, agreementCheckedState, agreementErrorState, 1);
                        composer.updateRememberedValue(agreementNextSlot);
                    }
                    kotlin.jvm.functions.Function0 onAgreementNext = (kotlin.jvm.functions.Function0) agreementNextSlot;
                    composer.endReplaceGroup();
                    // dirty & 0xfc00 copies slots 3 and 4 unchanged, because AgreementPage has the
                    // two link callbacks in the same positions. AgreementPage ORs them with its
                    // own comparisons.
                    AgreementPage(agreementChecked, showAgreementError, onCheckedChange, onOpenUserAgreement, onOpenPrivacy, onAgreementNext, composer,
                            dirty & 0xfc00);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-496827773);
                composer.startReplaceGroup(1508000514);
                boolean setPageChanged = (dirty & 0x70) == 32;
                Object introNextSlot = composer.rememberedValue();
                if (setPageChanged || introNextSlot == empty) {
                    introNextSlot = new CallbackAction(onSetIntroPage, 1);
                    composer.updateRememberedValue(introNextSlot);
                }
                kotlin.jvm.functions.Function0 onIntroNext = (kotlin.jvm.functions.Function0) introNextSlot;
                composer.endReplaceGroup();
                // 438 marks text, enabled and testTag static, so NavButton compares only the
                // remembered onIntroNext.
                NavButton(438, "下一页", "oobe/next_button", onIntroNext, composer, true);
                composer.endReplaceGroup();
            }
            // Closes the padded column. What follows is a sibling inside the root box and is
            // painted above the column.
            composer.endNode();
            composer.startReplaceGroup(341427125);
            // The overlay has its own replace group because it exists only while the warning flag
            // is true.
            if ((Boolean) offlineWarningVisible.getValue()) {
                composer.startReplaceGroup(341428886);
                boolean backChanged = composer.changed(offlineWarningVisible);
                Object backSlot = composer.rememberedValue();
                if (backChanged || backSlot == empty) {
                    backSlot = new StateToggle(offlineWarningVisible, 0);
                    composer.updateRememberedValue(backSlot);
                }
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) backSlot;
                composer.endReplaceGroup();
                // The enabled back handler exists only while the overlay is shown. It invokes
                // StateToggle kind 0 on the warning flag.
                androidx.activity.compose.BackHandlerKt.BackHandler(true, onBack, composer, 6, 0);
                composer.startReplaceGroup(341432927);
                boolean confirmChanged = composer.changed(offlineWarningVisible) | (dirty & 0x380) == 256;
                Object confirmSlot = composer.rememberedValue();
                if (confirmChanged || confirmSlot == empty) {
                    // The confirm action is rebuilt when the flag state differs or
                    // onContinueFromIntro's slot reads 256. It holds both the callback and the
                    // flag.
                    confirmSlot = new DismissAction(onContinueFromIntro, offlineWarningVisible, 0);
                    composer.updateRememberedValue(confirmSlot);
                }
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) confirmSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(341436990);
                boolean dismissChanged = composer.changed(offlineWarningVisible);
                Object dismissSlot = composer.rememberedValue();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new StateToggle(offlineWarningVisible, 1);
                    composer.updateRememberedValue(dismissSlot);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                composer.endReplaceGroup();
                // Passing 0 makes OfflineWarningOverlay compare both callbacks itself.
                OfflineWarningOverlay(onConfirm, onDismiss, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // OptionsScreenRestart is built here with final argument 1. OobeScreen builds the same
            // class with 0, which is the only difference between the two restart objects.
            scope.updateScope(new OptionsScreenRestart(uiState, onSetIntroPage, onContinueFromIntro, onOpenUserAgreement, onOpenPrivacy, changed, 1));
        }
    }

    /**
     * Full-screen warning. It draws a near-opaque black scrim that takes taps, and over it a
     * constraints-aware box whose content, ComposeLambdaSwitch, is built from onConfirm and
     * onDismiss.
     */
    public static final void OfflineWarningOverlay(kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1000644225);
        if ((((composer.changedInstance(onConfirm) ? 4 : 2) | changed | (composer.changedInstance(onDismiss) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier overlayModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, overlayModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            // The scrim is black at 92% alpha over the whole overlay, so the pages beneath stay
            // faintly visible.
            androidx.compose.ui.Modifier scrimModifier = app.compose.JvmBridges.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F),
                    app.compose.JvmBridges.copy(0.92F, app.compose.JvmBridges.getBlack()), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            composer.startReplaceGroup(1333520738);
            Object interactionSlot = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A stored interaction source is reused. Only an empty slot leads to a call to
            // rememberNewInteractionSource.
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (interactionSlot == empty ? outline.OutlinedSteps.rememberNewInteractionSource(composer) : interactionSlot);
            Object scrimClickSlot = app.common.SharedOutlines.nextReplaceGroup(composer, false, 1333524221);
            if (scrimClickSlot == empty) {
                scrimClickSlot = new InitialValueFactory(0);
                composer.updateRememberedValue(scrimClickSlot);
            }
            kotlin.jvm.functions.Function0 onScrimClick = (kotlin.jvm.functions.Function0) scrimClickSlot;
            composer.endReplaceGroup();
            // The clickable scrim keeps taps from reaching the page underneath
            androidx.compose.foundation.layout.BoxKt.Box(app.compose.JvmBridges.clickable(scrimModifier, interactionSource, null, false, null, onScrimClick, 28), composer, 0);
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F), null, false,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1475406939, true, new ComposeLambdaSwitch(onConfirm, 0, onDismiss), composer, 54), composer, 3078, 6);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchableContent(onConfirm, onDismiss, changed, 2));
        }
    }

    /**
     * Row of two round buttons spaced by scaleDp(32). The cancel button comes first, on
     * surfaceVariant with a close icon, then the confirm button, on primary with a check icon. The
     * caller's three slot states are remapped so each RoundIconButton receives scaleDp's state and
     * its own callback's state.
     */
    public static final void OfflineWarningButtons(kotlin.jvm.functions.Function1 scaleDp, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1697652469);
        int dirty = changed | (composer.changedInstance(scaleDp) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 32 : 16) | (composer.changedInstance(onCancel) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangements = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.compose.JvmBridges.spacedBy(((androidx.compose.ui.unit.Dp) scaleDp.invoke(app.compose.JvmBridges.Dp(32))).getValue()), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            ProvidableCompositionLocal localColorScheme = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            long cancelColor = app.compose.JvmBridges.getSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(localColorScheme));
            androidx.compose.ui.graphics.vector.ImageVector cancelIcon = androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            long cancelTint = app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer.consume(localColorScheme));
            // dirty << 12 lifts scaleDp from slot 0 to slot 4, so 4 becomes 16384. sharedFlags
            // keeps that slot and adds 0xc00, which marks the constant testTag static.
            int shiftedFlags = dirty << 12;
            int sharedFlags = 0xe000 & shiftedFlags | 0xc00;
            // dirty << 9 & 0x70000 lifts onCancel from slot 2 to slot 5, so 256 becomes 131072.
            // Slots 0 to 2 stay zero, so RoundIconButton compares the colours and icon itself.
            RoundIconButton(cancelColor, cancelIcon, cancelTint, "oobe/offline_warning_cancel_button", scaleDp, onCancel, composer,
                    sharedFlags | dirty << 9 & 0x70000);
            RoundIconButton(app.compose.JvmBridges.getPrimary((androidx.compose.material3.ColorScheme) composer.consume(localColorScheme)), androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE), app.compose.JvmBridges.getOnPrimary((androidx.compose.material3.ColorScheme) composer.consume(localColorScheme)),
                    "oobe/offline_warning_confirm_button", scaleDp, onConfirm, composer, sharedFlags | shiftedFlags & 0x70000);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableDispatcher(scaleDp, onConfirm, onCancel, changed, 2));
        }
    }

    /**
     * Column of two centred lines, a title and a message, sharing one font family and one size.
     * Both are sized 34 × fontScale sp with lines of 46 × fontScale sp. For fontScale 1.5 that is
     * 51 sp text on 69 sp lines. The title uses medium weight and the message normal weight.
     */
    public static final void OfflineWarningText(float fontScale, kotlin.jvm.functions.Function1 scaleDp, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-145273147);
        if (((changed | (composer.changed(fontScale) ? 4 : 2) | (composer.changedInstance(scaleDp) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A single font from ReaderUtils.newWithDefaults makes up the family used by both
            // lines. It is rebuilt on every run of the body.
            androidx.compose.ui.text.font.Font[] fonts = {app.reader.support.ReaderUtils.newWithDefaults(null, 14)};
            androidx.compose.ui.text.font.FontListFontFamily fontFamily = new androidx.compose.ui.text.font.FontListFontFamily(kotlin.collections.ArraysKt.asList(fonts));
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The column fills the width, is padded by scaleDp(40), and is fixed at a height of
            // scaleDp(204). Its lines are spaced by scaleDp(8) and centred vertically within that
            // height.
            androidx.compose.ui.Modifier columnModifier = app.compose.JvmBridges.height(app.compose.JvmBridges.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion,
                    1.0F), ((androidx.compose.ui.unit.Dp) scaleDp.invoke(app.compose.JvmBridges.Dp(40))).getValue(), 0.0F, 2), ((androidx.compose.ui.unit.Dp) scaleDp.invoke(app.compose.JvmBridges.Dp(204))).getValue());
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangements = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            float spacing = ((androidx.compose.ui.unit.Dp) scaleDp.invoke(app.compose.JvmBridges.Dp(8))).getValue();
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(app.compose.JvmBridges.spacedBy(spacing, verticalAlignment), horizontalAlignment, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
            float fontSize = 34.0F * fontScale;
            long titleFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(fontSize);
            float lineHeight = 46.0F * fontScale;
            long titleLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(lineHeight);
            ProvidableCompositionLocal localColorScheme = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            long titleColor = app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer.consume(localColorScheme));
            app.compose.JvmBridges.Text("\u8b66\u544a", androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), titleColor, titleFontSize, null, titleWeight, fontFamily,
                    0L, null, app.compose.JvmBridges.TextAlign(3), titleLineHeight, 0, false, 0, 0, null, null, composer, 196662, 0, 129424);
            androidx.compose.ui.text.font.FontWeight messageWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            // The message reuses the title's computed size and line height. Changing only one of
            // the multipliers above would leave the two lines different.
            long messageFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(fontSize);
            long messageLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(lineHeight);
            long messageColor = app.compose.JvmBridges.getOnSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(localColorScheme));
            app.compose.JvmBridges.Text("\u4f60\u6ca1\u6709\u8fde\u63a5\u5230\u4e92\u8054\u7f51\uff0c\u786e\u5b9a\u8981\u7ee7\u7eed\u5417",
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), messageColor, messageFontSize, null, messageWeight, fontFamily, 0L, null,
                    app.compose.JvmBridges.TextAlign(3), messageLineHeight, 0, false, 0, 0, null, null, composer, 196662, 0, 129424);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionContent2(fontScale, scaleDp, changed, 1));
        }
    }

    /**
     * Pill-shaped button with a centred label. When enabled it uses the primary and onPrimary
     * colours and the clickable is active; when disabled it uses surfaceVariant and
     * onSurfaceVariant and ignores taps. The slot order differs from the signature: text is slot
     * 0, enabled slot 1, testTag slot 2 and onClick slot 3.
     */
    public static final void NavButton(int changed, String text, String testTag, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, boolean enabled) {
        composer.startRestartGroup(-1985097546);
        int dirty;
        // Each argument is compared only when its slot is zero. Every caller in this file passes
        // 0x1b6 or 438, which leaves onClick as the only comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(testTag) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024. It is reached when all four slots read equal or static and
        // the call was not forced.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.foundation.shape.RoundedCornerShape buttonShape = app.compose.JvmBridges.RoundedCornerShape(24);
            androidx.compose.ui.Modifier clippedModifier = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, testTag), buttonShape);
            long containerColor;
            if (enabled) {
                composer.startReplaceGroup(1098334496);
                containerColor = app.compose.JvmBridges.getPrimary((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1098413081);
                containerColor = app.compose.JvmBridges.getSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            }
            // Padding comes after the clickable in the chain, so the 22 and 12 padding around the
            // label is also part of the tappable area.
            androidx.compose.ui.Modifier buttonModifier = app.compose.JvmBridges.padding(app.compose.JvmBridges.clickable(app.compose.JvmBridges.background(clippedModifier,
                    containerColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), enabled, null, onClick, 6), 22, 12);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, buttonModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            androidx.compose.ui.text.TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall();
            long labelColor;
            // The two colour branches open groups with different keys and share the single
            // endReplaceGroup below, so the start and end calls stay paired.
            if (enabled) {
                composer.startReplaceGroup(-1957521887);
                labelColor = app.compose.JvmBridges.getOnPrimary((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            } else {
                composer.startReplaceGroup(-1957520568);
                labelColor = app.compose.JvmBridges.getOnSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            }
            composer.endReplaceGroup();
            // dirty & 0xe forwards the text slot, and 0x30000 marks the constant SemiBold weight
            // in slot 5 static.
            app.compose.JvmBridges.Text(text, null, labelColor, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirty & 0xe | 0x30000, 0,
                    65498);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NavButtonRestart(text, enabled, testTag, onClick, changed));
        }
    }

    /**
     * Entry composable. It checks the five arguments for null, installs a back handler that is
     * active from page 1 on, and renders ChannelLambda, which captures the same five arguments,
     * inside WatchPage. It also tells WatchPage whether the raw page index is 2.
     */
    public static final void OobeScreen(OobeUiState uiState, kotlin.jvm.functions.Function1 onSetIntroPage, kotlin.jvm.functions.Function0 onContinueFromIntro, kotlin.jvm.functions.Function0 onOpenUserAgreement,
            kotlin.jvm.functions.Function0 onOpenPrivacy, androidx.compose.runtime.Composer composer, int changed) {
        // The null checks run before the restart group opens, so a null argument throws without
        // touching the composer's group stack.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiState, "uiState");
        // The page is read raw and not clamped. An introPage of 5 still enables back handling, and
        // only an exact 2 sets WatchPage's flag.
        int page = uiState.introPage;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSetIntroPage, "onSetIntroPage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onContinueFromIntro, "onContinueFromIntro");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onOpenUserAgreement, "onOpenUserAgreement");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onOpenPrivacy, "onOpenPrivacy");
        composer.startRestartGroup(261817645);
        int dirty = changed | (composer.changed(uiState) ? 4 : 2) | (composer.changedInstance(onSetIntroPage) ? 32 : 16) | (composer.changedInstance(onContinueFromIntro) ? 256 : 128)
                | (composer.changedInstance(onOpenUserAgreement) ? 2048 : 1024) | (composer.changedInstance(onOpenPrivacy) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean canGoBack = page > 0;
            composer.startReplaceGroup(-565446052);
            // The back action is rebuilt when uiState's slot reads 4 or onSetIntroPage's slot
            // reads 32. ClickAction kind 0 holds the setter and uiState.
            boolean backChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object backSlot = composer.rememberedValue();
            if (backChanged || backSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                backSlot = new ClickAction(onSetIntroPage, 0, uiState);
                composer.updateRememberedValue(backSlot);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) backSlot;
            composer.endReplaceGroup();
            // On page 0 the handler is disabled, which leaves back presses to whatever handles
            // them outside this screen.
            androidx.activity.compose.BackHandlerKt.BackHandler(canGoBack, onBack, composer, 0, 0);
            // 384 is 0x180, marking the content lambda in slot 2 static. The lambda itself is kept
            // by rememberComposableLambda under key -268300879.
            app.ui.screen.UiHelpers.WatchPage(null, page == 2,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-268300879, true, new ChannelLambda(uiState, onSetIntroPage, onContinueFromIntro, onOpenUserAgreement, onOpenPrivacy), composer, 54),
                    composer, 384, 1);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OptionsScreenRestart(uiState, onSetIntroPage, onContinueFromIntro, onOpenUserAgreement, onOpenPrivacy, changed, 0));
        }
    }
}
