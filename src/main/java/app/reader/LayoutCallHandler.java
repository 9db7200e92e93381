/*
 * Captures every argument of one UiHelpersKt.SettingsRoute call and replays that call from invoke
 * with whatever Composer it receives. The arguments are thirteen StateFlow inputs, twenty
 * callbacks and two stored flag words. None of the flows is read here; they are passed on as
 * objects, so SettingsRoute decides what to collect. Because every field is final, each replay
 * sends the same flows and handlers.
 */
package app.reader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import uihelpers.UiHelpersKt;

public final class LayoutCallHandler implements Function2 {
   /**
    * The thirteen flows go to SettingsRoute in this declared order, and it matches them by
    * position, not by name.
    */
   public final StateFlow header;
   public final StateFlow subtitle;
   public final StateFlow body;
   public final StateFlow footer;
   public final StateFlow leading;
   public final StateFlow trailing;
   public final StateFlow prefix;
   public final StateFlow suffix;
   public final StateFlow caption;
   public final StateFlow badge;
   public final StateFlow icon;
   public final StateFlow divider;
   public final StateFlow overlay;
   /**
    * Sixteen of the twenty callbacks are Function0, so exchanging any two of them still compiles
    * but wires a control to the wrong action; only onClick, onSeek, onValueChange and onError take
    * an argument.
    */
   public final Function1 onClick;
   public final Function0 onPrevious;
   public final Function0 onNext;
   public final Function1 onSeek;
   public final Function0 onPlay;
   public final Function0 onPause;
   public final Function1 onValueChange;
   public final Function1 onError;
   public final Function0 onRewind;
   public final Function0 onForward;
   public final Function0 onStop;
   public final Function0 onReplay;
   public final Function0 onMute;
   public final Function0 onUnmute;
   public final Function0 onSpeedUp;
   public final Function0 onSpeedDown;
   public final Function0 onShare;
   public final Function0 onSave;
   public final Function0 onDelete;
   public final Function0 onRefresh;
   /**
    * flagsA and flagsB are extra changed-mask words, kept so they can be refreshed and passed back
    * to SettingsRoute beside the first mask.
    */
   public final int flagsA;
   public final int flagsB;

   /**
    * Parameter order mirrors the SettingsRoute call in invoke, so building this object lists the
    * arguments exactly as the direct call would.
    */
   public LayoutCallHandler(StateFlow header, StateFlow subtitle, StateFlow body, StateFlow footer, StateFlow leading, StateFlow trailing, StateFlow prefix, StateFlow suffix, StateFlow caption, StateFlow badge, StateFlow icon, StateFlow divider, StateFlow overlay, Function1 onClick, Function0 onPrevious, Function0 onNext, Function1 onSeek, Function0 onPlay, Function0 onPause, Function1 onValueChange, Function1 onError, Function0 onRewind, Function0 onForward, Function0 onStop, Function0 onReplay, Function0 onMute, Function0 onUnmute, Function0 onSpeedUp, Function0 onSpeedDown, Function0 onShare, Function0 onSave, Function0 onDelete, Function0 onRefresh, int flags, int flagsA, int flagsB) {
      this.header = header;
      this.subtitle = subtitle;
      this.body = body;
      this.footer = footer;
      this.leading = leading;
      this.trailing = trailing;
      this.prefix = prefix;
      this.suffix = suffix;
      this.caption = caption;
      this.badge = badge;
      this.icon = icon;
      this.divider = divider;
      this.overlay = overlay;
      this.onClick = onClick;
      this.onPrevious = onPrevious;
      this.onNext = onNext;
      this.onSeek = onSeek;
      this.onPlay = onPlay;
      this.onPause = onPause;
      this.onValueChange = onValueChange;
      this.onError = onError;
      this.onRewind = onRewind;
      this.onForward = onForward;
      this.onStop = onStop;
      this.onReplay = onReplay;
      this.onMute = onMute;
      this.onUnmute = onUnmute;
      this.onSpeedUp = onSpeedUp;
      this.onSpeedDown = onSpeedDown;
      this.onShare = onShare;
      this.onSave = onSave;
      this.onDelete = onDelete;
      this.onRefresh = onRefresh;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Integer)changed).intValue();
      // The first mask always starts from 1, while the other two start from the stored words; each
      // of the three goes through updateChangedFlags separately.
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      int flagsA = RecomposeScopeImplKt.updateChangedFlags(this.flagsA);
      int flagsB = RecomposeScopeImplKt.updateChangedFlags(this.flagsB);
      // The composer sits after the last callback and before the three masks. Adding a parameter
      // to SettingsRoute means adding a field, a constructor argument and a slot in this call, all
      // in the same position.
      UiHelpersKt.SettingsRoute(this.header, this.subtitle, this.body, this.footer, this.leading, this.trailing, this.prefix, this.suffix, this.caption, this.badge, this.icon, this.divider, this.overlay, this.onClick, this.onPrevious, this.onNext, this.onSeek, this.onPlay, this.onPause, this.onValueChange, this.onError, this.onRewind, this.onForward, this.onStop, this.onReplay, this.onMute, this.onUnmute, this.onSpeedUp, this.onSpeedDown, this.onShare, this.onSave, this.onDelete, this.onRefresh, composer, flags, flagsA, flagsB);
      return Unit.INSTANCE;
   }
}
