/*
 * Writes accessibility semantics to a SemanticsConfiguration, with the mode fixed at construction
 * selecting which ReadAloudUiState details are used. Mode 0 sets a fixed content description plus
 * a state description from the playback status text. Modes 1 to 3 set fixed text followed by the
 * channel title, the status text or the error message. Any other mode labels the play or pause
 * action from isPlaying and also sets a role.
 */
package app.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui3.ScreenUtils;
import readaloud.ReadAloudUiState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsConfiguration;

public final class SemanticsDescriber implements Function1 {
   public final int mode;
   public final ReadAloudUiState state;

   public SemanticsDescriber(ReadAloudUiState state, int mode) {
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      ReadAloudUiState state = this.state;
      SemanticsConfiguration semantics = (SemanticsConfiguration)value;
      // Every branch checks the receiver for null before writing, so a null configuration throws
      // before any property is set.
      switch (mode) {
         case 0:
            Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semantics, "朗读播控页面");
            // The status goes into the state description, kept separate from the content
            // description, so accessibility services report it as the element's state rather than
            // as part of its label.
            SemanticsPropertiesKt.setStateDescription(semantics, ScreenUtils.getPlaybackStatusText(state));
            return Unit.INSTANCE;
         case 1:
            Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semantics, "来源：" + state.currentChannelTitle);
            return Unit.INSTANCE;
         case 2:
            Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semantics, "播放状态：" + ScreenUtils.getPlaybackStatusText(state));
            return Unit.INSTANCE;
         case 3:
            Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semantics, "错误：" + state.errorMessage);
            return Unit.INSTANCE;
         default:
            Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
            // The label flips with isPlaying so that it names the action a press would perform;
            // only this default branch sets a role.
            SemanticsPropertiesKt.setContentDescription(semantics, state.isPlaying ? "暂停朗读" : "开始朗读");
            app.compose.JvmBridges.setRole(semantics, 0);
            return Unit.INSTANCE;
      }
   }
}
