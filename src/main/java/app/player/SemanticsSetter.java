package app.player;

/**
 * Semantics blocks: a description with an enabled/disabled state, or a description
 * prefixed as unread when the flag is false.
 */
public final class SemanticsSetter implements mb.c_2 {
    public final int variant;
    public final String text;
    public final boolean enabled;

    public SemanticsSetter(int variant, String text, boolean enabled) {
        this.variant = variant;
        this.text = text;
        this.enabled = enabled;
    }

    @Override
    public final Object a(Object obj) {
        int variant = this.variant;
        m2.j_2 semanticsScope = (m2.j_2) obj;
        // Variants 0 and 1 set the same properties: the text, then "可用" when enabled or "禁用"
        // otherwise, then 0.
        switch (variant) {
            case 0:
                nb.k.f(semanticsScope, "$this$semantics");
                m2.t_2.e(semanticsScope, this.text);
                m2.t_2.h(semanticsScope, this.enabled ? "可用" : "禁用");
                m2.t_2.g(semanticsScope, 0);
                return ya.y_2.a;
            case 1:
                nb.k.f(semanticsScope, "$this$semantics");
                m2.t_2.e(semanticsScope, this.text);
                m2.t_2.h(semanticsScope, this.enabled ? "可用" : "禁用");
                m2.t_2.g(semanticsScope, 0);
                return ya.y_2.a;
            default:
                nb.k.f(semanticsScope, "$this$semantics");
                boolean enabled = this.enabled;
                String text = this.text;
                // The prefix is applied only when enabled is false. When it is true, the text is
                // passed unchanged.
                m2.t_2.e(semanticsScope, !enabled ? android.support.v4.media.session.a_2.v("未读：", text) : text);
                return ya.y_2.a;
        }
    }

    /**
     * This fixes variant 2, so only the description is set. The text comes first here, unlike in
     * the three-argument constructor.
     */
    public SemanticsSetter(String text, boolean enabled) {
        this.variant = 2;
        this.enabled = enabled;
        this.text = text;
    }
}
