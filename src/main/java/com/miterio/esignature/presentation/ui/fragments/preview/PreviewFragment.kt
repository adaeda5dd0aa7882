/*
 * Displays an image file taken from the fragment arguments, lets the user place signature stickers
 * over it, and then saves or shares a snapshot of the card that holds the image. onViewCreated
 * decodes the file, applies its EXIF orientation, shows it and creates the StickerViewManager.
 * Adding or deleting stickers updates isEdit and sends the save-button state through
 * ToolbarEventsManager. Back presses and the toolbar back arrow read isEdit to choose between the
 * save dialog and a plain pop. Saving hides sticker controls, snapshots fdImageCardView and writes
 * it over the previewed file, which is skipped in signature mode.
 */
package com.miterio.esignature.presentation.ui.fragments.preview

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.view.updateLayoutParams
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope

import com.miterio.esignature.R
import com.miterio.esignature.databinding.FragmentDocumentBinding
import com.miterio.esignature.presentation.ui.fragments.pdfedit.PDFEditBottomSheetSelectorContainerFragment
import com.miterio.esignature.presentation.ui.fragments.storage.signatures.StorageSignaturesViewModel
import com.miterio.esignature.utils.DialogHelper

import dagger.hilt.android.AndroidEntryPoint

import extensions.adjustRotation
import extensions.beGoneIf
import extensions.getColorCompat
import extensions.popBackStack
import extensions.repeatOnResumed
import extensions.repeatOnStarted
import extensions.takeViewSnapshot
import extensions.toBitmap

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.launch

import smm.signature.android.toolbar.ToolbarEvents
import smm.signature.android.toolbar.ToolbarEventsManager

import states.StorageSignsActions
import states.StorageSignsEvents

import jalrozo.StickerImageView
import jalrozo.StickerView
import jalrozo.StickerViewListener
import jalrozo.manager.StickerViewManager

import utils.FileManager

@AndroidEntryPoint
class PreviewFragment : Hilt_PreviewFragment<FragmentDocumentBinding>() {

    @Inject
    lateinit var dialogHelper: DialogHelper

    @Inject
    lateinit var fileManager: FileManager

    @Inject
    lateinit var storageSignsViewModel: StorageSignaturesViewModel

    /**
     * True while at least one sticker has been placed; drives the save-button state and whether
     * leaving asks to save.
     */
    private var isEdit = false

    /**
     * Argument keys: PREVIEW_FILE holds a serializable File, the other two hold booleans.
     */
    companion object {
        const val PREVIEW_FILE = "IMAGE_EDITOR_PREVIEW_FILE"
        const val IS_AFTER_IMPORT = "IS_AFTER_IMPORT"
        const val FILE_IS_SIGNATURE = "FILE_IS_SIGNATURE"
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDocumentBinding
        get() = FragmentDocumentBinding::inflate

    private lateinit var stickerManager: StickerViewManager

    /**
     * Missing arguments or a missing key both give false; read lazily on first use, after
     * arguments are attached.
     */
    private val isSignature: Boolean by lazy {
        arguments?.getBoolean(FILE_IS_SIGNATURE) ?: false
    }

    private val isFromImport: Boolean by lazy {
        arguments?.getBoolean(IS_AFTER_IMPORT) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isSignature) {
            binding.fdImageCardView.setCardBackgroundColor(getColorCompat(android.R.color.transparent))
            binding.fdImageCardView.elevation = 0f
        }
        setupToolbar(isSignature)
        openImage()
        // Paired with removeListener in onDestroyView, so toolbar events reach this fragment while
        // its view exists.
        ToolbarEventsManager.addListener(listener)
        // stickerManager is lateinit and must be set before setupAddSign, the toolbar listener or
        // the delete callback touch it.
        stickerManager = StickerViewManager(binding.fdImageCardView).apply {
            setListenerForAllStickers(object : StickerViewListener {
                override fun onDeleted(view: StickerView) {
                    // Deleting the last sticker turns the save button off and clears isEdit.
                    stickerManager.removeSticker(view)
                    isEdit = stickerManager.getAllStickers().isNotEmpty()
                    ToolbarEventsManager.sendEvent(ToolbarEvents.OnSaveButtonState(isEdit))
                }
            })
        }

        setupAddSign()
        setupViewActions()
        // The toolbar back arrow follows the same rule as the system back callback in
        // setupBackNavigation.
        ToolbarEventsManager.sendEvent(
            ToolbarEvents.OverrideBackClick {
                if (isEdit) {
                    setupBackPressedSavingLogic()
                } else {
                    popBackStack()
                }
            }
        )
        // Save starts enabled only right after an import, so an imported image can be saved with
        // no stickers added.
        ToolbarEventsManager.sendEvent(ToolbarEvents.OnSaveButtonState(isFromImport))
        setupBackNavigation()
    }

    private fun setupViewActions() {
        repeatOnStarted {
            // Only ShareImage is handled here; other actions from the view model are ignored.
            storageSignsViewModel.viewActions().collect { viewAction ->
                when (viewAction) {
                    is StorageSignsActions.ShareImage -> {
                        // The authority string must match the FileProvider authority declared for
                        // the app, or getUriForFile throws.
                        val fileUri = FileProvider.getUriForFile(
                            requireContext(), "com.miterio.esignature.fileprovider", viewAction.file
                        )
                        val shareIntent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_STREAM, fileUri)
                            type = "image/*"
                            // Assigning flags replaces any earlier flags, then NEW_TASK is added;
                            // the read grant lets the receiving app open the content URI.
                            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        startActivity(Intent.createChooser(shareIntent, null))
                    }
                    else -> { }
                }
            }
        }
    }

    private fun setupToolbar(isSignature: Boolean) {
        repeatOnResumed {
            // API 33 has a typed getSerializable; older versions use the untyped call with a safe
            // cast, giving null if the value is absent or not a File.
            val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(PREVIEW_FILE, File::class.java)
            } else {
                arguments?.getSerializable(PREVIEW_FILE) as? File
            }
            (requireActivity() as AppCompatActivity).supportActionBar?.title = file?.nameWithoutExtension
        }
    }

    /**
     * If the file is null or cannot be decoded, no image is set and no layout listener is added.
     */
    private fun openImage() = binding.apply {
        val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(PREVIEW_FILE, File::class.java)
        } else {
            arguments?.getSerializable(PREVIEW_FILE) as? File
        }
        val bitmap = file.toBitmap()
        bitmap?.let { bmp ->
            val exif = ExifInterface(file?.path.toString()).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
            val orientedBitmap = bmp.adjustRotation(exif)

            val drawable = BitmapDrawable(resources, orientedBitmap)
            fdImageView.setImageDrawable(drawable)

            setupCardViewLayoutChangeListener(drawable)
        }
    }

    private fun setupCardViewLayoutChangeListener(drawable: Drawable) = binding.apply {
        // Shrinks the card to the image view on every layout so the snapshot covers only the
        // image; e.g. a card 1200 high around an 800 high image view is set to 800.
        fdImageCardView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (fdImageCardView.height > drawable.intrinsicHeight
                || fdImageCardView.height > fdImageView.height
            ) {
                fdImageCardView.updateLayoutParams {
                    height = fdImageView.height
                }
            }

            if (fdImageCardView.width > drawable.intrinsicWidth
                || fdImageCardView.width > fdImageView.width
            ) {
                fdImageCardView.updateLayoutParams {
                    width = fdImageView.width
                }
            }
        }
    }

    private fun setupAddSign() = binding.apply {
        // Signature files cannot receive further signatures, so the add button is gone in that
        // mode.
        fdAddSign.beGoneIf(isSignature)
        fdAddSign.setOnClickListener {
            PDFEditBottomSheetSelectorContainerFragment
                .newInstance { file -> addImageSticker(file.toBitmap()) }
                .show(childFragmentManager, "PDFEditBottomSheetSelectorContainerFragment")
        }
    }

    private fun addImageSticker(bitmap: Bitmap?) {
        stickerManager.addSticker(
            StickerImageView(requireContext()).apply {
                // The bitmap may be null if decoding failed; the sticker is still added.
                imageBitmap = bitmap
                // Rotation is turned off for placed stickers.
                isRotateFeatureEnabled = false
            }
        )
        isEdit = true
        ToolbarEventsManager.sendEvent(ToolbarEvents.OnSaveButtonState(true))
    }

    private fun saveImageFile() = binding.apply {
        // Hides sticker handles first so they are not drawn into the saved snapshot.
        stickerManager.hideAllStickerSettings()
        fdImageCardView.takeViewSnapshot(Paint())?.let { bitmap ->
            val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(PREVIEW_FILE, File::class.java)
            } else {
                arguments?.getSerializable(PREVIEW_FILE) as? File
            }
            file?.let {
                lifecycleScope.launch {
                    // The snapshot is written over the previewed file. The callback switches to
                    // the UI thread before showing the toast. Popping only on success keeps the
                    // user here after a failure.
                    fileManager.createSignImage(bitmap, file) { success, message ->
                        requireActivity().runOnUiThread {
                            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                            if (success) popBackStack()
                        }
                    }
                }
            }
        }
    }

    private fun setupBackPressedSavingLogic() {
        // Positive saves, negative discards edits and leaves, and neutral dismisses the dialog and
        // stays.
        dialogHelper.showPDFSaveDialog(
            positiveCallback = {
                saveBackNavigationLogic()
            },
            negativeCallback = {
                popBackStack()
            },
            neutralCallback = {
            },
            subtitleResId = com.miterio.esignature.pdfeditor.R.string.pdf_editor_has_been_editable_subtitle_image
        )
    }

    private fun saveBackNavigationLogic() {
        // Signature files are never rewritten; confirming save in that mode just leaves.
        if (!isSignature) {
            saveImageFile()
        } else {
            popBackStack()
        }
    }

    private fun setupBackNavigation() {
        // Tied to viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isEdit) {
                        setupBackPressedSavingLogic()
                    } else {
                        popBackStack()
                    }
                }
            }
        )
    }

    private val listener = object : ToolbarEventsManager.SendListener<ToolbarEvents>() {
        override fun receiveUpdate(event: ToolbarEvents) {
            when (event) {
                is ToolbarEvents.OnSaveButtonClicked -> {
                    // After an import, save goes straight through without the confirmation dialog;
                    // otherwise the dialog is shown.
                    if (isFromImport) {
                        saveBackNavigationLogic()
                    } else {
                        setupBackPressedSavingLogic()
                    }
                }
                is ToolbarEvents.OnShareButtonClicked -> {
                    // Controls are hidden so the shared snapshot matches what would be saved.
                    stickerManager.hideAllStickerSettings()
                    binding.fdImageCardView.takeViewSnapshot()?.let { bitmap ->
                        storageSignsViewModel.obtainEvent(StorageSignsEvents.ShareCurrentState(bitmap))
                    }
                }
                is ToolbarEvents.OnDeleteSignButtonClicked -> {
                    // Runs only after the user confirms. Deletion is sent to the view model by
                    // path, and the toast and pop follow at once without waiting for the result.
                    dialogHelper.showDeleteFileDialog {
                        val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            arguments?.getSerializable(PREVIEW_FILE, File::class.java)
                        } else {
                            arguments?.getSerializable(PREVIEW_FILE) as? File
                        }
                        file?.let {
                            storageSignsViewModel.obtainEvent(StorageSignsEvents.DeleteSignature(it.path))
                            Toast.makeText(
                                context,
                                "${file.nameWithoutExtension} ${getString(R.string.fragment_document_deleted)}",
                                Toast.LENGTH_SHORT
                            ).show()
                            popBackStack()
                        }
                    }
                }
                else -> { }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Signatures never show the save button. The state is re-sent on each resume so the shared
        // toolbar matches this screen again.
        ToolbarEventsManager.sendEvent(ToolbarEvents.OnSaveButtonVisibility(!isSignature))
    }

    override fun onDestroyView() {
        // Removed before super so no toolbar event reaches a fragment whose binding is being torn
        // down.
        ToolbarEventsManager.removeListener(listener)
        super.onDestroyView()
    }
}
