/*
 * A no-argument callback that pops the back stack of the NavHostController it holds and returns
 * Unit.
 */
package app.player;

public final class ReleaseAction implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final androidx.navigation.NavHostController player;

    /**
     * The constructor takes the controller first and type second, the reverse of the field order.
     */
    public ReleaseAction(androidx.navigation.NavHostController player, int type) {
        this.type = type;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        androidx.navigation.NavHostController player = this.player;
        // Both type values make the same player.popBackStack() call, so type does not change behaviour here.
        switch (type) {
            case 0:
                player.popBackStack();
                break;
            default:
                player.popBackStack();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
