package app.feed.model;

import kotlin.jvm.internal.Intrinsics;

public abstract class PrettyJsonHolder {

    static {
        nc.c_2 from = nc.c_2.d;
        Intrinsics.checkNotNullParameter(from, "from");
        nc.h_2 builder = new nc.h_2();
        nc.j_2 configuration = from.a;
        builder.a = configuration.a;
        boolean flagC = configuration.c;
        builder.b = configuration.b;
        String indent = configuration.d;
        String textE = configuration.e;
        nc.a_2 valueG = configuration.g;
        boolean flagF = configuration.f;
        g6.c_2 module = from.b_2;
        // Both are forced to true, overriding the values copied from the source configuration
        // above.
        builder.b = true;
        builder.a = true;
        // The source indent must be exactly four spaces. Any other value throws during class
        // initialisation, so the first access to prettyJson fails with
        // ExceptionInInitializerError.
        if (!Intrinsics.areEqual(indent, "    ")) {
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
        }
        boolean builderA = builder.a;
        boolean builderB = builder.b;
        nc.j_2 merged = new nc.j_2(builderA, builderB, flagC, indent, textE, flagF, valueG);
        Intrinsics.checkNotNullParameter(module, "module");
        prettyJson = new nc.p_2(merged, module);
    }

    public static final nc.p_2 prettyJson;

}
