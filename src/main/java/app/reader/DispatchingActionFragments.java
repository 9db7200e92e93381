package app.reader;

// Library code the release build merged into DispatchingAction, kept verbatim and out of the build:
// kind 4 inlined material's PullRefreshState.onPull (DispatchingAction now calls
// onPull$material_release, which does the same; the fields read here are private), and the
// default kind fed a Throwable to a bound kotlinx-coroutines receiver (yb.b1_2, method l) that is
// not identified. No app code builds the default kind.
final class DispatchingActionFragments {
    static Object onPull(androidx.compose.material.pullrefresh.PullRefreshState pullState, float delta) {
                boolean refreshing = pullState.getRefreshing$material_release();
                androidx.compose.runtime.MutableFloatState distanceState = pullState.distancePulled$delegate;
                androidx.compose.runtime.MutableFloatState thresholdState = pullState._threshold$delegate;
                float consumed = 0.0f;
                if (!refreshing) {
                    float distance = distanceState.getFloatValue() + delta;
                    if (distance < 0.0f) {
                        distance = 0.0f;
                    }
                    float dragConsumed = distance - distanceState.getFloatValue();
                    distanceState.setFloatValue(distance);
                    float position;
                    if (pullState.getAdjustedDistancePulled() <= thresholdState.getFloatValue()) {
                        position = pullState.getAdjustedDistancePulled();
                    } else {
                        float overshoot = Math.abs(pullState.getAdjustedDistancePulled() / thresholdState.getFloatValue()) - 1.0f;
                        float tension = 0.0f;
                        if (!(overshoot < 0.0f)) {
                            tension = overshoot;
                        }
                        if (tension > 2.0f) {
                            tension = 2.0f;
                        }
                        float tensionPercent = tension - ((float) Math.pow(tension, 2)) / 4;
                        position = thresholdState.getFloatValue() * tensionPercent + thresholdState.getFloatValue();
                    }
                    pullState._position$delegate.setFloatValue(position);
                    consumed = dragConsumed;
                }
                return Float.valueOf(consumed);
    }

    static Object feedThrowable(DispatchingAction action, Object obj) {
                Throwable throwable = (Throwable) obj;
                ((yb.b1_2) action.getBoundReceiver()).l(throwable);
                return kotlin.Unit.INSTANCE;
    }
}
