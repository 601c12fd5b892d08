package com.norriria.watts.extensions

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

fun Fragment.navigateTo(directions: NavDirections) = findNavController().navigate(directions)

/** Opens the in-app destination that deepLink names, through navController. */
fun NavController.deepLinkNavigate(deepLink: String, navController: NavController = this) =
    navController.navigate(Uri.parse(deepLink))
