/*
 * Shows up to two subscription offers from PremiumViewModel as payment rows. After the view is
 * created, a collector reads each product list from allProducts and fills the first and second
 * rows from list positions 0 and 1. Each row shows its free period only when one exists, shows the
 * billing period or else the name, and shows the formatted price. A selected product gets
 * highlight colors, and a row with no product is hidden.
 */
package com.miterio.esignature.presentation.ui.fragments.settings.subscriptions

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.miterio.esignature.core.R
import com.miterio.esignature.databinding.FragmentSubscriptionsBinding
import com.miterio.esignature.presentation.ui.fragments.premium.PremiumViewModel
import dagger.hilt.android.AndroidEntryPoint
import extensions.beVisibleIf
import extensions.getBackgroundTintList
import extensions.repeatOnStarted
import javax.inject.Inject

@AndroidEntryPoint
class SubscriptionsFragment : Hilt_SubscriptionsFragment<FragmentSubscriptionsBinding>() {

    /**
     * Hilt fills this in before onViewCreated runs, so getProductDetails can read it.
     */
    @Inject
    lateinit var viewModel: PremiumViewModel

    /**
     * Supplies the inflate function for the view binding that the payment rows are read from.
     */
    override val bindingInflater: (LayoutInflater,
                                        ViewGroup?,
                                        Boolean) -> FragmentSubscriptionsBinding get() {
        return FragmentSubscriptionsBinding::inflate
    }

    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {
        super.onViewCreated(view,
                            savedInstanceState)
        // Collection starts only once the view exists, because the collector writes into the
        // binding's views.
        getProductDetails()
    }

    private fun getProductDetails() {
        repeatOnStarted {
            viewModel.allProducts.collect { products ->
                with(binding) {

                    // getOrNull returns null instead of throwing for a short list, so an empty
                    // list leaves both rows hidden.
                    val firstProduct = products.getOrNull(0)
                    firstProduct?.let { first ->
                        fsubFirstPaymentFreePeriod.beVisibleIf(first.freePeriod != null)
                        // Null text clears the label, which the line above has already hidden.
                        fsubFirstPaymentFreePeriod.text = first.freePeriod

                        // Without a free-period label, the second-line text is re-centered by
                        // updateBottomRowLayoutParams.
                        if (first.freePeriod == null) {
                            updateBottomRowLayoutParams(fsubFirstPaymentSecondString)
                        }
                        // The billing period is shown when present, and the name is shown only
                        // when it is null.
                        fsubFirstPaymentSecondString.text = first.billingPeriod ?: first.name
                        fsubFirstPaymentThirdString.text = first.formattedPrice
                        // Only a selected product changes the tint and text colors; an unselected
                        // one leaves the row's current colors as they are.
                        if (first.isSelected) {
                            fsubFirstPayment.backgroundTintList =
                                context?.getBackgroundTintList(R.color.primary80)
                            fsubFirstPaymentFreePeriod.context.getColor(R.color.white)
                            fsubFirstPaymentFreePeriod.setTextColor(fsubFirstPaymentFreePeriod.context.getColor(R.color.primary20))
                            fsubFirstPaymentThirdString.setTextColor(fsubFirstPaymentThirdString.context.getColor(R.color.primary20))
                            fsubFirstPaymentSecondString.setTextColor(fsubFirstPaymentSecondString.context.getColor(R.color.primary20))
                        }
                    }
                    // Visibility is set after the row is filled, so a missing product hides the
                    // row and leaves its old text unchanged.
                    fsubFirstPayment.beVisibleIf(firstProduct != null)

                    // Index 1 goes through the same steps. For a one-item list this is null, so
                    // only the first row stays visible.
                    val secondProduct = products.getOrNull(1)
                    secondProduct?.let { second ->
                        fsubSecondPaymentFreePeriod.beVisibleIf(second.freePeriod != null)
                        fsubSecondPaymentFreePeriod.text = second.freePeriod

                        if (second.freePeriod == null) {
                            updateBottomRowLayoutParams(fsubSecondPaymentSecondString)
                        }

                        fsubSecondPaymentSecondString.text = second.billingPeriod ?: second.name
                        fsubSecondPaymentThirdString.text = second.formattedPrice
                        if (second.isSelected) {
                            fsubSecondPayment.backgroundTintList =
                                context?.getBackgroundTintList(R.color.primary80)
                            fsubSecondPaymentFreePeriod.context.getColor(R.color.white)
                            fsubSecondPaymentFreePeriod.setTextColor(fsubSecondPaymentFreePeriod.context.getColor(R.color.primary20))
                            fsubSecondPaymentThirdString.setTextColor(fsubSecondPaymentThirdString.context.getColor(R.color.primary20))
                            fsubSecondPaymentSecondString.setTextColor(fsubSecondPaymentSecondString.context.getColor(R.color.primary20))
                        }
                    }
                    fsubSecondPayment.beVisibleIf(secondProduct != null)
                }
            }
        }
    }

    // Centers the row vertically when there is no free-period label next to it.
    private fun updateBottomRowLayoutParams(view: TextView) {
        // The cast requires the TextView's parent to be a FrameLayout; any other parent type
        // throws ClassCastException.
        val params = view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER_VERTICAL
        params.bottomMargin = 0
        // Assigning the params back makes the view lay itself out again with the new gravity and
        // margin.
        view.layoutParams = params
    }
}
