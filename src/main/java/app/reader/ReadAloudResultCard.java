package app.reader;

import app.favorite.Failure;
import app.favorite.LoadResult;
import app.favorite.Success2;

/**
 * Card body for a read-aloud test result. Variant 0 expects loadResult to be a Success2 and any
 * other variant a Failure. A mismatched pair throws ClassCastException when the card is first
 * composed.
 */
public final class ReadAloudResultCard implements mb.f_2 {
    public final int variant;
    public final LoadResult loadResult;

    public ReadAloudResultCard(LoadResult loadResult, int variant) {
        this.variant = variant;
        this.loadResult = loadResult;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                z.w_2 cardScope = (z.w_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                nb.k.f(cardScope, "$this$ReadAloudResultCard");
                // When obj3 & 17 equals 16 and the composer can skip, nothing is emitted and S()
                // is called instead.
                if ((iIntValue & 17) == 16 && composer.E()) {
                    composer.S();
                } else {
                    v0.e2_2 typographyLocal = s0.q2_2.a;
                    o2.j0_2 titleStyle = ((s0.p2_2) composer.k(typographyLocal)).j;
                    // The title color is a fixed literal, not a theme color, so it does not follow
                    // theme changes.
                    long titleColor = o1.n0.d(4283215696L);
                    h1.l_2 modifier = h1.l_2.a;
                    s0.m2_2.b("\u6d4b\u8bd5\u6210\u529f", androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), titleColor, 0L, null, null, 0L, new z2.i_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 438, 0, 65016);
                    // Integer division rounds down and anything below 1 is shown as 1. For
                    // example, 1536 bytes shows 1 KB, 500 bytes also shows 1 KB, and 10240 bytes
                    // shows 10 KB.
                    long kilobytes = ((Success2) this.loadResult).fileSizeBytes / 1024;
                    String detail = "已生成 " + (kilobytes < 1 ? 1L : kilobytes) + " KB 音频";
                    o2.j0_2 detailStyle = ((s0.p2_2) composer.k(typographyLocal)).l;
                    long detailColor = ((s0.d0_2) composer.k(s0.f0_2.a)).s;
                    s0.m2_2.b(detail, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), detailColor, 0L, null, null, 0L, new z2.i_2(3), 0L, 0, false, 0, 0, null, detailStyle, composer, 48, 0, 65016);
                }
                return ya.y_2.a;
            }
            default: {
                z.w_2 cardScope2 = (z.w_2) obj;
                v0.o_2 composer2 = (v0.o_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                nb.k.f(cardScope2, "$this$ReadAloudResultCard");
                if ((iIntValue2 & 17) == 16 && composer2.E()) {
                    composer2.S();
                } else {
                    v0.e2_2 typographyLocal2 = s0.q2_2.a;
                    o2.j0_2 titleStyle2 = ((s0.p2_2) composer2.k(typographyLocal2)).j;
                    long titleColor2 = o1.n0.d(4294929259L);
                    h1.l_2 modifier2 = h1.l_2.a;
                    s0.m2_2.b("测试失败", androidx.compose.foundation.layout.c_2.d(modifier2, 1.0F), titleColor2, 0L, null, null, 0L, new z2.i_2(3), 0L, 0, false, 0, 0, null, titleStyle2, composer2, 438, 0, 65016);
                    // The failure message is shown as given, in the same detail style and color as
                    // the success text.
                    String message = ((Failure) this.loadResult).message;
                    o2.j0_2 detailStyle2 = ((s0.p2_2) composer2.k(typographyLocal2)).l;
                    long detailColor2 = ((s0.d0_2) composer2.k(s0.f0_2.a)).s;
                    s0.m2_2.b(message, androidx.compose.foundation.layout.c_2.d(modifier2, 1.0F), detailColor2, 0L, null, null, 0L, new z2.i_2(3), 0L, 0, false, 0, 0, null, detailStyle2, composer2, 48, 0, 65016);
                }
                return ya.y_2.a;
            }
        }
    }
}
