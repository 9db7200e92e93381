package app.reader;

import android.graphics.Typeface;
import android.text.TextPaint;
import app.feed.ui.SemanticsLambda;
import app.player.LambdaDispatcher;
import app.sync3.RssChannel;
import app.rss.image.ToastUtils;
import app.ui2.ChannelSurfaceContent;

/**
 * Draws a full-height column with a brush background: a header, an optional channel-info block,
 * then the channel surface.
 */
public final class WatchSurfaceContent implements mb.Function3 {
    public final u.j1_2 brush;
    public final float padding;
    public final RssChannel info;
    public final float infoPadding;
    public final float spacing;
    public final a3.b density;
    public final float textSize;
    public final Typeface typeface;
    public final long color;
    public final TextPaint paint;
    public final float width;
    public final float height;
    public final mb.Function0 onClickA;
    public final mb.Function0 onClickB;
    public final mb.Function0 onClickC;
    public final mb.Function0 onClickD;

    public WatchSurfaceContent(u.j1_2 brush, float padding, RssChannel info, float infoPadding, float spacing, a3.b density, float textSize, Typeface typeface, long color, TextPaint paint, float width, float height, mb.Function0 onClickA, mb.Function0 onClickB, mb.Function0 onClickC, mb.Function0 onClickD) {
        this.brush = brush;
        this.padding = padding;
        this.info = info;
        this.infoPadding = infoPadding;
        this.spacing = spacing;
        this.density = density;
        this.textSize = textSize;
        this.typeface = typeface;
        this.color = color;
        this.paint = paint;
        this.width = width;
        this.height = height;
        this.onClickA = onClickA;
        this.onClickB = onClickB;
        this.onClickC = onClickC;
        this.onClickD = onClickD;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.E()) {
            composer.S();
        } else {
            h1.l_2 modifierCompanion = h1.l_2.a;
            h1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(l1.f_2.E(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f), this.brush), this.padding);
            composer.Y(-368047636);
            Object rememberedSemantics = composer.N();
            v0.n0 empty = v0.l_2.a;
            // The semantics lambda captures nothing, so it is built once and never replaced.
            if (rememberedSemantics == empty) {
                rememberedSemantics = new SemanticsLambda(13);
                composer.i0(rememberedSemantics);
            }
            mb.Function1 semantics = (mb.Function1) rememberedSemantics;
            composer.q(false);
            h1.o_2 semanticsModifier = m2.l_2.a(paddedModifier, false, semantics);
            h1.e_2 alignment = h1.b.u;
            z.v_2 columnPolicy = z.u_2.a(z.k.c, alignment, composer, 48);
            int keyHash = composer.P;
            v0.c1_2 locals = composer.m();
            h1.o_2 columnModifier = h1.a_2.c(semanticsModifier, composer);
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            v0.d_2.c0(columnPolicy, f2.j_2.f, composer);
            v0.d_2.c0(locals, f2.j_2.e, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !nb.Intrinsics.areEqual(composer.N(), keyHash)) {
                n.k.v(keyHash, composer, keyHash, setKeyHash);
            }
            v0.d_2.c0(columnModifier, f2.j_2.d, composer);
            RssChannel info = this.info;
            // The header gets info even when it is null; it must handle that itself.
            z.c_2.a(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), null, d1.b.c(319989, new WatchSurfaceLambda(this.density, info, this.textSize, this.typeface, this.color, this.paint), composer), composer, 3078, 6);
            composer.Y(-412185583);
            // With no info, the description, url, update time and unread lines are all skipped.
            // Only the header and the channel surface remain.
            if (info != null) {
                z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, this.infoPadding), composer);
                String description = info.description;
                // A null description shows the placeholder text instead of an empty line.
                String descriptionText = description == null ? "暂无简介" : description;
                o2.j0_2 descriptionStyle = s0.t1_2.h(composer).l;
                long descriptionColor = s0.t1_2.g(composer).s;
                s0.m2_2.b(descriptionText, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), descriptionColor, 0L, null, null, 0L, new z2.i_2(3), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 65016);
                float spacing = this.spacing;
                z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing), composer);
                // The url is passed as is; a null value is not replaced the way description is.
                String url = info.url;
                o2.j0_2 urlStyle = s0.t1_2.h(composer).l;
                long urlColor = s0.t1_2.g(composer).q;
                s0.m2_2.b(url, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), urlColor, 0L, null, null, 0L, new z2.i_2(3), 0L, 0, false, 0, 0, null, urlStyle, composer, 48, 0, 65016);
                z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing), composer);
                // The update line always shows, using whatever ToastUtils.formatTime returns for
                // lastFetchedAt.
                String updatedText = "更新: ".concat(ToastUtils.formatTime(info.lastFetchedAt));
                o2.j0_2 updatedStyle = s0.t1_2.h(composer).l;
                long updatedColor = s0.t1_2.g(composer).s;
                s0.m2_2.b(updatedText, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), updatedColor, 0L, null, null, 0L, new z2.i_2(3), 0L, 0, false, 0, 0, null, updatedStyle, composer, 48, 0, 65016);
                z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing), composer);
                // The unread label is built from sortOrder.
                String unreadText = n.k.i("未读 ", info.sortOrder);
                o2.j0_2 unreadStyle = s0.t1_2.h(composer).l;
                long unreadColor = s0.t1_2.g(composer).q;
                h1.o_2 unreadModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                composer.Y(-412134750);
                boolean infoChanged = composer.f(info);
                Object rememberedUnread = composer.N();
                // The unread semantics are rebuilt whenever info differs, because the lambda
                // captures it.
                if (infoChanged || rememberedUnread == empty) {
                    rememberedUnread = new LambdaDispatcher(11, info);
                    composer.i0(rememberedUnread);
                }
                mb.Function1 unreadSemantics = (mb.Function1) rememberedUnread;
                composer.q(false);
                // The "unread_count" tag is applied on top of the semantics modifier, so both
                // reach the same text.
                s0.m2_2.b(unreadText, androidx.compose.ui.platform.a_2.a(m2.l_2.a(unreadModifier, false, unreadSemantics), "unread_count"), unreadColor, 0L, null, null, 0L, new z2.i_2(3), 0L, 0, false, 0, 0, null, unreadStyle, composer, 0, 0, 65016);
            }
            // Closes the group opened before the info check, whether or not the block ran.
            composer.q(false);
            // The surface receives info and all four click callbacks even when info is null.
            z.c_2.a(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), null, d1.b.c(-1838559572, new ChannelSurfaceContent(this.width, info, this.height, this.onClickA, this.onClickB, this.onClickC, this.onClickD), composer), composer, 3078, 6);
            composer.q(true);
        }
        return ya.Unit.INSTANCE;
    }
}
