package com.taltevio.android.common.view

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavDirections

/**
 * Registers a [callback] to be invoked when the back button is pressed. The callback is
 * added to [androidx.activity.OnBackPressedDispatcher] with this fragment as its lifecycle owner.
 */
fun Fragment.addOnBackPressedCallback(
    callback: () -> Unit,
) {
    // The callback is active only while this fragment is started and is removed when it is
    // destroyed.
    requireActivity()
        .onBackPressedDispatcher
        .addCallback(this) { callback() }
}

/**
 * Safely performs [androidx.navigation.NavController.navigate]. This method ensures that there
 * is an action (and thus a destination) to navigate to based on [directions]. By checking this
 * first, there's a safe failure if the destination doesn't match the current state.
 */
fun Fragment.navigateSafe(
    directions: NavDirections,
    navOptions: NavOptions? = null,
) {
    val navController = findNavController()

    // If there is no current destination, or it has no action for directions.actionId, nothing happens
    // instead of navigate throwing.
    if (navController.currentDestination?.getAction(directions.actionId) != null) {
        when (navOptions) {
            null -> navController.navigate(directions)
            else -> navController.navigate(directions, navOptions)
        }
    }
}

/**
 * Navigates up in the current navigation host. If there's no action that is possible after navigating up, it closes
 * the activity.
 */
fun Fragment.navigateUpOrClose(
    hideKeyboard: Boolean = true,
) {
    if (hideKeyboard) {
        activity?.hideKeyboard()
    }

    // When navigateUp returns false nothing was popped, so the activity is finished instead,
    // running its exit transition.
    if (!findNavController().navigateUp()) {
        requireActivity().supportFinishAfterTransition()
    }
}
