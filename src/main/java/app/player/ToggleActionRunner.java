package app.player;

public final class ToggleActionRunner implements mb.e_2 {
    public final int kind;
    public final mb.a_2 firstAction;
    public final boolean enabled;
    public final mb.a_2 secondAction;

    /**
     * defaults is accepted but not stored. Only kind, the flag and the two actions affect what is
     * rendered.
     */
    public ToggleActionRunner(boolean z, mb.a_2 function0, mb.a_2 function02, int defaults, int kind) {
        this.kind = kind;
        this.enabled = z;
        this.firstAction = function0;
        this.secondAction = function02;
    }

    @Override // mb.e_2
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                v0.o_2 $composer = (v0.o_2) obj;
                ((Number) obj2).intValue();
                android.support.v4.media.session.c_2.e(this.enabled, this.firstAction, this.secondAction, $composer, v0.d_2.g0(1));
                return ya.y_2.a;
            default:
                v0.o_2 $composer2 = (v0.o_2) obj;
                ((Number) obj2).intValue();
                app.ui4.ArticleDetailKt.LoginStatusRow(this.enabled, this.firstAction, this.secondAction, $composer2, v0.d_2.g0(1));
                return ya.y_2.a;
        }
    }
}
