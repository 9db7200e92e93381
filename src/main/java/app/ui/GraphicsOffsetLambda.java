package app.ui;

/**
 * Reads the animated value of source on each call. kind 0 writes it into a graphics layer. Every
 * other kind returns it as an offset.
 */
public final class GraphicsOffsetLambda implements mb.c_2 {
    public final int kind;
    public final t.c_2 source;

    public GraphicsOffsetLambda(t.c_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0: {
                o1.q0_2 graphicsLayer = (o1.q0_2) obj;
                graphicsLayer.a(((Number) this.source.e()).floatValue());
                break;
            }
            case 1: {
                long packIntPair = android.support.v4.media.session.c_2.m(
                        pb.a_2.R1(((Number) this.source.e()).floatValue()), 0);
                return new a3.h_2(packIntPair);
            }
            default: {
                // Same result as kind 1.
                long packIntPair = android.support.v4.media.session.c_2.m(
                        pb.a_2.R1(((Number) this.source.e()).floatValue()), 0);
                return new a3.h_2(packIntPair);
            }
        }
        return ya.y_2.a;
    }
}
