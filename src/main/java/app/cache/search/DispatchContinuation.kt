/*
 * Runs one of five API calls on owner.apis as a resumable one-argument suspend lambda, picked by
 * caseIndex. Case 0 first reads a mid through FavoriteRepository.loadMid and then calls
 * userService.fetchByMid. Cases 1 to 3 call paramService, defaultService and itemService, and any
 * other index calls statusService. Each suspension stores the next label and returns
 * COROUTINE_SUSPENDED, and the later resume re-enters invokeSuspend with that call's result. The
 * value returned is the service's response, or the missing_mid ApiResponse when loadMid yields
 * null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.cache.search

import app.feed.model.ApiResponse

internal class DispatchContinuation(
    val owner: FavoriteRepository,
    completion: kotlin.coroutines.Continuation<Any?>?,
    val caseIndex: Int
) : kotlin.coroutines.jvm.internal.SuspendLambda(1, completion), kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * Resume point: 0 before the first call. In case 0 it is 1 after loadMid and 2 after
     * fetchByMid; in the other cases it is 1 after their single call. Any other value throws.
     */
    var label: Int = 0

    override fun invoke(o: Any?): Any? {
        // Builds a fresh instance bound to the given completion, so each run has its own label.
        // The receiving instance only supplies owner and caseIndex.
        return DispatchContinuation(owner, o as kotlin.coroutines.Continuation<Any?>, caseIndex).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(rawResult: Result<Any?>): Any? {
        return when (caseIndex) {
            0 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                var value = rawResult.getOrNull()
                if (label == 0) {
                    rawResult.throwOnFailure()
                    label = 1
                    // The label is set to 1 before the call, so a suspended loadMid resumes into
                    // the label 1 branch. That branch falls through to the mid check with the
                    // resumed value in place of value.
                    value = FavoriteRepository.loadMid(owner, this)
                    if (value === suspended) return suspended
                } else if (label == 1) {
                    rawResult.throwOnFailure()
                } else if (label == 2) {
                    rawResult.throwOnFailure()
                    // fetchByMid suspended and has now finished, so its result is passed back
                    // unchanged.
                    return rawResult.getOrNull()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null mid gives ApiResponse(9002, "missing_mid", null, null, null) without calling userService.
                val mid = value as Long? ?: return ApiResponse(9002, "missing_mid", null, null, null)
                val api = owner.apis.userService
                label = 2
                val response = api.fetchByMid(mid, this)
                if (response === suspended) suspended else response
            }
            1 -> {
                if (label == 0) {
                    rawResult.throwOnFailure()
                    val api = owner.apis.paramService
                    label = 1
                    return api.fetchWithParams(emptyMap(), this)
                }
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                rawResult.throwOnFailure()
                rawResult.getOrNull()
            }
            2 -> {
                if (label == 0) {
                    rawResult.throwOnFailure()
                    val api = owner.apis.defaultService
                    label = 1
                    return api.fetchDefault(this)
                }
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                rawResult.throwOnFailure()
                rawResult.getOrNull()
            }
            3 -> {
                if (label == 0) {
                    rawResult.throwOnFailure()
                    val api = owner.apis.itemService
                    label = 1
                    return api.loadItems(this)
                }
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                rawResult.throwOnFailure()
                rawResult.getOrNull()
            }
            else -> {
                if (label == 0) {
                    rawResult.throwOnFailure()
                    val api = owner.apis.statusService
                    label = 1
                    return api.fetchStatus(this)
                }
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                rawResult.throwOnFailure()
                rawResult.getOrNull()
            }
        }
    }
}
