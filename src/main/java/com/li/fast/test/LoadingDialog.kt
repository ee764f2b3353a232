/*
 * Shows a full-screen dialog with a transparent background whose loading image spins without end.
 * The view is built and the animation started once, in the constructor, and the back key is
 * ignored.
 */
package com.li.fast.test

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.li.fast.R

class LoadingDialog(context: Context) : Dialog(context) {
    init {
        init()
    }

    private fun init() {
        // Window features must be requested before setContentView or Android throws, so this call
        // stays first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.loading)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        window?.setGravity(Gravity.CENTER)

        val mImgLoadingView: ImageView = findViewById(R.id.loading_img)
        // The pivot is at half the image's own width and height, so it turns about its centre, one
        // linear full turn per 1000 ms.
        val animRotate = RotateAnimation(
            0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        animRotate.duration = 1000
        animRotate.interpolator = LinearInterpolator()

        animRotate.repeatCount = Animation.INFINITE

        mImgLoadingView.startAnimation(animRotate)
    }

    /**
     * Left empty so the back key doesn't dismiss the dialog.
     */
    override fun onBackPressed() {}
}
