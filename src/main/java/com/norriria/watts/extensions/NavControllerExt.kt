package com.norriria.watts.extensions

import android.net.Uri
import androidx.navigation.NavController

/** Opens the destination whose deep link matches [deepLink], on [navController]'s graph. */
fun NavController.deepLinkNavigate(deepLink: String, navController: NavController) {
    navController.navigate(Uri.parse(deepLink))
}
