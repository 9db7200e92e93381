/*
 * Provides two unrelated pieces of Compose content behind one Function3; variant selects which
 * one, and each constructor fixes variant. Variant 0 draws a row with a decrease button, the
 * current size as text with an "sp" suffix, and an increase button. Each button's callback is a
 * remembered FontSizeUpdater that writes a caller-supplied target size into the shared
 * MutableState, and a null target disables that button. Variant 1 draws a LazyColumn over a list,
 * with remembered semantics and remembered item content, scrolled by a supplied LazyListState.
 */
package app.ui2;

import java.util.List;

public final class FontSizeSettingContent implements kotlin.jvm.functions.Function3 {
    /**
     * Set to 0 by the Integer constructor and to 1 by the List constructor; invoke sends any value
     * other than 0 to the list branch.
     */
    public final int variant;
    /**
     * In variant 0, the size that the decrease button sets, or null. In variant 1, the list that
     * is shown.
     */
    public final Object fontSizeState;
    /**
     * In variant 0, the MutableState that holds the displayed size. In variant 1, the Function1
     * passed to the item content.
     */
    public final Object onChange;
    public final float spacing;
    /**
     * In variant 0, the size of the value text. In variant 1, the gap between list items through
     * spacedBy.
     */
    public final float textSize;
    /**
     * In variant 0, the size that the increase button sets, or null. In variant 1, the
     * LazyListState.
     */
    public final Object auxiliary;

    public FontSizeSettingContent(Integer fontSizeState, androidx.compose.runtime.MutableState onChange, float spacing, float textSize, Integer auxiliary) {
        this.variant = 0;
        this.fontSizeState = fontSizeState;
        this.onChange = onChange;
        this.spacing = spacing;
        this.textSize = textSize;
        this.auxiliary = auxiliary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int flags = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$OobeCustomizationSetting");
                if ((flags & 17) != 16 || !composer.getSkipping()) {
                    Integer num = (Integer) this.auxiliary;
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.onChange;
                    androidx.compose.ui.graphics.vector.ImageVector removeIcon = app.tasks.FeedHelpers.getRemoveIcon();
                    // The decrease button is enabled exactly when a target exists. For example,
                    // with fontSizeState 14, auxiliary 18 and a state of 16, the row shows "16sp";
                    // minus sets 14 and plus sets 18.
                    boolean canDecrease = ((Integer) this.fontSizeState) != null;
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    composer.startReplaceGroup(705061967);
                    // The updater is rebuilt when the target or the state object changes, so a new
                    // target from the caller reaches the button. Otherwise the cached instance is
                    // reused.
                    boolean changed = composer.changed(this.fontSizeState) | composer.changed(mutableState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new FontSizeUpdater((Integer) this.fontSizeState, mutableState, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    app.common.CommonComposables.StepperButton(removeIcon, "减小字体", canDecrease, null, (kotlin.jvm.functions.Function0) remembered, composer, 48);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.width(companion, this.spacing), composer, 0);
                    // The label reads the state during composition, so a write from either updater
                    // recomposes it. The state must hold a Number, or the cast throws.
                    app.common.CommonComposables.StepperValue(((Number) mutableState.getValue()).intValue() + "sp", this.textSize, androidx.compose.ui.platform.TestTagKt.testTag(companion, "oobe/custom_font_value"), composer, 384);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.width(companion, this.spacing), composer, 0);
                    androidx.compose.ui.graphics.vector.ImageVector addIcon = androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    boolean canIncrease = num != null;
                    composer.startReplaceGroup(705080944);
                    // Uses the same caching as the decrease side, keyed on the increase target
                    // instead.
                    boolean changed2 = composer.changed(num) | composer.changed(mutableState);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered2 = new FontSizeUpdater(num, mutableState, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    composer.endReplaceGroup();
                    app.common.CommonComposables.StepperButton(addIcon, "增大字体", canIncrease, null, (kotlin.jvm.functions.Function0) remembered2, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int flags2 = ((Number) obj3).intValue();
                kotlin.jvm.functions.Function1 onItemChange = (kotlin.jvm.functions.Function1) this.onChange;
                List list = (List) this.fontSizeState;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$WatchSurface");
                if ((flags2 & 17) != 16 || !composer2.getSkipping()) {
                    androidx.compose.ui.Modifier.Companion companion2 = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(companion2, 1.0f);
                    composer2.startReplaceGroup(312260175);
                    // changedInstance compares the list by identity, so a new list object with
                    // equal contents still rebuilds the semantics block.
                    boolean listChanged = composer2.changedInstance(list);
                    Object semanticsBlock = composer2.rememberedValue();
                    if (listChanged || semanticsBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        semanticsBlock = new app.ui.RecommendationListLambda(1, list);
                        composer2.updateRememberedValue(semanticsBlock);
                    }
                    composer2.endReplaceGroup();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(fillModifier, false, (kotlin.jvm.functions.Function1) semanticsBlock);
                    // The padding is spacing on the first three sides and spacing plus 40 on the
                    // fourth. With spacing 8, the values are 8, 8, 8 and 48.
                    androidx.compose.foundation.layout.PaddingValues contentPadding = app.compose.JvmBridges.PaddingValues(this.spacing, this.spacing, this.spacing, 40 + this.spacing);
                    androidx.compose.foundation.layout.Arrangement.Horizontal top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    // Despite its name, textSize here sets the gap between list items.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = app.compose.JvmBridges.spacedBy(this.textSize);
                    composer2.startReplaceGroup(312274875);
                    // The item-content lambda is rebuilt when the list instance or the callback
                    // changes, so LazyColumn always receives the current pair.
                    boolean changed3 = composer2.changedInstance(list) | composer2.changed(onItemChange);
                    Object remembered3 = composer2.rememberedValue();
                    if (changed3 || remembered3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered3 = new app.player.MultiLambda(list, 11, onItemChange);
                        composer2.updateRememberedValue(remembered3);
                    }
                    composer2.endReplaceGroup();
                    // The stored auxiliary is cast to LazyListState, so the scroll position is
                    // owned by whoever created that state.
                    androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, (androidx.compose.foundation.lazy.LazyListState) this.auxiliary, contentPadding, false, arrangement, null, null, false, (kotlin.jvm.functions.Function1) remembered3, composer2, 0, 232);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Builds the list variant; the roles of the fields then differ from those set by the Integer
     * constructor, as noted on each field.
     */
    public FontSizeSettingContent(List list, androidx.compose.foundation.lazy.LazyListState listState, float spacing, float textSize, kotlin.jvm.functions.Function1 onChange) {
        this.variant = 1;
        this.fontSizeState = list;
        this.auxiliary = listState;
        this.spacing = spacing;
        this.textSize = textSize;
        this.onChange = onChange;
    }
}
