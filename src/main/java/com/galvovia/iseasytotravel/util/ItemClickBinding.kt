package com.galvovia.iseasytotravel.util

import androidx.recyclerview.widget.RecyclerView

/** A click on a row of this adapter runs [onClick] with the row's position (see [AdapterClickBinder]). */
fun RecyclerView.Adapter<*>.bindItemClick(onClick: (Int) -> Unit) = AdapterClickBinder.bindItemClick(this, onClick)
