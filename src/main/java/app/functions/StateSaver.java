package app.functions;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Save half of the remembered navigation controller's Saver: the controller's own saved state.
 */
public final class StateSaver extends Lambda implements Function2 {
    public static final StateSaver INSTANCE = new StateSaver();

    public StateSaver() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object controller) {
        return ((NavHostController) controller).saveState();
    }
}
