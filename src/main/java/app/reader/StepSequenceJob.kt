/*
 * runStepSequence resets eight animatables and starts one step animation for each, while
 * loadStoredPreferences copies the current value of every reader preference into the caller's
 * references. In runStepSequence the snaps run in order in the calling coroutine, and the launches
 * come only after them. The launched animations are children of the receiver scope, so the
 * function returns at once, and cancelling that scope stops any that are still running.
 */
package app.reader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import app.settings.ReaderPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Snaps the eight step animatables to their starting values and then launches each step's animation.
 * Does nothing while the step progress is 0.
 */
suspend fun CoroutineScope.runStepSequence(
    startedA: Animatable<Float, AnimationVector1D>,
    startedB: Animatable<Float, AnimationVector1D>,
    startedC: Animatable<Float, AnimationVector1D>,
    startedD: Animatable<Float, AnimationVector1D>,
    startedE: Animatable<Float, AnimationVector1D>,
    startedF: Animatable<Float, AnimationVector1D>,
    startedG: Animatable<Float, AnimationVector1D>,
    startedH: Animatable<Float, AnimationVector1D>,
    activeProgressByStep: MutableState<Int>
) {
    // A step progress of 0 skips both the reset and the launches, and leaves each animatable at
    // whatever value it already holds.
    if (activeProgressByStep.value == 0) return

    // Initial values
    startedA.snapTo(0.96f)
    startedB.snapTo(0.94f)
    startedC.snapTo(0f)
    startedD.snapTo(0.08f)
    startedE.snapTo(0.82f)
    startedF.snapTo(0f)
    startedG.snapTo(0f)
    startedH.snapTo(0.10f)

    // Each wrapper binds one animatable to its step index, 2 for A through 9 for H. None of them
    // is launched until all eight snaps above have finished, so every animation begins from its
    // snapped value.
    suspend fun startStepA() { playStepAnimation(startedA, 2) }
    suspend fun startStepB() { playStepAnimation(startedB, 3) }
    suspend fun startStepC() { playStepAnimation(startedC, 4) }
    suspend fun startStepD() { playStepAnimation(startedD, 5) }
    suspend fun startStepE() { playStepAnimation(startedE, 6) }
    suspend fun startStepF() { playStepAnimation(startedF, 7) }
    suspend fun startStepG() { playStepAnimation(startedG, 8) }
    suspend fun startStepH() { playStepAnimation(startedH, 9) }

    // Each step animation runs in its own child coroutine; none of them is awaited.
    launch { startStepA() }
    launch { startStepB() }
    launch { startStepC() }
    launch { startStepD() }
    launch { startStepE() }
    launch { startStepF() }
    launch { startStepG() }
    launch { startStepH() }
}

/**
 * Reads the first value of each stored preference, one after another, into the given references.
 */
suspend fun loadStoredPreferences(
    fontFamily: Ref.ObjectRef<Any?>,
    preferences: ReaderPreferences,
    fontSize: Ref.ObjectRef<Any?>,
    lineSpacing: Ref.ObjectRef<Any?>,
    pageMargin: Ref.ObjectRef<Any?>,
    textAlign: Ref.ObjectRef<Any?>,
    colorTheme: Ref.ObjectRef<Any?>,
    brightness: Ref.ObjectRef<Any?>,
    keepScreenOn: Ref.BooleanRef
) {
    // Each first() suspends until its flow emits and then stops collecting. The reads run strictly
    // in this order, so a flow that never emits holds back every assignment after it.
    fontFamily.element = preferences.fontFamily.first()
    fontSize.element = preferences.fontSize.first()
    lineSpacing.element = preferences.lineSpacing.first()
    pageMargin.element = preferences.pageMargin.first()
    textAlign.element = preferences.textAlign.first()
    colorTheme.element = preferences.colorTheme.first()
    brightness.element = preferences.brightness.first()
    keepScreenOn.element = preferences.keepScreenOn.first()
}
