package com.li.fast.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.li.fast.R

/**
 * The connected-state circle of the main screen.
 */
class MotionCircleViewBlue @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MotionCircleView(context, attrs, ContextCompat.getColor(context, R.color.color_2586ED))
