/*
 * Stores the arguments of one of three composable calls and replays that call when invoked with a
 * Composer and an int. The constructor that is used fixes kind. The String constructor sets 1 and
 * replays InfoHeader. The ScreenItem constructor sets 2 and replays ItemScaffold. The Long
 * constructor sets 0 and replays DouyinActionList. invoke casts the shared Object fields back to
 * the types that kind's constructor stored, passes enabled and both callbacks along, and returns
 * Unit.
 */
package app.douyin;

import app.detail.InfoHeaderKt;
import app.scaffold.ItemScaffoldKt;
import app.screen.ScreenItem;
import app.playback.ScreenState;

public final class ActionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke. Any value other than 0 or 1 takes the ItemScaffold branch,
     * which the ScreenItem constructor reaches with 2.
     */
    public final int kind;
    /**
     * Holds a different type for each kind: a Long for 0, a String for 1, a ScreenItem for 2. The
     * fields are final and set only by the matching constructor, so the casts in invoke depend on
     * that pairing.
     */
    public final Object first;
    public final Object second;
    /**
     * For kind 0 this is the last callback handed to DouyinActionList. For kind 1 it is the third
     * string. For kind 2 it is the Function3 content.
     */
    public final Object third;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onFirstAction;
    public final kotlin.jvm.functions.Function0 onSecondAction;

    /**
     * changedFlags is not stored. Every kind passes fixed flags from RecomposeScopeImplKt.updateChangedFlags instead.
     */
    public ActionLambda(String first, String second, String third, boolean enabled, kotlin.jvm.functions.Function0 onFirstAction, kotlin.jvm.functions.Function0 onSecondAction, int changedFlags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
    }

    public ActionLambda(ScreenItem first, ScreenState second, boolean enabled, kotlin.jvm.functions.Function0 onFirstAction, kotlin.jvm.functions.Function0 onSecondAction, kotlin.jvm.functions.Function3 third, int changedFlags) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.third = third;
    }

    public ActionLambda(boolean enabled, Long first, kotlin.jvm.functions.Function0 onFirstAction, kotlin.jvm.functions.Function0 onSecondAction, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third, int changedFlags) {
        this.kind = 0;
        this.enabled = enabled;
        this.first = first;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0: {
                // For kind 0, second and third are extra callbacks passed to DouyinActionList
                // after onFirstAction and onSecondAction, in that order.
                Long value = (Long) this.first;
                kotlin.jvm.functions.Function0 secondCallback = (kotlin.jvm.functions.Function0) this.second;
                kotlin.jvm.functions.Function0 thirdCallback = (kotlin.jvm.functions.Function0) this.third;
                ((Number) obj2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865);
                app.common.CommonComposables.DouyinActionList(enabled, value, this.onFirstAction, this.onSecondAction, secondCallback, thirdCallback, (androidx.compose.runtime.Composer) obj, changed);
                break;
            }
            case 1: {
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                String thirdText = (String) this.third;
                ((Number) obj2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // The three strings reach InfoHeader in constructor order, followed by enabled and
                // the two callbacks.
                InfoHeaderKt.InfoHeader(firstText, secondText, thirdText, enabled, this.onFirstAction, this.onSecondAction, (androidx.compose.runtime.Composer) obj, changed);
                break;
            }
            default: {
                // Reached for kind 2. The ScreenItem, ScreenState, enabled flag, both callbacks
                // and the content lambda are passed to ItemScaffold in that order.
                ScreenItem screenItem = (ScreenItem) this.first;
                ScreenState screenState = (ScreenState) this.second;
                kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) this.third;
                ((Number) obj2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ItemScaffoldKt.ItemScaffold(screenItem, screenState, enabled, this.onFirstAction, this.onSecondAction, content, (androidx.compose.runtime.Composer) obj, changed);
                break;
            }
        }
        // Every branch ends here, so the function always returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
