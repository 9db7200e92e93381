/*
 * Re-runs one of two composables with arguments captured at construction. Mode 0 calls
 * OobeScreens.AgreementPage with the checked and enabled flags, the toggle callback and three
 * actions. Mode 1 calls WatchButtons.labeledToggle with a label in place of the third action.
 * labelOrThirdAction holds a Function0 in mode 0 and a String in mode 1, so the constructor used
 * decides which cast in invoke succeeds. Each mode passes a fixed flags value instead of either
 * changed value.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleOptionsRestart implements Function2 {
   // 0: toggle options, 1: labeled toggle
   public final int mode;
   public final Object labelOrThirdAction;
   public final boolean checked;
   public final boolean enabled;
   public final Function1 onToggle;
   public final Function0 firstAction;
   public final Function0 secondAction;

   /**
    * Builds the mode 1 labeled-toggle variant, with the label stored in labelOrThirdAction.
    */
   public ToggleOptionsRestart(String label, boolean checked, boolean enabled, Function1 onToggle, Function0 firstAction, Function0 secondAction, int changed) {
      this.mode = 1;
      this.labelOrThirdAction = label;
      this.checked = checked;
      this.enabled = enabled;
      this.onToggle = onToggle;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(mode) {
      case 0: {
         Function0 thirdAction = (Function0) this.labelOrThirdAction;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
         ((Integer) changedArg).getClass();
         // The toggle options path passes updateChangedFlags(1).
         int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
         OobeScreens.AgreementPage(checked, enabled, onToggle, firstAction, secondAction, thirdAction, composer, updatedFlags);
         break;
      }
      default: {
         String label = (String) this.labelOrThirdAction;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
         ((Integer) changedArg).getClass();
         // Unlike mode 0, which passes 1, this path passes the fixed value 199681 to
         // updateChangedFlags.
         int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(199681);
         WatchButtons.labeledToggle(label, checked, enabled, onToggle, firstAction, secondAction, composer, updatedFlags);
         break;
      }
      }
      return Unit.INSTANCE;
   }

   /**
    * Builds the mode 0 agreement variant; thirdAction is stored in labelOrThirdAction.
    */
   public ToggleOptionsRestart(boolean checked, boolean enabled, Function1 onToggle, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed) {
      this.mode = 0;
      this.checked = checked;
      this.enabled = enabled;
      this.onToggle = onToggle;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.labelOrThirdAction = thirdAction;
   }
}
