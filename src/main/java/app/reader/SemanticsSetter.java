package app.reader;

/**
 * Semantics block. Variant 0 describes the refresh state; every other variant describes the
 * reading theme. In both cases active picks between two strings.
 */
public final class SemanticsSetter implements mb.c_2 {
    public final boolean active;
    public final int variant;

    public SemanticsSetter(int i, boolean z) {
        this.variant = i;
        this.active = z;
    }

    @Override
    public final Object a(Object obj) {
        int i = this.variant;
        m2.j_2 semantics = (m2.j_2) obj;
        switch (i) {
            case 0:
                nb.k.f(semantics, "$this$semantics");
                m2.t_2.e(semantics, this.active ? "正在刷新内容" : "下拉可刷新");
                break;
            case 1:
                nb.k.f(semantics, "$this$semantics");
                m2.t_2.e(semantics, "阅读主题");
                m2.t_2.h(semantics, this.active ? "深色" : "浅色");
                break;
            // Same text as variant 1.
            default:
                nb.k.f(semantics, "$this$semantics");
                m2.t_2.e(semantics, "阅读主题");
                m2.t_2.h(semantics, this.active ? "深色" : "浅色");
                break;
        }
        return ya.y_2.a;
    }
}
