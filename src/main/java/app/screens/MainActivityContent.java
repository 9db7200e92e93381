package app.screens;

import app.ui.ActionThunk;
import app.ui4.ConfirmDialog;
import app.media2.PullRefreshComposables;

import com.pelratia.watchrss.MainActivity;

/**
 * Two bodies chosen by variant. Any value other than 0 wraps a fresh variant 0 built on the same
 * activity, so both always share it.
 */
public final class MainActivityContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final MainActivity activity;

    public MainActivityContent(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // When the low two bits of the flags equal 2 and getSkipping() is true, only skipToGroupEnd() runs and
                // nothing else in this body is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // startReplaceGroup(...) opens a bracket that the endReplaceGroup() below closes; the ActionThunk
                    // lookup must stay between them.
                    composer.startReplaceGroup(-952790254);
                    MainActivity mainActivity = this.activity;
                    boolean changed = composer.changedInstance(mainActivity);
                    Object cached = composer.rememberedValue();
                    // ActionThunk is rebuilt only when changedInstance reports a different activity or rememberedValue returns
                    // the androidx.compose.runtime.Composer.Companion.getEmpty() marker; otherwise the stored one is reused.
                    if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cached = new ActionThunk(13, mainActivity);
                        composer.updateRememberedValue(cached);
                    }
                    kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) cached;
                    composer.endReplaceGroup();
                    androidx.compose.runtime.EffectsKt.SideEffect(callback, composer, 0);
                    androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int compositeKey = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // startReusableNode() must come first; getInserting() then chooses between creating the node from
                    // nodeFactory and calling useNode().
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    kotlin.jvm.functions.Function2 keySetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key setter runs only when getInserting() is true or the stored value differs from
                    // compositeKey.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), keySetter);
                    }
                    app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                    // Runs after all setters and before endNode(), which closes what startReusableNode() opened.
                    ConfirmDialog.show(null, composer, 6);
                    composer.endNode();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-888524026, true, new MainActivityContent(this.activity, 0), composer2, 54), composer2, 384, 3);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
