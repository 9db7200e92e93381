package app.bluetooth

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

/**
 * Keeps the screen of the resumed activity on while a phone transfer runs. The Bluetooth sync
 * service and the connection screen post ActivityTrackerTask to it on resume (track) and pause
 * (forget), and switch it on only while a transfer is going on. Activities are held through weak
 * references, so a tracked activity that is gone reads as null.
 *
 * All state is touched on the main thread: window flags may only change there.
 */
class ActivityTracker {
    /** The activity last resumed (the one the screen flag goes to). */
    @JvmField var activityRef: WeakReference<Activity>? = null

    /** The activity whose window holds the keep-screen-on flag now, if any. */
    @JvmField var fallbackRef: WeakReference<Activity>? = null

    /** True while a transfer runs and the screen must stay on. */
    @JvmField var active: Boolean = false

    /**
     * Bumped by every setActive; a SyncStateTask applies only when its generation is still the
     * latest, so a quick on/off/on settles on the last request.
     */
    @JvmField val generation = AtomicInteger()

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Runs the task on the main thread: at once when already there, else posted. */
    fun post(task: () -> Any?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task()
        } else {
            mainHandler.post { task() }
        }
    }

    /** Switches the flag on for the tracked activity, or off wherever it was set. */
    fun setActive(value: Boolean) {
        post(SyncStateTask(generation.incrementAndGet(), this, value))
    }

    /** Puts the flag on the activity's window and remembers it, so reset can take it off again. */
    fun attach(activity: Activity?) {
        if (activity == null || fallbackRef?.get() === activity) return
        reset()
        activity.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        fallbackRef = WeakReference(activity)
    }

    /** Takes the flag off the window that holds it and forgets that activity. */
    fun reset() {
        fallbackRef?.get()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        fallbackRef = null
    }

    /** A destroyed activity is forgotten, and loses the flag if it held it. */
    fun release(activity: Activity) {
        post {
            if (activityRef?.get() === activity) {
                activityRef = null
            }
            if (fallbackRef?.get() === activity) {
                reset()
            }
        }
    }
}
