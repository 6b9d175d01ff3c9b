/*
 * Draws a column of index labels, a first label followed by A to Z, each in an equal slice of the
 * height. A touch is mapped to the label under its y. Every touch event reports a label, with
 * showOverlay true, except a lift or a cancel, which reports false.
 */
package com.galvovia.iseasytotravel.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/** The side bar of section letters: touching a letter reports it, with the overlay shown until release. */
class LetterSideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnLetterTouchListener {
        fun onLetterTouched(letter: String, showOverlay: Boolean)
    }

    private val letters = listOf("热门") + ('A'..'Z').map { it.toString() }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#1E88E5")
        textAlign = Paint.Align.CENTER
        textSize = 11 * resources.displayMetrics.scaledDensity
    }
    private var listener: OnLetterTouchListener? = null

    fun setOnLetterTouchListener(l: OnLetterTouchListener) {
        listener = l
    }

    override fun onDraw(canvas: Canvas) {
        val slot = height / letters.size.toFloat()
        // Putting the baseline at 0.7 of each slot sets the text roughly in the middle of its
        // slice.
        letters.forEachIndexed { i, letter -> canvas.drawText(letter, width / 2f, slot * (i + 0.7f), paint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Example: height 540, 27 labels and y 45 give 45/540*27 = 2.25, which is index 2, "B". A
        // y above or below the view is clamped to the first or last label.
        val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        val down = event.action != MotionEvent.ACTION_UP && event.action != MotionEvent.ACTION_CANCEL
        listener?.onLetterTouched(letters[index], down)
        return true
    }
}
