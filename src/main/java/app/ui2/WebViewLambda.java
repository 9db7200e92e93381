package app.ui2;

import com.pelratia.watchrss.WebViewActivity;

import app.ui.StyledTextLambda;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.collections.ComposableLambdas;

import f0.CornerShapeKt;

import f2.ComposeUiNode;
import f2.NodeFactory;
import f2.NodeSetter;

import app.screens.WebPageLambda;

import h1.Alignment;
import h1.ComposedModifierKt;
import h1.Modifier;
import h1.ModifierCompanion;

import app.media2.PullRefreshComposables;

import n.ComposeNodeHelper;

import nb.Intrinsics;

import o1.Color2;

import app.feed.ui2.ComposeUiKt;

import app.hints.WebViewViewModel;

import s0.ColorSchemeKey;
import s0.ColorSchemeValues;
import s0.Surface;
import s0.TextComposable;

import t2.TextDecorationHolder;

import app.pipeline.ComposeStateKt;
import app.pipeline.Composer;
import app.pipeline.CompositionLocalMap;
import app.pipeline.MutableState;

import ya.Unit;

import z.Arrangement;
import z.ColumnKt;
import z.ColumnMeasurePolicy;
import z.RowKt;
import z.RowMeasurePolicy;
import z.SpacerUtils;

/**
 * Two branches. In branch 0 source is a String used as the secondary line; otherwise source is a
 * WebViewActivity.
 */
public final class WebViewLambda implements mb.Function2 {
    public final int branch;
    public final Object source;   // String or WebViewActivity
    public final String title;
    public final String subtitle;

    public WebViewLambda(String title, String subtitle, String source) {
        this.branch = 0;
        this.source = source;
        this.title = title;
        this.subtitle = subtitle;
    }

    
    /**
     * argA is stored in the subtitle field and is later passed to WebPageLambda alongside title.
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

                // Drawing happens unless the low two bits equal 2 and the composer is skipping; in
                // that case the group is skipped.
                if (($changed & 3) != 2 || !composer.isSkipping()) {
                    Modifier rowModifier = PaddingKt.padding(
                            SizeKt.fillMaxHeight(ModifierCompanion.Default, 1f),
                            9, 0, 14, 0, 10
                    );
                    // This cast is valid only in branch 0, where the constructor stored a String.
                    String secondaryText = (String) source;

                    // Row node: icon followed by the text column
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.startArrangement,
                            Alignment.verticalCenter, composer, 0x30);
                    int rowKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(rowModifier, composer);
                    // The same factory and node setters are reused for the nested column node
                    // below.
                    NodeFactory factory = ComposeUiNode.Constructor;
                    // The row node opened here contains the column node opened later. The two
                    // endGroup(true) calls close the column first, then the row.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                    ComposeStateKt.updateNode(rowPolicy, setMeasurePolicy, composer);
                    NodeSetter setLocals = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposeStateKt.updateNode(rowLocals, setLocals, composer);
                    NodeSetter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                    // The key hash is updated only on insert or when the remembered value differs
                    // from the current hash.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        ComposeNodeHelper.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = ComposeUiNode.SetModifier;
                    ComposeStateKt.updateNode(rowMaterialized, setModifier, composer);

                    // A 42-size square surface uses the text color at 12% alpha and shows title
                    // through StyledTextLambda.
                    Surface.surface(SizeKt.size(ModifierCompanion.Default, 42), CornerShapeKt.RectangleShape,
                            Color2.withAlpha(0.12f, ((ColorSchemeValues) composer.consume(ColorSchemeKey.key)).textColor),
                            0L, 0, 0,
                            ComposableLambdas.composableLambda(-1875411180, new StyledTextLambda(title, 1), composer),
                            composer, 12804102, 0x48);

                    SpacerUtils.spacer(SizeKt.size(ModifierCompanion.Default, 10), composer);

                    // Column node holding the two text lines
                    Modifier columnModifier = SizeKt.fillMaxWidth(ModifierCompanion.Default, 1f);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.topArrangement,
                            Alignment.horizontalStart, composer, 6);
                    int columnKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(columnModifier, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeStateKt.updateNode(columnPolicy, setMeasurePolicy, composer);
                    ComposeStateKt.updateNode(columnLocals, setLocals, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        ComposeNodeHelper.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    ComposeStateKt.updateNode(columnMaterialized, setModifier, composer);

                    // The first line shows subtitle in the primary text color at size 14.
                    TextComposable.text(
                            subtitle,
                            null,
                            ((ColorSchemeValues) composer.consume(ColorSchemeKey.key)).textColor,
                            ComposeUiKt.intToLongSize(14),
                            TextDecorationHolder.none,
                            null,
                            0L, null, 0L, 0, false, 1, 0, null, null,
                            composer, 0x30c00, 3072, 122834);

                    SpacerUtils.spacer(SizeKt.height(ModifierCompanion.Default, 1), composer);

                    // The second line shows the String held in source, in the secondary text color
                    // at size 12.
                    TextComposable.text(
                            secondaryText,
                            null,
                            ((ColorSchemeValues) composer.consume(ColorSchemeKey.key)).secondaryTextColor,
                            ComposeUiKt.intToLongSize(12),
                            TextDecorationHolder.defaultDecoration,
                            null,
                            0L, null, 0L, 0, false, 1, 0, null, null,
                            composer, 0x30c00, 3072, 122834);

                    // This closes the column node.
                    composer.endGroup(true);
                    // This closes the row node.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) obj1;
                int $changed = ((Number) obj2).intValue();
                WebViewActivity activity = (WebViewActivity) source;

                if (($changed & 3) != 2 || !composer.isSkipping()) {
                    // The collected value is cast to Boolean below, so the flow must emit Booleans
                    // or the cast fails.
                    MutableState resumeAttempts = ComposeStateKt.collectAsState(
                            ((WebViewViewModel) activity.viewModel.getValue()).attemptsFlow,
                            activity.darkTheme, null, composer, 0, 2);

                    PullRefreshComposables.showRefreshIndicator(
                            (Boolean) resumeAttempts.getValue(),
                            ComposableLambdas.composableLambda(-2122632051, new WebPageLambda(activity, resumeAttempts, title, subtitle), composer),
                            composer, 384, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
