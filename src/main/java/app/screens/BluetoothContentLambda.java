package app.screens;

import com.pelratia.watchrss.BluetoothConnectionActivity;

import sydato.DeviceAbility;
import mb.Function0;
import mb.Function2;
import app.ui.screen.UiHelpers;
import app.media2.PullRefreshComposables;
import ya.Unit;

/**
 * One class serves two bodies chosen by kind. Kind 0 draws the dialog content. Any other kind
 * draws the refresh indicator container, with refreshing fixed to false, around a kind-0 instance.
 */
public final class BluetoothContentLambda implements Function2 {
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
                    v0.o_2 composer = (v0.o_2) obj;
                    // When the low two flag bits equal 2 and the composer allows skipping, the
                    // previous output is kept and nothing is recomposed.
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.E()) {
                        composer.S();
                    } else {
                        BluetoothConnectionActivity activity = this.activity;
                        DeviceAbility ability = activity.preferredAbility;
                        String abilityLabel = ability != null ? ability.label : null;
                        String message = (String) activity.message.getValue();
                        String detail = (String) activity.detail.getValue();
                        boolean busy = (Boolean) activity.busy.getValue();
                        composer.Y(-275897990);
                        boolean changed = composer.h(activity);
                        Object remembered = composer.N();
                        v0.n0 empty = v0.l_2.a;
                        // The action is rebuilt only when the activity instance changed or the
                        // slot is still empty. Otherwise the stored instance is reused, so the
                        // dialog keeps a stable callback across recompositions.
                        if (changed || remembered == empty) {
                            remembered = new BluetoothConnectionAction(activity, 0);
                            composer.i0(remembered);
                        }
                        Function0 firstAction = (Function0) remembered;
                        // Every group opened with Y must be closed by q(false). Dropping either
                        // call unbalances the composer's group stack.
                        composer.q(false);
                        composer.Y(-275895960);
                        boolean changed2 = composer.h(activity);
                        Object remembered2 = composer.N();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new BluetoothConnectionAction(activity, 1);
                            composer.i0(remembered2);
                        }
                        Function0 secondAction = (Function0) remembered2;
                        composer.q(false);
                        UiHelpers.InfoDialogContent(abilityLabel, message, detail, busy, firstAction, secondAction,
                                composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    v0.o_2 composer = (v0.o_2) obj;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.E()) {
                        composer.S();
                    } else {
                        PullRefreshComposables.showRefreshIndicator(false,
                                d1.b.c(-1411972249, new BluetoothContentLambda(this.activity, 0), composer), composer,
                                384, 3);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
