/*
 * Bottom sheet base that keeps a view binding from onCreateView to onDestroyView; reading binding
 * outside that span throws IllegalStateException.
 */
package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * [BaseFragment] for fragments shown as bottom sheets.
 */
abstract class ViewBindingBaseBottomDialogFragment<B : ViewBinding> : BottomSheetDialogFragment() {

    private var _binding: B? = null

    protected val binding: B
        get() = checkNotNull(_binding)

    protected abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root itself.
        _binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped because the fragment can outlive its view.
        _binding = null
    }
}
