/*
 * Fills a native ad row for the downloads list. Asset views are registered first, then headline,
 * media and icon are filled, and setNativeAd comes last. The whole row acts as the call-to-action
 * view.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView
import com.miterio.esignature.features.admob.databinding.ItemNativeAdDownloadsRecyclerBinding
import com.google.android.gms.ads.nativead.NativeAd
import extensions.beVisible
import extensions.beVisibleIf

class NativeAdDownloadsViewHolder(
    private val binding: ItemNativeAdDownloadsRecyclerBinding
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
        // Media is hidden when the ad has no media content, so a reused row does not keep the
        // previous ad's media visible.
        binding.inafMediaView.beVisibleIf(nativeAd.mediaContent != null)
        nativeAd.mediaContent?.let { binding.inafMediaView.setMediaContent(it) }

        binding.inafIcon.beVisibleIf(nativeAd.icon != null)
        // A null icon sets a null drawable, which clears any image left from an earlier bind.
        binding.inafIcon.setImageDrawable(nativeAd.icon?.drawable)

        binding.inafNativeAdView.setNativeAd(nativeAd)
    }
}
