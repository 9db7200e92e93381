package app.player;

import android.view.TextureView;

/**
 * Coroutine body of arity 2 that reads the texture, size, scale mode, rotation and alpha states
 * and hands them to a single call.
 */
public final class TextureViewSyncCoroutine extends eb.i_2 implements mb.e_2 {
    public final boolean enabled;
    public final v0.s0_2 textureState;
    public final v0.s0_2 widthState;
    public final v0.s0_2 heightState;
    public final v0.s0_2 displayMode;
    public final v0.s0_2 rotationState;
    public final v0.s0_2 alphaState;

    public TextureViewSyncCoroutine(
            boolean enabled,
            v0.s0_2 textureState,
            v0.s0_2 widthState,
            v0.s0_2 heightState,
            v0.s0_2 displayMode,
            v0.s0_2 rotationState,
            v0.s0_2 alphaState,
            cb.c_2 continuation) {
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
     * Each invocation builds a fresh copy through p() and runs it with Unit, so nothing carries
     * over from one run to the next.
     */
    @Override
    public final Object f(Object scope, Object continuation) {
        return ((TextureViewSyncCoroutine) p(
                        (cb.c_2) continuation,
                        (yb.v_2) scope))
                .r(ya.y_2.a);
    }

    @Override
    public final cb.c_2 p(cb.c_2 continuation, Object arg) {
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
    public final Object r(Object result) {
        ya.a_2.e(result);
        // All six states are read once per run. A change after this point takes effect only on the
        // next run.
        TextureView textureView = (TextureView) textureState.getValue();
        PlayerScaleMode scaleMode = (PlayerScaleMode) displayMode.getValue();
        int rotation = ((Number) rotationState.getValue()).intValue();
        float alpha = ((Number) alphaState.getValue()).floatValue();
        // enabled is forwarded unchanged; this class never tests it itself.
        pb.a_2.i2(
                textureView,
                ((a3.j_2) widthState.getValue()).a,
                ((a3.j_2) heightState.getValue()).a,
                scaleMode,
                rotation,
                alpha,
                enabled);
        return ya.y_2.a;
    }
}
