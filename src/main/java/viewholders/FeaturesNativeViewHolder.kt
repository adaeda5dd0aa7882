/*
 * Fills a native ad row. It registers the asset views on the ad view, then sets the headline, the
 * optional media and the icon, and finally attaches the ad. The whole row is the call-to-action
 * view, so tapping anywhere on it counts as an ad click.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView
import com.miterio.esignature.features.admob.databinding.ItemNativeAdFeaturesRecyclerBinding
import com.google.android.gms.ads.nativead.NativeAd
import extensions.beVisible
import extensions.beVisibleIf

class FeaturesNativeViewHolder(
    private val binding: ItemNativeAdFeaturesRecyclerBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(nativeAd: NativeAd) = binding.apply {
        with(inafNativeAdView) {
            headlineView = inafHeadline
            bodyView = inafBody
            mediaView = inafMediaView
            callToActionView = itemView
            iconView = inafIcon
        }

        binding.inafNativeAdView.beVisible()
        binding.inafHeadline.text = nativeAd.headline
        // Media is hidden when the ad has no media content, so a recycled row does not keep
        // showing the previous ad's media.
        binding.inafMediaView.beVisibleIf(nativeAd.mediaContent != null)
        nativeAd.mediaContent?.let { binding.inafMediaView.setMediaContent(it) }

        binding.inafIcon.beVisibleIf(nativeAd.icon != null)
        // A null icon sets a null drawable, which clears any image left from an earlier bind.
        binding.inafIcon.setImageDrawable(nativeAd.icon?.drawable)

        binding.inafNativeAdView.setNativeAd(nativeAd)
    }
}
