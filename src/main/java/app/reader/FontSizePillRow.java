/*
 * Content of a settings pill row for font size, laid out as a chip tagged
 * settings/font_decrease_button, a spacer, a label showing fontSizeStep plus sp, a second spacer
 * and a chip tagged settings/font_increase_button. Each chip is enabled only when its Integer is
 * non-null, and on press it hands that Integer to onChange through a remembered FontStepAction.
 * Each action sits in its own replace group, so a recomposition with the same Integer and onChange
 * reuses the same action object.
 */
package app.reader;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import uihelpers.UiHelpersKt;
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

public final class FontSizePillRow implements Function3 {
    /**
     * Value that the second chip hands to onChange; null disables that chip.
     */
    public final Integer decreaseCount;
    public final float fontSize;
    public final int fontSizeStep;
    /**
     * Value that the first chip hands to onChange; null disables that chip.
     */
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
        // When the flags masked with 17 equal 16 and the composer is skipping, nothing is
        // re-emitted.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector decreaseIcon = FeedHelpers.getRemoveIcon();
            Integer num = this.increaseCount;
            boolean decreaseEnabled = num != null;
            composer.startReplaceGroup(-2056752928);
            // This uses | rather than ||, so both changed calls run and record their inputs on
            // every pass. A new kind-0 FontStepAction is built only when one input changed or the
            // slot is still empty.
            boolean decreaseChanged = composer.changed(num) | composer.changed(this.onChange);
            Function1 function1 = this.onChange;
            Object rememberedDecreaseAction = composer.rememberedValue();
            if (decreaseChanged || rememberedDecreaseAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedDecreaseAction = new FontStepAction(num, function1, 0);
                composer.updateRememberedValue(rememberedDecreaseAction);
            }
            composer.endReplaceGroup();
            UiHelpersKt.TagChip(decreaseIcon, "减小字体", decreaseEnabled, "settings/font_decrease_button", (Function0) rememberedDecreaseAction, composer, 3120);
            // Both spacers take their width from fontSize, so the label sits between two equal
            // gaps.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.width(androidx.compose.ui.Modifier.Companion, this.fontSize), composer, 0);
            // For example, fontSizeStep 18 gives the label text 18sp, drawn with labelSize.
            UiHelpersKt.LabelText(fontSizeStep + "sp", this.labelSize, "settings/font_value", composer, 384);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.width(androidx.compose.ui.Modifier.Companion, this.fontSize), composer, 0);
            ImageVector increaseIcon = ReaderUtils.getAddIcon();
            Integer num2 = this.decreaseCount;
            boolean increaseEnabled = num2 != null;
            // A different group key keeps this remembered action apart from the first chip's, so
            // the two slots never swap.
            composer.startReplaceGroup(-2056731327);
            boolean increaseChanged = composer.changed(num2) | composer.changed(this.onChange);
            Function1 function12 = this.onChange;
            Object rememberedIncreaseAction = composer.rememberedValue();
            if (increaseChanged || rememberedIncreaseAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedIncreaseAction = new FontStepAction(num2, function12, 1);
                composer.updateRememberedValue(rememberedIncreaseAction);
            }
            composer.endReplaceGroup();
            UiHelpersKt.TagChip(increaseIcon, "增大字体", increaseEnabled, "settings/font_increase_button", (Function0) rememberedIncreaseAction, composer, 3120);
        }
        return Unit.INSTANCE;
    }
}
