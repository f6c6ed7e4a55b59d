/*
 * Memoizes a compute function per input in a ConcurrentHashMap. A key holds the COMPUTING marker
 * while its value is being computed, then the result, a sentinel standing for null, or an entry
 * made from a thrown error. invoke first tries a read of the map with no manager call. On a miss
 * it brackets the slow path with manager.a.o() and manager.a.m(). The three error builders each
 * build an AssertionError naming the input and the storage manager, pass it to
 * LockBasedStorageManager.e and return it for the caller to throw.
 */
package app.ui

import androidx.compose.runtime.MutableState
import common.TaskStatus
import de.torrofen.garvelor.data.CommunityPoll
import de.torrofen.garvelor.data.CommunityTask
import de.torrofen.garvelor.data.PollOption
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tasks.launchTracked

// Modes 0-2 are UI callbacks; mode 3 memoizes `compute` per input in `cache`, guarded by the storage manager's lock.
class PollActionFunction :
    (Any?) -> Any? {

    /**
     * The typed constructor always sets this to 3, while the untyped constructor stores whatever
     * value it is given.
     */
    val mode: Int

    /**
     * Untyped, but invoke and the error builders cast it to LockBasedStorageManager, cache to
     * ConcurrentHashMap and compute to a function, so other types fail with ClassCastException.
     */
    val storage: Any?

    val cache: Any?

    val compute: Any?

    constructor(
        storage: Any?,
        cache: Any?,
        compute: Any?,
        mode: Int,
    ) : super() {
        this.mode = mode
        this.storage = storage
        this.cache = cache
        this.compute = compute
    }

    /**
     * Typed entry point, which fixes mode at 3 and lets the compiler check the three fields.
     */
    constructor(
        storageManager: LockBasedStorageManager,
        map: ConcurrentHashMap<Any?, Any?>,
        compute: (Any?) -> Any?,
    ) : super() {
        this.mode = 3
        this.storage = storageManager
        this.cache = map
        this.compute = compute
    }

    /**
     * Used when removing a key after a failed compute returns something other than the COMPUTING
     * marker this call put there.
     */
    fun inconsistentKeyError(
        input: Any?,
        previous: Any?,
    ): AssertionError {
        val error: AssertionError =
            AssertionError(
                "Inconsistent key detected. " +
                        s3.j_2.COMPUTING +
                        " is expected, was: " +
                        previous +
                        ", most probably race condition detected on input " +
                        input +
                        " under " +
                        this.storage as LockBasedStorageManager,
            )
        LockBasedStorageManager.e(error)
        return error
    }

    /**
     * Used when a put made after compute returns a previous value other than COMPUTING, meaning
     * the marker was replaced while compute ran.
     */
    fun raceConditionError(
        input: Any?,
        oldValue: Any?,
    ): AssertionError {
        val error: AssertionError =
            AssertionError(
                "Race condition detected on input " +
                        input +
                        ". Old value is " +
                        oldValue +
                        " under " +
                        this.storage as LockBasedStorageManager,
            )
        LockBasedStorageManager.e(error)
        return error
    }

    /**
     * Keeps the exception thrown by map.remove as the cause, so the original removal failure stays
     * visible.
     */
    fun removeFailedError(
        input: Any?,
        e: Throwable,
    ): AssertionError {
        val error: AssertionError =
            AssertionError(
                "Unable to remove " +
                        input +
                        " under " +
                        this.storage as LockBasedStorageManager,
                e,
            )
        LockBasedStorageManager.e(error)
        return error
    }

    /**
     * The when has only an else branch, so every call runs the memoizing path below.
     */
    override fun invoke(input: Any?): Any? {
        when (this.mode) {

            else -> {
                @Suppress("UNCHECKED_CAST")
                val map: ConcurrentHashMap<Any?, Any?> = this.cache as ConcurrentHashMap<Any?, Any?>
                // Fast path: any entry that is neither absent nor COMPUTING is final. The
                // nullValue sentinel maps back to a null result.
                val cached: Any? = map.get(input)
                val computing = s3.j_2.COMPUTING
                val nullValue: Any? = C3.m_2.a
                if (cached != null && cached !== computing) {
                    // rethrows a cached failure
                    C3.m_2.j(cached)
                    return if (cached === nullValue) null else cached
                }
                val manager: LockBasedStorageManager = this.storage as LockBasedStorageManager
                // Paired with manager.a.m() in the finally block, so the second call runs on every
                // return and throw below.
                manager.a.o()
                try {
                    // Read again after manager.a.o(), so that an entry written since the first
                    // read is seen.
                    var value: Any? = map.get(input)
                    val recursion = s3.j_2.RECURSION_WAS_DETECTED
                    // COMPUTING here means a computation for this key is already in progress.
                    // manager.d is consulted: if its b is false, its c is returned. Otherwise the
                    // value is treated as RECURSION_WAS_DETECTED, and d is consulted a second time
                    // below.
                    if (value === computing) {
                        val result: R2.z_2 = manager.d("", input)
                        if (!result.b) {
                            return result.c
                        }
                        value = recursion
                    }
                    if (value === recursion) {
                        val result: R2.z_2 = manager.d("", input)
                        if (!result.b) {
                            return result.c
                        }
                    }
                    // A finished entry found on the second read is handled exactly as on the fast
                    // path.
                    if (value != null) {
                        C3.m_2.j(value)
                        return if (value === nullValue) null else value
                    }
                    var raceError: AssertionError? = null
                    try {
                        // The marker goes in before compute runs, so a lookup of the same key
                        // during compute takes the COMPUTING branch instead of starting a second
                        // computation.
                        map.put(input, computing)
                        @Suppress("UNCHECKED_CAST")
                        val computed: Any? = (this.compute as (Any?) -> Any?).invoke(input)
                        // ConcurrentHashMap rejects null values, so a null result is stored as the
                        // nullValue sentinel. The caller still receives the raw null.
                        val previous: Any? = map.put(input, computed ?: nullValue)
                        // Keeping the error in raceError lets the catch block tell this throw
                        // apart from a failure inside compute.
                        if (previous !== computing) {
                            raceError = raceConditionError(input, previous)
                            throw raceError
                        }
                        return computed
                    } catch (error: Throwable) {
                        // For errors that C3.m_2.h accepts, the key is removed rather than cached,
                        // so the next call recomputes. The removed value must still be the
                        // COMPUTING marker.
                        if (C3.m_2.h(error)) {
                            val removed: Any? =
                                try {
                                    map.remove(input)
                                } catch (removeError: Throwable) {
                                    throw removeFailedError(input, removeError)
                                }
                            if (removed !== computing) {
                                throw inconsistentKeyError(input, removed)
                            }
                            throw error as RuntimeException
                        }
                        // Any other failure from compute or put is stored in place of the marker.
                        // Later lookups of the same input then reach C3.m_2.j with it instead of
                        // recomputing.
                        if (error !== raceError) {
                            // remember the failure so later lookups rethrow it
                            val previous: Any? = map.put(input, C3.l_2(error))
                            if (previous !== computing) {
                                throw raceConditionError(input, previous)
                            }
                            throw error
                        }
                        // For the race error, the entry is dropped instead of caching the error.
                        try {
                            map.remove(input)
                        } catch (removeError: Throwable) {
                            throw removeFailedError(input, removeError)
                        }
                        throw error
                    }
                } finally {
                    manager.a.m()
                }
            }
        }
    }

}
