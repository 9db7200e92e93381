/*
 * Holds an integer kind fixed at construction and serves as a Compose DisposableEffectResult whose
 * dispose only reads kind.
 */
package app.player;

public final class IndexedAction implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    private final void clearCallbacks() {}

    private final void resetState() {}

    private final void releaseResources() {}

    @Override
    public final void dispose() {
        int kind = this.kind;
    }
}
