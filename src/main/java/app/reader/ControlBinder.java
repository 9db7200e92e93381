/*
 * Bundles the header StateFlow, eight callbacks and one content lambda that
 * WatchRssScreens.AddChannelScreen needs, so the screen can be drawn again from invoke with
 * whatever Composer is supplied. All captured values are final and are passed unchanged on every
 * call, so a caller that wants different handlers must build a new instance.
 */
package app.reader;

import app.common.WatchRssScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ControlBinder implements Function2 {
   public final StateFlow header;
   public final Function1 onSelect;
   public final Function0 onOpen;
   public final Function0 onClose;
   public final Function0 onCancel;
   public final Function0 onConfirm;
   public final Function1 onChange;
   public final Function2 content;
   public final Function0 onDismiss;
   public final Function0 onRetry;

   public ControlBinder(StateFlow header, Function1 onSelect, Function0 onOpen, Function0 onClose, Function0 onCancel, Function0 onConfirm, Function1 onChange, Function2 content, Function0 onDismiss, Function0 onRetry, int flags) {
      this.header = header;
      this.onSelect = onSelect;
      this.onOpen = onOpen;
      this.onClose = onClose;
      this.onCancel = onCancel;
      this.onConfirm = onConfirm;
      this.onChange = onChange;
      this.content = content;
      this.onDismiss = onDismiss;
      this.onRetry = onRetry;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Integer)changed).intValue();
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      // Arguments are matched by position, and six of them are Function0 values, so swapping two
      // of those would still compile but bind the wrong handler to a control; keep this order in
      // step with AddChannelScreen's parameter list.
      WatchRssScreens.AddChannelScreen(this.header, this.onSelect, this.onOpen, this.onClose, this.onCancel, this.onConfirm, this.onChange, this.content, this.onDismiss, this.onRetry, composer, flags);
      return Unit.INSTANCE;
   }
}
