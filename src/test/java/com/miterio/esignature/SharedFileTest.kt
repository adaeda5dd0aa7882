/*
 * Starts MainActivity the way a share from another app does, with an ACTION_SEND intent carrying a
 * FileProvider content URI, and checks where the file is copied and which screen opens. share()
 * builds the intent, marks onboarding as done, then runs the controller's setup, which takes the
 * activity through create, start and resume with that intent. Each test polls for the destination,
 * checks that the import dialog has closed, then compares the bytes of the source, the copy in
 * Documents and the file handed to the screen. The controller is kept in a field so tearDown can
 * end the activity after each test.
 */
package com.miterio.esignature

import android.content.ClipData
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.miterio.esignature.presentation.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import utils.PreferencesManager
import java.io.File

/** A file shared into the app from another one is copied into Documents and opened. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SharedFileTest {

    /**
     * Null until share() runs, so tearDown does nothing for a test that never started the
     * activity.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // Each lifecycle step returns the controller, so pause, stop and destroy run in that
        // order.
        controller?.pause()?.stop()?.destroy()
    }

    /** MainActivity started by ACTION_SEND of [file], as Android delivers it (stream extra and clip data). */
    private fun share(file: File, type: String): MainActivity {
        AppHarness.resetFileProvider()
        val uri = Storage.contentUri(file)
        val intent = Intent(Intent.ACTION_SEND)
            .setClass(Storage.app, MainActivity::class.java)
            .setType(type)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The URI goes in both the stream extra and the clip data, so code reading either form
        // gets the same file.
        intent.clipData = ClipData.newRawUri(null, uri)
        // Set before setup so the start does not land on onboarding, which a fresh start shows.
        PreferencesManager(Storage.app).isOnboardingWasShown = true
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return controller!!.get()
    }

    private fun assertImportDialogClosed(activity: MainActivity) {
        val title = activity.getString(R.string.alertdialog_import_document)
        // single fails when none, or more than one, of the dialogs shown during the test has the
        // import title.
        val dialog = ShadowDialog.getShownDialogs().single { it.findViewById<TextView>(R.id.cadTitle)?.text?.toString() == title }
        // A visible progress ring marks the dialog as the one shown while importing; isShowing
        // false shows it was dismissed afterwards.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.cadProgressBar).visibility)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun sharedPdfLandsInDocumentsAndOpensInThePdfEditor() {
        val source = Storage.outside("Shared deal.pdf").also { Storage.pdf(it) }
        val activity = share(source, "application/pdf")
        // The copy and the navigation finish later than setup, so the test polls for the editor.
        AppHarness.waitUntil { AppHarness.destination(activity) == "PDFEditorPreviewFragment" }
        assertImportDialogClosed(activity)
        // Byte arrays are compared as lists because assertEquals on arrays compares identity, not
        // contents.
        val opened = AppHarness.currentFragment(activity).requireArguments().getSerializable("PDF_EDITOR_PREVIEW_FILE") as File
        assertEquals(source.readBytes().toList(), opened.readBytes().toList())
        // The copy in Documents keeps the shared file's name.
        assertEquals(source.readBytes().toList(), File(Storage.docs, "Shared deal.pdf").readBytes().toList())
        AppHarness.screenshot(activity.window.decorView, "shared_pdf")

        // Recreated (a rotation, say): the restored stack stays as it was, with the editor opened once.
        val recreated = controller!!.recreate().get()
        AppHarness.settle()
        assertEquals("PDFEditorPreviewFragment", AppHarness.destination(recreated))
        // The entry below the editor is the signature list, so back from the editor leads there.
        assertEquals(R.id.signatureFragment, AppHarness.navController(recreated).previousBackStackEntry?.destination?.id)
    }

    @Test
    fun sharedPhotoLandsInDocumentsAndOpensInTheImagePreview() {
        val source = Storage.outside("holiday photo.jpg").also { Storage.image(it, Color.GREEN) }
        val activity = share(source, "image/jpeg")
        AppHarness.waitUntil { AppHarness.destination(activity) == "documentFragment" }
        assertImportDialogClosed(activity)
        val args = AppHarness.currentFragment(activity).requireArguments()
        // An image opens in documentFragment and comes in under the image key, not the PDF key.
        assertEquals(source.readBytes().toList(), (args.getSerializable("IMAGE_EDITOR_PREVIEW_FILE") as File).readBytes().toList())
        // False means the image opens as a document, not as a signature.
        assertFalse(args.getBoolean("FILE_IS_SIGNATURE"))
        assertEquals(source.readBytes().toList(), File(Storage.docs, "holiday photo.jpg").readBytes().toList())
        AppHarness.screenshot(activity.window.decorView, "shared_photo")
    }
}
