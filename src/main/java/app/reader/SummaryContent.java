package app.reader;

import app.douyin.KeepScreenOnEffect;
import java.util.List;
import screens.WatchRssScreens;
import app.sync3.RssChannel;

/**
 * Holds every value the pull-to-refresh summary list needs. Each call reads these final fields, so
 * changing any of them needs a new instance.
 */
public final class SummaryContent implements mb.f_2 {
    public final boolean enabled;
    public final mb.a_2 onAction;
    public final List items;
    public final float padding;
    public final boolean visible;
    public final a0.e0_2 colors;
    public final float elevation;
    public final RssChannel textStyle;
    public final v0.d2_2 listState;
    public final mb.a_2 onClick;
    public final boolean selected;
    public final float width;
    public final int count;
    public final Long selectedId;
    public final mb.c_2 onSelect;
    public final mb.a_2 onLongPress;
    public final Long itemKey;
    public final mb.c_2 onItemBind;
    public final mb.a_2 onChange;
    public final mb.c_2 onEdit;
    public final mb.c_2 onDelete;
    public final mb.c_2 onShare;
    public final mb.c_2 onRefresh;
    public final boolean expandable;
    public final mb.a_2 onExpand;

    public SummaryContent(boolean enabled, mb.a_2 onAction, List items, float padding, boolean visible, a0.e0_2 colors, float elevation, RssChannel textStyle, v0.d2_2 listState, mb.a_2 onClick, boolean selected, float width, int count, Long selectedId, mb.c_2 onSelect, mb.a_2 onLongPress, Long itemKey, mb.c_2 onItemBind, mb.a_2 onChange, mb.c_2 onEdit, mb.c_2 onDelete, mb.c_2 onShare, mb.c_2 onRefresh, boolean expandable, mb.a_2 onExpand) {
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
    public final Object e(Object box, Object arg2, Object arg3) {
        v0.o_2 composer = (v0.o_2) arg2;
        int changed = ((Number) arg3).intValue();
        // The body is skipped only when the low bits of changed equal exactly 0x10 and
        // composer.E() is true. Any other combination emits the whole subtree again.
        if ((changed & 0x11) == 16 && composer.E()) {
            composer.S();
        } else {
            h1.o_2 modifier = androidx.compose.foundation.layout.c_2.b(h1.l_2.a, 1.0F);
            composer.Y(-1701893754);
            boolean z = this.enabled;
            boolean started = composer.g(z);
            List eventHandler = this.items;
            boolean inputsChanged = started | composer.h(eventHandler);
            Object obj = composer.N();
            // The KeepScreenOnEffect callback is rebuilt only when enabled or items changed, or
            // when the slot still holds the v0.l_2.a sentinel. Otherwise the stored instance is
            // reused.
            if (inputsChanged || obj == v0.l_2.a) {
                obj = new KeepScreenOnEffect(2, eventHandler, z);
                composer.i0(obj);
            }
            mb.c_2 function1 = (mb.c_2) obj;
            composer.q(false);
            h1.o_2 modifierA = m2.l_2.a(modifier, false, function1);
            boolean z3 = this.expandable;
            mb.a_2 function0 = this.onExpand;
            float f = this.padding;
            a0.e0_2 animationSpec = this.colors;
            float f9 = this.elevation;
            RssChannel rssChannel = this.textStyle;
            boolean z5 = this.enabled;
            v0.d2_2 animatableState = this.listState;
            mb.a_2 function02 = this.onClick;
            List list = this.items;
            boolean z8 = this.selected;
            float f2 = this.width;
            int i = this.count;
            Long l = this.selectedId;
            mb.c_2 function12 = this.onSelect;
            mb.a_2 function03 = this.onLongPress;
            Long l2 = this.itemKey;
            mb.c_2 function13 = this.onItemBind;
            mb.a_2 function04 = this.onChange;
            mb.c_2 function14 = this.onEdit;
            mb.c_2 function15 = this.onDelete;
            mb.c_2 function16 = this.onShare;
            mb.c_2 function17 = this.onRefresh;
            // Content shown inside the pull-to-refresh container
            d1.a_2 composableLambdaC = d1.b.c(257113993, new PullRefreshContent(f, animationSpec, f9, rssChannel, z5, animatableState, function02, list, z8, f2, i, l, function12, function03, l2, function13, function04, function14, function15, function16, function17, z3, function0), composer);
            // enabled goes both to PullRefresh and into the content lambda, so the container and
            // its content see the same value on every pass.
            WatchRssScreens.PullRefresh(this.enabled, this.onAction, modifierA, f, this.visible, composableLambdaC, composer, 196608, 0);
        }
        return ya.y_2.a;
    }
}
