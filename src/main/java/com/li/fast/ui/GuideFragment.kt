/*
 * Plays three intro pages in a ViewPager2. Once the user tries to swipe past the last page, it
 * hides the pager and runs a timed progress sequence that ends the guide. onCreateView inflates
 * the binding, and onStart attaches the adapter and the page callback. MyPageChangeCallback
 * detects that swipe and calls pageScrollStateSettling(true). The last step calls UiDone on the
 * GuideActivity set through SetActivity, and all delays run on one main-thread handler that
 * onDestroyView clears.
 */
package com.li.fast.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.li.fast.R
import com.li.fast.adapter.GuideViewAdapter
import com.li.fast.databinding.GuidePageBBinding

/**
 * 介绍页
 */
class GuideFragment : Fragment() {

    private lateinit var binding: GuidePageBBinding
    private val mHandler = Handler(Looper.getMainLooper())
    private val pageChangeCallback = MyPageChangeCallback(this)
    /**
     * Becomes true when the delayed sequence starts, not when it ends.
     */
    var doneSettling = false
    private var guide: GuideActivity? = null

    /**
     * 隐藏引导页并显示注册进度，done 为 true 时逐步推进进度后结束引导
     */
    fun pageScrollStateSettling(done: Boolean) {
        binding.guideViewPager?.visibility = View.GONE
        binding.includeGuidePage?.guidePageBLogoRoot?.visibility = View.VISIBLE
        binding.includeGuidePage?.includeLogoLayout?.progressRegister?.setProgress(80)
        // The steps are 200, 300, 1000 and 3000 ms apart. The bar reaches 95 at 200 ms, 96 at 500
        // ms and 100 at 1500 ms, and UiDone runs at 4500 ms after the call. With done false, the
        // screen stays at 80 with the pager hidden.
        if (done) mHandler.postDelayed({
              doneSettling = true
              binding.includeGuidePage?.includeLogoLayout?.linearRegisterProgress?.visibility = View.VISIBLE
              binding.includeGuidePage?.includeLogoLayout?.tvRegisterProgressTip?.visibility = View.VISIBLE
              binding.includeGuidePage?.includeLogoLayout?.progressRegister?.visibility = View.VISIBLE

              binding.includeGuidePage?.includeLogoLayout?.tvRegisterProgressTip?.text = getText(R.string.register_tip_first)
              binding.includeGuidePage?.includeLogoLayout?.progressRegister?.setProgress(95)
              mHandler.postDelayed({
                    binding.includeGuidePage?.includeLogoLayout?.tvRegisterProgressTip?.text = getText(R.string.register_tip_second)
                    binding.includeGuidePage?.includeLogoLayout?.progressRegister?.setProgress(96)
                    mHandler.postDelayed({
                          binding.includeGuidePage?.includeLogoLayout?.tvRegisterProgressTip?.text = getText(R.string.register_tip_end)
                          binding.includeGuidePage?.includeLogoLayout?.progressRegister?.setProgress(100)
                          mHandler.postDelayed({
                                // This is skipped if SetActivity was never called, because guide
                                // is then null.
                                guide?.UiDone()
                          }, 3000)
                    }, 1000)
              }, 300)
        }, 200)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val context = requireContext()
        // The pages are the decimal strings of three raw resource ids, so the last index is 2,
        // which the callback checks. A new adapter is set on every start.
        binding.guideViewPager?.adapter = GuideViewAdapter(context, listOf("${R.raw.v1}", "${R.raw.v2}", "${R.raw.v3}"))
        // Registered once however often the fragment starts again.
        binding.guideViewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.guideViewPager?.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onCreateView(
          inflater: LayoutInflater, container: ViewGroup?,
          savedInstanceState: Bundle?
    ): View {
        // onStart and pageScrollStateSettling use this binding, so they need the view to exist
        // first.
        binding = GuidePageBBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback holds the fragment, so it is removed when the view goes away, and so are the
        // steps of the finishing sequence still waiting.
        binding.guideViewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 设置活动
     */
    fun SetActivity(ac: GuideActivity) {
        // GuideActivity calls this in every onCreate, so the reference is restored after
        // recreation.
        guide = ac
    }

    /**
     * Detects a drag that starts and settles on the last page, which means an attempt to swipe
     * past it. Example: on page 2 the user drags, there is no next page, and the pager settles
     * back, so dragStartPosition 2 equals position 2 and the guide finishes. A drag from page 1 to
     * page 2 records 1 and does nothing.
     */
    class MyPageChangeCallback(private val fragment: GuideFragment) : ViewPager2.OnPageChangeCallback() {
        //记录开始拖拽时的页面位置
        private var dragStartPosition = 0

        //记录当前页面位置
        private var position = 0

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
              super.onPageScrolled(position, positionOffset, positionOffsetPixels)
              // Holds the index that ViewPager2 reports as scrolled; at idle this is the settled
              // page.
              this.position = position
        }

        override fun onPageScrollStateChanged(state: Int) {
              super.onPageScrollStateChanged(state)
              //当页面正在被拖拽的时候，记录当前值
              if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    dragStartPosition = position
              }
              if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    //已经不在拖拽或者滑动
                    //判断是否到达最后一页并且当前页面在停留的状态
                    if (dragStartPosition == this.position && this.position == 2) fragment.pageScrollStateSettling(true)
              }
        }
    }

}
