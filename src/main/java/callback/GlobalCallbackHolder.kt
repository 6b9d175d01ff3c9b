/*
 * Holds one replaceable receiver for ad events. Until something assigns another, a private logger
 * writes each event to AppLogger, with its ad type in front.
 */
package callback

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.TopOnGlobalCallBack.AdType
import logger.AppLogger

object GlobalCallbackHolder {
    /** Receives every ad event; by default the events are logged. */
    var callBack: TopOnGlobalCallBack? = AdEventLog
}

/**
 * Each event becomes one log line, e.g. "<type> click <info>"; an error whose AdError is null logs
 * "null" in place of its details.
 */
private object AdEventLog : TopOnGlobalCallBack {
    override fun onAdLoaded(type: AdType, adInfo: ATAdInfo?) = AppLogger.log("$type loaded $adInfo")
    override fun onAdError(type: AdType, adError: AdError?) = AppLogger.log("$type error ${adError?.fullErrorInfo}")
    override fun onAdShow(type: AdType, adInfo: ATAdInfo?) = AppLogger.log("$type show $adInfo")
    override fun onAdClose(type: AdType, adInfo: ATAdInfo?) = AppLogger.log("$type close $adInfo")
    override fun onAdClick(type: AdType, adInfo: ATAdInfo?) = AppLogger.log("$type click $adInfo")
    override fun onAdVideoStart(type: AdType, adInfo: ATAdInfo?) = AppLogger.log("$type video start $adInfo")
    override fun onAdVideoEnd(type: AdType, adInfo: ATAdInfo?, completed: Boolean) =
        AppLogger.log("$type video end $adInfo, completed: $completed")
}
