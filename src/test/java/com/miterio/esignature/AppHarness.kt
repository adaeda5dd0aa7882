package com.miterio.esignature

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import com.miterio.esignature.presentation.ui.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSystemClock
import utils.PreferencesManager
import java.io.File
import java.time.Duration

/** Runs the app as Android does under Robolectric: MainActivity from the manifest, the main looper idled. */
object AppHarness {

    fun start(): ActivityController<MainActivity> {
        // Android creates the manifest's providers before the first activity; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.miterio.esignature.androidx-startup")
        // Idled after setup so work that onCreate and onResume posted has run before the test
        // looks.
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
    }

    /** A later run: onboarding was completed by an earlier one. */
    fun startAfterOnboarding(): ActivityController<MainActivity> {
        // Written before start, so the activity reads it as it is created.
        PreferencesManager(RuntimeEnvironment.getApplication()).isOnboardingWasShown = true
        return start()
    }

    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.amFragmentContainer) as NavHostFragment).navController

    /** The fragment the nav host shows now. */
    fun currentFragment(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.amFragmentContainer)!!.childFragmentManager.fragments.last()

    /** Every fragment of the activity, nested ones and dialogs included. */
    fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    inline fun <reified T : Fragment> find(activity: MainActivity): T? =
        fragments(activity.supportFragmentManager).filterIsInstance<T>().lastOrNull()

    fun click(view: View) {
        view.performClick()
        idle()
    }

    fun idle() {
        // Three rounds with short sleeps let other threads post results between them.
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Moves the main looper's clock 20 ms, task by task: with frames running free, each frame moves the clock itself,
     * so a never-ending animation would keep an idle() from returning.
     */
    fun step() {
        val looper = shadowOf(Looper.getMainLooper())
        val end = SystemClock.uptimeMillis() + 20
        // ZERO means the queue is empty; only tasks due within the 20 ms window are run.
        while (looper.nextScheduledTaskTime.let { it != Duration.ZERO && it.toMillis() <= end }) looper.runOneTask()
        // Moves the clock the rest of the way, so each step covers 20 ms even when nothing was
        // due.
        if (SystemClock.uptimeMillis() < end) ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()))
    }

    /**
     * Runs the main looper over [ms] of its clock, 20 ms at a time, and on while [until] is false (up to 10 s of real
     * time, for work on other threads). The app's dialogs hold an indeterminate progress bar that animates for ever,
     * so the looper is never idle while one is up.
     */
    fun settle(ms: Long = 1000, until: () -> Boolean = { true }) {
        val deadline = System.currentTimeMillis() + 10_000
        // ms = 1000 gives 50 steps; below 20 gives none.
        repeat((ms / 20).toInt()) { step(); Thread.sleep(2) }
        // until is first checked after the fixed steps; the 10 s deadline counts from the call,
        // fixed steps included.
        while (!until() && System.currentTimeMillis() < deadline) { step(); Thread.sleep(10) }
    }

    /** Steps the main looper until [condition] holds; fails after [timeoutMs] of real time. */
    fun waitUntil(timeoutMs: Long = 60_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            // Throws IllegalStateException "timed out".
            check(System.currentTimeMillis() < end) { "timed out" }
            step()
            Thread.sleep(10)
        }
    }

    /**
     * Frames run only as the test clock moves: a cancelled progress dialog's CircularProgressBar reposts its
     * animation for ever, and free-running frames would never let the looper become idle.
     */
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /** FileProvider keeps the roots it resolved in a static, across tests; each test has its own data dir. */
    fun resetFileProvider() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /** One touch event at ([x], [y]) in [view], as the window hands it on. */
    fun touch(view: View, action: Int, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        // Down time and event time are equal, and meta state is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }

    fun destination(activity: MainActivity): String =
        navController(activity).currentDestination?.let { activity.resources.getResourceEntryName(it.id) } ?: "none"

    /** The texts a person sees on screen, in layout order. */
    fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        // A view that is not VISIBLE hides its whole subtree, as on screen.
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /** A PNG of what the window of [root] shows (an activity's or a dialog's decorView), under target/screenshots. */
    fun screenshot(root: View, name: String): File {
        // The view must be laid out: createBitmap throws for a width or height of 0.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Relative to the working directory the tests run in.
        val out = File("target/screenshots", "$name.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }
}
