/*
 * Composes content for a web-view screen in one of two ways, chosen by constructor. Branch 0 lays
 * out a row with a square tinted surface showing the title, then a column with two single-style
 * text lines. Branch 1 collects a state flow from the activity's view model and feeds its Boolean
 * value to a pull-refresh indicator that wraps the page content. Both branches skip the group when
 * the flags and composer allow it, and return Unit.INSTANCE.
 */
package app.ui2;

import com.pelratia.watchrss.WebViewActivity;

import app.ui.StyledTextLambda;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;


import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.screens.WebPageLambda;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import app.media2.PullRefreshComposables;


import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.Color;

import app.feed.ui2.ComposeUiKt;

import app.hints.HintToastManager;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;

public final class WebViewLambda implements kotlin.jvm.functions.Function2 {
    public final int branch;
    /**
     * What source holds depends on branch, so invoke casts it separately in each case.
     */
    public final Object source;   // String or WebViewActivity
    public final String title;
    public final String subtitle;

    /**
     * title is shown inside the surface, subtitle as the first text line and source as the second,
     * dimmer line.
     */
    public WebViewLambda(String title, String subtitle, String source) {
        this.branch = 0;
        this.source = source;
        this.title = title;
        this.subtitle = subtitle;
    }

    
    /**
     * The activity supplies the view model and initial theme value, while title and argA are
     * passed on to WebPageLambda.
     */
    public WebViewLambda(WebViewActivity activity, String title, String argA) {
        this.branch = 1;
        this.source = activity;
        this.title = title;
        this.subtitle = argA;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (branch) {
            case 0: {
                Composer composer = (Composer) obj1;
                int $changed = ((Number) obj2).intValue();

                // Content is composed unless the flags under mask 3 equal 2 and the composer is
                // skipping. For example, flags 2 while skipping jumps to the group end, whereas
                // flags 3 or a non-skipping composer composes again.
                if (($changed & 3) != 2 || !composer.getSkipping()) {
                    Modifier rowModifier = app.compose.JvmBridges.padding(
                            SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1f),
                            9, 0, 14, 0, 10
                    );
                    // A null source reaches the second Text unchanged; this cast does not reject
                    // it.
                    String secondaryText = (String) source;

                    // Row node: icon followed by the text column
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                            androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 0x30);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                    // The same node factory, and the setters fetched below, are reused for the
                    // column node too, since both are plain layout nodes.
                    Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Opens the outer row node, which has to stay open until the final endNode so
                    // that the surface, spacer and column become its children.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.compose.JvmBridges.set(rowPolicy, setMeasurePolicy, composer);
                    Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.compose.JvmBridges.set(rowLocals, setLocals, composer);
                    Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so unchanged recompositions leave it untouched.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        outline.OutlinedSteps.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    app.compose.JvmBridges.set(rowMaterialized, setModifier, composer);

                    // The 42-unit square uses the rectangle shape and an onSurface colour passed
                    // with 0.12f. Its content lambda is remembered under a fixed key, so the same
                    // StyledTextLambda is kept across recompositions.
                    app.compose.JvmBridges.Surface(app.compose.JvmBridges.size(androidx.compose.ui.Modifier.Companion, 42), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(),
                            app.compose.JvmBridges.copy(0.12f, app.compose.JvmBridges.getOnSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()))),
                            0L, 0, 0, null,
                            (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1875411180, true, new StyledTextLambda(title, 1), composer, 54),
                            composer, 12804102, 0x48);

                    // Keeps a fixed horizontal gap between the surface and the text column inside
                    // the row.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.size(androidx.compose.ui.Modifier.Companion, 10), composer, 0);

                    // Column node holding the two text lines
                    Modifier columnModifier = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f);
                    // Fills the remaining row width and stacks children from the top, aligned to
                    // the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                            androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
                    // Opens the nested column node inside the still-open row; the two texts that
                    // follow become its children.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    app.compose.JvmBridges.set(columnPolicy, setMeasurePolicy, composer);
                    app.compose.JvmBridges.set(columnLocals, setLocals, composer);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        outline.OutlinedSteps.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    app.compose.JvmBridges.set(columnMaterialized, setModifier, composer);

                    // The first line shows subtitle at size 14 in medium weight with the onSurface
                    // colour, read from the colour scheme at composition time.
                    app.compose.JvmBridges.Text(
                            subtitle,
                            null,
                            app.compose.JvmBridges.getOnSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())),
                            ComposeUiKt.intToLongSize(14), null,
                            FontWeight.Companion.getMedium(),
                            null,
                            0L, null, null, 0L, 0, false, 1, 0, null, null,
                            composer, 0x30c00, 3072, 122834);

                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(androidx.compose.ui.Modifier.Companion, 1), composer, 0);

                    // The second line shows the source string at size 12 in normal weight with the
                    // dimmer onSurfaceVariant colour.
                    app.compose.JvmBridges.Text(
                            secondaryText,
                            null,
                            app.compose.JvmBridges.getOnSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())),
                            ComposeUiKt.intToLongSize(12), null,
                            FontWeight.Companion.getNormal(),
                            null,
                            0L, null, null, 0L, 0, false, 1, 0, null, null,
                            composer, 0x30c00, 3072, 122834);

                    // The first endNode closes the column and the second closes the row, matching
                    // the two startReusableNode calls in reverse order.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) obj1;
                int $changed = ((Number) obj2).intValue();
                WebViewActivity activity = (WebViewActivity) source;

                if (($changed & 3) != 2 || !composer.getSkipping()) {
                    // The flow is collected with activity.darkTheme as its initial value, so that
                    // value is shown until the flow emits. The result is cast to Boolean below, so
                    // both must be Boolean values.
                    androidx.compose.runtime.State resumeAttempts = androidx.compose.runtime.SnapshotStateKt.collectAsState(
                            ((HintToastManager) activity.viewModel.getValue()).attemptsFlow,
                            activity.darkTheme, null, composer, 0, 2);

                    // The indicator gets the current Boolean and a remembered content lambda that
                    // also holds the State. This lets the page content read later values without
                    // the lambda being rebuilt.
                    PullRefreshComposables.showRefreshIndicator(
                            (Boolean) resumeAttempts.getValue(),
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2122632051, true, new WebPageLambda(activity, resumeAttempts, title, subtitle), composer, 54),
                            composer, 384, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
