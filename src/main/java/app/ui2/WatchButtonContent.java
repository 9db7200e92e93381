package app.ui2;

import app.media2.TypographyDefaults;
import s0.m2_2;
import s0.p2_2;
import s0.q2_2;

/**
 * Draws one fixed text label picked by variant, passing value into every text call. Variants 0 and
 * 1 draw the same thing. So do 2, 3 and every variant outside 0 to 8.
 */
public final class WatchButtonContent implements mb.f_2 {

    public final int variant;

    public final long value;

    /**
     * The constructor takes (value, variant), which is the reverse of the field order, so callers
     * must not swap them.
     */
    public WatchButtonContent(long j, int i) {
        this.variant = i;
        this.value = j;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        long j = this.value;
        // Each branch skips its content when the composer reports that nothing changed.
        switch (i) {
            // obj must match the branch. Variants 0, 1 and 4 to 8 cast it to z.i1_2, and 2, 3 and
            // the default branch cast it to a lazy item scope. Any other type throws
            // ClassCastException.
            case 0:
                z.i1_2 scope = (z.i1_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                nb.k.f(scope, "$this$WatchButton");
                // The mask checks the bit values 1 and 16. For example, 16 or 18 pass, while 17 or
                // 0 fail, and composer.E() is only called when the mask passes.
                if ((intValue & 17) == 16 && composer.E()) {
                    composer.S();
                } else {
                    o2.j0_2 textStyle = TypographyDefaults.defaultTextStyle;
                    z2.i_2 textStyleConfig = new z2.i_2(3);
                    // value fills the third argument here. The trailing integers differ wherever
                    // the argument list differs, so copy them together with the arguments when
                    // adding a variant.
                    m2_2.b("关闭", null, j, 0L, null, null, 0L, textStyleConfig, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 1572864, 65018);
                }
                return ya.y_2.a;
            case 1:
                z.i1_2 scope2 = (z.i1_2) obj;
                v0.o_2 composer2 = (v0.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                nb.k.f(scope2, "$this$WatchButton");
                if ((intValue2 & 17) == 16 && composer2.E()) {
                    composer2.S();
                } else {
                    o2.j0_2 textStyle2 = TypographyDefaults.defaultTextStyle;
                    z2.i_2 textStyleConfig2 = new z2.i_2(3);
                    m2_2.b("关闭", null, j, 0L, null, null, 0L, textStyleConfig2, 0L, 0, false, 0, 0, null, textStyle2, composer2, 6, 1572864, 65018);
                }
                return ya.y_2.a;
            case 2:
                // Here the third argument is read from the composer, and value moves to the fourth
                // argument, so it fills a different slot than in the WatchButton branches.
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer3 = (v0.o_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                nb.k.f(itemScope, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.E()) {
                    composer3.S();
                } else {
                    long textColor = ((s0.d0_2) composer3.k(s0.f0_2.a)).q;
                    h1.o_2 modifier = androidx.compose.foundation.layout.c_2.d(h1.l_2.a, 1.0f);
                    z2.i_2 textStyleConfig3 = new z2.i_2(3);
                    m2_2.b("搜索", modifier, textColor, j, null, null, 0L, textStyleConfig3, 0L, 0, false, 0, 0, null, null, composer3, 54, 0, 130544);
                }
                return ya.y_2.a;
            case 3:
                androidx.compose.foundation.lazy.a_2 itemScope2 = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer4 = (v0.o_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                nb.k.f(itemScope2, "$this$item");
                if ((intValue4 & 17) == 16 && composer4.E()) {
                    composer4.S();
                } else {
                    long textColor2 = ((s0.d0_2) composer4.k(s0.f0_2.a)).q;
                    h1.o_2 modifier2 = androidx.compose.foundation.layout.c_2.d(h1.l_2.a, 1.0f);
                    z2.i_2 textStyleConfig4 = new z2.i_2(3);
                    m2_2.b("搜索", modifier2, textColor2, j, null, null, 0L, textStyleConfig4, 0L, 0, false, 0, 0, null, null, composer4, 54, 0, 130544);
                }
                return ya.y_2.a;
            case 4:
                z.i1_2 scope3 = (z.i1_2) obj;
                v0.o_2 composer5 = (v0.o_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                nb.k.f(scope3, "$this$WatchButton");
                if ((intValue5 & 17) == 16 && composer5.E()) {
                    composer5.S();
                } else {
                    o2.j0_2 textStyle3 = TypographyDefaults.defaultTextStyle;
                    z2.i_2 textStyleConfig5 = new z2.i_2(3);
                    m2_2.b("跳转频道", null, j, 0L, null, null, 0L, textStyleConfig5, 0L, 0, false, 0, 0, null, textStyle3, composer5, 6, 1572864, 65018);
                }
                return ya.y_2.a;
            case 5:
                z.i1_2 scope4 = (z.i1_2) obj;
                v0.o_2 composer6 = (v0.o_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                nb.k.f(scope4, "$this$WatchButton");
                if ((intValue6 & 17) == 16 && composer6.E()) {
                    composer6.S();
                } else {
                    // Cases 5 and 6 pass null where other branches pass a z2.i_2 and a text style,
                    // and their last integer differs to match.
                    m2_2.b("重试", null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131066);
                }
                return ya.y_2.a;
            case 6:
                z.i1_2 scope5 = (z.i1_2) obj;
                v0.o_2 composer7 = (v0.o_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                nb.k.f(scope5, "$this$WatchButton");
                if ((intValue7 & 17) == 16 && composer7.E()) {
                    composer7.S();
                } else {
                    m2_2.b("取消", null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131066);
                }
                return ya.y_2.a;
            case 7:
                z.i1_2 scope6 = (z.i1_2) obj;
                v0.o_2 composer8 = (v0.o_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                nb.k.f(scope6, "$this$WatchButton");
                if ((intValue8 & 17) == 16 && composer8.E()) {
                    composer8.S();
                } else {
                    // Case 7 takes its style from the q2_2.a local rather than from
                    // TypographyDefaults.
                    o2.j0_2 textStyle4 = ((p2_2) composer8.k(q2_2.a)).h;
                    m2_2.b("+", null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle4, composer8, 6, 0, 65530);
                }
                return ya.y_2.a;
            case 8:
                z.i1_2 scope7 = (z.i1_2) obj;
                v0.o_2 composer9 = (v0.o_2) obj2;
                int intValue9 = ((Number) obj3).intValue();
                nb.k.f(scope7, "$this$WatchButton");
                if ((intValue9 & 17) == 16 && composer9.E()) {
                    composer9.S();
                } else {
                    o2.j0_2 textStyle5 = TypographyDefaults.defaultTextStyle;
                    z2.i_2 textStyleConfig6 = new z2.i_2(3);
                    m2_2.b("修改地址", null, j, 0L, null, null, 0L, textStyleConfig6, 0L, 0, false, 0, 0, null, textStyle5, composer9, 6, 1572864, 65018);
                }
                return ya.y_2.a;
            // Every variant not in 0 to 8, including negative ones, lands here and draws the same
            // label as cases 2 and 3.
            default:
                androidx.compose.foundation.lazy.a_2 itemScope3 = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer10 = (v0.o_2) obj2;
                int intValue10 = ((Number) obj3).intValue();
                nb.k.f(itemScope3, "$this$item");
                if ((intValue10 & 17) == 16 && composer10.E()) {
                    composer10.S();
                } else {
                    long textColor3 = ((s0.d0_2) composer10.k(s0.f0_2.a)).q;
                    h1.o_2 modifier3 = androidx.compose.foundation.layout.c_2.d(h1.l_2.a, 1.0f);
                    z2.i_2 textStyleConfig7 = new z2.i_2(3);
                    m2_2.b("搜索", modifier3, textColor3, j, null, null, 0L, textStyleConfig7, 0L, 0, false, 0, 0, null, null, composer10, 54, 0, 130544);
                }
                return ya.y_2.a;
        }
    }
}
