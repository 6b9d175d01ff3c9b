/*
 * Both lines share one vertical scale, from the lowest low to the highest high, so they can be
 * compared by eye. Only visible children get points, matched to tem by their adapter position.
 */
package com.galvovia.iseasytotravel.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import androidx.recyclerview.widget.RecyclerView

/** Draws the days' highest (y of [tem]) and lowest (x) temperatures as two lines across the list's items, one point an item. */
class LineChartDecoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
    var tem: List<Point> = emptyList()
        set(value) {
            field = value
            recyclerView.invalidateItemDecorations()
        }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 4f
        textSize = 26f
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (tem.isEmpty()) return
        val low = tem.minOf { it.x }
        // The span is at least 1, so all-equal temperatures never divide by zero.
        val span = (tem.maxOf { it.y } - low).coerceAtLeast(1)
        for ((color, value) in listOf(Color.rgb(0xE6, 0x51, 0x00) to Point::y, Color.rgb(0x15, 0x65, 0xC0) to Point::x)) {
            paint.color = color
            var last: PointF? = null
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                // A child with no entry is skipped, and the line then joins the points on either
                // side of it.
                val t = value.get(tem.getOrNull(parent.getChildAdapterPosition(child)) ?: continue)
                // The lowest temperature sits at 0.7 of the item height and the highest at 0.3.
                // Example: low 10, span 20 and t 20 give 0.7 - 0.4*0.5 = 0.5.
                val point = PointF((child.left + child.right) / 2f, child.top + child.height * (0.7f - 0.4f * (t - low) / span))
                last?.let { c.drawLine(it.x, it.y, point.x, point.y, paint) }
                c.drawCircle(point.x, point.y, 6f, paint)
                c.drawText("$t°", point.x + 8, point.y - 8, paint)
                last = point
            }
        }
    }
}
