package com.li.fast.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.li.fast.R

/**
 * The red circle of the main screen.
 */
class MotionCircleViewRed @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MotionCircleView(context, attrs, ContextCompat.getColor(context, R.color.color_FD5972))
