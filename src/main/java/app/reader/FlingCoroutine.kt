package app.reader

import android.os.SystemClock
import android.support.v4.media.session.WatchRssScreens
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import animation.AnimationOptions
import androidx.compose.runtime.MutableState
import app.reader.support.ReaderUtils
import app.ui3.ScreenUtils
import concurrency.Signal
import geometry.BoundsUtil
import input.Collector
import kotlinx.coroutines.Job
import jobs.Launcher
import pointer.ChangeMath
import pointer.EventScope
import pointer.InputPass
import tracking.MotionTracker
import util.MathUtils
import vector.ShapeMath
import kotlin.math.abs

suspend fun runFling(
    maxVelocity: Float,
    viewSize: Long,
    bounds: Long,
    scope: Signal,
    flingJob: MutableState<Any?>,
    springJob: MutableState<Any?>,
    offsetValue: MutableState<Any?>,
    positionState: MutableState<Any?>,
    lastTimeState: MutableState<Any?>,
    flingSpec: Animatable<Float, AnimationVector1D>,
    flingInterpolator: AnimationOptions,
    boundsSpec: Animatable<Float, AnimationVector1D>,
    snapSpec: Animatable<Float, AnimationVector1D>,
    snapInterpolator: AnimationOptions,
    eventScope: EventScope,
) {
    val dragSession = Collector.awaitFirstDown(eventScope)
    (flingJob.value as Job?)?.cancel(null)
    (springJob.value as Job?)?.cancel(null)
    val velocityTracker = MotionTracker()
    velocityTracker.addSample(dragSession.uptimeMillis, dragSession.position)
    var previousOffset = WatchRssScreens.readFloatState(offsetValue)
    var lastPan = 0L
    var panDistance = 0f
    var zoomVelocity = 0f
    var lastZoomDelta = 0f
    var panVelocity = 0L
    var lastTime = dragSession.uptimeMillis

    while (true) {
        val dragStage = eventScope.awaitEvent(InputPass.Main)
        val changes = dragStage.changes
        if (changes.none { it.pressed }) {
            break
        }
        val effectiveZoom = ReaderUtils.averageSelectedSize(dragStage, true)
        val zoomDivisor = ReaderUtils.averageSelectedSize(dragStage, false)
        // A zero average size on either side means no zoom for this event.
        val zoomRatio = if (effectiveZoom == 0f || zoomDivisor == 0f) {
            1f
        } else {
            effectiveZoom / zoomDivisor
        }
        val currentOffset = ReaderUtils.totalSelectedSize(dragStage, true)
        // Both packed halves are NaN: no centroid available
        val zoomSpacing = if (BoundsUtil.isEqual(currentOffset, 9205357640488583168L)) {
            0L
        } else {
            BoundsUtil.minus(currentOffset, ReaderUtils.totalSelectedSize(dragStage, false))
        }
        val rawMove = ReaderUtils.totalSelectedSize(dragStage, true)
        // A missing or zero event time falls back to the current uptime.
        val eventTime = (changes.firstOrNull()?.uptimeMillis ?: 0L).let {
            if (it == 0L) {
                SystemClock.uptimeMillis()
            } else {
                it
            }
        }
        // Events with a non-finite centroid, pan or ratio are skipped whole, so lastTime and
        // previousOffset keep their old values.
        if (WatchRssScreens.isFiniteSize(rawMove) && WatchRssScreens.isFiniteSize(zoomSpacing) &&
            !zoomRatio.isInfinite() && !zoomRatio.isNaN()
        ) {
            val previousScale = WatchRssScreens.readFloatState(offsetValue)
            val startScale = WatchRssScreens.clampFraction(previousScale, maxVelocity)
            val targetScale = MathUtils.clamp(startScale * zoomRatio, 0.5f, maxVelocity)
            // A start scale of zero would divide by zero, so the ratio stays 1.
            val scaleRatio = if (startScale == 0f) 1f else targetScale / startScale
            // View center taken as half of each packed 32-bit half. Example: 1080 and 1920 give
            // (540, 960).
            val totalInverseZoom = MathUtils.packOffset(
                (viewSize shr 32).toInt().toFloat() / 2f,
                (viewSize and 4294967295L).toInt().toFloat() / 2f
            )
            var previousOrigin = WatchRssScreens.readColorState(positionState)
            if (!WatchRssScreens.isFiniteSize(previousOrigin)) {
                previousOrigin = 0L
            }
            val deltaScale = targetScale - previousOffset
            // Changes of 0.000018 or less count as no zoom.
            val isScaleChanging = (if (deltaScale < 0f) -deltaScale else deltaScale) > 0.000018f
            if (isScaleChanging) {
                lastTimeState.value = eventTime
            }
            // Pan right after a zoom step is ignored
            val endedByIntervalPollution = !isScaleChanging &&
                (lastTimeState.value as Number).toLong() != 0L &&
                eventTime - (lastTimeState.value as Number).toLong() < 100L
            val filteredPan = if (endedByIntervalPollution) 0L else zoomSpacing
            if (!endedByIntervalPollution) {
                velocityTracker.addSample(eventTime, rawMove)
            }
            // Moves the origin by the filtered pan, plus (1 − scaleRatio) times the centroid's
            // distance from the view center and the old origin. Example: with ratio 2 and that
            // distance at (100, 0), the origin shifts by (−100, 0).
            val newOrigin = BoundsUtil.plus(
                BoundsUtil.plus(previousOrigin, filteredPan),
                BoundsUtil.times(
                    1.0f - scaleRatio,
                    BoundsUtil.minus(BoundsUtil.minus(rawMove, totalInverseZoom), previousOrigin)
                )
            )
            // Written before the crop correction, which works from targetScale.
            offsetValue.value = targetScale
            val correctedOrigin = WatchRssScreens.computeCenterCropOffset(
                newOrigin,
                targetScale,
                viewSize,
                bounds,
            )
            WatchRssScreens.writeColorState(correctedOrigin, positionState)
            if (!endedByIntervalPollution &&
                (BoundsUtil.getX(filteredPan) != 0f || BoundsUtil.getY(filteredPan) != 0f)
            ) {
                panDistance = BoundsUtil.distance(filteredPan) + panDistance
                lastPan = filteredPan
            }
            if (lastTime != 0L) {
                val dragTime = eventTime - lastTime
                // Clamped to 1 ms so events sharing a timestamp cannot divide by zero.
                val safeDragTime = if (dragTime < 1L) 1L else dragTime
                if (abs(deltaScale) > 1.8e-05f) {
                    // Exponential smoothing in scale units per second, weighted 80% new sample and
                    // 20% previous. Example: a delta of 0.02 over 16 ms gives 0.02 / 16 × 1000 ×
                    // 0.8 = 1.0, plus 0.2 × the old velocity.
                    val smoothed = deltaScale / safeDragTime * 1000f * 0.8f + (zoomVelocity * 0.2f)
                    zoomVelocity = smoothed
                    lastZoomDelta = deltaScale
                }
                if (
                    !endedByIntervalPollution &&
                    (BoundsUtil.getX(filteredPan) != 0f || BoundsUtil.getY(filteredPan) != 0f)
                ) {
                    val instantFrequency = 1000f / safeDragTime.toFloat()
                    val newFrequency = BoundsUtil.times(instantFrequency, filteredPan)
                    val frequency = panVelocity
                    panVelocity = BoundsUtil.plus(BoundsUtil.times(0.2f, frequency), BoundsUtil.times(0.8f, newFrequency))
                }
            }
            // Only pointers that actually moved are consumed.
            for (change in changes) {
                if (!BoundsUtil.isEqual(ChangeMath.positionChange(change, false), 0L)) {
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
    var releaseZoomVelocity = zoomVelocity
    // A smoothed velocity too small to fling falls back to the last scale step × 120. Example:
    // 0.01 gives 1.2.
    if (!(abs(releaseZoomVelocity) > 0.0009f)) {
        releaseZoomVelocity = if (abs(lastZoomDelta) > 1.8e-05f) {
            lastZoomDelta * 120.0f
        } else {
            0.0f
        }
    }
    if (abs(releaseZoomVelocity) > 0.0009f) {
        flingJob.value = Launcher.launch(
            scope,
            null,
            null,
            FadeAnimator(
                flingSpec,
                maxVelocity,
                releaseZoomVelocity,
                flingInterpolator,
                offsetValue,
                viewSize,
                bounds,
                positionState,
                null,
            ),
            3,
        )
    }
    // A Float.MAX_VALUE limit leaves the tracker velocity uncapped.
    val trackerVelocity = velocityTracker.computeVelocity(ScreenUtils.packFloats(Float.MAX_VALUE, Float.MAX_VALUE))
    val directionalVelocity = MathUtils.packOffset(ShapeMath.xOf(trackerVelocity), ShapeMath.yOf(trackerVelocity))
    val recentFrequency = BoundsUtil.distance(panVelocity)
    // Pan fling velocity in priority order: tracker velocity above 5, else smoothed pan velocity
    // above 5, else last pan step × 80 if it exceeds 0.5, else zero. Any total pan of 1 or less
    // gives zero.
    val speedCandidate = if (panDistance <= 1.0f) {
        0L
    } else {
        if (!(BoundsUtil.distance(directionalVelocity) > 5.0f)) {
            if (recentFrequency > 5.0f) {
                panVelocity
            } else if (!(BoundsUtil.distance(lastPan) > 0.5f)) {
                0L
            } else {
                BoundsUtil.times(80.0f, lastPan)
            }
        } else {
            directionalVelocity
        }
    }
    // With no usable pan velocity, the final position is only re-clamped to bounds, and no spring
    // is launched.
    if (!(BoundsUtil.distance(speedCandidate) > 0.1f)) {
        WatchRssScreens.writeColorState(
            WatchRssScreens.computeCenterCropOffset(
                WatchRssScreens.readColorState(positionState),
                WatchRssScreens.readFloatState(offsetValue),
                viewSize,
                bounds
            ),
            positionState
        )
        return
    }
    springJob.value = Launcher.launch(
        scope,
        null,
        null,
        PairedSyncTask(
            boundsSpec,
            snapSpec,
            positionState,
            speedCandidate,
            snapInterpolator,
            viewSize,
            bounds,
            offsetValue,
            null,
            1,
        ),
        3,
    )
}
