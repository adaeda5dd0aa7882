/*
 * Dialog fragment base that keeps a view binding from onCreateView to onDestroyView; binding
 * throws IllegalStateException when read outside that span.
 */
package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * [BaseFragment] for fragments shown as dialogs: the inflated view becomes the dialog content.
 */
abstract class ViewBindingBaseDialogFragment<B : ViewBinding> : DialogFragment() {

    private var _binding: B? = null

    protected val binding: B
        get() = checkNotNull(_binding)

    protected abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the framework places the returned root.
        _binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the binding does not hold views after they are destroyed.
        _binding = null
    }
}
