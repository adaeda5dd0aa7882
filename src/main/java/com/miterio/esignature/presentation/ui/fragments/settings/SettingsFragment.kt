/*
 * Builds the settings screen, where each button opens another screen, an external page, a share
 * chooser, an exit sheet or the consent privacy form, and the version label is filled once. The
 * license and remaining-import texts follow premium state: each emission of
 * billingAppManager.hasPremium makes the fragment re-read trialLimitsManager and rewrite those
 * views. Collection is started before the click listeners are attached, and it writes to binding
 * views, so it relies on the binding existing after super.onViewCreated.
 */
package com.miterio.esignature.presentation.ui.fragments.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.miterio.esignature.R
import com.miterio.esignature.databinding.FragmentSettingsBinding
import com.miterio.esignature.presentation.ui.fragments.close.CloseBottomSheetFragment
import com.miterio.esignature.presentation.ui.fragments.premium.PremiumFragment
import com.miterio.esignature.utils.BillingAppManager
import com.miterio.esignature.utils.TrialLimitsManager
import dagger.hilt.android.AndroidEntryPoint
import extensions.beGoneIf
import extensions.beVisibleIf
import extensions.getVersionFull
import extensions.navigateWithAnim
import extensions.repeatOnStarted
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<FragmentSettingsBinding>() {

    @Inject
    lateinit var billingAppManager: BillingAppManager

    @Inject
    lateinit var trialLimitsManager: TrialLimitsManager

    /**
     * Gives the base class the generated inflate reference for this screen's layout.
     */
    override val bindingInflater: (layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> FragmentSettingsBinding
        get() = FragmentSettingsBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setupCollectors()

        binding.fsettingsGetPremium.setOnClickListener {
            // The premium sheet is shown on the activity's fragment manager rather than this
            // fragment's child manager, with a null argument.
            PremiumFragment.newInstance(null).show(
                requireActivity().supportFragmentManager,
                PremiumFragment.PREMIUM_FRAGMENT_TAG
            )
        }

        binding.fsettingsSubscriptionsButton.setOnClickListener {
            findNavController().navigateWithAnim(R.id.action_settingsFragment_to_subscriptionsFragment)
        }

        binding.fsettingsContactSupportButton.setOnClickListener {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse("https://www.vendor.example/support/")
            startActivity(i)
        }

        binding.fsettingsShareOurAppButton.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            // The store link is built from the running package name.
            val shareText = "https://play.google.com/store/apps/details?id=${context?.packageName}"
            intent.putExtra(Intent.EXTRA_TEXT, shareText)
            intent.type = "text/plain"
            // Wrapping in createChooser makes the system list the share targets every time instead
            // of reusing a default app.
            startActivity(Intent.createChooser(intent, getString(com.miterio.esignature.core.R.string.share_to)))
        }

        binding.fsettingsPrivacyPolicyButton.setOnClickListener {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse("https://www.vendor.example/privacy-esignatureapp/")
            startActivity(i)
        }

        binding.fsettingsTermsOfUsageButton.setOnClickListener {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse("https://www.vendor.example/terms-signature/")
            startActivity(i)
        }

        // The label is the localized prefix, a space, then the full version string.
        binding.fsAppVersionTextView.text =
            "${getString(R.string.fragment_settings_app_version)} ${context?.getVersionFull()}"

        binding.fsExitFromAppButton.setOnClickListener {
            // The exit sheet is attached to this fragment's child manager.
            CloseBottomSheetFragment().show(childFragmentManager, "javaClass")
        }

        // The privacy options button is shown only when the consent SDK reports the options as
        // REQUIRED. This is checked once per view creation, not observed.
        binding.fsettingsPrivacyOptionsButton.beVisibleIf(
            UserMessagingPlatform.getConsentInformation(requireContext()).privacyOptionsRequirementStatus ==
                    ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        )

        binding.fsettingsPrivacyOptionsButton.setOnClickListener {
            showPrivacyOptions()
        }

    }

    private fun setupCollectors() {
        repeatOnStarted {
            // The emitted value is ignored; every emission triggers a fresh read from
            // trialLimitsManager.
            billingAppManager.hasPremium.collect {
                setupUIBasedOnPremiumState()
            }

        }

    }

    /**
     * Chooses between the free and premium labels using trialLimitsManager.hasPremium(), not the
     * flow value that triggered the call.
     */
    fun setupUIBasedOnPremiumState() {
        if (trialLimitsManager.hasPremium().not()) {
            // Free plan allows 3 PDF imports; never show a negative remainder
            val remains = 3 - trialLimitsManager.getCurrentImportPDFTrialAttempts()
            val result = (if (remains <= 0) 0 else remains).toString() + " of 3"
            binding.fsettingsSubTitleLicense.text = getString(R.string.free)
            binding.fsettingsSubTitleFileRemains.text = result
            binding.fsettingsGetPremium.beVisibleIf(trialLimitsManager.hasPremium().not())
        } else {
            binding.fsettingsSubTitleLicense.text = getString(R.string.fragment_settings_premium)
            binding.fsettingsSubTitleFileRemains.text = getString(R.string.unlimited)
            binding.fsettingsGetPremium.beGoneIf(trialLimitsManager.hasPremium())
        }

    }

    private fun showPrivacyOptions() {
        // The form's completion callback is empty, so its result is not acted on here.
        UserMessagingPlatform.showPrivacyOptionsForm(requireActivity()) { }
    }


}
