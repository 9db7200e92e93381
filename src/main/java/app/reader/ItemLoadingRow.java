package app.reader;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.collections.ComposableLambdas;
import d2.MeasurePolicy;
import f2.ComposeNodeFactories;
import f2.NodeConstructor;
import f2.NodeSetter;
import h1.Alignment;
import h1.AlignmentUtils;
import h1.AlignmentValue;
import h1.Modifier;
import h1.ModifierCompanion;
import mb.ComposableContent;
import n.ComposeNodeHelper;
import nb.Intrinsics;
import app.feed.ui2.ComposeUiKt;
import app.sync3.RssItem;
import app.pipeline.ComposeStateKt;
import app.pipeline.Composer;
import app.pipeline.CompositionLocalMap;
import ya.Unit;
import app.ui4.ConfirmDialog;
import z.BoxMeasurer;

/**
 * List item that shows the title once an RssItem exists, and expands the two loading bars while
 * the item is null.
 */
public final class ItemLoadingRow implements ComposableContent {
    public final RssItem channel;
    public final float fraction;
    public final long startColor;
    public final long endColor;

    public ItemLoadingRow(RssItem rssItem, float f, long j, long j2) {
        this.channel = rssItem;
        this.fraction = f;
        this.startColor = j;
        this.endColor = j2;
    }

    @Override // mb.ComposableContent
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier d = SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            AlignmentValue alignmentValue = Alignment.topStart;
            MeasurePolicy e = BoxMeasurer.boxMeasurePolicy(alignmentValue, false);
            int i = composer.compoundKeyHash;
            CompositionLocalMap m = composer.currentCompositionLocalMap();
            Modifier c = AlignmentUtils.materialize(d, composer);
            NodeConstructor nodeConstructor = ComposeNodeFactories.constructor;
            composer.startReusableNode();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused and its properties are set again.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeStateKt.set(e, ComposeNodeFactories.setMeasurePolicy, composer);
            ComposeStateKt.set(m, ComposeNodeFactories.setCompositionLocals, composer);
            NodeSetter nodeSetter = ComposeNodeFactories.setCompositeKeyHash;
            // The compound key hash is written only on insert or when it differs from the
            // remembered one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                ComposeNodeHelper.updateCompositeKeyHash(i, composer, i, nodeSetter);
            }
            ComposeStateKt.set(c, ComposeNodeFactories.setModifier, composer);
            composer.startReplaceGroup(1522244594);
            RssItem rssItem = this.channel;
            // The title uses fraction and startColor. Nothing is drawn for it while the item is
            // null.
            if (rssItem != null) {
                ConfirmDialog.titleText(rssItem.title, this.fraction, this.startColor, composer, 0);
            }
            composer.end(false);
            // The bars are visible exactly when there is no item, so they collapse as the title
            // appears. They receive both colors.
            ComposeUiKt.animateExpandable(rssItem == null, SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), null, 0.0f, 0, ComposableLambdas.rememberComposableLambda(-253748199, new BlurFadeContent(this.fraction, this.endColor, this.startColor), composer), composer, 196656);
            // end(true) closes the node opened by startReusableNode.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
