/*
 * Builds BiliLoginActivity's login screen as three nested composable bodies chosen by kind: any
 * kind other than 0 and 1 wraps kind 1 in PullRefreshComposables.showRefreshIndicator, kind 1 pins
 * the density to 2 around kind 0, and kind 0 draws the QR login content. Kind 0 reads the
 * activity's lazily created BiliLoginViewModel and collects its loginState as Compose state. It
 * then starts two effects and hands the state and two callbacks to UiHelpersKt.LoginQrContent.
 * Each callback object is cached in the composer, so recompositions reuse it until its key
 * instance changes.
 */
package app.screens;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelLazy;

import app.favorite.QrLoginState;
import app.favorite.BiliLoginViewModel;
import app.feed.ActionCoroutine;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import app.references.FunctionReferenceAdapter;
import androidx.compose.ui.unit.Density;
import uihelpers.UiHelpersKt;
import com.pelratia.watchrss.BiliLoginActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BiliLoginContent implements Function2 {
    /**
     * Selects the layer that invoke builds: 0, 1, or any other value.
     */
    public final int kind;
    public final BiliLoginActivity activity;

    public BiliLoginContent(BiliLoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                BiliLoginActivity activity = this.activity;
                ViewModelLazy lazy = activity.viewModel;
                Unit unit = Unit.INSTANCE;
                // The low two bits of the changed flags equal 2 when no argument changed. If the
                // composer can also skip, the whole group is skipped and the previous output stays
                // on screen.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // Every new value emitted by loginState recomposes this body.
                    androidx.compose.runtime.State state = androidx.compose.runtime.SnapshotStateKt.collectAsState(((BiliLoginViewModel) lazy.getValue()).loginState, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 1);
                    composer.startReplaceGroup(-236292960);
                    boolean c10 = composer.changedInstance(activity);
                    java.lang.Object rememberedValue = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // The cached object is rebuilt only when the activity instance changed or the
                    // slot is still empty on first composition. Otherwise the same Function2 is
                    // reused, so LaunchedEffect gets a stable block.
                    if (c10 || rememberedValue == empty) {
                        rememberedValue = new app.database.TaskSuspendLambda(5, null, activity);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function2 function2 = (Function2) rememberedValue;
                    composer.endReplaceGroup();
                    // Because it is keyed on Unit, this effect starts once when the body enters
                    // composition and recomposition does not restart it.
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, function2, composer, 0);
                    String str = ((QrLoginState) state.getValue()).message;
                    composer.startReplaceGroup(-236289151);
                    // Bitwise OR is used instead of || so every changed call runs and updates its
                    // stored comparison value, even when an earlier one already reported a change.
                    boolean c11 = composer.changed(state) | composer.changedInstance(context) | composer.changedInstance(activity);
                    java.lang.Object rememberedValue2 = composer.rememberedValue();
                    if (c11 || rememberedValue2 == empty) {
                        rememberedValue2 = new ActionCoroutine(context, activity, state, null, 8);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function2 function22 = (Function2) rememberedValue2;
                    composer.endReplaceGroup();
                    // Keyed on the current message, so a new message cancels the running
                    // ActionCoroutine and starts it again with the latest state.
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(str, function22, composer, 0);
                    QrLoginState biliLoginState = (QrLoginState) state.getValue();
                    BiliLoginViewModel biliLoginViewModel = (BiliLoginViewModel) lazy.getValue();
                    composer.startReplaceGroup(-236275785);
                    boolean changed = composer.changedInstance(biliLoginViewModel);
                    java.lang.Object rememberedValue3 = composer.rememberedValue();
                    if (changed || rememberedValue3 == empty) {
                        // Wraps startLogin of this view model instance as a Function0, rebuilt
                        // only for a different view model instance.
                        rememberedValue3 = new FunctionReferenceAdapter(0, biliLoginViewModel, BiliLoginViewModel.class, "startLogin", "startLogin()V", 0, 0, 21);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    composer.endReplaceGroup();
                    Function0 function0 = (Function0) rememberedValue3;
                    composer.startReplaceGroup(-236273785);
                    boolean changed2 = composer.changedInstance(activity);
                    java.lang.Object rememberedValue4 = composer.rememberedValue();
                    if (changed2 || rememberedValue4 == empty) {
                        rememberedValue4 = new BiliLoginLambda(activity, 2);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function0 function02 = (Function0) rememberedValue4;
                    composer.endReplaceGroup();
                    UiHelpersKt.LoginQrContent(biliLoginState, function0, function02, composer, 0);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    CompositionLocal f = CompositionLocalsKt.getLocalDensity();
                    // For example, with a font scale of 1.15 the provided value is Density(2.0,
                    // 1.15). Inside kind 0, one dp then maps to two pixels on any device, while
                    // text still follows the user's font scale.
                    androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(((androidx.compose.runtime.ProvidableCompositionLocal) f).provides(androidx.compose.ui.unit.DensityKt.Density(2.0f, ((Density) composer.consume(f)).getFontScale())), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-916411275, true, new app.screens.BiliLoginContent(activity, 0), composer, 54), composer, 56);
                    return Unit.INSTANCE;
                }
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    // Chain for this kind: it wraps kind 1, which in turn wraps kind 0.
                    app.media2.PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1976035637, true, new app.screens.BiliLoginContent(activity, 1), composer, 54), composer, 384, 3);
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
