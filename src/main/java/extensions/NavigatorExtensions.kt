/*
 * Wraps Navigation component calls so each forward navigation uses the same slide-in and slide-out
 * animations for enter, exit and their pop counterparts. Map parameters pass through toVarargArray
 * into bundleOf to build the destination arguments. The no-back-stack variants add popUpTo on the
 * given graph. Only those variants catch exceptions through safeCall, so the plain navigate
 * helpers still throw when an action cannot be navigated.
 */
package extensions

import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions

/**
 * Runs the block and prints any Exception instead of rethrowing it, so a failed navigation leaves
 * the current screen in place.
 */
private fun safeCall(block: () -> Unit) =
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
    }

fun NavController.navigateWithAnim(actionId: Int, params: Map<String, Any?> = emptyMap()) {
    navigate(
        actionId,
        bundleOf(*params.toVarargArray()),
        navOptions {
            anim {
                enter = com.miterio.esignature.core.R.anim.slide_in
                exit = com.miterio.esignature.core.R.anim.slide_out
                popEnter = com.miterio.esignature.core.R.anim.slide_in
                popExit = com.miterio.esignature.core.R.anim.slide_out
            }
        }
    )
}

fun Fragment.navigateWithoutBackStack(
    graphId: Int,
    actionId: Int,
    params: Map<String, Any?> = emptyMap(),
    @IdRes safeNavFragmentId: Int? = null
) {
    // Posting defers the navigation until the view's queued work has run. When the fragment has no
    // view, nothing is posted and no navigation happens.
    view?.post {
        safeCall {
            val navController = findNavController()
            // Navigate only while the expected destination is still current
            if (safeNavFragmentId != null && navController.currentDestination?.id != safeNavFragmentId) {
                return@safeCall
            }
            navController.navigateWithoutBackStack(graphId, actionId, params)
        }
    }
}

fun NavController.navigateWithoutBackStack(graphId: Int, actionId: Int, params: Map<String, Any?> = emptyMap()) {
    safeCall {
        navigate(
            actionId,
            bundleOf(*params.toVarargArray()),
            navOptions {
                // Popping up to the graph inclusively removes every entry of that graph from the
                // back stack, so pressing back after this navigation does not return to those
                // screens.
                popUpTo(graphId) {
                    inclusive = true
                }
                anim {
                    enter = com.miterio.esignature.core.R.anim.slide_in
                    exit = com.miterio.esignature.core.R.anim.slide_out
                    popEnter = com.miterio.esignature.core.R.anim.slide_in
                    popExit = com.miterio.esignature.core.R.anim.slide_out
                }
            }
        )
    }
}

fun Fragment.navigate(actionId: Int, vararg params: Pair<String, Any?>) {
    findNavController().navigate(
        actionId,
        bundleOf(*params),
        navOptions {
            anim {
                enter = com.miterio.esignature.core.R.anim.slide_in
                exit = com.miterio.esignature.core.R.anim.slide_out
                popEnter = com.miterio.esignature.core.R.anim.slide_in
                popExit = com.miterio.esignature.core.R.anim.slide_out
            }
        }
    )
}

fun Fragment.navigate(actionId: Int, params: Map<String, Any?> = emptyMap()) {
    val navController = findNavController()
    navController.navigate(
        actionId,
        bundleOf(*params.toVarargArray()),
        navOptions {
            anim {
                enter = com.miterio.esignature.core.R.anim.slide_in
                exit = com.miterio.esignature.core.R.anim.slide_out
                popEnter = com.miterio.esignature.core.R.anim.slide_in
                popExit = com.miterio.esignature.core.R.anim.slide_out
            }
        }
    )
}

fun Fragment.popBackStack() {
    findNavController().popBackStack()
}

fun Fragment.setGraph(@NavigationRes graphId: Int) {
    val navController = findNavController()
    // Pops up to and including graphId before setGraph, so entries of that graph leave the back
    // stack first.
    navController.popBackStack(graphId, true)
    navController.setGraph(graphId)
}
