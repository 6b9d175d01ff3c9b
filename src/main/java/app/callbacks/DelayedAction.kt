package app.callbacks

import com.google.android.material.timepicker.MaterialTimePicker

class DelayedAction(
    private val target: Any,
    private val kind: Int
) : Runnable {
    override fun run() {
        // Every kind other than 0 expects a MaterialTimePicker target.
        when (kind) {
            // 加载更多对象无需执行任何操作
            0 -> Unit
            else -> MaterialTimePicker.p(target as MaterialTimePicker)
        }
    }
}
