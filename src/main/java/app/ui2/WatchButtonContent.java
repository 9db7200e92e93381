/*
 * Renders one of several short text labels as Compose content, chosen by the variant number given
 * at construction. invoke casts its three arguments to a receiver scope, a Composer and an integer
 * change mask, and checks that the scope is not null. It then either skips the group or emits a
 * single Text through JvmBridges.Text. The stored long is forwarded into each Text call, while
 * theme locals read from the composer supply the style or color where a branch needs them. Several
 * variants give identical output, such as 0 and 1, or 2, 3 and the default.
 */
package app.ui2;

import app.media2.TypographyDefaults;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

public final class WatchButtonContent implements kotlin.jvm.functions.Function3 {

    /**
     * Chooses the switch branch in invoke. Values 0 to 8 have their own cases, and any other
     * number, negatives included, falls through to the default search label.
     */
    public final int variant;

    /**
     * Forwarded to Text as a packed long. In the row-scope branches it fills the third argument,
     * and in the lazy-item branches it fills the fourth, after the theme color.
     */
    public final long value;

    public WatchButtonContent(long j, int i) {
        this.variant = i;
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        // Both fields are read once up front. Every branch uses j, and variant only routes.
        long j = this.value;
        // Each branch skips its content when the composer reports that nothing changed.
        switch (i) {
            // obj must match the branch. Variants 0, 1 and 4 to 8 cast it to androidx.compose.foundation.layout.RowScope, and 2, 3 and
            // the default branch cast it to a lazy item scope. Any other type throws
            // ClassCastException.
            case 0:
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                // The three arguments are cast without checks. A non-Composer obj2 or a non-Number
                // obj3 throws ClassCastException, and a null obj3 throws NullPointerException. Any
                // boxed Number is accepted and truncated by intValue.
                int intValue = ((Number) obj3).intValue();
                // A null scope throws NullPointerException naming the receiver, before the
                // composer is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$WatchButton");
                // The mask checks the bit values 1 and 16. For example, 16 or 18 pass, while 17 or
                // 0 fail, and composer.getSkipping() is only called when the mask passes.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    // skipToGroupEnd keeps what the previous composition emitted, so the label and
                    // its color stay as last drawn until a run reaches the else branch.
                    composer.skipToGroupEnd();
                } else {
                    // The style is a static field of TypographyDefaults rather than a value read
                    // from the composer, so it is not taken from LocalTypography.
                    androidx.compose.ui.text.TextStyle textStyle = TypographyDefaults.defaultTextStyle;
                    androidx.compose.ui.text.style.TextAlign textStyleConfig = app.compose.JvmBridges.TextAlign(3);
                    // The label "关闭" (close). Cases 0, 1, 4 and 8 share this exact argument layout
                    // and differ only in the label string.
                    app.compose.JvmBridges.Text("关闭", null, j, 0L, null, null, null, 0L, null, textStyleConfig, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 1572864, 65018);
                }
                // Every branch returns Unit, whether it skipped or drew.
                return kotlin.Unit.INSTANCE;
            // Gives the same output as case 0: the same label, color, alignment and style.
            case 1:
                androidx.compose.foundation.layout.RowScope scope2 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$WatchButton");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    androidx.compose.ui.text.TextStyle textStyle2 = TypographyDefaults.defaultTextStyle;
                    androidx.compose.ui.text.style.TextAlign textStyleConfig2 = app.compose.JvmBridges.TextAlign(3);
                    app.compose.JvmBridges.Text("关闭", null, j, 0L, null, null, null, 0L, null, textStyleConfig2, 0L, 0, false, 0, 0, null, textStyle2, composer2, 6, 1572864, 65018);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                // The null check names the receiver "$this$item", which marks this as lazy item
                // content rather than a WatchButton row.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The text color comes from the current ColorScheme local, so the label
                    // follows theme changes when it recomposes.
                    long textColor = app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer3.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    // The text fills the item's full width, so the alignment set on the next line
                    // applies across that width.
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
                    androidx.compose.ui.text.style.TextAlign textStyleConfig3 = app.compose.JvmBridges.TextAlign(3);
                    // The label "搜索" (search). Here j moves to the fourth slot because the third
                    // holds the theme color, and no text style is given.
                    app.compose.JvmBridges.Text("搜索", modifier, textColor, j, null, null, null, 0L, null, textStyleConfig3, 0L, 0, false, 0, 0, null, null, composer3, 54, 0, 130544);
                }
                return kotlin.Unit.INSTANCE;
            // Identical to case 2.
            case 3:
                androidx.compose.foundation.lazy.LazyItemScope itemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Repeats case 2 step by step. Changing one search branch does not change the
                    // other two, so an edit has to be made in all three.
                    long textColor2 = app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer4.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
                    androidx.compose.ui.text.style.TextAlign textStyleConfig4 = app.compose.JvmBridges.TextAlign(3);
                    app.compose.JvmBridges.Text("搜索", modifier2, textColor2, j, null, null, null, 0L, null, textStyleConfig4, 0L, 0, false, 0, 0, null, null, composer4, 54, 0, 130544);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.compose.foundation.layout.RowScope scope3 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope3, "$this$WatchButton");
                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    androidx.compose.ui.text.TextStyle textStyle3 = TypographyDefaults.defaultTextStyle;
                    androidx.compose.ui.text.style.TextAlign textStyleConfig5 = app.compose.JvmBridges.TextAlign(3);
                    // Same layout as case 0, with the label "跳转频道" (go to channel).
                    app.compose.JvmBridges.Text("跳转频道", null, j, 0L, null, null, null, 0L, null, textStyleConfig5, 0L, 0, false, 0, 0, null, textStyle3, composer5, 6, 1572864, 65018);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.compose.foundation.layout.RowScope scope4 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope4, "$this$WatchButton");
                if ((intValue6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Cases 5 and 6 pass null where other branches pass a androidx.compose.ui.text.style.TextAlign and a text style,
                    // and their last integer differs to match.
                    app.compose.JvmBridges.Text("重试", null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131066);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                androidx.compose.foundation.layout.RowScope scope5 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope5, "$this$WatchButton");
                if ((intValue7 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // The label "取消" (cancel), built the same way as case 5.
                    app.compose.JvmBridges.Text("取消", null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131066);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                androidx.compose.foundation.layout.RowScope scope6 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope6, "$this$WatchButton");
                if ((intValue8 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // Case 7 takes its style from the TypographyKt.getLocalTypography() local rather than from
                    // TypographyDefaults.
                    androidx.compose.ui.text.TextStyle textStyle4 = ((Typography) composer8.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                    // The label "+". No alignment is set, and the last integer differs from the
                    // other row branches to match.
                    app.compose.JvmBridges.Text("+", null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer8, 6, 0, 65530);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                androidx.compose.foundation.layout.RowScope scope7 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope7, "$this$WatchButton");
                if ((intValue9 & 17) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    androidx.compose.ui.text.TextStyle textStyle5 = TypographyDefaults.defaultTextStyle;
                    androidx.compose.ui.text.style.TextAlign textStyleConfig6 = app.compose.JvmBridges.TextAlign(3);
                    // The label "修改地址" (change address).
                    app.compose.JvmBridges.Text("修改地址", null, j, 0L, null, null, null, 0L, null, textStyleConfig6, 0L, 0, false, 0, 0, null, textStyle5, composer9, 6, 1572864, 65018);
                }
                return kotlin.Unit.INSTANCE;
            // Every unlisted variant lands here and draws the same search label as cases 2 and 3.
            default:
                androidx.compose.foundation.lazy.LazyItemScope itemScope3 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope3, "$this$item");
                if ((intValue10 & 17) == 16 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    // Same theme lookup as case 2. The color is read again on every run that is
                    // not skipped.
                    long textColor3 = app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer10.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    androidx.compose.ui.Modifier modifier3 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
                    androidx.compose.ui.text.style.TextAlign textStyleConfig7 = app.compose.JvmBridges.TextAlign(3);
                    app.compose.JvmBridges.Text("搜索", modifier3, textColor3, j, null, null, null, 0L, null, textStyleConfig7, 0L, 0, false, 0, 0, null, null, composer10, 54, 0, 130544);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
