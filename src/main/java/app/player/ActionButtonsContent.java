package app.player;

import com.pelratia.watchrss.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui4.ArticleDetailKt;

/**
 * Content of a BoxWithConstraints that lays out the like, coin, favorite and share buttons in one
 * row, sized from the width the box reports.
 */
public final class ActionButtonsContent implements Function3 {
    public final boolean isLiked;
    public final Function0 onLikeClick;
    public final boolean isCoined;
    public final Function0 onCoinClick;
    public final boolean isFavorited;
    public final Function0 onFavoriteClick;
    public final Function0 onShareClick;

    public ActionButtonsContent(boolean isLiked, Function0 onLikeClick, boolean isCoined, Function0 onCoinClick, boolean isFavorited, Function0 onFavoriteClick, Function0 onShareClick) {
        this.isLiked = isLiked;
        this.onLikeClick = onLikeClick;
        this.isCoined = isCoined;
        this.onCoinClick = onCoinClick;
        this.isFavorited = isFavorited;
        this.onFavoriteClick = onFavoriteClick;
        this.onShareClick = onShareClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        z.t_2 boxWithConstraintsScope = (z.t_2) obj;
        v0.o_2 composer = (v0.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When the caller left the two low change bits unset, they are worked out here: 4 if the
        // scope differs from the last composition, 2 if it is the same.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(boxWithConstraintsScope) ? 4 : 2;
        }
        // The body is skipped only when the masked bits equal 18 and the composer check passes.
        // Otherwise the whole row is emitted again.
        if ((intValue & 19) == 18 && composer.E()) {
            composer.S();
        } else {
            float dimension = la.k.z(R.dimen.hey_button_height, composer);
            composer.Y(-696366444);
            float spacing = la.h_2.c(composer).a.c;
            composer.q(false);
            // Four buttons share the width evenly, clamped between 36dp and the button height.
            float evenWidth = (boxWithConstraintsScope.b() - (spacing * 3)) / 4;
            a3.e_2 dp = new a3.e_2(evenWidth);
            a3.e_2 dp2 = new a3.e_2(dimension);
            // The upper bound is applied before the 36dp floor, so the floor wins if the button
            // height is smaller. With a width of 200dp and spacing of 4dp: (200 - 12) / 4 = 47dp,
            // capped to a 40dp height. With 120dp: (120 - 12) / 4 = 27dp, raised to 36dp.
            if (dp.compareTo(dp2) > 0) {
                dp = dp2;
            }
            a3.e_2 dp3 = new a3.e_2(36);
            if (dp.compareTo(dp3) < 0) {
                dp = dp3;
            }
            h1.o_2 rowModifier = androidx.compose.foundation.layout.c_2.d(h1.l_2.a, 1.0f);
            z.m0 arrangement = z.k.a;
            h1.e_2 verticalAlignment = h1.b.u;
            c0.a0_2 alignmentLambda = new c0.a0_2(27, verticalAlignment);
            z.h1_2 measurePolicy = z.f1_2.b(new z.g_2(spacing, true, alignmentLambda), h1.b.r, composer, 48);
            int compositeKeyHash = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(rowModifier, composer);
            f2.k.c.getClass();
            f2.i_2 composeNode = f2.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(composeNode);
            } else {
                composer.l0();
            }
            v0.d_2.c0(measurePolicy, f2.j_2.f, composer);
            v0.d_2.c0(localMap, f2.j_2.e, composer);
            f2.h_2 nodeSetter = f2.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(compositeKeyHash))) {
                n.k.v(compositeKeyHash, composer, compositeKeyHash, nodeSetter);
            }
            v0.d_2.c0(materialized, f2.j_2.d, composer);
            t1.f_2 likeIcon = l1.f_2.q();
            boolean liked = this.isLiked;
            // All four buttons get this one clamped size, so they stay uniform.
            float buttonSize = dp.h;
            ArticleDetailKt.itemRow(likeIcon, "点赞", liked, false, buttonSize, this.onLikeClick, composer, 48, 8);
            t1.f_2 coinIcon = l1.f_2.a;
            // The coin icon is built on first use and stored in the static field. Later
            // compositions reuse it. The path coordinates assume the 24x24 viewport declared on
            // the builder.
            if (coinIcon == null) {
                t1.e_2 imageVectorBuilder = new t1.e_2("Filled.MonetizationOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = t1.g0_2.a;
                o1.v0_2 solidColorBrush = new o1.v0_2(o1.s_2.b);
                d5.d_2 pathBuilder = new d5.d_2(3);
                pathBuilder.s(12.0f, 2.0f);
                pathBuilder.k(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                pathBuilder.u(4.48f, 10.0f, 10.0f, 10.0f);
                pathBuilder.u(10.0f, -4.48f, 10.0f, -10.0f);
                pathBuilder.t(17.52f, 2.0f, 12.0f, 2.0f);
                pathBuilder.j();
                pathBuilder.s(13.41f, 18.09f);
                pathBuilder.q(13.41f, 20.0f);
                pathBuilder.p(-2.67f);
                pathBuilder.z(-1.93f);
                pathBuilder.l(-1.71f, -0.36f, -3.16f, -1.46f, -3.27f, -3.4f);
                pathBuilder.p(1.96f);
                pathBuilder.l(0.1f, 1.05f, 0.82f, 1.87f, 2.65f, 1.87f);
                pathBuilder.l(1.96f, 0.0f, 2.4f, -0.98f, 2.4f, -1.59f);
                pathBuilder.l(0.0f, -0.83f, -0.44f, -1.61f, -2.67f, -2.14f);
                pathBuilder.l(-2.48f, -0.6f, -4.18f, -1.62f, -4.18f, -3.67f);
                pathBuilder.l(0.0f, -1.72f, 1.39f, -2.84f, 3.11f, -3.21f);
                pathBuilder.q(10.74f, 4.0f);
                pathBuilder.p(2.67f);
                pathBuilder.z(1.95f);
                pathBuilder.l(1.86f, 0.45f, 2.79f, 1.86f, 2.85f, 3.39f);
                pathBuilder.q(14.3f, 9.34f);
                pathBuilder.l(-0.05f, -1.11f, -0.64f, -1.87f, -2.22f, -1.87f);
                pathBuilder.l(-1.5f, 0.0f, -2.4f, 0.68f, -2.4f, 1.64f);
                pathBuilder.l(0.0f, 0.84f, 0.65f, 1.39f, 2.67f, 1.91f);
                pathBuilder.u(4.18f, 1.39f, 4.18f, 3.91f);
                pathBuilder.l(-0.01f, 1.83f, -1.38f, 2.83f, -3.12f, 3.16f);
                pathBuilder.j();
                t1.e_2.a(imageVectorBuilder, pathBuilder.i, solidColorBrush);
                coinIcon = imageVectorBuilder.b();
                l1.f_2.a = coinIcon;
            }
            boolean coined = this.isCoined;
            // Only the coin button passes a fourth flag tied to its state, and that flag turns off
            // once the coin state is set.
            ArticleDetailKt.itemRow(coinIcon, "投币", coined, !coined, buttonSize, this.onCoinClick, composer, 48, 0);
            ArticleDetailKt.itemRow(l1.b.f0(), "收藏", this.isFavorited, false, buttonSize, this.onFavoriteClick, composer, 48, 8);
            // Share never shows a selected state, so its third argument is always false.
            ArticleDetailKt.itemRow(la.k.n(), "转发", false, false, buttonSize, this.onShareClick, composer, 48, 12);
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
