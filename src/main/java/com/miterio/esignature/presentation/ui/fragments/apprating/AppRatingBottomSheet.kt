/*
 * Bottom sheet that asks whether the user likes the app and acts on the answer. Clicks only send
 * events to AppRatingViewModel, and all reactions happen when the resulting state is collected. A
 * positive state calls changeShownState(true) and launches the review flow. A negative state opens
 * a support web page. In the first state, the bottom button closes the sheet after
 * changeShownState(false).
 */
package com.miterio.esignature.presentation.ui.fragments.apprating

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.miterio.esignature.R
import com.miterio.esignature.databinding.FragmentAppRatingBottomSheetBinding
import com.miterio.esignature.utils.ReviewAppManager
import dagger.hilt.android.AndroidEntryPoint
import extensions.beVisibleIf
import extensions.repeatOnStarted
import extensions.setTextWithAnimation
import javax.inject.Inject
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import review.AppRatingEvents
import review.AppRatingStates
import review.AppRatingViewModel
import ui.base.ViewBindingBaseBottomDialogFragment

@AndroidEntryPoint
class AppRatingBottomSheet : Hilt_AppRatingBottomSheet<FragmentAppRatingBottomSheetBinding>() {

    @Inject
    lateinit var reviewAppManager: ReviewAppManager

    @Inject
    lateinit var viewModel: AppRatingViewModel

    override fun getTheme() = R.style.CustomBottomSheetDialog

    companion object {
        /**
         * Held in the companion, so only the most recent newInstance callback is kept; it is
         * released when the sheet is destroyed.
         */
        private var dismissCallback: () -> Unit = {}

        const val APP_RATING = "APP_RATING"
        /**
         * Stores the callback in the companion before creating the fragment; params become the
         * arguments bundle, so each value must be a type that bundleOf accepts.
         */
        fun newInstance(
            vararg params: Pair<String, Any>,
            dismissCallback: () -> Unit
        ): AppRatingBottomSheet {
            this.dismissCallback = dismissCallback
            return AppRatingBottomSheet::class.java.newInstance().apply {
                arguments = bundleOf(*params)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts before the click listeners are attached, and the collected states do
        // all the work.
        setupStates()
        // Back presses and outside taps cannot close the sheet, so it closes through the dismiss()
        // calls in setupText.
        isCancelable = false
        binding.farbsAppRatingPositiveButton.setOnClickListener {
            viewModel.obtainEvent(
                AppRatingEvents.SetupPositiveState
            )
        }
        binding.farbsAppRatingNegativeButton.setOnClickListener {
            viewModel.obtainEvent(
                AppRatingEvents.SetupNegativeState
            )
        }
    }

    override fun onDestroy() {
        dismissCallback = {}
        super.onDestroy()
    }

    private fun setupStates() {
        repeatOnStarted {
            // Each emitted state reconfigures the whole sheet through setupText.
            viewModel.viewStates().collect { viewState ->
                setupText(viewState)
            }
        }
    }

    private fun setupText(viewState: AppRatingStates) {
        with(binding) {
            // Example: FirstState shows the yes/no container and a clickable bottom button at
            // alpha 1.0. PositiveState hides the container and dims the button to 0.2.
            // NegativeState also hides the container and keeps alpha 1.0, but the button is not
            // clickable.
            farbsButtonsContainer.beVisibleIf(viewState is AppRatingStates.FirstState)
            farbsAppRatingBottomButton.alpha = when (viewState) {
                is AppRatingStates.PositiveState -> 0.2f
                else -> 1.0f
            }
            farbsAppRatingBottomButton.isClickable = viewState is AppRatingStates.FirstState

            when (viewState) {
                is AppRatingStates.FirstState -> {
                    farbsAppRatingTitle.setTextWithAnimation(com.miterio.esignature.core.R.string.DoYouLikeOurApp)
                    farbsAppRatingSubtitle.setTextWithAnimation(com.miterio.esignature.core.R.string.DoYouLikeOurAppSubtitle)
                    farbsAppRatingBottomButton.setOnClickListener {
                        // Closing from the first state passes false, unlike the positive and
                        // negative paths, which pass true.
                        reviewAppManager.changeShownState(false)
                        dismiss()
                    }
                }

                is AppRatingStates.PositiveState -> {
                    // In a coroutine, the shown state is set first, requestReviewFlow runs on the
                    // main dispatcher, and the sheet is dismissed only after that call returns.
                    repeatOnStarted {
                        reviewAppManager.changeShownState(true)
                        withContext(Dispatchers.Main) {
                            reviewAppManager.requestReviewFlow()
                        }
                        dismiss()
                    }
                }

                is AppRatingStates.NegativeState -> {
                    // The support page opens first, then the shown state is set and the sheet
                    // closes at once, without waiting.
                    openContactPage()
                    reviewAppManager.changeShownState(true)
                    dismiss()
                }
            }
        }
    }

    private fun openContactPage() {
        // ACTION_VIEW with an https Uri passes the page to whichever installed app handles web
        // links.
        startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://www.app-support.example/support/")
        })
    }

    /**
     * Hands the generated binding's inflate function to the base dialog fragment, which inflates
     * binding with it.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAppRatingBottomSheetBinding get() {
        return FragmentAppRatingBottomSheetBinding::inflate
    }
}
