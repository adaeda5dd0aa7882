/*
 * Shows a full-screen, non-cancelable premium paywall where the user toggles between a monthly and
 * a yearly plan, then buys or restores through PremiumViewModel. The toggle writes
 * subscriptionEnabled, which both the label renderer and the Continue button read, so the labels
 * shown match the product id that gets purchased. Two collectors started in onViewCreated keep the
 * screen in sync. One redraws the plan labels whenever the product list changes. The other reacts
 * to one-shot purchase events by closing the screen on success or showing an error dialog.
 */
package com.miterio.esignature.presentation.ui.fragments.premium

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import billingclient.model.PremiumItem
import com.miterio.esignature.R
import com.miterio.esignature.core.R as CoreR
import com.miterio.esignature.databinding.FragmentPremiumBinding
import com.miterio.esignature.utils.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import extensions.beGoneIf
import extensions.beVisibleIf
import extensions.colorAndStrikeSomeText
import extensions.getColorCompat
import extensions.repeatOnStarted
import javax.inject.Inject

@AndroidEntryPoint
class PremiumFragment : Hilt_PremiumFragment<FragmentPremiumBinding>() {
    companion object {
        const val PREMIUM_FRAGMENT_TAG = "PREMIUM_FRAGMENT_TAG"

        /**
         * The callback is stored on the instance and runs after the close button dismisses the
         * dialog, including the programmatic close after a successful purchase.
         */
        fun newInstance(dismissFragmentCallback: (() -> Unit)?): PremiumFragment {
            return PremiumFragment().apply {
                this.dismissFragmentCallback = dismissFragmentCallback
            }
        }
    }

    @Inject
    lateinit var dialogHelper: DialogHelper

    var dismissFragmentCallback: (() -> Unit)? = null

    private var runningDialog: Dialog? = null

    override fun getTheme() = R.style.FullscreenDialogTheme
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPremiumBinding =
        FragmentPremiumBinding::inflate

    /**
     * False means the yearly plan is selected, true means the monthly plan.
     */
    private var subscriptionEnabled: Boolean = false

    @Inject
    lateinit var viewModel: PremiumViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user can leave only through the close button, so the dismiss callback fires on every
        // exit this code handles.
        isCancelable = false

        getProductDetails()
        setupOneShotEvent()

        binding.apply {
            fpPlanCardView.setOnClickListener {
                // Flipping the switch here programmatically does not re-enter updatePlan, because
                // the switch listener below ignores changes made while the switch is not pressed.
                fpPlanSwitch.isChecked = !fpPlanSwitch.isChecked
                updatePlan(fpPlanSwitch.isChecked)
            }
            // The isPressed guard limits this listener to direct touches on the switch, so a card
            // tap causes just one updatePlan call.
            fpPlanSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (fpPlanSwitch.isPressed) {
                    updatePlan(isChecked)
                }
            }
            fpClose.setOnClickListener {
                dismiss()
                dismissFragmentCallback?.invoke()
            }
            fpRestore.setOnClickListener {
                viewModel.restoreProduct()
            }
            fpContinue.setOnClickListener {
                // The product id follows the current toggle: true buys the monthly product and
                // false buys the yearly one.
                val productId = if (subscriptionEnabled) {
                    "com.signature.1month"
                } else {
                    "com.signature.1year"
                }
                viewModel.purchaseProduct(productId)
            }
            // Renders the initial state, which is the yearly plan, before any user interaction.
            updatePlan(subscriptionEnabled)
        }
    }

    private fun FragmentPremiumBinding.updatePlan(isSelected: Boolean) {
        this@PremiumFragment.subscriptionEnabled = isSelected

        fpNotSureTextView.beGoneIf(isSelected)
        fpEnableFreeTrialTextView.beGoneIf(isSelected)
        fpFreeTrialEnabledTextView.beVisibleIf(isSelected)
        fpTextCancelAnytime.beVisibleIf(isSelected)

        context?.let {
            fpPlanCardViewContainer.setBackgroundColor(
                it.getColorCompat(
                    if (isSelected) CoreR.color.primary30
                    else android.R.color.transparent
                )
            )
        }

        fpContinue.text =
            getString(if (isSelected) R.string.StartFreeTrial else R.string.StartPlan)
        setupPlanLabels()
    }

    private fun FragmentPremiumBinding.setupPlanLabels() {
        // Reads the latest snapshot of the product list, so labels can be rebuilt synchronously on
        // a toggle without waiting for a new emission.
        val list = viewModel.allProducts.value

        if (subscriptionEnabled) {
            // Null entries are skipped, and the first non-yearly item is used; if none exists yet,
            // the labels keep their previous text.
            val item = list.firstOrNull { it != null && !it.isYearlySub }
            if (item != null) {
                fpMonthPaymentFreePeriod.text = item.freePeriod
                fpMonthPaymentSecondString.text = item.billingPeriod
            }
        } else {
            val item = list.firstOrNull { it != null && it.isYearlySub }
            if (item != null) {
                // The discount label is shown only when the yearly item has a fakePrice.
                fpMonthPaymentFreePeriod.beVisibleIf(!item.fakePrice.isNullOrEmpty())
                fpMonthPaymentSecondString.text = if (!item.fakePrice.isNullOrEmpty()) {
                    fpMonthPaymentFreePeriod.text =
                        getString(R.string.fragment_premium_save_50_percent)
                    // period suffix of the billing period, starting at '/'
                    val totalString = "${item.fakePrice} - ${item.formattedPrice} ${
                        item.billingPeriod?.let { str ->
                            val idx = str.indexOf('/')
                            if (idx >= 0) str.substring(idx)
                            else ""
                        } ?: ""
                    }"
                    val spannable = SpannableString(totalString)
                    // Example: fakePrice "$40", formattedPrice "$20" and billingPeriod "x/year"
                    // give "$40 - $20 /year". colorAndStrikeSomeText is applied to characters 0 to
                    // 3, which covers only the fakePrice part.
                    val result = item.fakePrice?.let {
                        spannable.colorAndStrikeSomeText(
                            startIn = 0,
                            endIn = it.length
                        )
                    }
                    result
                } else item.billingPeriod
            }
        }
    }

    private fun setupOneShotEvent() {
        repeatOnStarted {
            viewModel.oneShotEvent.collect { status ->
                when (status) {
                    // Success and restore both cancel any running dialog and close the screen
                    // through the close button, which also invokes dismissFragmentCallback. They
                    // then show the success dialog on the activity's fragment manager, so it
                    // outlives this fragment.
                    PremiumUpdateStatus.PremiumUpdatedStatus, PremiumUpdateStatus.RestoreSuccess -> {
                        runningDialog?.cancel()
                        // closing Premium dialog
                        binding.fpClose.performClick()
                        SuccessBuyDialogFragment.newInstance()
                            .show(requireActivity().supportFragmentManager, "SuccessBuyDialogFragment")
                    }

                    PremiumUpdateStatus.SubscriptionValidationFailed -> {
                        showErrorDialog(getString(R.string.validation_error_alert_message))
                    }

                    PremiumUpdateStatus.UnknownError -> {
                        showErrorDialog(getString(R.string.unknown_error_alert_message))
                    }

                    PremiumUpdateStatus.Loading -> {
                        showProgressDialog()
                    }
                    is PremiumUpdateStatus.Error -> showErrorDialog(status.message)
                    else -> {
                        runningDialog?.cancel()
                    }
                }
            }
        }
    }

    private fun showErrorDialog(message: String) {
        dialogHelper.showErrorDialog(message)
    }

    private fun showProgressDialog() {
    }

    private fun getProductDetails() {
        repeatOnStarted {
            // Each emission re-renders the labels for the plan selected at that moment.
            viewModel.allProducts.collect {
                binding.setupPlanLabels()
            }
        }
    }
}
