/*
 * Screen for bus route planning between the start and end held in AppConfig. The query button
 * calls PlanningViewModel.query, whose search callback refills mViewModel.planningList and sets
 * planningChanged; the observer on that LiveData then refreshes planningAdapter, which reads the
 * view model's list directly. Past queries are loaded from LitePal into historyPlanningList, and
 * tapping one copies its endpoints back into AppConfig. openInput records which endpoint is being
 * edited before InputFragment opens, and onResume re-reads AppConfig so a value picked there shows
 * on return.
 */
package com.galvovia.iseasytotravel.module.planning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.data.bean.HistoryPlanning
import com.galvovia.iseasytotravel.data.bean.HistoryPlanningBean
import com.galvovia.iseasytotravel.databinding.FragmentPlanningBinding
import com.galvovia.iseasytotravel.databinding.ItemHisPlanningBinding
import com.galvovia.iseasytotravel.databinding.ItemPlanningBinding
import com.galvovia.iseasytotravel.databinding.ItemWayBinding
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import com.welsalia.base.util.ActivityRouter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal
import statusbar.ActivityBarHelper

class PlanningFragment : MYBaseFragment<FragmentPlanningBinding, PlanningViewModel>() {
    companion object {
        const val DEFAULT_POSITION = 0
    }
    override val mViewModel by viewModel<PlanningViewModel>()
    /**
     * Assigned in onViewCreated before historyPlanningAdapter is attached; the adapter reads it on
     * every bind and count, so touching it earlier throws.
     */
    lateinit var historyPlanningList: List<HistoryPlanning>
    /**
     * Reads mViewModel.planningList without copying it, so rows only change on screen when
     * planningChanged fires and notifyDataSetChanged runs.
     */
    private val planningAdapter by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanningViewHolder {
                val binding = DataBindingUtil.inflate<ItemPlanningBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_planning,
                    parent,
                    false
                )
                return PlanningViewHolder(binding)
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val binding = (holder as PlanningViewHolder).binding
                val data = mViewModel.planningList[position]
                //设置数据
                binding.tvXydurtime.text = data.xydurtime
                // Counts the stype "3" entries, which the view model adds for each passed station
                // plus each arrival station; one line with 3 passed stations gives "4站".
                val count = data.lineinfo.count { it.stype == "3" }
                // The view model always puts the start address at index 0, so index 1 is the first
                // line's boarding station, or the end address when a path has no bus lines; every
                // entry has at least those two items.
                binding.tvInfo.text = "${count}站•${data.xcprice}•${data.lineinfo[1].staname}上车"
                //线路名字
                val routeNames = data.xytitle.split("→")
                // Each row gets its own way adapter with its own names.
                val wayAdapter = wayAdapter.apply { lineInfo = routeNames }
                binding.rvWay.run {
                    this.adapter = wayAdapter
                    this.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                }
                //跳转详情
                binding.root.setOnClickListener {
                    // Hands this route's stop list and duration to WebFragment through the router
                    // extra.
                    ActivityRouter.from(this@PlanningFragment).putExtra(WebFragment.ROUTE, WebFragment.onNavigationWeb(data.lineinfo, data.xydurtime))
                        .startFragment(WebFragment::class.java)
                }
            }

            override fun getItemCount(): Int = mViewModel.planningList.size
        }
    }
    inner class PlanningViewHolder(val binding: ItemPlanningBinding) : RecyclerView.ViewHolder(binding.root)
    private val historyPlanningAdapter by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryPlanningViewHolder {
                val binding = DataBindingUtil.inflate<ItemHisPlanningBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_his_planning,
                    parent,
                    false
                )
                return HistoryPlanningViewHolder(binding)
            }
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val binding = (holder as HistoryPlanningViewHolder).binding
                val data = historyPlanningList[position]
                binding.tvStasta.text = data.stasta
                binding.tvEndsta.text = data.endsta
                // Fills all four AppConfig fields and sets the labels here, because the user stays
                // on this screen and onResume does not run.
                binding.root.setOnClickListener {
                    //回填起点和终点
                    AppConfig.startAddress = data.stasta
                    AppConfig.endAddress = data.endsta
                    AppConfig.startImlgn = data.staimlgn
                    AppConfig.endImlgn = data.endimlgn
                    mViewBinding.tvStart.text = AppConfig.startAddress
                    mViewBinding.tvEnd.text = AppConfig.endAddress
                }
            }
            override fun getItemCount(): Int = historyPlanningList.size
        }
    }
    inner class HistoryPlanningViewHolder(val binding: ItemHisPlanningBinding) :
        RecyclerView.ViewHolder(binding.root)
    /**
     * A getter, not a stored field: each access builds a fresh adapter, and lineInfo is lateinit,
     * so it must be set before the adapter is attached.
     */
    private val wayAdapter get() = run {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            lateinit var lineInfo: List<String>
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WayViewHolder {
                val binding = DataBindingUtil.inflate<ItemWayBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_way,
                    parent,
                    false
                )
                return WayViewHolder(binding)
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val binding = (holder as WayViewHolder).binding
                binding.tvRouteName.text = lineInfo[position]
                // Arrows appear only between names; with three names, the first two show an arrow
                // and the last hides it.
                if (position == lineInfo.lastIndex || lineInfo.size == 1) {
                    //最后一个条目去除右边箭头
                    binding.ivRouteArrow.visibility = View.GONE
                } else {
                    binding.ivRouteArrow.visibility = View.VISIBLE
                }
            }

            override fun getItemCount(): Int =lineInfo.size
        }
    }
    inner class WayViewHolder(val binding: ItemWayBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityBarHelper.setTranslucentStatusBar(requireActivity())
        ActivityBarHelper.setLightStatusBar(activity)
        mViewBinding.also {
            it.page = this
            //设置为生命周期的拥有者
            it.lifecycleOwner = this
        }
        //更新数据
        mViewModel.planningChanged.observe(this, CallbackObserver(CallbackObserver.DEFAULT_TYPE) {
            planningAdapter.notifyDataSetChanged()
        })
        //设置历史记录地址
        historyPlanningList = LitePal.findAll(HistoryPlanningBean::class.java)
            .map { it.run { HistoryPlanning(stasta, endsta, staimlgn, endimlgn) } }
        /**
         * The whole history section is hidden when no past query is stored.
         */
        mViewBinding.llHistory.visibility =
            if (historyPlanningList.isNotEmpty()) View.VISIBLE else View.GONE
        //绑定
        mViewBinding.recyclerViewPlanning.run {
            this.adapter = planningAdapter
            this.layoutManager = LinearLayoutManager(requireContext())
        }
        mViewBinding.recyclerViewHistory.run {
            this.adapter = historyPlanningAdapter
            this.layoutManager = LinearLayoutManager(requireContext())
        }
        mViewBinding.btnChange.setOnClickListener {
            // Swap idiom: the old end is evaluated first, then end takes the old start inside
            // also, then start takes the old end; A→B becomes B→A, and the coordinates are swapped
            // the same way.
            AppConfig.startAddress = AppConfig.endAddress.also {
                AppConfig.endAddress = AppConfig.startAddress
            }
            AppConfig.startImlgn = AppConfig.endImlgn.also {
                AppConfig.endImlgn = AppConfig.startImlgn
            }
            mViewBinding.tvStart.text = AppConfig.startAddress
            mViewBinding.tvEnd.text = AppConfig.endAddress
        }
        mViewBinding.llClear.setOnClickListener {
            //清除数据库历史记录
            LitePal.deleteAll(HistoryPlanningBean::class.java, "(_id >= 0)")
            historyPlanningList = LitePal.findAll(HistoryPlanningBean::class.java)
                .map { it.run { HistoryPlanning(stasta, endsta, staimlgn, endimlgn) } }
            mViewBinding.llHistory.visibility = View.GONE
        }
        mViewBinding.btnQuire.setOnClickListener {
            //刷新线路列表
            mViewModel.query()
        }
        //显示广告
        showNativeAd("banner_history_ad", mViewBinding.adContainer)
    }
    /** Opens the address input for the end, or for the start. */
    fun openInput(end: Boolean) {
        // Set before InputFragment opens, because HistoryAddressClickListener reads it to decide
        // which endpoint a tap fills.
        AppConfig.isEditingEnd = end
        ActivityRouter.from(this).startFragment(InputFragment::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Picks up addresses written by the input screen while this fragment was in the
        // background.
        mViewBinding.tvStart.text = AppConfig.startAddress
        mViewBinding.tvEnd.text = AppConfig.endAddress
    }
}
