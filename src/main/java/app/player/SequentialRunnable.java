/*
 * Combines two callbacks into one Function0 that calls first and then second, and returns Unit.
 */
package app.player;

/**
 * Holds two actions. Neither may be null, since invoke() calls both without a check.
 */
public final class SequentialRunnable implements kotlin.jvm.functions.Function0 {
    /**
     * Stored and used to choose a branch, but the result is the same for every value.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function0 first;
    public final kotlin.jvm.functions.Function0 second;

    public SequentialRunnable(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int kind) {
        this.kind = kind;
        this.first = function0;
        this.second = function02;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every kind runs both actions in order.
        switch (this.kind) {
            case 0:
                // If first throws, second is not called, since nothing here catches the exception.
                this.first.invoke();
                this.second.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.first.invoke();
                this.second.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.first.invoke();
                this.second.invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.first.invoke();
                this.second.invoke();
                return kotlin.Unit.INSTANCE;
            case 4:
                this.first.invoke();
                this.second.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.first.invoke();
                this.second.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
