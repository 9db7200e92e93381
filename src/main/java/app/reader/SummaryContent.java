/*
 * Builds the full-size pull-to-refresh screen body as a composable lambda that receives a scope,
 * the Composer and a changed mask. Each constructor argument is kept in a final field. On each
 * pass that is not skipped, it makes a fill-size modifier with semantics from a remembered
 * KeepScreenOnEffect. It then packs most fields into a PullRefreshContent lambda and hands both to
 * PullRefreshDefaults.PullRefresh. enabled and padding reach both the container and the content,
 * while onAction and visible go only to the container, and the first invoke argument is never
 * read.
 */
package app.reader;

import app.douyin.KeepScreenOnEffect;
import java.util.List;
import app.ui.PullRefreshDefaults;
import app.sync3.RssChannel;

public final class SummaryContent implements kotlin.jvm.functions.Function3 {
    /**
     * Used as a remember key for the semantics callback, and passed both as PullRefresh's first
     * argument and into the content lambda.
     */
    public final boolean enabled;
    /**
     * Reaches only PullRefreshDefaults.PullRefresh, as its second argument; the content lambda
     * never gets it.
     */
    public final kotlin.jvm.functions.Function0 onAction;
    public final List items;
    public final float padding;
    /**
     * Passed only to the container, right after padding; the content lambda does not receive it.
     */
    public final boolean visible;
    /**
     * A LazyListState forwarded unchanged into PullRefreshContent as its second argument.
     */
    public final androidx.compose.foundation.lazy.LazyListState colors;
    public final float elevation;
    public final RssChannel textStyle;
    public final androidx.compose.runtime.State listState;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean selected;
    public final float width;
    public final int count;
    public final Long selectedId;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onLongPress;
    public final Long itemKey;
    public final kotlin.jvm.functions.Function1 onItemBind;
    public final kotlin.jvm.functions.Function0 onChange;
    public final kotlin.jvm.functions.Function1 onEdit;
    public final kotlin.jvm.functions.Function1 onDelete;
    public final kotlin.jvm.functions.Function1 onShare;
    public final kotlin.jvm.functions.Function1 onRefresh;
    public final boolean expandable;
    public final kotlin.jvm.functions.Function0 onExpand;

    /**
     * Stores every argument unchanged and checks none of them; invoke reads them again on each
     * composition.
     */
    public SummaryContent(boolean enabled, kotlin.jvm.functions.Function0 onAction, List items, float padding, boolean visible, androidx.compose.foundation.lazy.LazyListState colors, float elevation, RssChannel textStyle, androidx.compose.runtime.State listState, kotlin.jvm.functions.Function0 onClick, boolean selected, float width, int count, Long selectedId, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onLongPress, Long itemKey, kotlin.jvm.functions.Function1 onItemBind, kotlin.jvm.functions.Function0 onChange, kotlin.jvm.functions.Function1 onEdit, kotlin.jvm.functions.Function1 onDelete, kotlin.jvm.functions.Function1 onShare, kotlin.jvm.functions.Function1 onRefresh, boolean expandable, kotlin.jvm.functions.Function0 onExpand) {
        super();
        this.enabled = enabled;
        this.onAction = onAction;
        this.items = items;
        this.padding = padding;
        this.visible = visible;
        this.colors = colors;
        this.elevation = elevation;
        this.textStyle = textStyle;
        this.listState = listState;
        this.onClick = onClick;
        this.selected = selected;
        this.width = width;
        this.count = count;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.itemKey = itemKey;
        this.onItemBind = onItemBind;
        this.onChange = onChange;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onRefresh = onRefresh;
        this.expandable = expandable;
        this.onExpand = onExpand;
    }

    @Override
    public final Object invoke(Object box, Object arg2, Object arg3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
        // The changed mask arrives boxed as a Number and is unboxed to an int for the bit test
        // below.
        int changed = ((Number) arg3).intValue();
        // The body is skipped only when the low bits of changed equal exactly 0x10 and
        // composer.getSkipping() is true. Any other combination emits the whole subtree again.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            // Skipping reuses everything emitted by the previous pass, including the remembered
            // callback and the content lambda.
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            // This group closes right after the remembered callback is read, so the remember slot
            // keeps a fixed place in the slot table.
            composer.startReplaceGroup(-1701893754);
            boolean z = this.enabled;
            boolean started = composer.changed(z);
            List eventHandler = this.items;
            // The non-short-circuit | keeps both checks running on every pass, so each stores its
            // current value even when the first already reports a change. Example: enabled flips
            // from false to true with the same list, so inputsChanged is true and a new
            // KeepScreenOnEffect is built.
            boolean inputsChanged = started | composer.changedInstance(eventHandler);
            Object obj = composer.rememberedValue();
            // The KeepScreenOnEffect callback is rebuilt only when enabled or items changed, or
            // when the slot still holds the androidx.compose.runtime.Composer.Companion.getEmpty() sentinel. Otherwise the stored instance is
            // reused.
            if (inputsChanged || obj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The new callback captures the current items list and enabled flag and replaces
                // the remembered slot value.
                obj = new KeepScreenOnEffect(2, eventHandler, z);
                composer.updateRememberedValue(obj);
            }
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) obj;
            composer.endReplaceGroup();
            // mergeDescendants is false, so the callback sets properties on this node without
            // merging the children's semantics.
            androidx.compose.ui.Modifier modifierA = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, function1);
            boolean z3 = this.expandable;
            kotlin.jvm.functions.Function0 function0 = this.onExpand;
            float f = this.padding;
            // These locals go positionally into PullRefreshContent, so swapping two of the same
            // type, such as the floats f, f9 and f2 or the Function1 callbacks, would still
            // compile.
            androidx.compose.foundation.lazy.LazyListState animationSpec = this.colors;
            float f9 = this.elevation;
            RssChannel rssChannel = this.textStyle;
            boolean z5 = this.enabled;
            androidx.compose.runtime.State animatableState = this.listState;
            kotlin.jvm.functions.Function0 function02 = this.onClick;
            List list = this.items;
            boolean z8 = this.selected;
            float f2 = this.width;
            int i = this.count;
            Long l = this.selectedId;
            kotlin.jvm.functions.Function1 function12 = this.onSelect;
            kotlin.jvm.functions.Function0 function03 = this.onLongPress;
            Long l2 = this.itemKey;
            kotlin.jvm.functions.Function1 function13 = this.onItemBind;
            kotlin.jvm.functions.Function0 function04 = this.onChange;
            kotlin.jvm.functions.Function1 function14 = this.onEdit;
            kotlin.jvm.functions.Function1 function15 = this.onDelete;
            kotlin.jvm.functions.Function1 function16 = this.onShare;
            kotlin.jvm.functions.Function1 function17 = this.onRefresh;
            // Content shown inside the pull-to-refresh container
            androidx.compose.runtime.internal.ComposableLambda composableLambdaC = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(257113993, true, new PullRefreshContent(f, animationSpec, f9, rssChannel, z5, animatableState, function02, list, z8, f2, i, l, function12, function03, l2, function13, function04, function14, function15, function16, function17, z3, function0), composer, 54);
            // padding also goes to the container as its fourth argument; the semantics modifier
            // and the content lambda are the third and sixth.
            PullRefreshDefaults.PullRefresh(this.enabled, this.onAction, modifierA, f, this.visible, composableLambdaC, composer, 196608, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
