/*
 * Handles one touch gesture on a zoomable, pannable view, then hands the release velocities to
 * animations. runFling cancels any running fling and spring jobs on the first touch. For each
 * pointer event it turns the ratio of two averageSelectedSize results into a scale step, and the
 * difference of two totalSelectedSize results into a pan. It writes the scale to offsetValue and
 * the clamped origin to positionState, smoothing zoom and pan velocities as it goes. On release it
 * may launch FadeAnimator for zoom and PairedSyncTask for pan, storing their jobs so the next
 * gesture can cancel them; lastTimeState carries over between gestures.
 */
package app.reader

import android.os.SystemClock
import app.common.readFloatState
import app.common.readOffsetState
import app.common.writeOffsetState
import app.common.clampPanOffset
import app.common.clampZoomScale
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.runtime.MutableState
import app.reader.support.ReaderUtils
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isFinite
import androidx.compose.foundation.gestures.awaitFirstDown
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlin.math.abs

suspend fun AwaitPointerEventScope.runFling(
    maxVelocity: Float,
    viewSize: Long,
    bounds: Long,
    scope: CoroutineScope,
    flingJob: MutableState<Any?>,
    springJob: MutableState<Any?>,
    offsetValue: MutableState<Any?>,
    positionState: MutableState<Any?>,
    lastTimeState: MutableState<Any?>,
    flingSpec: Animatable<Float, AnimationVector1D>,
    flingInterpolator: DecayAnimationSpec<Float>,
    boundsSpec: Animatable<Float, AnimationVector1D>,
    snapSpec: Animatable<Float, AnimationVector1D>,
    snapInterpolator: DecayAnimationSpec<Float>,
) {
    // Cancelling both jobs at the first down means a new touch stops any zoom fling or pan spring
    // still running from the last gesture.
    val dragSession = awaitFirstDown()
    (flingJob.value as Job?)?.cancel(null)
    (springJob.value as Job?)?.cancel(null)
    // The tracker is seeded with the down position so the first move already has a starting
    // sample.
    val velocityTracker = VelocityTracker()
    velocityTracker.addPosition(dragSession.uptimeMillis, dragSession.position)
    // Scale at the previous processed event, the baseline for deltaScale and for the zoom
    // velocity.
    var previousOffset = readFloatState(offsetValue)
    // These values feed the release decisions after the loop; lastTime starts at the down time, so
    // the first move already has an interval.
    var lastPan = 0L
    var panDistance = 0f
    var zoomVelocity = 0f
    var lastZoomDelta = 0f
    var panVelocity = 0L
    var lastTime = dragSession.uptimeMillis

    // Runs until no pointer is pressed; events with non-finite values skip the body without
    // updating lastTime or previousOffset, so the next interval spans them.
    while (true) {
        val dragStage = awaitPointerEvent(PointerEventPass.Main)
        val changes = dragStage.changes
        if (changes.none { it.pressed }) {
            break
        }
        val effectiveZoom = ReaderUtils.averageSelectedSize(dragStage, true)
        val zoomDivisor = ReaderUtils.averageSelectedSize(dragStage, false)
        // A zero in either average gives a ratio of 1, so there is no zoom step and no division by
        // zero; for example, 220 over 200 gives 1.1.
        val zoomRatio = if (effectiveZoom == 0f || zoomDivisor == 0f) {
            1f
        } else {
            effectiveZoom / zoomDivisor
        }
        val currentOffset = ReaderUtils.totalSelectedSize(dragStage, true)
        // Both packed halves are NaN: no centroid available
        val zoomSpacing = if (offsetOf(currentOffset) == offsetOf(9205357640488583168L)) {
            0L
        } else {
            (offsetOf(currentOffset) - offsetOf(ReaderUtils.totalSelectedSize(dragStage, false))).packed
        }
        val rawMove = ReaderUtils.totalSelectedSize(dragStage, true)
        // Falls back to the system uptime when there is no change or its time is zero.
        val eventTime = (changes.firstOrNull()?.uptimeMillis ?: 0L).let {
            if (it == 0L) {
                SystemClock.uptimeMillis()
            } else {
                it
            }
        }
        if (offsetOf(rawMove).isFinite && offsetOf(zoomSpacing).isFinite &&
            !zoomRatio.isInfinite() && !zoomRatio.isNaN()
        ) {
            val previousScale = readFloatState(offsetValue)
            // maxVelocity serves as the upper scale limit here, and coerceIn throws if it is below
            // 0.5; for example, startScale 2, ratio 1.1 and limit 3 give targetScale 2.2 and
            // scaleRatio 1.1.
            val startScale = clampZoomScale(previousScale, maxVelocity)
            val targetScale = (startScale * zoomRatio).coerceIn(0.5f, maxVelocity)
            val scaleRatio = if (startScale == 0f) 1f else targetScale / startScale
            // View centre, with the high half of viewSize as x and the low half as y; for example,
            // halves 1080 and 1920 give (540, 960).
            val totalInverseZoom = Offset(
                (viewSize shr 32).toInt().toFloat() / 2f,
                (viewSize and 4294967295L).toInt().toFloat() / 2f
            ).packed
            var previousOrigin = readOffsetState(positionState)
            // A non-finite stored origin is reset to (0, 0), so one bad value cannot carry into
            // every later origin.
            if (!offsetOf(previousOrigin).isFinite) {
                previousOrigin = 0L
            }
            val deltaScale = targetScale - previousOffset
            // Scale steps of 0.000018 or less count as no change, so float noise does not restart
            // the 100 ms window.
            val isScaleChanging = (if (deltaScale < 0f) -deltaScale else deltaScale) > 0.000018f
            if (isScaleChanging) {
                lastTimeState.value = eventTime
            }
            // Pan right after a zoom step is ignored
            val endedByIntervalPollution = !isScaleChanging &&
                (lastTimeState.value as Number).toLong() != 0L &&
                eventTime - (lastTimeState.value as Number).toLong() < 100L
            // For example, a zoom step at 1000 ms makes a pure pan at 1060 ms count as zero and
            // stay out of the tracker, while one at 1100 ms passes; lastTimeState is not reset
            // here, so the window can reach into the next gesture.
            val filteredPan = if (endedByIntervalPollution) 0L else zoomSpacing
            if (!endedByIntervalPollution) {
                velocityTracker.addPosition(eventTime, offsetOf(rawMove))
            }
            // Adds the pan, then shifts by the focus point's offset from the centre and old origin
            // times (1 − scaleRatio); for example, origin 0, no pan, focus 100 right of centre and
            // scaleRatio 1.1 give (−10, 0).
            val newOrigin = (
                (offsetOf(previousOrigin) + offsetOf(filteredPan)) +
                (
                    offsetOf(rawMove) - offsetOf(totalInverseZoom) - offsetOf(previousOrigin)
                ) * (1.0f - scaleRatio)
            ).packed
            offsetValue.value = targetScale
            // The origin is clamped against the new scale, so this must follow the computation of
            // targetScale.
            val correctedOrigin = clampPanOffset(
                newOrigin,
                targetScale,
                viewSize,
                bounds,
            )
            writeOffsetState(correctedOrigin, positionState)
            if (!endedByIntervalPollution &&
                (offsetOf(filteredPan).x != 0f || offsetOf(filteredPan).y != 0f)
            ) {
                // Only accepted, non-zero pans count toward panDistance, which later decides
                // whether a pan fling can start at all.
                panDistance = offsetOf(filteredPan).getDistance() + panDistance
                lastPan = filteredPan
            }
            if (lastTime != 0L) {
                val dragTime = eventTime - lastTime
                // Intervals are at least 1 ms, so equal timestamps cannot divide by zero.
                val safeDragTime = if (dragTime < 1L) 1L else dragTime
                if (abs(deltaScale) > 1.8e-05f) {
                    // Zoom speed in scale units per second, mixed 80% new and 20% old; for
                    // example, a 0.05 step over 16 ms gives 3.125, which becomes 2.5 when the old
                    // value is 0.
                    val smoothed = deltaScale / safeDragTime * 1000f * 0.8f + (zoomVelocity * 0.2f)
                    zoomVelocity = smoothed
                    lastZoomDelta = deltaScale
                }
                if (
                    !endedByIntervalPollution &&
                    (offsetOf(filteredPan).x != 0f || offsetOf(filteredPan).y != 0f)
                ) {
                    // Pan velocity is smoothed the same way in position units per second: a (8, 0)
                    // pan over 16 ms gives (500, 0) before the 80/20 mix.
                    val instantFrequency = 1000f / safeDragTime.toFloat()
                    val newFrequency = (offsetOf(filteredPan) * instantFrequency).packed
                    val frequency = panVelocity
                    panVelocity = (offsetOf(frequency) * 0.2f + offsetOf(newFrequency) * 0.8f).packed
                }
            }
            // Moved changes are consumed so other pointer handlers see this motion as already
            // used.
            for (change in changes) {
                if (change.positionChange() != offsetOf(0L)) {
                    change.consume()
                }
            }
            val hasMorePointers = changes.any { it.pressed }
            if (!hasMorePointers) {
                break
            }
            previousOffset = targetScale
            lastTime = eventTime
        }
    }
    // When the smoothed zoom speed is 0.0009 or less, the last step times 120 is used instead; for
    // example, a last step of 0.01 gives 1.2.
    var releaseZoomVelocity = zoomVelocity
    if (!(abs(releaseZoomVelocity) > 0.0009f)) {
        releaseZoomVelocity = if (abs(lastZoomDelta) > 1.8e-05f) {
            lastZoomDelta * 120.0f
        } else {
            0.0f
        }
    }
    if (abs(releaseZoomVelocity) > 0.0009f) {
        // The job is kept in flingJob so the next first down cancels it.
        flingJob.value = scope.launch {
            FadeAnimator(
                flingSpec,
                maxVelocity,
                releaseZoomVelocity,
                flingInterpolator,
                offsetValue,
                viewSize,
                bounds,
                positionState,
            ).run()
        }
    }
    // A MAX_VALUE limit leaves the tracker velocity uncapped.
    val trackerVelocity = velocityTracker.calculateVelocity(Velocity(Float.MAX_VALUE, Float.MAX_VALUE))
    val directionalVelocity = Offset(trackerVelocity.x, trackerVelocity.y).packed
    val recentFrequency = offsetOf(panVelocity).getDistance()
    // There is no fling if the accepted pan totals 1 or less; otherwise the tracker velocity is
    // used if above 5, then panVelocity if above 5, then lastPan times 80 if lastPan is longer
    // than 0.5, else zero.
    val speedCandidate = if (panDistance <= 1.0f) {
        0L
    } else {
        if (!(offsetOf(directionalVelocity).getDistance() > 5.0f)) {
            if (recentFrequency > 5.0f) {
                panVelocity
            } else if (!(offsetOf(lastPan).getDistance() > 0.5f)) {
                0L
            } else {
                (offsetOf(lastPan) * 80.0f).packed
            }
        } else {
            directionalVelocity
        }
    }
    // Without a usable speed, the origin is clamped once at the current scale and no spring is
    // launched.
    if (!(offsetOf(speedCandidate).getDistance() > 0.1f)) {
        writeOffsetState(
            clampPanOffset(
                readOffsetState(positionState),
                readFloatState(offsetValue),
                viewSize,
                bounds
            ),
            positionState
        )
        return
    }
    // Kept in springJob so the next gesture's first down cancels the pan animation.
    springJob.value = scope.launch {
        PairedSyncTask(
            1,
            boundsSpec,
            snapSpec,
            positionState,
            speedCandidate,
            snapInterpolator,
            viewSize,
            bounds,
            offsetValue,
        ).run(this)
    }
}

/** Offset from its packed bits (x high, y low): Offset's packed constructor is internal to ui-geometry. */
private fun offsetOf(packed: Long): Offset = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** The packed bits of an Offset, as CommonComposables.readOffsetState/I/L and ReaderUtils carry them. */
private val Offset.packed: Long get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
