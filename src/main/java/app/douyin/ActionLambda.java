package app.douyin;

import app.detail.InfoHeaderKt;
import app.scaffold.ItemScaffoldKt;
import app.screen.ScreenItem;
import app.screen.ScreenState;

/**
 * The constructor sets kind: the Long form gives 0, the String form 1, and the ScreenItem form 2.
 * The types of first, second and third follow from kind.
 */
public final class ActionLambda implements mb.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean enabled;
    public final mb.a_2 onFirstAction;
    public final mb.a_2 onSecondAction;

    /**
     * changedFlags is not stored. Every kind passes fixed flags from v0.d_2.g0 instead.
     */
    public ActionLambda(String first, String second, String third, boolean enabled, mb.a_2 onFirstAction, mb.a_2 onSecondAction, int changedFlags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
    }

    public ActionLambda(ScreenItem first, ScreenState second, boolean enabled, mb.a_2 onFirstAction, mb.a_2 onSecondAction, mb.f_2 third, int changedFlags) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.third = third;
    }

    public ActionLambda(boolean enabled, Long first, mb.a_2 onFirstAction, mb.a_2 onSecondAction, mb.a_2 second, mb.a_2 third, int changedFlags) {
        this.kind = 0;
        this.enabled = enabled;
        this.first = first;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int kind = this.kind;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0: {
                // In kind 0, first is a nullable Long that is passed through as is. second and
                // third hold the extra callbacks.
                Long value = (Long) this.first;
                mb.a_2 secondCallback = (mb.a_2) this.second;
                mb.a_2 thirdCallback = (mb.a_2) this.third;
                ((Number) obj2).intValue();
                int changed = v0.d_2.g0(1572865);
                android.support.v4.media.session.c_2.k(enabled, value, this.onFirstAction, this.onSecondAction, secondCallback, thirdCallback, (v0.o_2) obj, changed);
                break;
            }
            case 1: {
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                String thirdText = (String) this.third;
                ((Number) obj2).intValue();
                // Kind 1 passes the three strings, the enabled flag and both callbacks to
                // InfoHeader, in that order.
                int changed = v0.d_2.g0(1);
                InfoHeaderKt.InfoHeader(firstText, secondText, thirdText, enabled, this.onFirstAction, this.onSecondAction, (v0.o_2) obj, changed);
                break;
            }
            default: {
                ScreenItem screenItem = (ScreenItem) this.first;
                ScreenState screenState = (ScreenState) this.second;
                mb.f_2 content = (mb.f_2) this.third;
                ((Number) obj2).intValue();
                int changed = v0.d_2.g0(1);
                // Kind 2 hands the item, the state and the content lambda to ItemScaffold together
                // with both callbacks.
                ItemScaffoldKt.ItemScaffold(screenItem, screenState, enabled, this.onFirstAction, this.onSecondAction, content, (v0.o_2) obj, changed);
                break;
            }
        }
        return ya.y_2.a;
    }
}
