/*
 * Reads the current TextureView, two IntSize states, scale mode, rotation and alpha from Compose
 * state and hands them with the enabled flag to applyVideoTransform, then completes with Unit.
 * invokeSuspend has no suspension point, so each run finishes in one call. Every copy made through
 * create shares the same state objects, so each run sees their latest values.
 */
package app.player;

import android.view.TextureView;

public final class TextureViewSyncCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState textureState;
    public final androidx.compose.runtime.MutableState widthState;
    public final androidx.compose.runtime.MutableState heightState;
    public final androidx.compose.runtime.MutableState displayMode;
    public final androidx.compose.runtime.MutableState rotationState;
    public final androidx.compose.runtime.MutableState alphaState;

    public TextureViewSyncCoroutine(
            boolean enabled,
            androidx.compose.runtime.MutableState textureState,
            androidx.compose.runtime.MutableState widthState,
            androidx.compose.runtime.MutableState heightState,
            androidx.compose.runtime.MutableState displayMode,
            androidx.compose.runtime.MutableState rotationState,
            androidx.compose.runtime.MutableState alphaState,
            kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the Function2 interface this class implements.
        super(2, continuation);
        this.enabled = enabled;
        this.textureState = textureState;
        this.widthState = widthState;
        this.heightState = heightState;
        this.displayMode = displayMode;
        this.rotationState = rotationState;
        this.alphaState = alphaState;
    }

    /**
     * Each invocation builds a fresh copy through create() and runs it with Unit, so nothing carries
     * over from one run to the next.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TextureViewSyncCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object arg, kotlin.coroutines.Continuation continuation) {
        // The copy shares the same six state objects and enabled flag; only the continuation is
        // new.
        return new TextureViewSyncCoroutine(
                enabled,
                textureState,
                widthState,
                heightState,
                displayMode,
                rotationState,
                alphaState,
                continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here before any state is read.
        kotlin.ResultKt.throwOnFailure(result);
        TextureView textureView = (TextureView) textureState.getValue();
        PlayerScaleMode scaleMode = (PlayerScaleMode) displayMode.getValue();
        int rotation = ((Number) rotationState.getValue()).intValue();
        // A state holding a value of the wrong type fails with ClassCastException before
        // applyVideoTransform is called, so the view is left unchanged.
        float alpha = ((Number) alphaState.getValue()).floatValue();
        app.feed.ui2.ComposeUiKt.applyVideoTransform(
                textureView,
                app.compose.JvmBridges.unboxIntSize((androidx.compose.ui.unit.IntSize) widthState.getValue()),
                app.compose.JvmBridges.unboxIntSize((androidx.compose.ui.unit.IntSize) heightState.getValue()),
                scaleMode,
                rotation,
                alpha,
                enabled);
        return kotlin.Unit.INSTANCE;
    }
}
