package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Sets the content view from the binding given by [getBindingInflater] in onCreate.
 */
abstract class ViewBindingBaseActivity<B : ViewBinding> : AppCompatActivity() {

    /**
     * Null until onCreate runs, unlike the fragment bases.
     */
    protected var binding: B? = null

    abstract fun getBindingInflater(): (LayoutInflater) -> B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getBindingInflater()(layoutInflater).also { setContentView(it.root) }
    }
}
