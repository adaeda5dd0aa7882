/*
 * Builds and shows modal dialogs on a single Activity: save and delete confirmations, an error
 * notice, a progress indicator, a text prompt for naming a folder, and a chooser for how to save a
 * signature bitmap. The public methods are presets that pass fixed resources to three builders.
 * These are a resource-id showSimpleDialog that resolves strings and delegates to the String-based
 * one, showInputDialog, and the save chooser. Every show method first closes whatever
 * currentDialog holds, then stores its own dialog there, so at most one dialog from this helper is
 * open at a time. Button callbacks run before the dialog dismisses itself.
 */
package com.miterio.esignature.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.isVisible
import com.miterio.esignature.R as AppR
import com.miterio.esignature.core.R as CoreR
import com.miterio.esignature.core.databinding.CustomAlertDialogBinding
import com.miterio.esignature.core.databinding.CustomAlertDialogProgressBinding
import com.miterio.esignature.databinding.AlertDialogCreateBinding
import com.miterio.esignature.databinding.AlertDialogSaveBinding
import com.miterio.esignature.pdfeditor.R
import com.miterio.esignature.toolbar.R as ToolbarR
import extensions.applyErrorState
import extensions.beGoneIf
import javax.inject.Inject
import utils.SaveSignatureAs

/**
 * Every dialog is created with the injected Activity as its context, and its layout is inflated
 * with that Activity's layout inflater, so the dialogs attach to that Activity's window.
 */
class DialogHelper @Inject constructor(
    private val activity: Activity
) {

    /**
     * Keeps the most recently shown dialog, even after that dialog's own button has dismissed it.
     * The next show call closes it before replacing it.
     */
    private var currentDialog: Dialog? = null

    /**
     * Does nothing if no dialog has been shown yet. Dialog.cancel also notifies any cancel
     * listener, which dismiss does not.
     */
    fun cancelCurrentDialog() {
        currentDialog?.cancel()
    }

    /**
     * Three-button prompt: the positive button saves, the negative exits and the neutral cancels.
     * Only the subtitle can be swapped. Each button runs its own callback, then dismisses.
     */
    fun showPDFSaveDialog(
        positiveCallback: () -> Unit,
        negativeCallback: () -> Unit,
        neutralCallback: () -> Unit,
        @StringRes subtitleResId: Int = R.string.pdf_editor_has_been_editable_subtitle
    ) = showSimpleDialog(
        imageRes = R.drawable.ic_pdf_editor_has_been_editable_warning,
        titleResId = R.string.pdf_editor_has_been_editable_title,
        subtitleResId = subtitleResId,
        positiveTextResId = R.string.pdf_editor_has_been_editable_save,
        negativeTextResId = R.string.pdf_editor_has_been_editable_exit,
        neutralTextResId = R.string.pdf_editor_has_been_editable_cancel,
        isDelete = false,
        positiveCallback = positiveCallback,
        negativeCallback = negativeCallback,
        neutralCallback = neutralCallback
    )

    /**
     * The success callback gets the text exactly as typed and only when it is non-empty. It is not
     * trimmed, so a string of spaces is accepted.
     */
    fun showCreateFolderDialog(success: (String) -> Unit) = showInputDialog(
        title = AppR.string.alertdialog_signature_create_folder,
        subTitle = AppR.string.alertdialog_signature_create_folder_subtitle,
        success = success
    )

    /**
     * With isDelete the positive button is tinted with the error colour. No negative callback is
     * passed, so the cancel button only dismisses.
     */
    fun showDeleteFileDialog(positiveCallback: () -> Unit) = showSimpleDialog(
        imageRes = ToolbarR.drawable.ic_toolbar_bin,
        titleResId = AppR.string.delete_file,
        subtitleResId = AppR.string.delete_file_info,
        positiveTextResId = AppR.string.fragment_storage_documents_selector_delete,
        negativeTextResId = AppR.string.cancel,
        isDelete = true,
        positiveCallback = positiveCallback
    )

    /**
     * Same icon, buttons and colouring as showDeleteFileDialog, but with the signature wording.
     */
    fun showDeleteSignatureDialog(positiveCallback: () -> Unit) = showSimpleDialog(
        imageRes = ToolbarR.drawable.ic_toolbar_bin,
        titleResId = AppR.string.delete_sign,
        subtitleResId = AppR.string.delete_sign_info,
        positiveTextResId = AppR.string.fragment_storage_documents_selector_delete,
        negativeTextResId = AppR.string.cancel,
        isDelete = true,
        positiveCallback = positiveCallback
    )

    fun showDeleteItemsDialog(positiveCallback: () -> Unit) = showSimpleDialog(
        imageRes = AppR.drawable.ic_search,
        titleResId = AppR.string.alertdialog_documents_title,
        subtitleResId = AppR.string.alertdialog_deleting_confirmation_title,
        positiveTextResId = AppR.string.fragment_storage_documents_selector_delete,
        negativeTextResId = AppR.string.cancel,
        isDelete = true,
        positiveCallback = positiveCallback
    )

    /**
     * Shows only a close button with no callback. The positive and neutral buttons are hidden
     * because their texts stay null. A null or empty message falls back to the generic
     * unknown-error text, so showErrorDialog("") never shows a blank subtitle.
     */
    fun showErrorDialog(message: String? = null) = showSimpleDialog(
        imageRes = ToolbarR.drawable.ic_toolbar_two_column,
        title = activity.getString(AppR.string.error_occurred_alert_dialog),
        subtitle = if (message.isNullOrEmpty()) activity.getString(AppR.string.unknown_error_alert_message) else message,
        negativeText = activity.getString(AppR.string.alertdialog_close)
    )

    /**
     * Has no buttons and is not cancelable by default, so back presses and outside taps do not
     * close it. It goes away through cancelCurrentDialog or when another show method replaces it.
     */
    fun showProgressDialog(
        @StringRes titleResId: Int = R.string.pdf_editor_loading_dialog_title,
        @StringRes subtitleResId: Int = CoreR.string.please_wait_alert_dialog_title,
        isCancelable: Boolean = false
    ) {
        // Uses cancel, as showSimpleDialog does, while the input and save dialogs use dismiss.
        // Only these two therefore notify a cancel listener on the dialog they replace.
        currentDialog?.cancel()
        val dialog = Dialog(activity)
        val binding = CustomAlertDialogProgressBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(isCancelable)
        // Full width and content height, with a transparent window background, so the inflated
        // layout's own shape shows instead of the default dialog frame.
        dialog.window?.run {
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        }
        binding.cadpTitle.text = activity.getString(titleResId)
        binding.cadpSubtitle.text = activity.getString(subtitleResId)
        dialog.show()
        currentDialog = dialog
    }

    /**
     * Each of the three save options passes its matching SaveSignatureAs value and then dismisses.
     * Cancel, a back press or an outside tap closes the dialog without calling success.
     */
    fun showSaveSignatureDialog(
        bitmap: Bitmap,
        success: (SaveSignatureAs) -> Unit
    ) {
        currentDialog?.dismiss()
        val dialog = Dialog(activity)
        val binding = AlertDialogSaveBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            binding.adsImageView.setImageBitmap(bitmap)
            binding.adsItemSaveTransparent.setOnClickListener {
                success(SaveSignatureAs.TRANSPARENT)
                dialog.dismiss()
            }
            binding.adsItemSaveBackground.setOnClickListener {
                success(SaveSignatureAs.BACKGROUND)
                dialog.dismiss()
            }
            binding.adsItemSavePDF.setOnClickListener {
                success(SaveSignatureAs.PDF)
                dialog.dismiss()
            }
            binding.adsCancel.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
        currentDialog = dialog
    }

    /**
     * Shows a titled text field with a clear icon and validates the text before handing it to
     * success. Hint and placeholder share one string.
     */
    private fun showInputDialog(
        @StringRes title: Int,
        @StringRes subTitle: Int,
        @StringRes inputHint: Int = AppR.string.alertdialog_create_enter_text_here_hint,
        @StringRes positiveButton: Int = AppR.string.alertdialog_OK,
        success: (String) -> Unit,
    ) {
        currentDialog?.dismiss()
        val dialog = Dialog(activity)
        val binding = AlertDialogCreateBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            binding.adcTitle.text = activity.getString(title)
            binding.adcSubtitle.text = activity.getString(subTitle)
            binding.adcEnterTextLayout.hint = activity.getString(inputHint)
            binding.adcEnterTextLayout.placeholderText = activity.getString(inputHint)
            binding.adcPositiveButton.text = activity.getString(positiveButton)
            // The clear icon starts hidden and is shown only while the field has text. Tapping it
            // empties the field, and afterTextChanged then hides it again.
            binding.adcEnterTextLayout.isEndIconVisible = false
            binding.adcEnterTextLayout.setEndIconOnClickListener {
                binding.adcEnterTextLayout.editText?.setText("")
            }
            // Only afterTextChanged does any work. The other two overrides are required by
            // TextWatcher.
            binding.adcEnterTextString.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    binding.adcEnterTextLayout.isEndIconVisible = s.isNullOrEmpty().not()
                }

            })
            binding.adcPositiveButton.setOnClickListener {
                // A missing editText and an empty string are both treated as empty input.
                val fileName = binding.adcEnterTextLayout.editText?.text?.toString()
                if (fileName.isNullOrEmpty()) {
                    // On empty input the dialog stays open with the cannot-be-null error, so the
                    // user can retry. success is not called.
                    binding.adcEnterTextLayout.applyErrorState(
                        AppR.string.alertdialog_error_input_cannot_be_null
                    )
                } else {
                    success(fileName)
                    dialog.dismiss()
                }
            }
            binding.adcCancel.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
        currentDialog = dialog
    }

    /**
     * A button is shown only when its text is non-empty. Its click runs its callback, if one was
     * given, and then dismisses. With isDelete the positive text is tinted with the error colour
     * and the negative with the primary colour.
     */
    private fun showSimpleDialog(
        @DrawableRes imageRes: Int,
        title: String,
        subtitle: String,
        positiveText: String? = null,
        negativeText: String? = null,
        neutralText: String? = null,
        isDelete: Boolean = false,
        positiveCallback: (() -> Unit)? = null,
        negativeCallback: (() -> Unit)? = null,
        neutralCallback: (() -> Unit)? = null
    ) {
        currentDialog?.cancel()
        val dialog = Dialog(activity)
        val binding = CustomAlertDialogBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.run {
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        }
        binding.cadTitle.text = title
        binding.cadSubtitle.text = subtitle
        binding.cadImage.setImageResource(imageRes)
        if (isDelete) {
            binding.cadPositiveButton.setTextColor(dialog.context.getColorStateList(CoreR.color.error_40))
            binding.cadNegativeButton.setTextColor(dialog.context.getColorStateList(CoreR.color.primary_40))
        }
        // The hide check tests for null or empty, while the let below tests only for null. An
        // empty string therefore hides the button but still receives its text and listener.
        binding.cadPositiveButton.beGoneIf(positiveText.isNullOrEmpty())
        positiveText?.let {
            binding.cadPositiveButton.text = it
            binding.cadPositiveButton.setOnClickListener {
                positiveCallback?.invoke()
                dialog.dismiss()
            }
        }
        binding.cadNegativeButton.beGoneIf(negativeText.isNullOrEmpty())
        negativeText?.let {
            binding.cadNegativeButton.text = it
            binding.cadNegativeButton.setOnClickListener {
                negativeCallback?.invoke()
                dialog.dismiss()
            }
        }
        binding.cadNeutralButton.beGoneIf(neutralText.isNullOrEmpty())
        neutralText?.let {
            binding.cadNeutralButton.text = it
            binding.cadNeutralButton.setOnClickListener {
                neutralCallback?.invoke()
                dialog.dismiss()
            }
        }
        // Hide the button row when none of the buttons is visible
        val isHidden =
            !binding.cadNegativeButton.isVisible && !binding.cadPositiveButton.isVisible && !binding.cadNeutralButton.isVisible
        // This must come after the three beGoneIf calls, because isVisible reads their result.
        // With all three texts null or empty the whole row is gone, and the dialog can then close
        // only by back press, outside tap or cancelCurrentDialog.
        binding.cadButtonContainer.beGoneIf(isHidden)
        dialog.show()
        // Stored after show so cancelCurrentDialog and the next show call reach this dialog.
        currentDialog = dialog
    }

    /**
     * Resolves each id through the Activity, turning null button ids into null texts so those
     * buttons are hidden, then delegates. Kotlin picks this overload over the String one from the
     * titleResId and subtitleResId argument names.
     */
    private fun showSimpleDialog(
        @DrawableRes imageRes: Int,
        @StringRes titleResId: Int,
        @StringRes subtitleResId: Int,
        @StringRes positiveTextResId: Int? = null,
        @StringRes negativeTextResId: Int? = null,
        @StringRes neutralTextResId: Int? = null,
        isDelete: Boolean = false,
        positiveCallback: (() -> Unit)? = null,
        negativeCallback: (() -> Unit)? = null,
        neutralCallback: (() -> Unit)? = null
    ) = showSimpleDialog(
        imageRes = imageRes,
        title = activity.getString(titleResId),
        subtitle = activity.getString(subtitleResId),
        positiveText = positiveTextResId?.let { activity.getString(it) },
        negativeText = negativeTextResId?.let { activity.getString(it) },
        neutralText = neutralTextResId?.let { activity.getString(it) },
        isDelete = isDelete,
        positiveCallback = positiveCallback,
        negativeCallback = negativeCallback,
        neutralCallback = neutralCallback
    )

}
