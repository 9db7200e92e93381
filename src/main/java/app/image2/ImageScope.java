package app.image2;

import cb.a_2;
import cb.g_2;

import yb.s_2;
import yb.t_2;

public final class ImageScope extends a_2 implements t_2 {
    public final int kind;

    /**
     * Built from a key, kind is 1. The loader constructor passes s_2.h and sets kind 0.
     */
    public ImageScope(g_2 key) {
        super(key);
        this.kind = 1;
    }

    private final void onStart() {
    }

    private final void onStop() {
    }

    @Override
    public final void e() {
        int kind = this.kind;
    }

    public ImageScope(ImageLoaderImpl loader) {
        super(s_2.h);
        this.kind = 0;
    }
}
