package app.reader;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kd.UiHelpersKt;
import app.reader.support.ReaderUtils;
import app.tasks.FeedHelpers;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;

/**
 * A row made of a button, a value label and a second button. Each button is enabled only while its
 * Integer is non-null.
 */
public final class FontSizePillRow implements Function3 {
    public final Integer decreaseCount;
    public final float fontSize;
    public final int fontSizeStep;
    public final Integer increaseCount;
    public final float labelSize;
    public final Function1 onChange;

    public FontSizePillRow(Integer num, Function1 function1, float f, int i, float f2, Integer num2) {
        this.increaseCount = num;
        this.onChange = function1;
        this.fontSize = f;
        this.fontSizeStep = i;
        this.labelSize = f2;
        this.decreaseCount = num2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope settingsPillRowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(settingsPillRowScope, "$this$WatchSettingsPillRow");
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector j = FeedHelpers.getRemoveIcon();
            // The button tagged font_decrease_button is driven by increaseCount, and its click
            // passes that value to onChange.
            Integer num = this.increaseCount;
            boolean z = num != null;
            composer.startReplaceGroup(-2056752928);
            // The click action is rebuilt only when the value or onChange changes. Otherwise the
            // remembered one is reused.
            boolean f = composer.changed(num) | composer.changed(this.onChange);
            Function1 function1 = this.onChange;
            Object N = composer.rememberedValue();
            if (f || N == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                N = new FontStepAction(num, function1, 0);
                composer.updateRememberedValue(N);
            }
            composer.endReplaceGroup();
            UiHelpersKt.TagChip(j, "减小字体", z, "settings/font_decrease_button", (Function0) N, composer, 3120);
            // Both spacers take fontSize as their width, so the label sits evenly between the
            // buttons.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.width(androidx.compose.ui.Modifier.Companion, this.fontSize), composer, 0);
            // For example, fontSizeStep 16 shows "16sp".
            UiHelpersKt.LabelText(fontSizeStep + "sp", this.labelSize, "settings/font_value", composer, 384);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.width(androidx.compose.ui.Modifier.Companion, this.fontSize), composer, 0);
            ImageVector j2 = ReaderUtils.getAddIcon();
            // The font_increase_button is driven by decreaseCount, mirroring the first button.
            Integer num2 = this.decreaseCount;
            boolean z2 = num2 != null;
            composer.startReplaceGroup(-2056731327);
            boolean f2 = composer.changed(num2) | composer.changed(this.onChange);
            Function1 function12 = this.onChange;
            Object N2 = composer.rememberedValue();
            if (f2 || N2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                N2 = new FontStepAction(num2, function12, 1);
                composer.updateRememberedValue(N2);
            }
            composer.endReplaceGroup();
            UiHelpersKt.TagChip(j2, "增大字体", z2, "settings/font_increase_button", (Function0) N2, composer, 3120);
        }
        return Unit.INSTANCE;
    }
}
