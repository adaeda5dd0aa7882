package com.miterio.esignature

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 1: the app starts as its users start it. Also the README's start command: it prints what is on screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartTest {

    @Test
    fun start() {
        val activity = AppHarness.start().get()
        val destination = AppHarness.destination(activity)
        println("destination: $destination")
        println("texts: " + AppHarness.texts(activity.window.decorView).joinToString(" | "))
        println("screenshot: " + AppHarness.screenshot(activity.window.decorView, "start").absolutePath)
        assertEquals("onboardingFragment", destination)
    }
}
