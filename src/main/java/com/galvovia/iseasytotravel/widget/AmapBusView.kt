/*
 * Draws a bus marker bitmap along a horizontal strip cut into eight equal segments, one marker per
 * entry in mBusesRes, placed by its dis_stat station index. setBusesRes stores the list and
 * invalidates, so onDraw runs again with the new data. onMeasure takes the full given width and a
 * height of only the vertical padding.
 */
package com.galvovia.iseasytotravel.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.Scroller
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.data.net.response.rtbus.BusesRes

class AmapBusView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var mPaint: Paint? = null
    var mScroller: Scroller? = null
    var animator: ValueAnimator? = null

    // 分割数
    private val segmentCount = 8

    private val busMark by lazy { BitmapFactory.decodeResource(resources, R.drawable.bus_mark) }

    var mBusesRes: List<BusesRes>? = null
        set(value) {
            field = value
        }

    @Synchronized
    fun setBusesRes(busesRes: List<BusesRes>?) {
        this.mBusesRes = busesRes
        this.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // 获取分割后每个段的宽度
        val segmentWidth = width / segmentCount

        // An empty list returns before drawing, and a null list skips both blocks, so nothing is
        // drawn.
        mBusesRes?.let {
            if (it.isEmpty()) return
        }
        // 根据站点序号计算每辆车的绘制位置
        mBusesRes?.let {
            if (it.size > 0) {
                for (i in 0 until it.size) {
                    // dis_stat is the bus's station index; null throws here.
                    val segmentIndex = it[i].dis_stat!!
                    // Indices 0 to 8 give index × segmentWidth, so with a 400px width
                    // (segmentWidth 50) index 3 lands at 150. Other indices use index % 7 ×
                    // segmentWidth, so index 10 also lands at 150.
                    val left =
                        if (segmentIndex >= 0 && segmentIndex <= segmentCount) segmentIndex * segmentWidth
                        else (segmentCount - 1) * (segmentIndex / (segmentCount - 1) * 0) + segmentIndex % (segmentCount - 1) * segmentWidth
                    canvas.drawBitmap(
                        busMark, left.toFloat(), paddingTop.toFloat(), mPaint
                    )
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width: Int = View.MeasureSpec.getSize(widthMeasureSpec)
        // The marker is drawn at paddingTop, and the height holds only the padding.
        val height: Int = 0 + paddingTop + paddingBottom
        setMeasuredDimension(width, height)
    }

}
