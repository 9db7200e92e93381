/*
 * Runs when a tap-to-zoom starts. It first cancels any scale and offset animation jobs still held
 * in state. It then works out a pan target that keeps the tapped image point under the finger at
 * the new scale, and clamps it with clampPanOffset. Finally it launches two jobs in the receiving
 * scope, one for the scale and one for the X/Y offset, and stores them back in scaleJob and
 * offsetJob so the next run can cancel them. Cancelling before launching keeps old and new
 * animations from driving the same Animatables at once.
 */
package app.reader;

import app.common.CommonComposables;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.geometry.Offset;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;

public final class UpdateJobsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the CoroutineScope receiver; both animation jobs are launched as its
     * children.
     */
    public Object scope;
    /**
     * Packed size with the width in the high 32 bits and the height in the low 32 bits, both read
     * as ints.
     */
    public final long size;
    public final Offset offset;
    public final float scale;
    public final long viewportSize;
    public final MutableState scaleJob;
    public final MutableState offsetJob;
    public final MutableState panState;
    public final MutableState anchorState;
    public final Animatable scaleAnimatable;
    public final AnimationSpec scaleSpec;
    public final Animatable offsetXAnimatable;
    public final Animatable offsetYAnimatable;
    public final AnimationSpec offsetSpec;

    public UpdateJobsCoroutine(long size, Offset offset, float scale, long viewportSize, MutableState scaleJob, MutableState offsetJob, MutableState panState, MutableState anchorState, Animatable scaleAnimatable, AnimationSpec scaleSpec, Animatable offsetXAnimatable, Animatable offsetYAnimatable, AnimationSpec offsetSpec, Continuation continuation) {
        super(2, continuation);
        this.size = size;
        this.offset = offset;
        this.scale = scale;
        this.viewportSize = viewportSize;
        this.scaleJob = scaleJob;
        this.offsetJob = offsetJob;
        this.panState = panState;
        this.anchorState = anchorState;
        this.scaleAnimatable = scaleAnimatable;
        this.scaleSpec = scaleSpec;
        this.offsetXAnimatable = offsetXAnimatable;
        this.offsetYAnimatable = offsetYAnimatable;
        this.offsetSpec = offsetSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // A fresh instance is made through create so that it carries the scope. invokeSuspend
        // contains no suspending call, so it runs to completion here.
        UpdateJobsCoroutine coroutine = (UpdateJobsCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        long j = this.size;
        Offset offset = this.offset;
        UpdateJobsCoroutine coroutine = new UpdateJobsCoroutine(j, offset, this.scale, this.viewportSize, this.scaleJob, this.offsetJob, this.panState, this.anchorState, this.scaleAnimatable, this.scaleSpec, this.offsetXAnimatable, this.offsetYAnimatable, this.offsetSpec, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        MutableState mutableState = this.scaleJob;
        Job job = (Job) mutableState.getValue();
        // Cancelling first stops any running animation still holding the Animatables before the
        // new targets are set.
        if (job != null) {
            job.cancel(null);
        }
        MutableState mutableState2 = this.offsetJob;
        Job job2 = (Job) mutableState2.getValue();
        if (job2 != null) {
            job2.cancel(null);
        }
        // For a 1080 by 1920 size the centre is (540, 960).
        long size = this.size;
        // centre of the packed width/height pair
        long jCenterOf = androidx.compose.ui.geometry.OffsetKt.Offset((int) (size >> 32) / 2.0f, (int) (size & 4294967295L) / 2.0f);
        // The tap, relative to the centre.
        long jPlus = app.compose.JvmBridges.minus(app.compose.JvmBridges.unboxOffset(this.offset), jCenterOf);
        MutableState mutableState3 = this.panState;
        long jPlus2 = app.compose.JvmBridges.plus(jPlus, CommonComposables.readOffsetState(mutableState3));
        // The image point under the tap, from the pan and the current scale (anchorState), so the
        // zoom keeps that point under the finger: pan' = tap + target / current * (pan - tap).
        long jSubtract = app.compose.JvmBridges.div(app.compose.JvmBridges.minus(CommonComposables.readOffsetState(mutableState3), jPlus), CommonComposables.readFloatState(this.anchorState));
        // Example: with the tap at (100, 0) from the centre, pan (0, 0), current scale 1 and
        // target 2, the division gives (-100, 0). The result is then (100, 0) + 2 × (-100, 0) =
        // (-100, 0).
        long jPlus3 = app.compose.JvmBridges.plus(jPlus, app.compose.JvmBridges.times(this.scale, jSubtract));
        long j = this.size;
        long j2 = this.viewportSize;
        // Clamps using the target scale, image size and viewport size. The clamped value, not
        // jPlus3, becomes the offset animation target.
        long jComputeCenterCropOffset = CommonComposables.clampPanOffset(jPlus3, this.scale, j, j2);
        // The scale job gets the scale Animatable, the target scale, its spec, the anchor state,
        // both sizes and the pan state.
        mutableState.setValue(kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) (launchScope, continuation) -> AnimateSliderPositionKt.animateSliderPosition(this.scaleAnimatable, this.scale, this.scaleSpec, this.anchorState, j, j2, mutableState3, (Continuation) continuation)));
        Animatable animatable = this.offsetXAnimatable;
        Animatable animatable2 = this.offsetYAnimatable;
        AnimationSpec spec = this.offsetSpec;
        long j3 = this.size;
        // The offset job is handed both axis Animatables, the pan state, the clamped target, the
        // offset spec, the sizes and the anchor state. These values are copied into locals first
        // so the lambda captures them as they are now.
        mutableState2.setValue(kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) (launchScope, continuation) -> new PairedSyncTask(0, animatable, animatable2, mutableState3, jComputeCenterCropOffset, spec, j3, j2, this.anchorState).run((CoroutineScope) launchScope, (Continuation) continuation)));
        // Returns at once, and the animations carry on in the launched jobs.
        return Unit.INSTANCE;
    }
}
