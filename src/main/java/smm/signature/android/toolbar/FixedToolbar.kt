/*
 * Material toolbar that hides or shows its navigation button view to match whether a navigation
 * icon is set. It looks up Toolbar's private button field by reflection once, in the companion
 * init, and every instance reuses that Field.
 */
package smm.signature.android.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.MaterialToolbar
import java.lang.reflect.Field

class FixedToolbar(
    context: Context,
    attrs: AttributeSet?
) : MaterialToolbar(context, attrs) {
    companion object {
        private val navButtonViewField: Field

        init {
            // getDeclaredField throws NoSuchFieldException if Toolbar has no field by this name,
            // so class initialisation fails.
            Toolbar::class.java.getDeclaredField("mNavButtonView").run {
                isAccessible = true
                navButtonViewField = this
            }
        }
    }

    /**
     * super runs first so the button view can exist before its visibility is set. While the field
     * still holds null, the safe cast skips the update.
     */
    override fun setNavigationIcon(icon: Drawable?) {
        super.setNavigationIcon(icon)
        // Hide the navigation button view entirely when the icon is removed
        (navButtonViewField.get(this) as? View)?.visibility = if (icon == null) View.GONE else View.VISIBLE
    }
}
