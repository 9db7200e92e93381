/*
 * Stores the arguments of one ComposeUiKt.animateExpandable call and runs that call again, with
 * the supplied composer, whenever the object is invoked. The constructor takes a changed value but
 * does not store it, so invoke always passes updateChangedFlags(196657).
 */
package app.ui;

import app.feed.ui2.ComposeUiKt;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigLambda2 implements Function2 {
    public final boolean visible;
    public final Modifier modifier;
    public final androidx.compose.ui.Alignment verticalAlignment;
    public final float value;
    public final int count;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public ConfigLambda2(boolean visible, Modifier modifier, androidx.compose.ui.Alignment verticalAlignment, float value, int count, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        this.visible = visible;
        this.modifier = modifier;
        this.verticalAlignment = verticalAlignment;
        this.value = value;
        this.count = count;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        // The flag value is fixed, so every replay passes the same bits whatever the original call
        // passed.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196657);
        ComposeUiKt.animateExpandable(this.visible, this.modifier, this.verticalAlignment, this.value, this.count, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
