// Stand-in for the Google native-ads templates library (templates.TemplateView), which no registry
// serves: a FrameLayout that inflates the template layout named by app:gnt_template_type.
package templates

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.miterio.esignature.features.admob.R

class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TemplateView)
        val templateLayout = attributes.getResourceId(R.styleable.TemplateView_gnt_template_type, 0)
        attributes.recycle()
        if (templateLayout != 0) {
            LayoutInflater.from(context).inflate(templateLayout, this, true)
        }
    }
}
