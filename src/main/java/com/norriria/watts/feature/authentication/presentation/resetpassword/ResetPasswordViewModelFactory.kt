/*
 * Builds a new ResetPasswordViewModel on every create call and returns it, through an unchecked
 * cast, as whatever ViewModel type the provider asked for.
 */
package com.norriria.watts.feature.authentication.presentation.resetpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norriria.watts.util.UserValidatorHelper

class ResetPasswordViewModelFactory(private val validatorHelper: UserValidatorHelper) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ResetPasswordViewModel() as T
}
