/*
 * Stores progress through the item DAO after clamping it to the range 0 to 1. For example, 1.3
 * becomes 1.0 and -0.2 becomes 0.0 before position and the clamped value are passed to
 * updateProgress.
 */
package app.sync3

import androidx.core.math.MathUtils

internal class SetProgressJob(
    private val progress: Float,
    private val repo: FeedRepository,
    private val position: Long
) {
    /**
     * 将进度限制在 0 到 1 之间后写入条目数据。
     */
    suspend operator fun invoke() {
        val safeProgress = MathUtils.clamp(progress, 0.0f, 1.0f)
        val itemDao = this@SetProgressJob.repo.itemDao
        return itemDao.updateProgress(this@SetProgressJob.position, safeProgress)
    }
}
