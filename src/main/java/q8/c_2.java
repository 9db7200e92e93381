package q8;

import app.handlers.n_2;

import java.util.logging.Logger;

import l8.m_2;

/**
 * Wrapper that builds a b from a keyset; both reported classes are l8.c_2.
 */
public final class c_2 implements m_2 {

    public static final Logger a = Logger.getLogger(c_2.class.getName());
    public static final c_2 b = new c_2();

    @Override
    public final Class a() {
        return l8.c_2.class;
    }

    @Override
    public final Object b(n_2 keyset) {
        return new b(keyset);
    }

    @Override
    public final Class c() {
        return l8.c_2.class;
    }
}
