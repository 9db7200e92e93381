/*
 * Supplies the Compose content for a Bluetooth connection screen as a two-argument function of a
 * Composer and its change flags, with the branch chosen by kind. Kind 0 reads the activity's
 * preferred ability label, message, detail and busy flag. It passes them, with two remembered
 * actions, to UiHelpers.InfoDialogContent. Any other kind wraps a new kind-0 instance of this
 * class in a remembered composable lambda and hands that to
 * PullRefreshComposables.showRefreshIndicator. The non-zero kind is therefore the outer entry
 * point, and kind 0 is the body it draws.
 */
package app.screens;

import com.pelratia.watchrss.BluetoothConnectionActivity;

import app.sydato.DeviceAbility;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.screen.UiHelpers;
import app.media2.PullRefreshComposables;
import kotlin.Unit;

public final class BluetoothContentLambda implements Function2 {
    /**
     * Only 0 selects the dialog body; every other value selects the wrapper branch in invoke.
     */
    public final int kind;
    public final BluetoothConnectionActivity activity;

    public BluetoothContentLambda(BluetoothConnectionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // When the low two bits of changedFlags equal 2 and the composer is skipping,
                    // no input is known to have changed, so the group is skipped instead of being
                    // redrawn; for example, flags 2 skip and flags 0 redraw.
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        BluetoothConnectionActivity activity = this.activity;
                        DeviceAbility ability = activity.preferredAbility;
                        // A null preferredAbility passes a null label on to the dialog rather than
                        // failing.
                        String abilityLabel = ability != null ? ability.label : null;
                        String message = (String) activity.message.getValue();
                        String detail = (String) activity.detail.getValue();
                        boolean busy = (Boolean) activity.busy.getValue();
                        // The action is rebuilt only when the activity instance differs from the
                        // last composition or the slot is still empty on first composition;
                        // otherwise the same remembered object is reused, so the dialog receives a
                        // stable callback.
                        composer.startReplaceGroup(-275897990);
                        boolean changed = composer.changedInstance(activity);
                        Object remembered = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (changed || remembered == empty) {
                            remembered = new BluetoothConnectionAction(activity, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 firstAction = (Function0) remembered;
                        // Every group opened with startReplaceGroup must be closed by endReplaceGroup(). Dropping either
                        // call unbalances the composer's group stack.
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-275895960);
                        boolean changed2 = composer.changedInstance(activity);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            // This action differs from the first only by the kind 1 given to
                            // BluetoothConnectionAction; its own group key keeps its remembered
                            // slot apart from the first one.
                            remembered2 = new BluetoothConnectionAction(activity, 1);
                            composer.updateRememberedValue(remembered2);
                        }
                        Function0 secondAction = (Function0) remembered2;
                        composer.endReplaceGroup();
                        UiHelpers.InfoDialogContent(abilityLabel, message, detail, busy, firstAction, secondAction,
                                composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The inner content is this class again with kind 0 and the same activity,
                        // remembered under a fixed key, so the wrapper and the body share one
                        // activity.
                        PullRefreshComposables.showRefreshIndicator(false,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1411972249, true, new BluetoothContentLambda(this.activity, 0), composer, 54), composer,
                                384, 3);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
