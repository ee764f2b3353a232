/*
 * Shows a fixed list of six question-and-answer entries built from string resources, with a button
 * that opens a link in the browser. initView inflates the binding and wires the layout's own title
 * bar. initData needs that binding; it fills the list and attaches the adapter to the recycler.
 * initListener wires the contact button.
 */
package com.li.fast.ui

import com.li.fast.R
import com.li.fast.adapter.CommonProblemAdapter
import com.li.fast.base.BaseActivity
import com.li.fast.bean.ComonProblem
import com.li.fast.databinding.ActivityCommonProblemBinding
import com.li.fast.util.SPUtil
import com.li.fast.util.Util

class CommoProblemActivity : BaseActivity() {
    private lateinit var binding:ActivityCommonProblemBinding
    private val mList = mutableListOf<ComonProblem>()
    private lateinit var commonProblemAdapter:CommonProblemAdapter


    override fun initView() {
        binding = ActivityCommonProblemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCustomActionBar(getString(R.string.common_problem))
        // The title is shown in the layout's own bar, so the support action bar is hidden.
        supportActionBar!!.hide()
        binding.myActionbar.tvTitle.setText(getString(R.string.common_problem))
        binding.myActionbar.ivBack.setOnClickListener { finish() }

    }

    override fun initData() {
        // Each call appends six entries to mList without clearing it, and the adapter below is
        // built over this same list.
        mList.add(ComonProblem(resources.getString(R.string.problem_title1),resources.getString(R.string.problem_des1)))
        mList.add(ComonProblem(resources.getString(R.string.problem_title2),resources.getString(R.string.problem_des2)))
        mList.add(ComonProblem(resources.getString(R.string.problem_title3),resources.getString(R.string.problem_des3)))
        mList.add(ComonProblem(resources.getString(R.string.problem_title4),resources.getString(R.string.problem_des4)))
        mList.add(ComonProblem(resources.getString(R.string.problem_title5),resources.getString(R.string.problem_des5)))
        mList.add(ComonProblem(resources.getString(R.string.problem_title6),resources.getString(R.string.problem_des6)))

        commonProblemAdapter = CommonProblemAdapter(R.layout.item_custom_problem, mList,this)
        binding.rcy.adapter = commonProblemAdapter
        commonProblemAdapter.setEmptyView(R.layout.view_empty)

        // Only the tapped position is used, and it is passed to the adapter's notifyUnSelect; the
        // adapter and view arguments are ignored.
        commonProblemAdapter.setOnItemClickListener { adapter, view, position ->
              commonProblemAdapter.notifyUnSelect(position)
        }
    }

    override fun initListener() {
        binding.btContactCustom.setOnClickListener {
              // The link is whatever string SPUtil holds under this fixed key. It is read at click
              // time, so a value stored later is picked up.
              Util.OpenBrowser(applicationContext,SPUtil.getInstance().getString("1\u0300III\u0302ll\u0302\u0302\u0300"))
        }
    }

}
