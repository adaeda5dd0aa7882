/*
 * Drives a two-step onboarding screen from OnboardingViewModel. Button taps and system back
 * presses become NextState and PreviousState events. Emitted states swap the image and texts, and
 * emitted actions end the flow. Moving forward past the second step marks onboarding as shown,
 * opens the premium sheet if premium is not held, waits briefly, then moves to the signature
 * screen. Going back from the first step finishes the activity.
 */
package com.miterio.esignature.presentation.ui.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.miterio.esignature.R
import com.miterio.esignature.databinding.FragmentOnboardingBinding
import com.miterio.esignature.presentation.ui.fragments.premium.PremiumFragment
import dagger.hilt.android.AndroidEntryPoint
import extensions.navigateWithoutBackStack
import extensions.setImageResourceWithAnimation
import extensions.setTextWithAnimation
import javax.inject.Inject
import kotlinx.coroutines.delay
import utils.PreferencesManager

@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment<FragmentOnboardingBinding>() {

    @Inject
    lateinit var viewModel: OnboardingViewModel

    @Inject
    lateinit var preferencesManager: PreferencesManager

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingBinding get() {
        return FragmentOnboardingBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOnboardingStates()
        setupNavigation()
    }

    private fun setupNavigation() {
        with(binding) {
            foContinue.setOnClickListener {
                viewModel.obtainEvent(OnboardingEvents.NextState)
            }
        }

        // launchWhenStarted suspends collection while the fragment is below STARTED, so actions
        // are handled only while it is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.viewActions().collect { state ->
                when (state) {
                    is OnboardingActions.ForwardNavigation -> {
                        //save shared preferences
                        preferencesManager.isOnboardingWasShown = true
                        //if no premium show premium
                        if (!preferencesManager.hasPremium) {
                            // The sheet is shown on the activity's fragment manager, not a child
                            // manager, so it is not removed together with this fragment when
                            // navigation replaces the screen.
                            val premiumFragment = PremiumFragment.newInstance(null)
                            premiumFragment.show(
                                requireActivity().supportFragmentManager,
                                PremiumFragment.PREMIUM_FRAGMENT_TAG,
                            )
                        }
                        // Pauses 500 ms before navigating, and the pause runs whether or not the
                        // premium sheet was shown.
                        delay(500)
                        navigateWithoutBackStack(
                            R.id.nav_graph,
                            R.id.action_onboardingFragment_to_signatureFragment
                        )
                    }

                    is OnboardingActions.BackNavigation -> {
                        requireActivity().finish()
                    }
                }

            }

        }

        // Back presses go to the view model instead of popping the fragment. Binding the callback
        // to viewLifecycleOwner removes it when the view is destroyed, so callbacks do not pile up
        // across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            if (isEnabled) {
                viewModel.obtainEvent(OnboardingEvents.PreviousState)
            }
        }

    }

    private fun setupOnboardingStates() {
        // Each emitted state redraws both the image and the labels.
        lifecycleScope.launchWhenStarted {
            viewModel.viewStates().collect { state ->
                setupImages(state)
                setupTextLabels(state)
            }
        }
    }

    private fun setupImages(state: OnboardingStates) {
        with(binding) {
            // Only StateFirst gets the signature-drawing image; any other state, StateSecond
            // included, gets the document image.
            foBigImage.setImageResourceWithAnimation(
                imageId = if (state is OnboardingStates.StateFirst) {
                    R.drawable.image_phone_print_draw_signature
                } else {
                    R.drawable.image_phone_print_document
                },
            )
        }
    }

    private fun setupTextLabels(state: OnboardingStates) {
        with(binding) {
            // Both states are matched explicitly, so texts change only for StateFirst or
            // StateSecond.
            if (state is OnboardingStates.StateFirst) {
                foTitle.setTextWithAnimation(R.string.fragment_onboarding_create_signature)
                foSubTitle.setTextWithAnimation(R.string.fragment_onboarding_effortlessly)
            } else if (state is OnboardingStates.StateSecond) {
                foTitle.setTextWithAnimation(R.string.fragment_onboarding_sign_documents)
                foSubTitle.setTextWithAnimation(R.string.fragment_onboarding_sign_and_send_important_documents)
            }
        }
    }
}
