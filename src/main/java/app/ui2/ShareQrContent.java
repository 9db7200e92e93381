/*
 * Provides two composable bodies selected by mode: a QR share card sized from the enclosing
 * BoxWithConstraints, and a row with a decrease button, the current preference value and an
 * increase button. In mode 0 a pixel size is derived from maxWidth and the width fraction, and a
 * bitmap is remembered for that link and size. The card is shown when the bitmap exists; when it
 * is null, a LaunchedEffect runs the retry callback. In mode 1 each stepper button gets a
 * remembered PrefetchStepAction for the neighbouring level and is enabled only when that level is
 * non-null. The six fields hold different types per mode, and only the matching constructor stores
 * the types its branch casts to.
 */
package app.ui2;

import android.graphics.Bitmap;

import app.common.CommonComposables;
import app.hints.PreferenceOption;
import app.rss.image.ToastUtils;
import app.screens.PrefetchStepAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ShareQrContent implements Function3 {
   // 0: share QR code content, 1: media cache pill row
   public final int mode;
   /**
    * In mode 0, the fraction of maxWidth given to the QR code; in mode 1, the width of the two
    * spacers beside the value.
    */
   public final float widthOrGap;
   /**
    * In mode 0, the link to encode; in mode 1, the lower PreferenceOption, which is null when
    * there is none and then disables the decrease button.
    */
   public final Object linkOrLowerLevel;
   /**
    * In mode 0, the retry callback run when no bitmap is produced; in mode 1, the higher
    * PreferenceOption, which when null disables the increase button.
    */
   public final Object onRetryOrHigherLevel;
   /**
    * In mode 0, the title text; in mode 1, the selection callback shared by both stepper actions.
    */
   public final Object titleOrOnSelect;
   /**
    * In mode 0, the note text; in mode 1, the current PreferenceOption, whose value is read
    * directly, so it must be non-null there.
    */
   public final Object noteOrCurrentLevel;
   /**
    * In mode 0, the padding around the card; in mode 1, the text size of the displayed value.
    */
   public final float paddingOrTextSize;

   public ShareQrContent(float widthFraction, String link, Function0 onRetry, String title, String note, float padding) {
      this.mode = 0;
      this.widthOrGap = widthFraction;
      this.linkOrLowerLevel = link;
      this.onRetryOrHigherLevel = onRetry;
      this.titleOrOnSelect = title;
      this.noteOrCurrentLevel = note;
      this.paddingOrTextSize = padding;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      switch(this.mode) {
      case 0: {
         String note = (String) this.noteOrCurrentLevel;
         String title = (String) this.titleOrOnSelect;
         androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
         int changed = ((Number) changedArg).intValue();
         Function0 onRetry = (Function0) this.onRetryOrHigherLevel;
         String link = (String) this.linkOrLowerLevel;
         Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
         // If bits 2 and 4 of changed are both clear, 4 or 2 is added from composer.changed(scope); with
         // changed 0 and changed(scope) true this gives 4. The body is replaced by composer.skipToGroupEnd() only when the
         // masked flags equal 18 and composer.getSkipping() holds.
         if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // This is the width fraction times the scope's maxWidth; for example 200 × 0.8 gives 160.
            float width = app.compose.JvmBridges.getMaxWidth(scope) * this.widthOrGap;
            androidx.compose.ui.unit.Dp size = app.compose.JvmBridges.Dp(width);
            // pixels starts at 1 and is replaced only by a rounded count of at least 1, so the
            // bitmap size never drops below 1. For example, 0.4 px rounds to 0 and keeps 1.
            int pixels = 1;
            androidx.compose.ui.unit.Dp minSize = app.compose.JvmBridges.Dp(1);
            // A size below 1 dp is raised to 1 dp before it is converted to pixels.
            androidx.compose.ui.unit.Dp clampedSize = ((Comparable) size).compareTo(minSize) < 0 ? minSize : size;
            // Density comes from LocalDensity, so the same dp width gives more pixels on denser
            // screens; at density 2, 160 dp gives 320 px.
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            float qrSize = clampedSize.getValue();
            int roundedPixels = kotlin.math.MathKt.roundToInt(app.compose.JvmBridges.toPx(density, qrSize));
            if (roundedPixels >= 1) {
               pixels = roundedPixels;
            }
            composer.startReplaceGroup(-1116621487);
            // The non-short-circuit | makes both changed calls run on every pass; the bitmap is
            // rebuilt when the link or the pixel size changes, or when the slot is empty.
            boolean bitmapInputsChanged = composer.changed(link) | composer.changed(pixels);
            Object rememberedBitmap = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (bitmapInputsChanged || rememberedBitmap == empty) {
               // A null result is stored as well, so with the same link and pixels it is not
               // rebuilt on later passes; the retry branch below handles that case.
               rememberedBitmap = ToastUtils.createQrBitmap(link, pixels);
               composer.updateRememberedValue(rememberedBitmap);
            }
            Bitmap bitmap = (Bitmap) rememberedBitmap;
            composer.endReplaceGroup();
            // A null bitmap shows no QR content. Instead, onRetry goes into a LaunchedEffect block
            // keyed by link and pixel count.
            if (bitmap == null) {
               composer.startReplaceGroup(-255429984);
               Integer effectKey = pixels;
               composer.startReplaceGroup(-1116616891);
               boolean retryChanged = composer.changed(onRetry);
               Object rememberedEffect = composer.rememberedValue();
               if (retryChanged || rememberedEffect == empty) {
                  // The effect object is recreated only when onRetry changes, while LaunchedEffect
                  // restarts it when link or pixels change.
                  rememberedEffect = new InvokeOnceAction(onRetry, null, 0);
                  composer.updateRememberedValue(rememberedEffect);
               }
               Function2 effect = (Function2) rememberedEffect;
               composer.endReplaceGroup();
               androidx.compose.runtime.EffectsKt.LaunchedEffect(link, effectKey, effect, composer, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-255300435);
               // Both display lines are built by prefixing a fixed label to the given string; the
               // raw title and note are passed to the card as well.
               String titleLine = "\u6807\u9898\uff1a".concat(title);
               String noteLine = "\u5206\u4eab\u8bf4\u660e\uff1a".concat(note);
               androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
               float padding = this.paddingOrTextSize;
               // The card gets the bitmap, its size in dp as qrSize, a content string, the texts,
               // and a modifier that applies the padding value to both padding arguments.
               app.common.CommonComposables.QrCard(bitmap, qrSize,
                     "\u5206\u4eab\u94fe\u63a5\u7684\u4e8c\u7ef4\u7801", title, note,
                     app.compose.JvmBridges.padding(modifier, padding, padding), titleLine, noteLine, 0.0F, 0.0F, null, composer,
                     384, 0, 1792);
               composer.endReplaceGroup();
            }
         }
         return Unit.INSTANCE;
      }
      default: {
         androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeArg;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
         int changed = ((Number) changedArg).intValue();
         PreferenceOption higherLevel = (PreferenceOption) this.onRetryOrHigherLevel;
         PreferenceOption lowerLevel = (PreferenceOption) this.linkOrLowerLevel;
         Function1 onSelect = (Function1) this.titleOrOnSelect;
         Intrinsics.checkNotNullParameter(scope, "$this$WatchSettingsPillRow");
         // Mode 1 skips only when (changed & 0x11) is 16 and the composer is skipping; for
         // example, changed 17 gives 17, so the body runs.
         if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            androidx.compose.ui.graphics.vector.ImageVector decreaseIcon = app.tasks.FeedHelpers.getRemoveIcon();
            // canDecrease depends only on lowerLevel being non-null.
            boolean canDecrease = lowerLevel != null;
            composer.startReplaceGroup(496772296);
            // The decrease action is remembered and rebuilt when lowerLevel or onSelect changes;
            // the | keeps both changed calls running.
            boolean decreaseInputsChanged = composer.changed(lowerLevel) | composer.changed(onSelect);
            Object rememberedDecrease = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (decreaseInputsChanged || rememberedDecrease == empty) {
               // PrefetchStepAction receives 0 as its last argument here and 1 for the increase
               // button.
               rememberedDecrease = new PrefetchStepAction(lowerLevel, onSelect, 0);
               composer.updateRememberedValue(rememberedDecrease);
            }
            Function0 onDecrease = (Function0) rememberedDecrease;
            composer.endReplaceGroup();
            CommonComposables.StepperButton(decreaseIcon, "\u51cf\u5c11\u5a92\u4f53\u7f13\u5b58", canDecrease,
                  "settings/image_prefetch_decrease_button", onDecrease, composer, 3120);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            float gap = this.widthOrGap;
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.width(modifier, gap), composer, 0);
            // The current level's value is shown at the stored text size between two spacers of
            // width gap, with a test tag.
            CommonComposables.StepperValue(((PreferenceOption) this.noteOrCurrentLevel).value, this.paddingOrTextSize, androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "settings/image_prefetch_value"), composer, 384);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.width(modifier, gap), composer, 0);
            androidx.compose.ui.graphics.vector.ImageVector increaseIcon = androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            boolean canIncrease = higherLevel != null;
            composer.startReplaceGroup(496796393);
            boolean increaseInputsChanged = composer.changed(higherLevel) | composer.changed(onSelect);
            Object rememberedIncrease = composer.rememberedValue();
            // The empty marker read in the decrease group is reused here for the same comparison.
            if (increaseInputsChanged || rememberedIncrease == empty) {
               rememberedIncrease = new PrefetchStepAction(higherLevel, onSelect, 1);
               composer.updateRememberedValue(rememberedIncrease);
            }
            Function0 onIncrease = (Function0) rememberedIncrease;
            composer.endReplaceGroup();
            CommonComposables.StepperButton(increaseIcon, "\u589e\u52a0\u5a92\u4f53\u7f13\u5b58", canIncrease,
                  "settings/image_prefetch_increase_button", onIncrease, composer, 3120);
         }
         return Unit.INSTANCE;
      }
      }
   }

   public ShareQrContent(PreferenceOption lowerLevel, Function1 onSelect, float gap, PreferenceOption currentLevel, float textSize, PreferenceOption higherLevel) {
      this.mode = 1;
      this.linkOrLowerLevel = lowerLevel;
      this.titleOrOnSelect = onSelect;
      this.widthOrGap = gap;
      this.noteOrCurrentLevel = currentLevel;
      this.paddingOrTextSize = textSize;
      this.onRetryOrHigherLevel = higherLevel;
   }
}
