/*
 * Starts the app fresh and again with onboarding marked done, and checks the first screen of each.
 * show() returns the current destination, which both tests assert on, after printing it with the
 * window's texts and a screenshot path. A fresh start shows onboarding without toolbar or bottom
 * tabs; a later start shows the signature list with the toolbar and three tabs, Signature
 * selected.
 */
package com.miterio.esignature

import android.view.View
import androidx.navigation.NavGraph
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miterio.esignature.presentation.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The app starts as its users start it. Also the README's start command: it prints what is on screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartTest {

    @Test
    fun start() {
        val activity = AppHarness.start().get()
        val destination = show(activity, "start")
        assertEquals("onboardingFragment", destination)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.amToolbar).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.amBottomNavigationView).visibility)
    }

    @Test
    fun laterStartShowsSignatureList() {
        val activity = AppHarness.startAfterOnboarding().get()
        assertEquals("signatureFragment", show(activity, "start-later"))
        val graph = AppHarness.navController(activity).graph
        assertEquals(R.id.nav_graph, graph.id)
        // The Signature tab is a nested graph whose start destination is the signature list.
        assertEquals(R.id.signatureFragment, (graph.findNode(R.id.signature) as NavGraph).startDestinationId)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.amToolbar).visibility)
        val tabs = activity.findViewById<BottomNavigationView>(R.id.amBottomNavigationView)
        assertEquals(listOf("Signature", "Storage", "Settings"), (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() })
        // The selected tab id is the nested graph's id, not the fragment's.
        assertEquals(R.id.signature, tabs.selectedItemId)
    }

    private fun show(activity: MainActivity, name: String): String {
        val destination = AppHarness.destination(activity)
        println("destination: $destination")
        // All texts on the window, in view order, on one line split by " | ".
        println("texts: " + AppHarness.texts(activity.window.decorView).joinToString(" | "))
        println("screenshot: " + AppHarness.screenshot(activity.window.decorView, name).absolutePath)
        return destination
    }
}
