package statusbar

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

object ActivityBarHelper {
    /** Lays the page out under a transparent status bar. */
    @JvmStatic
    fun setTranslucentStatusBar(activity: Activity?) {
        val window = activity?.window ?: return
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    /** Dark status bar icons, for light pages. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity?) {
        val window = activity?.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }
}
