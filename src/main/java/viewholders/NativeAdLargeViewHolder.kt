/*
 * Fills a large native ad row. It registers its asset views, then sets each asset and hides any
 * that the ad lacks, and attaches the ad last. Unlike the smaller ad rows, the call-to-action is a
 * dedicated view rather than the whole item.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView
import com.miterio.esignature.features.admob.databinding.ItemNativeAdLargeRecyclerBinding
import com.google.android.gms.ads.nativead.NativeAd
import extensions.beVisibleIf

class NativeAdLargeViewHolder(
    private val binding: ItemNativeAdLargeRecyclerBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(nativeAd: NativeAd) = binding.apply {
        with(inalrNativeView) {
            headlineView = inalrHeadline
            bodyView = inalrBody
            mediaView = inalrMediaView
            callToActionView = inalrCta
            iconView = inalrIcon
        }

        binding.inalrHeadline.text = nativeAd.headline
        binding.inalrMediaView.beVisibleIf(nativeAd.mediaContent != null)
        nativeAd.mediaContent?.let { binding.inalrMediaView.setMediaContent(it) }

        // Body and call-to-action are hidden when null. Their text is also set to null, so text
        // from an earlier bind does not linger.
        binding.inalrBody.beVisibleIf(nativeAd.body != null)
        binding.inalrBody.text = nativeAd.body
        binding.inalrCta.beVisibleIf(nativeAd.callToAction != null)
        binding.inalrCta.text = nativeAd.callToAction
        binding.inalrIcon.beVisibleIf(nativeAd.icon != null)
        binding.inalrIcon.setImageDrawable(nativeAd.icon?.drawable)

        // Called after every asset view is registered and filled, so the ad view has its full set
        // of assets when the ad is attached.
        binding.inalrNativeView.setNativeAd(nativeAd)
    }
}
