/*
 * Lazy-list item body that emits a full-width Box node by hand through the composer's node calls.
 * Inside the box, the channel title is drawn when channel is non-null. An expandable section of
 * BlurFadeContent bars is visible only when channel is null. The node calls must keep their order:
 * start the reusable node, create or reuse it, set the measure policy, locals, key hash and
 * modifier, emit the children, then end the node.
 */
package app.reader;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.feed.ui2.ComposeUiKt;
import app.sync3.RssItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import app.ui4.ConfirmDialog;
import androidx.compose.foundation.layout.BoxKt;

public final class ItemLoadingRow implements Function3 {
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

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Nothing is re-emitted when the flags masked with 17 equal 16 and the composer is
        // skipping.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier d = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            Alignment alignmentValue = androidx.compose.ui.Alignment.Companion.getTopStart();
            // The Box uses top-start alignment with minimum constraints not propagated, and the
            // measure policy may be a shared cached instance.
            MeasurePolicy e = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentValue, false);
            int i = composer.getCompoundKeyHash();
            CompositionLocalMap m = composer.getCurrentCompositionLocalMap();
            Modifier c = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, d);
            Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A node is created only on first insertion; later passes reuse it, which works only
            // if the same call sequence runs each time.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(e, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(m, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            Function2 nodeSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied to the node only on insertion or when it differs from the
            // remembered hash, so unchanged passes skip this node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                composer.updateRememberedValue(Integer.valueOf(i)); composer.apply(Integer.valueOf(i), nodeSetter);
            }
            app.compose.JvmBridges.set(c, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            // The replace group keeps the slots aligned whether or not the title is emitted.
            composer.startReplaceGroup(1522244594);
            RssItem rssItem = this.channel;
            if (rssItem != null) {
                ConfirmDialog.titleText(rssItem.title, this.fraction, this.startColor, composer, 0);
            }
            composer.endReplaceGroup();
            // Visibility is rssItem == null, so the bars show while there is no channel and
            // collapse once one arrives.
            ComposeUiKt.animateExpandable(rssItem == null, SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), null, 0.0f, 0, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-253748199, true, new BlurFadeContent(this.fraction, this.endColor, this.startColor), composer, 54), composer, 196656);
            // Closes the node opened by startReusableNode; leaving it open would break the
            // composer's group nesting.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
