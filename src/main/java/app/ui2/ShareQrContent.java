package app.ui2;

import android.graphics.Bitmap;

import app.pills.PillWidgets;
import app.prefs.PrefetchLevel;
import app.qr.QrCodes;
import app.screens.PrefetchStepAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Field meaning depends on mode, which only the chosen constructor sets. Each field name gives the
 * mode 0 role, then the mode 1 role.
 */
public final class ShareQrContent implements Function3 {
   // 0: share QR code content, 1: media cache pill row
   public final int mode;
   public final float widthOrGap;
   public final Object linkOrLowerLevel;
   public final Object onRetryOrHigherLevel;
   public final Object titleOrOnSelect;
   public final Object noteOrCurrentLevel;
   public final float paddingOrTextSize;

   /**
    * This share QR constructor sets mode 0, so invoke casts the Object fields back to String and
    * Function0.
    */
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
         z.t_2 scope = (z.t_2) scopeArg;
         v0.o_2 composer = (v0.o_2) composerArg;
         int changed = ((Number) changedArg).intValue();
         Function0 onRetry = (Function0) this.onRetryOrHigherLevel;
         String link = (String) this.linkOrLowerLevel;
         Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
         // If bits 2 and 4 of changed are both clear, 4 or 2 is added from composer.f(scope); with
         // changed 0 and f true this gives 4. The body is replaced by composer.S() only when the
         // masked flags equal 18 and composer.E() holds.
         if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.E()) {
            composer.S();
         } else {
            // This is the width fraction times scope.b(); for example 200 × 0.8 gives 160.
            float width = scope.b() * this.widthOrGap;
            a3.e_2 size = new a3.e_2(width);
            int pixels = 1;
            a3.e_2 minSize = new a3.e_2(1);
            // Size is clamped to at least 1 before conversion.
            a3.e_2 clampedSize = size.compareTo(minSize) < 0 ? minSize : size;
            a3.b density = (a3.b) composer.k(g2.j1_2.f);
            float qrSize = clampedSize.h;
            int roundedPixels = pb.a_2.R1(density.B(qrSize));
            // The pixel count stays 1 unless the rounded value is at least 1, so encoding never
            // gets zero or a negative size.
            if (roundedPixels >= 1) {
               pixels = roundedPixels;
            }
            composer.Y(-1116621487);
            // The non-short-circuit | makes both checks run every time. The bitmap is encoded
            // again when the link or pixel count changes, or when nothing is stored yet.
            boolean bitmapInputsChanged = composer.f(link) | composer.d(pixels);
            Object rememberedBitmap = composer.N();
            v0.n0 empty = v0.l_2.a;
            if (bitmapInputsChanged || rememberedBitmap == empty) {
               rememberedBitmap = QrCodes.encode(link, pixels);
               composer.i0(rememberedBitmap);
            }
            Bitmap bitmap = (Bitmap) rememberedBitmap;
            composer.q(false);
            // A null bitmap shows no QR content. Instead, onRetry goes into a LaunchedEffectBlock
            // keyed by link and pixel count.
            if (bitmap == null) {
               composer.Y(-255429984);
               Integer effectKey = pixels;
               composer.Y(-1116616891);
               boolean retryChanged = composer.f(onRetry);
               Object rememberedEffect = composer.N();
               if (retryChanged || rememberedEffect == empty) {
                  rememberedEffect = new LaunchedEffectBlock(onRetry, null, 0);
                  composer.i0(rememberedEffect);
               }
               Function2 effect = (Function2) rememberedEffect;
               composer.q(false);
               v0.d_2.h(link, effectKey, effect, composer);
               composer.q(false);
            } else {
               composer.Y(-255300435);
               String titleLine = "\u6807\u9898\uff1a".concat(title);
               String noteLine = "\u5206\u4eab\u8bf4\u660e\uff1a".concat(note);
               h1.l_2 modifier = h1.l_2.a;
               float padding = this.paddingOrTextSize;
               // qrSize is the clamped size before pixel rounding, not the pixel count.
               android.support.v4.media.session.c_2.q(bitmap, qrSize,
                     "\u5206\u4eab\u94fe\u63a5\u7684\u4e8c\u7ef4\u7801", title, note,
                     androidx.compose.foundation.layout.a_2.m(modifier, padding, padding), titleLine, noteLine, 0.0F, 0.0F, null, composer,
                     384, 0, 1792);
               composer.q(false);
            }
         }
         return Unit.INSTANCE;
      }
      default: {
         z.i1_2 scope = (z.i1_2) scopeArg;
         v0.o_2 composer = (v0.o_2) composerArg;
         int changed = ((Number) changedArg).intValue();
         // Lower and higher levels may be null, which disables the matching pill button.
         PrefetchLevel higherLevel = (PrefetchLevel) this.onRetryOrHigherLevel;
         PrefetchLevel lowerLevel = (PrefetchLevel) this.linkOrLowerLevel;
         Function1 onSelect = (Function1) this.titleOrOnSelect;
         Intrinsics.checkNotNullParameter(scope, "$this$WatchSettingsPillRow");
         if ((changed & 0x11) == 16 && composer.E()) {
            composer.S();
         } else {
            t1.f_2 decreaseIcon = l2.j_2.w();
            boolean canDecrease = lowerLevel != null;
            composer.Y(496772296);
            boolean decreaseInputsChanged = composer.f(lowerLevel) | composer.f(onSelect);
            Object rememberedDecrease = composer.N();
            v0.n0 empty = v0.l_2.a;
            if (decreaseInputsChanged || rememberedDecrease == empty) {
               rememberedDecrease = new PrefetchStepAction(lowerLevel, onSelect, 0);
               composer.i0(rememberedDecrease);
            }
            Function0 onDecrease = (Function0) rememberedDecrease;
            composer.q(false);
            PillWidgets.pillButton(decreaseIcon, "\u51cf\u5c11\u5a92\u4f53\u7f13\u5b58", canDecrease,
                  "settings/image_prefetch_decrease_button", onDecrease, composer, 3120);
            h1.l_2 modifier = h1.l_2.a;
            float gap = this.widthOrGap;
            z.c_2.b(androidx.compose.foundation.layout.c_2.n(modifier, gap), composer);
            // The current level must be non-null because its value is read directly.
            PillWidgets.pillValue(((PrefetchLevel) this.noteOrCurrentLevel).value, this.paddingOrTextSize, "settings/image_prefetch_value", composer, 384);
            z.c_2.b(androidx.compose.foundation.layout.c_2.n(modifier, gap), composer);
            t1.f_2 increaseIcon = l1.f_2.p();
            boolean canIncrease = higherLevel != null;
            composer.Y(496796393);
            boolean increaseInputsChanged = composer.f(higherLevel) | composer.f(onSelect);
            Object rememberedIncrease = composer.N();
            if (increaseInputsChanged || rememberedIncrease == empty) {
               rememberedIncrease = new PrefetchStepAction(higherLevel, onSelect, 1);
               composer.i0(rememberedIncrease);
            }
            Function0 onIncrease = (Function0) rememberedIncrease;
            composer.q(false);
            PillWidgets.pillButton(increaseIcon, "\u589e\u52a0\u5a92\u4f53\u7f13\u5b58", canIncrease,
                  "settings/image_prefetch_increase_button", onIncrease, composer, 3120);
         }
         return Unit.INSTANCE;
      }
      }
   }

   public ShareQrContent(PrefetchLevel lowerLevel, Function1 onSelect, float gap, PrefetchLevel currentLevel, float textSize, PrefetchLevel higherLevel) {
      this.mode = 1;
      this.linkOrLowerLevel = lowerLevel;
      this.titleOrOnSelect = onSelect;
      this.widthOrGap = gap;
      this.noteOrCurrentLevel = currentLevel;
      this.paddingOrTextSize = textSize;
      this.onRetryOrHigherLevel = higherLevel;
   }
}
