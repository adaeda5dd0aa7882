package com.miterio.esignature

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import utils.PreferencesManager
import java.io.File

/** Runs the app as Android does under Robolectric: MainActivity from the manifest, the main looper idled. */
object AppHarness {

    fun start(): ActivityController<MainActivity> {
        // Android creates the manifest's providers before the first activity; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.miterio.esignature.androidx-startup")
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
    }

    /** A later run: onboarding was completed by an earlier one. */
    fun startAfterOnboarding(): ActivityController<MainActivity> {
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
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun destination(activity: MainActivity): String =
        navController(activity).currentDestination?.let { activity.resources.getResourceEntryName(it.id) } ?: "none"

    /** The texts a person sees on screen, in layout order. */
    fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /** A PNG of what the window of [root] shows (an activity's or a dialog's decorView), under target/screenshots. */
    fun screenshot(root: View, name: String): File {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshots", "$name.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }
}
