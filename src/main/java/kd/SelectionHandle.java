/*
 * Renders one text selection handle: it works out which side the handle points to from the
 * handle's role, the text direction and whether the handles have crossed, then shows it through
 * UiHelpersKt.PopupContainer at the offset provider's position. Changed-flag bits decide whether
 * the group can be skipped. A remembered semantics lambda is rebuilt only when its inputs change,
 * and the restart scope replays the call with the same arguments on recomposition.
 */
package kd;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

// Compose foundation's SelectionHandle (the text selection handle, shown through
// UiHelpersKt.PopupContainer), merged into UiHelpersKt by R8. Kept verbatim beside it and out of
// the build: its semantics and content lambdas are foundation internals, and the library function
// itself (SelectionHandle-pzduO1o) cannot be named from Java.
public final class SelectionHandle {
    public static final void TextFieldStyle(androidx.compose.foundation.text.selection.OffsetProvider offsetProvider, boolean isStartHandle, androidx.compose.ui.text.style.ResolvedTextDirection direction,
            boolean handlesCrossed, long touchTargetSize, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        // This group key must be closed by the endRestartGroup call below on every path, whether
        // the body is skipped or not.
        composer.startRestartGroup(-843755800);
        int dirty;
        // Each parameter owns a three-bit slot of changed. When the caller left a slot zero, the
        // composer compares the value itself and sets 4 for changed or 2 for same. Bit 8 picks
        // identity comparison (changedInstance) over equals.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(offsetProvider) : composer.changedInstance(offsetProvider)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isStartHandle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(direction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(handlesCrossed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // touchTargetSize is never compared; its slot is simply marked same (0x2000).
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the same-bit of all six slots. 74898 (0x12492) matches only when
        // every slot reports same and bit 0 is clear, so while the composer is skipping the body
        // is not run.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            int resolvedDirty;
            // The passed touchTargetSize is kept only when bit 0 of changed is set and
            // composer.getDefaultsInvalid() is false. On every other path it is replaced by a fixed packed value.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedDirty = dirty & ~0xe000;
            } else {
                resolvedDirty = dirty & ~0xe000;
                touchTargetSize = 9205357640488583168L;
            }
            composer.endDefaults();
            androidx.compose.ui.text.style.ResolvedTextDirection rtl = androidx.compose.ui.text.style.ResolvedTextDirection.Rtl;
            androidx.compose.ui.text.style.ResolvedTextDirection ltr = androidx.compose.ui.text.style.ResolvedTextDirection.Ltr;
            boolean isLeft;
            // Example: a start handle with Ltr text and uncrossed handles gives isLeft true. The
            // same handle with Rtl text, or with crossed handles in Ltr text, gives false. End
            // handles take the opposite answer in each case.
            if (isStartHandle) {
                float handleWidth = androidx.compose.foundation.text.selection.SelectionHandlesKt.getHandleWidth();
                if ((direction != ltr || handlesCrossed) && (direction != rtl || !handlesCrossed)) {
                    isLeft = false;
                } else {
                    isLeft = true;
                }
            } else {
                float handleWidth = androidx.compose.foundation.text.selection.SelectionHandlesKt.getHandleWidth();
                if (direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed) {
                    isLeft = false;
                } else {
                    isLeft = true;
                }
            }
            // When isLeft is true the popup content aligns to its top right; when false, to its
            // top left.
            androidx.compose.ui.Alignment alignment = isLeft ? androidx.compose.ui.AbsoluteAlignment.INSTANCE.getTopRight() : androidx.compose.ui.AbsoluteAlignment.INSTANCE.getTopLeft();
            int providerFlags = resolvedDirty & 0xe;
            // The non-short-circuit | makes composer.changed(isLeft) run on every pass, so the
            // slots are always read in the same order. direction and handlesCrossed reach this
            // check only through isLeft.
            boolean invalid = (resolvedDirty & 0x70) == 32
                    | (providerFlags == 4 || (resolvedDirty & 8) != 0 && composer.changedInstance(offsetProvider))
                    | composer.changed(isLeft);
            Object cachedSemantics = composer.rememberedValue();
            if (invalid || cachedSemantics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cachedSemantics = new androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt$SelectionHandle$semanticsModifier$1$1(offsetProvider, isStartHandle, isLeft);
                composer.updateRememberedValue(cachedSemantics);
            }
            androidx.compose.ui.Modifier handleModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, (kotlin.jvm.functions.Function1) cachedSemantics);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            // The content lambda is remembered under its own key and captures the resolved
            // touchTargetSize. The changed mask forwards the provider's slot bits and sets 0x180.
            UiHelpersKt.PopupContainer(offsetProvider, alignment, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(280174801, true, new androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt$SelectionHandle$1(viewConfiguration,
                    touchTargetSize, isLeft, handleModifier, offsetProvider), composer, 54), composer,
                    providerFlags | 0x180);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The replay passes the touchTargetSize that may have been replaced above, together
            // with the caller's original changed flags.
            restartScope.updateScope(new androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt$SelectionHandle$2(offsetProvider, isStartHandle, direction, handlesCrossed, touchTargetSize,
                    modifier, changed));
        }
    }
}
