/*
 * Binds the line-search fragment layout. It fills two address texts from the LineViewModel's start
 * and end LiveData and attaches click handlers that call back into the LineFragment. Setters and
 * LiveData callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, then updates only the views whose bits are set. Five
 * small handler objects are created once, cached in fields, and pointed at the current fragment on
 * each listener rebind.
 */
package com.galvovia.iseasytotravel.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import adapter.ClickBindingAdapter
import com.anythink.nativead.api.ATNativeAdView
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.module.travel.LineFragment
import com.galvovia.iseasytotravel.module.travel.LineStartSearchAction
import com.galvovia.iseasytotravel.module.travel.LineViewModel
import com.galvovia.iseasytotravel.module.travel.SearchLocationActivity
import com.galvovia.iseasytotravel.util.overlay.LocationUtil
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class FragmentLineBindingImpl : FragmentLineBinding {

	// Bits: 0x1 start location, 0x2 end location, 0x4 click listener, 0x8 view model, 0x10 invalidate all
	private var dirtyFlags: Long = -1

	/**
	 * The handler wrappers are created on the first listener rebind and reused afterwards. Only
	 * the fragment they hold changes.
	 */
	private var clickEndAction: Function0Impl? = null

	private var onClickBackListener: OnClickListenerImpl? = null

	private var clickSearchAction: Function0Impl1? = null

	private var clickReversalAction: Function0Impl2? = null

	private var clickStartAction: Function0Impl3? = null

	override fun executeBindings() {
		val dirtyFlags: Long
		// Copying and clearing under the lock means a bit set while views are being updated is not
		// lost. It stays for the next pass instead.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags
			this.dirtyFlags = 0
		}
		val lineFragment = mOnClickListener
		val viewModel = mViewModel
		var startAddrStr: String? = null
		var endAddrStr: String? = null
		var clickEndActionBooleanErrorMessageProduce: Function0Impl? = null
		var onClickBackListenerValue: OnClickListenerImpl? = null
		var clickSearchActionBooleanErrorMessageProduce: Function0Impl1? = null
		var clickReversalActionBooleanErrorMessageProduce: Function0Impl2? = null
		var clickStartActionBooleanErrorMessageProduce: Function0Impl3? = null
		// Mask 0x14 means the listener or invalidate-all bit. If the fragment is null, every
		// handler local stays null, so the adapters below receive null and the old handlers are
		// replaced.
		if ((dirtyFlags and 0x14L) != 0L) {
			if (lineFragment != null) {
				clickEndActionBooleanErrorMessageProduce = (clickEndAction?:Function0Impl().also { clickEndAction = it}).setValue(lineFragment)
				onClickBackListenerValue = (onClickBackListener ?: OnClickListenerImpl().also { value: OnClickListenerImpl? ->
					onClickBackListener = value}).setValue(lineFragment)
				clickSearchActionBooleanErrorMessageProduce = (clickSearchAction?:Function0Impl1().also { clickSearchAction = it}).setValue(lineFragment)
				clickReversalActionBooleanErrorMessageProduce = (clickReversalAction?:Function0Impl2().also { clickReversalAction = it}).setValue(lineFragment)
				clickStartActionBooleanErrorMessageProduce = (clickStartAction?:Function0Impl3().also { clickStartAction = it}).setValue(lineFragment)
			}
		}
		// Mask 0x1B covers start, end, view model and invalidate-all. For example, flags 0x1 pass
		// 0x19 but not 0x1A, so only the start text is recomputed. Flags 0x8 pass both masks, so
		// both texts are recomputed.
		if ((dirtyFlags and 0x1BL) != 0L) {
			if ((dirtyFlags and 0x19L) != 0L) {
				val value = viewModel?.startLocation
				// This registers the LiveData under local slot 0. Its later changes then arrive in
				// onFieldChange with localFieldId 0. With a null view model the value is null, and
				// the text is set to null.
				updateLiveDataRegistration(0, value)
				val location = value?.value
				if (location != null) {
					startAddrStr = location.addrStr
				}
			}
			if ((dirtyFlags and 0x1AL) != 0L) {
				val value = viewModel?.endLocation
				updateLiveDataRegistration(1, value)
				val location = value?.value
				if (location != null) {
					endAddrStr = location.addrStr
				}
			}
		}
		if ((dirtyFlags and 0x14L) != 0L) {
			ClickBindingAdapter.setClickListener(mboundView1, onClickBackListenerValue)
			ClickBindingAdapter.setClickAction(mboundView2, clickStartActionBooleanErrorMessageProduce)
			ClickBindingAdapter.setClickAction(mboundView3, clickEndActionBooleanErrorMessageProduce)
			ClickBindingAdapter.setClickAction(mboundView4, clickReversalActionBooleanErrorMessageProduce)
			ClickBindingAdapter.setClickAction(mboundView5, clickSearchActionBooleanErrorMessageProduce)
		}
		// Because setText uses the same mask as the lookup above, a null location writes null
		// rather than keeping the old text.
		if ((dirtyFlags and 0x19L) != 0L) {
			TextViewBindingAdapter.setText(mboundView2, startAddrStr)
		}
		if ((dirtyFlags and 0x1AL) != 0L) {
			TextViewBindingAdapter.setText(mboundView3, endAddrStr)
		}
	}

	override fun invalidateAll() {
		synchronized(this) {
				// This assigns 0x10 instead of OR-ing it. Since 0x10 is inside every mask, all
				// views are still rebound.
				dirtyFlags = 0x10L
		}
		requestRebind()
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (dirtyFlags != 0L) {
				return true
			}
		}
		return false
	}

	override fun setVariable(variableId: Int, variable: Any?):Boolean  {
		var variableSet = true
		// Variable id 14 routes to the listener setter and 24 to the view model setter. Any other
		// id returns false, meaning this layout has no such variable.
		if (14 == variableId) {
			setOnClickListener(variable as LineFragment?)
		}
		else if (24 == variableId) {
			setViewModel(variable as LineViewModel?)
		}
		else {
			variableSet = false
		}
    	return variableSet
	}

	override fun setOnClickListener(onClickListenerParam: LineFragment?) {
		this.mOnClickListener = onClickListenerParam
		synchronized(this) {
			dirtyFlags = dirtyFlags or 0x4L
		}
		// The same id is passed to notifyPropertyChanged so that observers of this binding see
		// which variable changed.
		notifyPropertyChanged(14)
		super.requestRebind()
	}

	override fun setViewModel(viewModel: LineViewModel?) {
		this.mViewModel = viewModel
		synchronized(this) {
			dirtyFlags = dirtyFlags or 0x8L
		}
		notifyPropertyChanged(24)
		super.requestRebind()
	}

	private fun onChangeViewModelStartLocation(liveData: MutableLiveData<LocationUtil.LocationSubway>?, fieldId: Int): Boolean {
		// Only fieldId 0 counts as a change here. The bit is set but the rebind is left to the
		// caller's return value of true.
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags = dirtyFlags or 0x1L
				}
			return true
		}
		return false
	}
	private fun onChangeViewModelEndLocation(liveData: MutableLiveData<LocationUtil.LocationSubway>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags = dirtyFlags or 0x2L
				}
			return true
		}
		return false
	}
	/**
	 * localFieldId is the slot number given to updateLiveDataRegistration: 0 for the start
	 * location and 1 for the end location. Unknown slots report no change.
	 */
	override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
		when (localFieldId) {
			0 -> {
				return onChangeViewModelStartLocation(observable as MutableLiveData<LocationUtil.LocationSubway>?, fieldId)
			}
			1 -> {
				return onChangeViewModelEndLocation(observable as MutableLiveData<LocationUtil.LocationSubway>?, fieldId)
			}
		}
		return false
	}
	class Function0Impl : () -> Unit {
		private var fragment : LineFragment? = null
		/**
		 * Returning null for a null fragment hands the adapter no action rather than a wrapper
		 * that would dereference null.
		 */
		fun setValue(fragment: LineFragment?): Function0Impl? {
			this.fragment = fragment
			return if (fragment == null) null else this
		}

		// Opens the location search for the end station
		override operator fun invoke() {
			val fragment = this.fragment!!
			val activity: FragmentActivity = fragment.requireActivity()
			val launcher: ActivityResultLauncher<Intent> = fragment.inputStationLauncher
			val intent = Intent(activity, SearchLocationActivity::class.java)
			// The extra "type" is 2 here and 1 in the start-station handler.
			// SearchLocationActivity receives it through the fragment's inputStationLauncher.
			intent.putExtra("type", 2)
			launcher.launch(intent)
		}
	}
	class OnClickListenerImpl: View.OnClickListener {
		private var fragment: LineFragment? = null
		fun setValue(fragment: LineFragment?): OnClickListenerImpl? {
			this.fragment = fragment
			return if (fragment == null) null else this
		}
		override fun onClick(view: View) {
			this.fragment!!.navigateBack()
		}
	}
	class Function0Impl1 : () -> Unit {
		private var fragment : LineFragment? = null
		fun setValue(fragment: LineFragment?): Function0Impl1? {
			this.fragment = fragment
			return if (fragment == null) null else this
		}

		override operator fun invoke() {
			val fragment = this.fragment!!
			// The search is not started directly. showInterstitialAd receives the placement key
			// and a LineStartSearchAction built from the fragment, and it decides when that action
			// runs.
			fragment.showInterstitialAd("interstitial_ad_home", LineStartSearchAction(fragment))
		}
	}
	class Function0Impl2 : () -> Unit {
		private var fragment : LineFragment? = null
		fun setValue(fragment: LineFragment?): Function0Impl2? {
			this.fragment = fragment
			return if (fragment == null) null else this
		}

		// Swaps start and end location when both are set
		override operator fun invoke() {
			val model = this.fragment!!.mViewModel
			val startLocation = model.startLocation
			val start = startLocation.value
			if (start != null) {
				val endLocation = model.endLocation
				val end = endLocation.value
				if (end != null) {
					// The old start is kept in the local start, so the second assignment does not
					// read the overwritten value. For example, start A and end B become start B
					// and end A. Each assignment notifies this binding's observers, setting bits
					// 0x1 and 0x2 so both texts refresh.
					startLocation.value = end
					endLocation.value = start
				}
			}
		}
	}
	class Function0Impl3 : () -> Unit {
		private var fragment : LineFragment? = null
		fun setValue(fragment: LineFragment?): Function0Impl3? {
			this.fragment = fragment
			return if (fragment == null) null else this
		}

		// Opens the location search for the start station
		override operator fun invoke() {
			val fragment = this.fragment!!
			val activity: FragmentActivity = fragment.requireActivity()
			val launcher: ActivityResultLauncher<Intent> = fragment.inputStationLauncher
			val intent = Intent(activity, SearchLocationActivity::class.java)
			intent.putExtra("type", 1)
			launcher.launch(intent)
		}
	}
	companion object {
        /**
         * There are no included layouts, so mapBindings gets null here.
         */
        @JvmStatic private val includes : ViewDataBinding.IncludedLayouts? = null
 		@JvmStatic private val viewsWithIds : SparseIntArray
		init {
			viewsWithIds = SparseIntArray()
			// The ad view has no binding expression, so it is mapped by id to slot 6 instead of by
			// a binding tag.
			viewsWithIds.put(R.id.adView, 6)
		}
	}

	private val mboundView0: RelativeLayout
	private val mboundView1: ImageView
	private val mboundView2: TextView
	private val mboundView3: TextView
	private val mboundView4: ImageView
	private val mboundView5: QMUIRoundButton

	constructor(bindingComponent: DataBindingComponent?, root: View)
     : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds))

	private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
     : super(bindingComponent, root, 2
          ,bindings[6] as ATNativeAdView
           ) {
    	this.mboundView0 = bindings[0] as RelativeLayout
        // Clearing each tag removes the binding tag that mapBindings used to locate the view.
        this.mboundView0 .setTag(null)
    	this.mboundView1 = bindings[1] as ImageView
        this.mboundView1 .setTag(null)
    	this.mboundView2 = bindings[2] as TextView
        this.mboundView2 .setTag(null)
    	this.mboundView3 = bindings[3] as TextView
        this.mboundView3 .setTag(null)
    	this.mboundView4 = bindings[4] as ImageView
        this.mboundView4 .setTag(null)
    	this.mboundView5 = bindings[5] as QMUIRoundButton
        this.mboundView5 .setTag(null)
        setRootTag(root)
        // Requests the first full bind, so the texts and handlers are set before any variable is
        // assigned.
        invalidateAll()
    }

}
