package app.image2;

import mb.Function0;

import nb.Lambda;

import qc.s_2;

public final class FactoryLambda extends Lambda implements Function0 {
    /**
     * One shared instance serves everyone, yet each invoke returns a new object.
     */
    public static final FactoryLambda INSTANCE = new FactoryLambda(0);

    @Override
    public final Object invoke() {
        return new s_2();
    }

    public FactoryLambda(int arity) {
        super(arity);
    }
}
