package app.player;

/**
 * Holds two actions. Neither may be null, since b() calls both without a check.
 */
public final class SequentialRunnable implements mb.a_2 {
    public final int kind;
    public final mb.a_2 first;
    public final mb.a_2 second;

    public SequentialRunnable(mb.a_2 function0, mb.a_2 function02, int kind) {
        this.kind = kind;
        this.first = function0;
        this.second = function02;
    }

    @Override // mb.a_2
    public final Object b() {
        // Every kind runs both actions in order.
        switch (this.kind) {
            case 0:
                // second starts only after first returns. If first throws, second is skipped and
                // the exception propagates.
                this.first.b();
                this.second.b();
                return ya.y_2.a;
            case 1:
                this.first.b();
                this.second.b();
                return ya.y_2.a;
            case 2:
                this.first.b();
                this.second.b();
                return ya.y_2.a;
            case 3:
                this.first.b();
                this.second.b();
                return ya.y_2.a;
            case 4:
                this.first.b();
                this.second.b();
                return ya.y_2.a;
            default:
                this.first.b();
                this.second.b();
                return ya.y_2.a;
        }
    }
}
