/*
 * Runs the read-aloud settings screen's background work, chosen by the variant number. One path
 * merges the engine, voice, language, server, key, model, rate and pitch flows into nested triples
 * and pairs and hands each combined snapshot to the view model. The other path runs the synthesis
 * service's test away from the main thread and writes its success or failure into the settings
 * state.
 */
package app.favorite

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The read-aloud settings jobs, launched in the view model's scope as RunTestJob(owner, null,
 * variant): 0 observes the settings, 1 runs the voice test (ContinuationSwitchTask 9).
 */
class RunTestJob(
    private val owner: SpeechViewModel,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only 0 observes; every other value, such as 1, runs the test.
        when (variant) {
            0 -> observeSettings()
            else -> runTest()
        }
    }

    /**
     * No snapshot is sent until each of the eight flows has emitted once. The collect call does
     * not return while the flows stay open.
     */
    suspend fun observeSettings() {
        // Re-emits whenever any of the settings flows changes.
        combine(
            combine(owner.settingsRepository.engine, owner.settingsRepository.voice, owner.settingsRepository.language) { a1, a2, a3 ->
                Triple(a1, a2, a3)
            },
            combine(
                combine(owner.settingsRepository.serverUrl, owner.settingsRepository.apiKey, owner.settingsRepository.model) { d1, d2, d3 ->
                    Triple(d1, d2, d3)
                },
                combine(owner.settingsRepository.speechRate, owner.settingsRepository.pitch) { r1, r2 ->
                    Pair(r1, r2)
                }
            ) { service, tuning -> Pair(service, tuning) }
        ) { voiceSettings, serviceSettings -> Pair(voiceSettings, serviceSettings) }
            .collect { owner.onSettingsChanged(it) }
    }

    suspend fun runTest() {
        val result = withContext(Dispatchers.IO) {
            owner.synthesisService.fetchTestResult()
        }
        // The update lambda may run again if the state changes at the same time. A failure with no
        // message shows the fixed fallback text.
        owner.settingsState.update { current ->
            result.fold(
                onSuccess = { ReadAloudSettingsState.copy(current, null, null, null, null, null, null, null, false, false, null, null, Success2(it), 2047) },
                onFailure = { ReadAloudSettingsState.copy(current, null, null, null, null, null, null, null, false, false, null, null, Failure(it.message ?: "测试失败"), 2047) }
            )
        }
    }
}
