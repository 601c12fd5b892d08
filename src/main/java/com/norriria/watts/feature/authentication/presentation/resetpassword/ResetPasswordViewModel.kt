/*
 * Keeps the password reset screen's email in LiveData for the layout's binding and offers a reset
 * handler.
 */
package com.norriria.watts.feature.authentication.presentation.resetpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class ResetPasswordViewModel @Inject constructor() : ViewModel() {
    val email: MutableLiveData<String> = MutableLiveData()

    fun onResetPassword() {
    }
}
