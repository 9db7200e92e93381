package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A lambda with two modes. Mode 0 fills a LazyColumn and mode 1 is a drawWithCache block. The
 * content and progressState fields hold different types per mode, and each branch casts them
 * accordingly.
 */
public final class PlaylistContent implements Function1 {
    public final int mode;
    public final float scale;
    public final long color;
    public final v0.d2_2 progressState;
    public final Object content;

    /**
     * Mode 1: progressState holds a Float progress, and content holds the state handed on to the
     * draw lambda.
     */
    public PlaylistContent(float scale, long color, t.e0_2 progress, t.e0_2 content) {
        this.mode = 1;
        this.scale = scale;
        this.color = color;
        this.progressState = progress;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                w6.b session = (w6.b) content;
                a0.j_2 lazyListScope = (a0.j_2) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                app.feed.model.ChannelItem channelItem = (app.feed.model.ChannelItem) progressState.getValue();
                long accentColor = color;
                // The channel header item is added only when a channel item is present.
                if (channelItem != null) {
                    app.ui2.ListItemContent content = new app.ui2.ListItemContent(channelItem, accentColor, scale);
                    a0.j_2.k0(lazyListScope, null, new d1.a_2(-2018469424, content, true), 3);
                }
                // Exactly one branch runs. The first two add a single controller item. Otherwise,
                // itemCount list items are added, followed by a trailing controller item.
                if (session.d().a instanceof v6.s_2) {
                    ReadAloudController content2 = new ReadAloudController(session, 1);
                    a0.j_2.k0(lazyListScope, null, new d1.a_2(619292961, content2, true), 3);
                } else if (session.d().a instanceof v6.r_2) {
                    ReadAloudController content3 = new ReadAloudController(session, 2);
                    a0.j_2.k0(lazyListScope, null, new d1.a_2(2075828504, content3, true), 3);
                } else {
                    int itemCount = ((v6.q_2) session.c.getValue()).e();
                    LazyItemRenderer content4 = new LazyItemRenderer(session, accentColor);
                    a0.j_2.m0(lazyListScope, itemCount, new d1.a_2(1838620623, content4, true));
                    ReadAloudController content5 = new ReadAloudController(session, 3);
                    a0.j_2.k0(lazyListScope, null, new d1.a_2(2090867064, content5, true), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                v0.d2_2 animatableState = (v0.d2_2) content;
                l1.e_2 drawScope = (l1.e_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithCache");
                float width = drawScope.c() * scale;
                float density = n1.f_2.d(drawScope.h.f());
                // density and height are kept at least 1, so the gradient never collapses to zero
                // length.
                if (density < 1.0f) {
                    density = 1.0f;
                }
                float height = n1.f_2.b(drawScope.h.f());
                if (height < 1.0f) {
                    height = 1.0f;
                }
                // Highlight band that slides across with the animated progress.
                float floatValue = ((Number) progressState.getValue()).floatValue() * density;
                // Example: density 100 and progress 0.5 put the band center at 50. The gradient
                // then runs from x = 50 - 80 = -30 to x = 50 + 25 = 75, and from y = 0 to the
                // height.
                o1.f0_2 linearGradientBrush = new o1.f0_2(za.n_2.J(new o1.s_2[]{new o1.s_2(o1.s_2.g), new o1.s_2(color), new o1.s_2(o1.s_2.g)}), l1.b.D(floatValue - (0.8f * density), 0.0f), l1.b.D((density * 0.25f) + floatValue, height));
                return drawScope.a(new ui.controls.ScreenContentLambda(width, linearGradientBrush, animatableState, 4));
            }
        }
    }

    /**
     * Mode 0 constructor. content must be the session that drives the list.
     */
    public PlaylistContent(w6.b content, v0.d2_2 progressState, long color, float scale) {
        this.mode = 0;
        this.content = content;
        this.progressState = progressState;
        this.color = color;
        this.scale = scale;
    }
}
