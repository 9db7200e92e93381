package app.player;

import android.graphics.Bitmap;

/**
 * kind 0 draws the login column. Any other kind wraps a new kind-0 instance in a box; passing
 * this.kind there would make it wrap itself again instead of drawing the column.
 */
public final class LoginQrContent implements mb.f_2 {
    public final int kind;
    public final float bottomSpacing;
    public final float cornerRadius;
    public final float padding;
    public final app.favorite.QrLoginState qrState;
    public final u.j1_2 scrollState;
    public final float spacing;

    public LoginQrContent(float padding, u.j1_2 scrollState, float spacing, float cornerRadius, app.favorite.QrLoginState qrState, float bottomSpacing, int kind) {
        this.kind = kind;
        this.padding = padding;
        this.scrollState = scrollState;
        this.spacing = spacing;
        this.cornerRadius = cornerRadius;
        this.qrState = qrState;
        this.bottomSpacing = bottomSpacing;
    }

    @Override // mb.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                z.t_2 boxWithConstraints = (z.t_2) obj;
                v0.o_2 $composer = (v0.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                nb.k.f(boxWithConstraints, "$this$BoxWithConstraints");
                int $dirty = flags;
                if (($dirty & 6) == 0) {
                    $dirty |= $composer.f(boxWithConstraints) ? 4 : 2;
                }
                if (($dirty & 19) != 18 || !$composer.E()) {
                    float availableWidth = boxWithConstraints.b();
                    // Width left after horizontal padding, never below zero.
                    a3.e_2 qrWidth = new a3.e_2(availableWidth - (2 * this.padding));
                    // For example, width 300 with padding 24 gives 252, while width 40 gives -8,
                    // which is raised to 0.
                    a3.e_2 minWidth = new a3.e_2(0);
                    if (qrWidth.compareTo(minWidth) < 0) {
                        qrWidth = minWidth;
                    }
                    a3.e_2 boundedWidth = qrWidth;
                    float availableHeight = boxWithConstraints.a();
                    // qrSize is used below for both the image size and the bitmap pixel size, so
                    // the two stay equal.
                    float qrSize = app.media2.WatchTokenHelper.getClampedSize(boundedWidth.h, availableHeight, 180, $composer);
                    h1.o_2 scrollModifier = l1.f_2.E(androidx.compose.foundation.layout.c_2.b(h1.l_2.a, 1.0f), this.scrollState);
                    h1.o_2 fillSection = androidx.compose.foundation.layout.a_2.o(scrollModifier, this.padding, this.spacing, this.padding, this.padding);
                    h1.e_2 horizontalAlignment = h1.b.u;
                    z.m0 arrangement = z.k.a;
                    h1.f_2 alignment = h1.b.q;
                    z.j_2 alignmentSpec = new z.j_2(alignment, 0);
                    // cornerRadius serves as the column spacing and as the spacer height after the
                    // QR. Changing it moves both.
                    float itemSpacing = this.cornerRadius;
                    z.v_2 columnMeasurePolicy = z.u_2.a(new z.g_2(itemSpacing, false, alignmentSpec), horizontalAlignment, $composer, 0x30);
                    int compositeKeyHash = $composer.P;
                    v0.c1_2 localMap = $composer.m();
                    h1.o_2 materializedModifier = h1.a_2.c(fillSection, $composer);
                    f2.k.c.getClass();
                    f2.i_2 nodeFactory = f2.j_2.b;
                    $composer.c0();
                    if ($composer.O) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.l0();
                    }
                    v0.d_2.c0(columnMeasurePolicy, f2.j_2.f, $composer);
                    v0.d_2.c0(localMap, f2.j_2.e, $composer);
                    f2.h_2 keyHashSetter = f2.j_2.g;
                    // compositeKeyHash is written only when O is true or N() holds a different
                    // value.
                    if ($composer.O || !nb.k.a($composer.N(), Integer.valueOf(compositeKeyHash))) {
                        n.k.v(compositeKeyHash, $composer, compositeKeyHash, keyHashSetter);
                    }
                    v0.d_2.c0(materializedModifier, f2.j_2.d, $composer);
                    o2.j0_2 style = ((s0.p2_2) $composer.k(s0.q2_2.a)).j;
                    v0.e2_2 colorSchemeLocal = s0.f0_2.a;
                    s0.m2_2.b("扫码登录", null, ((s0.d0_2) $composer.k(colorSchemeLocal)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, $composer, 6, 0, 65530);
                    a3.b density = (a3.b) $composer.k(g2.j1_2.f);
                    int qrSizePx = pb.a_2.R1(density.B(qrSize));
                    // Raised to 1 so createQrBitmap never receives zero or a negative size.
                    if (qrSizePx < 1) {
                        qrSizePx = 1;
                    }
                    app.favorite.QrLoginState qrUiState = this.qrState;
                    String qrUrl = qrUiState.qrContent;
                    $composer.Y(-1402918229);
                    // The bitmap is rebuilt only when the QR content or the pixel size changes. A
                    // null qrContent stores null, which shows the placeholder text instead.
                    boolean changed = $composer.f(qrUrl) | $composer.d(qrSizePx);
                    Object rememberedBitmap = $composer.N();
                    if (changed || rememberedBitmap == v0.l_2.a) {
                        String content = qrUiState.qrContent;
                        rememberedBitmap = content == null ? null : app.rss.image.ToastUtils.createQrBitmap(content, qrSizePx);
                        $composer.i0(rememberedBitmap);
                    }
                    Bitmap qrBitmap = (Bitmap) rememberedBitmap;
                    $composer.q(false);
                    if (qrBitmap != null) {
                        $composer.Y(-540579942);
                        h1.o_2 qrModifier = androidx.compose.foundation.layout.c_2.k(h1.l_2.a, qrSize);
                        l1.b.C(new o1.f_2(qrBitmap), "登录二维码", qrModifier, null, null, $composer, 48, 248);
                        $composer.q(false);
                    } else {
                        $composer.Y(-540340312);
                        // With no bitmap, loading chooses between the loading text and the no-code
                        // text.
                        String placeholderText = qrUiState.loading ? "二维码加载中..." : "暂无二维码";
                        s0.m2_2.b(placeholderText, null, ((s0.d0_2) $composer.k(colorSchemeLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
                        $composer.q(false);
                    }
                    z.c_2.b(androidx.compose.foundation.layout.c_2.f(h1.l_2.a, itemSpacing), $composer);
                    // The status text follows the enum declaration order, 0 to 4. Reordering the
                    // status constants changes the labels, and an ordinal outside 0 to 4 throws
                    // i7.c_2.
                    int statusOrdinal = qrUiState.status.ordinal();
                    String statusText;
                    if (statusOrdinal != 0) {
                        if (statusOrdinal != 1) {
                            if (statusOrdinal != 2) {
                                if (statusOrdinal != 3) {
                                    if (statusOrdinal != 4) {
                                        throw new i7.c_2();
                                    }
                                    statusText = "登录失败";
                                } else {
                                    statusText = "登录成功";
                                }
                            } else {
                                statusText = "二维码已过期";
                            }
                        } else {
                            statusText = "已扫码，请在手机确认";
                        }
                    } else {
                        statusText = "等待扫码";
                    }
                    s0.m2_2.b(statusText, null, ((s0.d0_2) $composer.k(colorSchemeLocal)).s, 0L, null, null, 0L, new z2.i_2(3), 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 130554);
                    h1.o_2 bottomSpacer = androidx.compose.foundation.layout.c_2.f(h1.l_2.a, this.bottomSpacing);
                    z.c_2.b(bottomSpacer, $composer);
                    s0.m2_2.b("下拉刷新二维码", null, ((s0.d0_2) $composer.k(colorSchemeLocal)).s, 0L, null, null, 0L, new z2.i_2(3), 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 130554);
                    // q(true) matches the c0() above. The heading, QR, spacers and texts emitted
                    // between them belong to this column.
                    $composer.q(true);
                    return ya.y_2.a;
                } else {
                    $composer.S();
                    return ya.y_2.a;
                }
            default:
                z.s_2 pullRefreshBox = (z.s_2) obj;
                v0.o_2 $composer2 = (v0.o_2) obj2;
                int flags2 = ((Number) obj3).intValue();
                nb.k.f(pullRefreshBox, "$this$PullRefreshBox");
                if ((flags2 & 17) != 16 || !$composer2.E()) {
                    // A fresh kind-0 instance is created on each run of this branch, copying every
                    // field.
                    z.c_2.a(androidx.compose.foundation.layout.c_2.b(h1.l_2.a, 1.0f), null, d1.b.c(-1645158252, new LoginQrContent(this.padding, this.scrollState, this.spacing, this.cornerRadius, this.qrState, this.bottomSpacing, 0), $composer2), $composer2, 3078, 6);
                    return ya.y_2.a;
                } else {
                    $composer2.S();
                    return ya.y_2.a;
                }
        }
    }
}
