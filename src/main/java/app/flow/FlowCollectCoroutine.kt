/*
 * Runs one of two coroutine bodies for a transform-latest flow, and the type of upstream depends
 * on which body is called. collectFlow collects the source inside a scope, using a case-0
 * MultiStepCollector that shares a job holder across values. collectValue applies the transform to
 * one value and sends its results to downstream.
 */
package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest

/**
 * upstream 在 collectFlow 中是协程作用域，在 collectValue 中是要变换的值。
 */
class FlowCollectCoroutine(
    private val flow: ChannelFlowTransformLatest<Any?, Any?>,
    private val downstream: FlowCollector<Any?>,
    private val upstream: Any?
) {
    /** 在该作用域内收集 flow.collectSource，每个值交给 MultiStepCollector 处理。 */
    suspend fun collectFlow() {
        val scope = upstream as CoroutineScope
        val holderLocal = Ref.ObjectRef<Job?>()
        // Each emitted source value reaches this collector, which reads and replaces the job kept
        // in holderLocal.
        val nextStep = MultiStepCollector(holderLocal, scope, flow, downstream, 0)
        flow.flow.collect(nextStep)
    }

    /** 对单个值调用 flow.transform，结果写给 downstream。 */
    suspend fun collectValue() {
        flow.transform.invoke(downstream, upstream)
    }
}
