/*
 * Defines the closed set of auto-signature screen events. These are toggling the color, style and
 * effect panels, picking a value in each, setting preview text, saving a bitmap and closing the
 * fragment.
 */
package state

import android.graphics.Bitmap
import utils.SaveSignatureAs

sealed class AutoSignatureEvents {

    data class OpenOrCloseColors(val isCollapsed: Boolean) : AutoSignatureEvents()

    data class SelectColor(val color: Int) : AutoSignatureEvents()

    data class OpenOrCloseStyles(val isCollapsed: Boolean) : AutoSignatureEvents()

    data class SelectStyle(val style: Int) : AutoSignatureEvents()

    data class OpenOrCloseEffects(val isCollapsed: Boolean) : AutoSignatureEvents()

    data class SelectEffect(val effect: AutoSignatureTextEffect) : AutoSignatureEvents()

    data class SelectTextPreview(val textPreview: String) : AutoSignatureEvents()

    /**
     * Carries the rendered bitmap together with the chosen SaveSignatureAs target.
     */
    data class SaveSignAs(val bitmap: Bitmap, val saveAs: SaveSignatureAs) : AutoSignatureEvents()

    object CloseFragment : AutoSignatureEvents()
}
