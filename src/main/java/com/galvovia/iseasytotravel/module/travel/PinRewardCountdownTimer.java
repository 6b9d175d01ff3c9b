/*
 * Counts down about five seconds inside a reward dialog and writes the remaining whole seconds
 * into the button text on each tick. When it finishes, it shows the reward video through the
 * fragment's RewardAdHelper and then dismisses the dialog.
 */
package com.galvovia.iseasytotravel.module.travel;

import android.app.Dialog;
import android.os.CountDownTimer;

import com.galvovia.iseasytotravel.databinding.DialogRewardPinBinding;
import com.welsalia.topon.module.reward.RewardAdHelper;

public final class PinRewardCountdownTimer extends CountDownTimer {

    public final DialogRewardPinBinding binding;
    public final TravelFragment fragment;

    public final Dialog dialog;

    public PinRewardCountdownTimer(DialogRewardPinBinding dialogRewardPinBinding, TravelFragment fragment, Dialog dialog) {
        // The timer runs 5100 ms in total with 1000 ms ticks. The first tick sees about 5100 ms,
        // and integer division gives 5100 / 1000 = 5.
        super(5_100, 1_000);
        this.binding = dialogRewardPinBinding;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onFinish() {
        int i = TravelFragment.NO_ACTION;
        TravelFragment fragment = this.fragment;
        RewardAdHelper rewardAd = fragment.getRewardHelper();
        // A failed load of this ad shows a toast through TravelRewardAutoLoadListener.
        rewardAd.show(RewardAdHelper.PLACEMENT_ID, new TravelRewardAutoLoadListener(fragment));
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onTick(long j) {
        this.binding.rewadShiping.setText("立即体验 1 次(" + j / 1000 + "S)");
    }
}
