/*
 * Each test opens the auto-signature screen through openAuto, typing a name into the tool list's
 * dialog. The tests check the padded preview text, the style and colour lists and their single
 * selection mark, and the panel toggles that exclude each other. They also check the effect
 * checkboxes, the save button that refuses empty text, and the saved PNG's pixels for both save
 * options. save waits for the file under signs and decodes it; pixels and near then count pixels
 * of the expected colour.
 */
package com.miterio.esignature

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.miterio.esignature.presentation.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import kotlin.math.abs
import com.miterio.esignature.core.R as CoreR
import com.miterio.esignature.features.autosignature.R as AutoR

/** A signature generated from a typed name, with the rules it rests on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AutoSignatureTest {

    @Test
    fun typedNameInAStyleColourAndBoldSavesTransparent() {
        val activity = openAuto("Alice Smith")
        val preview = activity.findViewById<TextView>(R.id.fasGeneratedSignature)
        // The preview pads the typed name with one space on each side.
        assertEquals(" Alice Smith ", preview.text.toString())

        SignatureScreens.tap(activity.findViewById(R.id.fasCheckboxSignStyle))
        val styles = activity.findViewById<RecyclerView>(R.id.fasTextStyleRecyclerView)
        // The style list holds 26 entries.
        assertEquals(26, styles.adapter!!.itemCount)
        // Row 1 is read by position, so it is null until the list has laid it out.
        fun styleText() = styles.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(AutoR.id.itsasText)
        // The style list is diffed on a background thread before its rows show the typed name.
        AppHarness.settle { styleText()?.text?.toString() == "Alice Smith" }
        val styleText = styleText()!!
        assertEquals("Alice Smith", styleText.text.toString())
        SignatureScreens.tap(styles.findViewHolderForAdapterPosition(1)!!.itemView)
        // assertSame proves the preview takes the very Typeface object of the tapped row, not an
        // equal copy.
        assertSame(styleText.typeface, preview.typeface)

        SignatureScreens.tap(activity.findViewById(R.id.fasCheckboxColor))
        val colours = activity.findViewById<RecyclerView>(R.id.fdColorRecyclerView)
        assertEquals(31, colours.adapter!!.itemCount)
        val darkRed = colours.findViewHolderForAdapterPosition(4)!!.itemView
        SignatureScreens.tap(darkRed)
        // The expected colour is read from the tapped row's card, so the test follows whatever
        // palette the adapter holds.
        val colour = darkRed.findViewById<MaterialCardView>(AutoR.id.icrItemColor).cardBackgroundColor.defaultColor
        assertEquals(colour, preview.currentTextColor)

        // The bold box lives in the effect panel, which must be opened first.
        SignatureScreens.tap(activity.findViewById(R.id.fasCheckboxEffect))
        SignatureScreens.tap(activity.findViewById(R.id.fasCheckboxBold))
        assertTrue(preview.typeface.isBold)

        activity.findViewById<EditText>(R.id.fasInputEdit).setText("Bob Stone")
        // A new name reaches the preview only after the looper runs.
        AppHarness.settle()
        assertEquals(" Bob Stone ", preview.text.toString())

        val sign = save(activity, R.id.adsItemSaveTransparent)
        // The toast joins the saved-as string with the chosen option.
        assertEquals(activity.getString(R.string.alertdialog_save_saved_as) + " transparent", ShadowToast.getTextOfLatestToast())
        assertEquals("signatureFragment", AppHarness.destination(activity))
        val pixels = pixels(sign)
        // A transparent save leaves the corner fully clear and keeps no pure white pixels from the
        // card.
        assertEquals(0, Color.alpha(sign.getPixel(0, 0)))
        assertEquals(0, pixels.count { it == Color.WHITE })
        // near accepts opaque pixels with each channel within 8 of the target, so a channel of 100
        // matches 92 to 108.
        assertTrue(pixels.count { near(it, colour) } > 500)
    }

    @Test
    fun withBackgroundKeepsTheWhiteCard() {
        val sign = save(openAuto("Alice"), R.id.adsItemSaveBackground)
        // The background option keeps the white card at the corner, and with no colour picked the
        // text comes out as exact black.
        assertEquals(Color.WHITE, sign.getPixel(0, 0))
        assertTrue(pixels(sign).count { it == Color.BLACK } > 500)
    }

    @Test
    fun emptyNameAndClearedTextCannotBeSaved() {
        val activity = openAuto("")
        val preview = activity.findViewById<TextView>(R.id.fasGeneratedSignature)
        val input = activity.findViewById<EditText>(R.id.fasInputEdit)
        val saveButton = activity.findViewById<View>(R.id.fasButtonSaveBottomBar)
        // An empty name gives a preview that trims to nothing.
        assertEquals("", preview.text.toString().trim())
        assertRefused(saveButton)

        input.setText("Ann")
        AppHarness.settle()
        assertEquals(" Ann ", preview.text.toString())
        // Full alpha marks the save button as usable once text is present.
        assertEquals(1f, saveButton.alpha)

        SignatureScreens.tap(activity.findViewById(R.id.fasButtonDeleteTopBar))
        assertEquals("", input.text.toString())
        // After delete, the preview is empty with no padding spaces.
        assertEquals("", preview.text.toString())
        assertRefused(saveButton)
    }

    @Test
    fun openingOnePanelClosesTheOthers() {
        val activity = openAuto("Alice")
        val toggles = listOf(R.id.fasCheckboxSignStyle, R.id.fasCheckboxColor, R.id.fasCheckboxEffect)
            .map { activity.findViewById<CheckBox>(it) }
        val panels = listOf(R.id.fasSelectStyle, R.id.fbColorContainer, R.id.fasTextEffect)
            .map { activity.findViewById<View>(it) }
        fun open() = panels.map { it.visibility == View.VISIBLE }
        fun checked() = toggles.map { it.isChecked }

        // Each toggle opens its own panel and closes the other two.
        SignatureScreens.tap(toggles[0])
        assertEquals(listOf(true, false, false), open())
        SignatureScreens.tap(toggles[1])
        assertEquals(listOf(false, true, false), open())
        SignatureScreens.tap(toggles[2])
        assertEquals(listOf(false, false, true), open())
        // Opening a panel also unchecks the other toggles.
        assertEquals(listOf(false, false, true), checked())
        // Tapping the open panel's toggle again closes every panel.
        SignatureScreens.tap(toggles[2])
        assertEquals(listOf(false, false, false), open())
        assertEquals(listOf(false, false, false), checked())
    }

    @Test
    fun onlyTheTappedStyleAndColourAreMarked() {
        val activity = openAuto("Alice")
        SignatureScreens.tap(activity.findViewById(R.id.fasCheckboxSignStyle))
        val styles = activity.findViewById<RecyclerView>(R.id.fasTextStyleRecyclerView)
        val selectedCard = activity.getColor(CoreR.color.primary30)
        // A style row counts as marked when its card shows the primary30 colour.
        fun markedStyles() = visibleRows(styles).filter {
            it.second.findViewById<MaterialCardView>(AutoR.id.itsasTextStyleItem).cardBackgroundColor.defaultColor == selectedCard
        }.map { it.first }
        // Before any tap, the first style row is marked.
        assertEquals(listOf(0), markedStyles())
        SignatureScreens.tap(styles.findViewHolderForAdapterPosition(2)!!.itemView)
        assertEquals(listOf(2), markedStyles())

        SignatureScreens.tap(activity.findViewById(R.id.fasCheckboxColor))
        val colours = activity.findViewById<RecyclerView>(R.id.fdColorRecyclerView)
        fun markedColours() = visibleRows(colours)
            .filter { it.second.findViewById<View>(AutoR.id.icrCheckMark).visibility == View.VISIBLE }.map { it.first }
        // The first colour row carries the check mark by default.
        assertEquals(listOf(0), markedColours())
        SignatureScreens.tap(colours.findViewHolderForAdapterPosition(5)!!.itemView)
        assertEquals(listOf(5), markedColours())
    }

    @Test
    fun boldItalicAndUnderlineToggleApart() {
        val activity = openAuto("Alice")
        val preview = activity.findViewById<TextView>(R.id.fasGeneratedSignature)
        // The triple is bold, italic and underline, read from the typeface and the paint flags.
        fun effects() = listOf(preview.typeface.isBold, preview.typeface.isItalic, preview.paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0)
        val plain = effects()
        SignatureScreens.tap(activity.findViewById(R.id.fasCheckboxEffect))
        SignatureScreens.tap(activity.findViewById(R.id.fasCheckboxBold))
        SignatureScreens.tap(activity.findViewById(R.id.fasCheckboxItalic))
        // Bold and italic on together give a bold italic typeface.
        assertEquals(listOf(true, true, false), effects())
        // From bold italic, italic off leaves bold.
        SignatureScreens.tap(activity.findViewById(R.id.fasCheckboxItalic))
        assertEquals(listOf(true, false, false), effects())
        // Underline goes on beside bold, and bold then still comes off, back to the plain font.
        SignatureScreens.tap(activity.findViewById(R.id.fasCheckboxUnderline))
        assertEquals(listOf(true, false, true), effects())
        SignatureScreens.tap(activity.findViewById(R.id.fasCheckboxBold))
        // plain.take(2) + true expects bold and italic back at their starting values, with
        // underline still on.
        assertEquals(plain.take(2) + true, effects())
        // The underline box stays checked after bold goes off.
        assertTrue(activity.findViewById<CheckBox>(R.id.fasCheckboxUnderline).isChecked)
    }

    /** From the tool list: the auto row, the name dialog with [name], Generate. */
    private fun openAuto(name: String): MainActivity {
        val activity = AppHarness.startAfterOnboarding().get()
        SignatureScreens.openTool(activity, R.string.row_signature_auto_signature)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.adcfEnterTextString).setText(name)
        SignatureScreens.tap(dialog.findViewById(R.id.adcfStartOver))
        // Generate moves the nav host to the auto-signature screen.
        assertEquals("autoSignatureFragment", AppHarness.destination(activity))
        return activity
    }

    /**
     * A refused tap keeps the button at 0.4 alpha and opens no new dialog, so the latest dialog is
     * the same object as before.
     */
    private fun assertRefused(saveButton: View) {
        val before = ShadowDialog.getLatestDialog()
        assertEquals(0.4f, saveButton.alpha)
        SignatureScreens.tap(saveButton)
        assertSame(before, ShadowDialog.getLatestDialog())
    }

    /**
     * Taps save and the chosen option, waits until a non-empty file is under signs, then decodes
     * that file; single fails if more than one was written.
     */
    private fun save(activity: MainActivity, option: Int): Bitmap {
        SignatureScreens.tap(activity.findViewById(R.id.fasButtonSaveBottomBar))
        SignatureScreens.tap(ShadowDialog.getLatestDialog().findViewById(option))
        AppHarness.settle { SignatureScreens.filesIn("signs").any { it.length() > 0 } }
        return SignatureScreens.png(SignatureScreens.filesIn("signs").single())
    }

    /**
     * Pairs each attached child with its adapter position, so only rows on screen are seen.
     */
    private fun visibleRows(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it) }.map { list.getChildAdapterPosition(it) to it }

    /**
     * Copies every pixel row by row, with the bitmap's width as the stride.
     */
    private fun pixels(bitmap: Bitmap) =
        IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }

    /** Within the RGB_565 rounding of the preview snapshot. */
    private fun near(pixel: Int, colour: Int) = Color.alpha(pixel) == 255 &&
        abs(Color.red(pixel) - Color.red(colour)) <= 8 && abs(Color.green(pixel) - Color.green(colour)) <= 8 &&
        abs(Color.blue(pixel) - Color.blue(colour)) <= 8
}
