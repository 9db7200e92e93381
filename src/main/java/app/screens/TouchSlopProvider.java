package app.screens;

import android.view.ViewConfiguration;

import kotlin.jvm.functions.Function0;

/**
 * Returns a pixel distance. Mode 0 gives the system touch slop. Modes 1 and 2 use swipeStartDistance
 * times 2 or 3, with a floor of 48 dp.
 */
public final class TouchSlopProvider implements Function0 {
    public final SwipeBackActivity activity;
    public final int mode;

    public TouchSlopProvider(SwipeBackActivity swipeBackActivity, int n) {
        this.mode = n;
        this.activity = swipeBackActivity;
    }

    @Override
    public final Object invoke() {
        float f;
        switch (this.mode) {
            case 0: {
                f = ViewConfiguration.get(this.activity).getScaledTouchSlop();
                break;
            }
            case 1: {
                // Example at density 2.0 with swipeStartDistance 20: max(40, 96) = 96 px. In mode 2,
                // swipeStartDistance 40 gives max(120, 96) = 120.
                f = Math.max(((Number)this.activity.swipeStartDistance.getValue()).floatValue() * 2.0f, 48.0f * this.activity.getResources().getDisplayMetrics().density);
                break;
            }
            default: {
                f = Math.max(((Number)this.activity.swipeStartDistance.getValue()).floatValue() * 3.0f, 48.0f * this.activity.getResources().getDisplayMetrics().density);
                break;
            }
        }
        return f;
    }
}
