package app.player;

import app.reader.support.ReaderUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Header content chosen by kind. The constant names do not follow the kind numbers: replyTab is
 * kind 2 and backTab is kind 1, which matters when matching cases.
 */
public final class ActionBarContent implements Function2 {
    public static final ActionBarContent commentTab = new ActionBarContent(0);
    public static final ActionBarContent replyTab = new ActionBarContent(2);
    public static final ActionBarContent backTab = new ActionBarContent(1);
    public static final ActionBarContent closeTab = new ActionBarContent(3);
    public final int kind;

    public ActionBarContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object content, Object content2) {
        int i;
        switch (this.kind) {
            case 0:
                final v0.o_2 composer = (v0.o_2) content;
                i = ((Number) content2).intValue();
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((i & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    o2.j0_2 textStyle = ((s0.p2_2) composer.k(s0.q2_2.a)).h;
                    s0.m2_2.b("\u8bc4\u8bba", null, ((s0.d0_2) composer.k(s0.f0_2.a)).q, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, textStyle, composer, 6, 0, 65530);
                }
                break;
            case 1:
                final v0.o_2 composer2 = (v0.o_2) content;
                i = ((Number) content2).intValue();
                // This is the same skip check as in the first branch.
                if ((i & 3) == 2 && composer2.E()) {
                    composer2.S();
                } else {
                    // Kind 1 and kind 3 (with any other value) draw the same back icon with the
                    // same label, so backTab and closeTab look identical.
                    s0.w0_2.b(ReaderUtils.backIcon(), "\u8fd4\u56de", null, 0L, composer2, 48, 12);
                }
                break;
            case 2:
                final v0.o_2 composer3 = (v0.o_2) content;
                i = ((Number) content2).intValue();
                if ((i & 3) == 2 && composer3.E()) {
                    composer3.S();
                } else {
                    // Kinds 0 and 2 use the same text style and colour and differ only in the
                    // label.
                    o2.j0_2 textStyle2 = ((s0.p2_2) composer3.k(s0.q2_2.a)).h;
                    s0.m2_2.b("\u56de\u590d\u8be6\u60c5", null, ((s0.d0_2) composer3.k(s0.f0_2.a)).q, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, textStyle2, composer3, 6, 0, 65530);
                }
                break;
            default:
                final v0.o_2 composer4 = (v0.o_2) content;
                i = ((Number) content2).intValue();
                if ((i & 3) == 2 && composer4.E()) {
                    composer4.S();
                } else {
                    s0.w0_2.b(ReaderUtils.backIcon(), "\u8fd4\u56de", null, 0L, composer4, 48, 12);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
