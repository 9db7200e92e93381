/*
 * Runs the OOBE screen with a ConnectionViewModel that is created lazily. Swipe-back support is
 * reported as off. onCreate reads whether to return home on finish, which defaults to true, starts
 * OobeCoroutine in the lifecycle scope with that flag, and then sets OobeContent as the content.
 */
package com.pelratia.watchrss;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.internal.Reflection;

import app.screens.OobeContent;
import app.screens.OobeCoroutine;
import app.screens.OobeFunction;
import app.screens.OobeLinkActions;
import app.screens.SwipeBackActivity;

import app.favorite.ConnectionViewModel;

import kotlinx.coroutines.BuildersKt;

public final class OobeActivity extends SwipeBackActivity {
    public final ViewModelLazy viewModel;

    public OobeActivity() {
        super();
        // OobeFunction supplies the store and the extras, and OobeLinkActions supplies the
        // factory; nothing is created until the first getValue call.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ConnectionViewModel.class), new OobeFunction(this, 0), (kotlin.jvm.functions.Function0) new OobeLinkActions(this,
            0), new OobeFunction(this, 1));
    }

    @Override
    public final boolean supportsSwipeBack() {
        // Reports to SwipeBackActivity that this screen does not support swipe-back.
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        // The flag is true when the extra is absent, so only an explicit false changes it.
        boolean returnHomeOnFinish = this.getIntent().getBooleanExtra("extra_return_home_on_finish", true);
        // The coroutine is launched before setContent and is cancelled with the lifecycle scope
        // when the activity is destroyed.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OobeCoroutine(this, returnHomeOnFinish, null, 1));
        OobeContent content = new OobeContent(this, 1);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-721760668, true, content));
    }
}
