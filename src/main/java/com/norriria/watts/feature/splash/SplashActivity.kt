/*
 * Shows the splash animation, then opens AuthorizationActivity and finishes itself with a fade-out
 * exit. onCreate inflates the layout and registers an end listener on the animation view. onResume
 * either continues an unfinished animation or, if its progress has already reached 1, navigates at
 * once, because a finished animation will not end again to fire the listener.
 */
package com.norriria.watts.feature.splash

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.norriria.watts.R
import com.norriria.watts.databinding.ActivitySplashBinding
import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationActivity
import dagger.android.support.DaggerAppCompatActivity

class SplashActivity : DaggerAppCompatActivity() {

    private lateinit var dataBinding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        dataBinding.splashAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                startActivity(Intent(this@SplashActivity, AuthorizationActivity::class.java))

                // The splash is finished so Back does not return to it; the transition call comes
                // after finish() and sets no enter animation (0) and a fade-out exit.
                finish()
                overridePendingTransition(0, android.R.anim.fade_out)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    override fun onResume() {
        super.onResume()

        // Progress below 1 means the animation was interrupted, for example at 0.4 after the app
        // was backgrounded, so it carries on from there and the end listener does the navigation.
        if (dataBinding.splashAnimation.progress < 1f) {
            dataBinding.splashAnimation.resumeAnimation()
        } else {
            startActivity(Intent(this, AuthorizationActivity::class.java))

            finish()
            overridePendingTransition(0, android.R.anim.fade_out)
        }
    }
}
