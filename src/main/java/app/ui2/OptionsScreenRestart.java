/*
 * Re-invokes one of two OobeScreens composables with the same captured state and four callbacks:
 * mode 0 calls OobeScreen and any other mode calls OobePager. The mode is the last constructor
 * argument, after changed, and the flags passed on are fixed rather than taken from either changed
 * value.
 */
package app.ui2;

import app.favorite.OobeUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OptionsScreenRestart implements Function2 {
   // 0: options panel, 1: options page
   public final int mode;
   public final OobeUiState state;
   public final Function1 onSelect;
   public final Function0 onBack;
   public final Function0 onOpen;
   public final Function0 onClose;

   /**
    * mode can be any int; every value other than 0 selects the pager.
    */
   public OptionsScreenRestart(OobeUiState state, Function1 onSelect, Function0 onBack, Function0 onOpen, Function0 onClose, int changed, int mode) {
      this.mode = mode;
      this.state = state;
      this.onSelect = onSelect;
      this.onBack = onBack;
      this.onOpen = onOpen;
      this.onClose = onClose;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(mode) {
      case 0: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
         ((Integer) changedArg).getClass();
         // Both modes always pass updateChangedFlags(1), whatever changed value was given.
         int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
         OobeScreens.OobeScreen(state, onSelect, onBack, onOpen, onClose, composer, updatedFlags);
         break;
      }
      default: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
         ((Integer) changedArg).getClass();
         int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
         // The pager receives exactly the same arguments, in the same order, as the panel branch.
         OobeScreens.OobePager(state, onSelect, onBack, onOpen, onClose, composer, updatedFlags);
         break;
      }
      }
      return Unit.INSTANCE;
   }
}
