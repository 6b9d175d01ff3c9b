/*
 * Shows the simulated-call page, opened through VisibilityHelper with an "isShow" flag. The view
 * model gets that flag from the fragment's arguments. When it is false, the fragment plays a
 * bundled warning sound once on the PlayerUtil player and vibrates. onDestroy pauses and empties
 * that player so the sound stops when the page closes.
 */
package com.galvovia.iseasytotravel.module.travel

import android.net.Uri
import android.os.Bundle
import statusbar.ActivityBarHelper
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.ActivityRouter
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.galvovia.iseasytotravel.databinding.FragmnetSimulatedBinding
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import com.galvovia.iseasytotravel.util.PlayerUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SimulatedCallFragment : MYBaseFragment<FragmnetSimulatedBinding, SimulatedViewModel>() {

	object VisibilityHelper {
		fun notifyVisibility(fragment: TravelFragment, isShow: Boolean) {
			// Starts this fragment from the given TravelFragment; isShow arrives as "isShow",
			// and false makes it play the alert.
			val router = ActivityRouter.from(fragment)
			router.putExtra("isShow", isShow)
			router.startFragment(SimulatedCallFragment::class.java)
		}
	}

	/**
	 * Koin receives the fragment's arguments as a parameter when it builds this view model.
	 */
	private val simulatedViewModel: SimulatedViewModel by viewModel { parametersOf(arguments) }

	override val mViewModel get() = simulatedViewModel

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		ActivityBarHelper.setTranslucentStatusBar(requireActivity())
		ActivityBarHelper.setLightStatusBar(requireActivity())
		mViewBinding.setViewModel(simulatedViewModel)
		// Setting the lifecycle owner lets LiveData bound in the layout update the views.
		mViewBinding.lifecycleOwner = this
		mViewBinding.setPage(this)

		// The comparison with false means a null flag plays nothing.
		if (simulatedViewModel.show == false) {
			val uri = Uri.parse("file:///android_asset/waring.mp3")
			// 播放音频
			val mediaItem = MediaItem.fromUri(uri)
			PlayerUtil.player.setMediaItem(mediaItem)
			PlayerUtil.player.prepare()
			// Repeat is off, so the sound plays once.
			PlayerUtil.player.repeatMode = Player.REPEAT_MODE_OFF
			PlayerUtil.player.play()
			// The vibration lasts 100 milliseconds.
			PlayerUtil.vibrator.vibrate(100)
		}
	}
	override fun onDestroy() {
		super.onDestroy()
		// PlayerUtil.player is not owned by this fragment, so it has to be stopped and emptied
		// here.
		PlayerUtil.player.pause()
		PlayerUtil.player.clearMediaItems()
	}
}
