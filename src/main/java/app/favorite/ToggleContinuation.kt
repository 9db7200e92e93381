/*
 * Reads the hint manager's two flags once, then combines two observations of the target item and
 * collects them into a TitleUpdater, suspending while they emit.
 */
package app.favorite

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import app.screens.TitleUpdater

/**
 * 读取提示管理器的两个开关得出 shouldAddLocal，
 * 然后合并同一条目的两路数据流并交给 TitleUpdater 收集。
 */
suspend fun toggleFavorite(
    owner: LlmSummaryViewModel,
    refreshRemote: Boolean,
    targetMid: Long,
) {
    val repo = owner.repository
    val history = owner.hintManager
    val addLocalFlow = history.resetFlow
    val currentAddLocal = addLocalFlow.first()
    // If refreshRemote is true, this is true; otherwise both first flag values must be true.
    val shouldAddLocal = refreshRemote || (history.rateFlow.first() && currentAddLocal)
    val operateFlow = repo.observeItem(targetMid)
    // transformLatest drops an unfinished transform when a newer value arrives.
    val deferred = repo.observeItem(targetMid).transformLatest<Any?, Any?> { value -> app.feed.FlowTransformLambda(5, owner).invoke(this, value) }
    combine(operateFlow, deferred, PairLambda(3, null, 1) as suspend (Any?, Any?) -> Any?).collect(TitleUpdater(owner, shouldAddLocal))
}
