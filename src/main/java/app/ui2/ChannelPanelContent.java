package app.ui2;

import app.common.SemanticsLambdas;
import app.data.ChannelInfo;
import app.theme.Dimens;
import app.widgets.WatchButtons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are shared as in ShareQrContent. Mode 0 builds the share overlay around a ShareQrContent;
 * mode 1 builds the row of channel buttons.
 */
public final class ChannelPanelContent implements Function3 {
   // 0: share overlay surface, 1: channel action buttons
   public final int mode;
   public final float widthOrGap;
   public final Object linkOrChannel;
   public final float paddingOrButtonSize;
   public final Function0 onDismissOrSettings;
   public final Function0 onRetryOrSearch;
   public final Object titleOrOnShare;
   public final Object noteOrOnMarkRead;

   /**
    * Channel may be null, and then every button is disabled.
    */
   public ChannelPanelContent(float gap, ChannelInfo channel, float buttonSize, Function0 onSettings, Function0 onSearch, Function0 onShare, Function0 onMarkRead) {
      this.mode = 1;
      this.widthOrGap = gap;
      this.linkOrChannel = channel;
      this.paddingOrButtonSize = buttonSize;
      this.onDismissOrSettings = onSettings;
      this.onRetryOrSearch = onSearch;
      this.titleOrOnShare = onShare;
      this.noteOrOnMarkRead = onMarkRead;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      switch(mode) {
      case 0: {
         z.s_2 scope = (z.s_2) scopeArg;
         v0.o_2 composer = (v0.o_2) composerArg;
         int changed = ((Number) changedArg).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$WatchSurface");
         // The body is replaced by composer.S() only when bits 0x11 of changed equal 16 and
         // composer.E() holds.
         if ((changed & 0x11) == 16 && composer.E()) {
            composer.S();
         } else {
            h1.o_2 background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(h1.l_2.a,
                  1.0F), o1.s_2.b, o1.n0.a);
            composer.Y(-1425340134);
            Object rememberedSource = composer.N();
            v0.n0 empty = v0.l_2.a;
            // A stored value is reused once present; n.k.r runs only while the slot holds the
            // empty marker.
            y.k interactionSource = (y.k) (rememberedSource == empty ? n.k.r(composer) : rememberedSource);
            composer.q(false);
            h1.o_2 clickable = androidx.compose.foundation.a_2.f(background, interactionSource, null, false, null, onDismissOrSettings, 28);
            composer.Y(-1425334947);
            Object rememberedSemantics = composer.N();
            // Built only when the slot is empty, so SemanticsLambdas(9) is created once and never
            // rebuilt.
            if (rememberedSemantics == empty) {
               rememberedSemantics = new SemanticsLambdas(9);
               composer.i0(rememberedSemantics);
            }
            Function1 semantics = (Function1) rememberedSemantics;
            composer.q(false);
            h1.o_2 withSemantics = m2.l_2.a(clickable, false, semantics);
            h1.g_2 alignment = h1.b.l;
            String link = (String) this.linkOrChannel;
            String title = (String) this.titleOrOnShare;
            String note = (String) this.noteOrOnMarkRead;
            float padding = paddingOrButtonSize;
            float widthFraction = widthOrGap;
            Function0 onRetry = onRetryOrSearch;
            // Fields pass through unchanged, so here widthOrGap is a width fraction and
            // paddingOrButtonSize is a padding.
            z.c_2.a(withSemantics, alignment, d1.b.c(-879881989, new ShareQrContent(widthFraction, link, onRetry, title, note, padding), composer), composer, 3120, 4);
         }
         return Unit.INSTANCE;
      }
      default: {
         z.t_2 scope = (z.t_2) scopeArg;
         v0.o_2 composer = (v0.o_2) composerArg;
         int changed = ((Number) changedArg).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
         if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.E()) {
            composer.S();
         } else {
            float itemSize = Dimens.fromWidth(scope.b(), composer);
            h1.l_2 modifier = h1.l_2.a;
            h1.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            h1.e_2 verticalAlignment = h1.b.u;
            ChannelInfo channel = (ChannelInfo) this.linkOrChannel;
            Function0 onShare = (Function0) this.titleOrOnShare;
            Function0 onMarkRead = (Function0) this.noteOrOnMarkRead;
            z.v_2 rowPolicy = z.u_2.a(z.k.c, verticalAlignment, composer, 48);
            // keyHash and localMap are read before composer.c0(). After the node branch, policy,
            // map, key hash and modifier are written in that order.
            int keyHash = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(fillWidth, composer);
            f2.k.c.getClass();
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.c0();
            if (composer.O) {
               composer.l(nodeFactory);
            } else {
               composer.l0();
            }
            v0.d_2.c0(rowPolicy, f2.j_2.f, composer);
            v0.d_2.c0(localMap, f2.j_2.e, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            // The key hash is rewritten when composer.O is set or the stored value differs from
            // keyHash.
            if (composer.O || !Intrinsics.areEqual(composer.N(), keyHash)) {
               n.k.v(keyHash, composer, keyHash, setKeyHash);
            }
            v0.d_2.c0(materialized, f2.j_2.d, composer);
            float gap = widthOrGap;
            // A gap comes before each of the four buttons, and none after the last.
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, gap), composer);
            boolean hasChannel = channel != null;
            float buttonSize = paddingOrButtonSize;
            WatchButtons.actionButton("\u8bbe\u7f6e", hasChannel, itemSize, buttonSize, onDismissOrSettings, "\u9891\u9053\u8bbe\u7f6e\u6309\u94ae", composer, 196614);
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, gap), composer);
            WatchButtons.actionButton("\u641c\u7d22", channel != null, itemSize, buttonSize, onRetryOrSearch, "\u9891\u9053\u5185\u641c\u7d22\u6309\u94ae", composer,
                  196614);
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, gap), composer);
            WatchButtons.actionButton("\u5206\u4eab", channel != null, itemSize, buttonSize, onShare, "\u5206\u4eab\u9891\u9053\u6309\u94ae", composer,
                  196614);
            z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, gap), composer);
            // Mark-read also needs unreadCount above zero, so a channel with no unread items keeps
            // it disabled.
            WatchButtons.actionButton("\u6807\u8bb0\u5df2\u8bfb", channel != null && channel.unreadCount > 0, itemSize, buttonSize, onMarkRead,
                  "\u6807\u8bb0\u5168\u90e8\u5df2\u8bfb\u6309\u94ae", composer, 196614);
            // Must stay after the last button so all four sit between composer.c0() and this call.
            composer.q(true);
         }
         return Unit.INSTANCE;
      }
      }
   }

   public ChannelPanelContent(Function0 onDismiss, float widthFraction, String link, Function0 onRetry, String title, String note, float padding) {
      this.mode = 0;
      this.onDismissOrSettings = onDismiss;
      this.widthOrGap = widthFraction;
      this.linkOrChannel = link;
      this.onRetryOrSearch = onRetry;
      this.titleOrOnShare = title;
      this.noteOrOnMarkRead = note;
      this.paddingOrButtonSize = padding;
   }
}
