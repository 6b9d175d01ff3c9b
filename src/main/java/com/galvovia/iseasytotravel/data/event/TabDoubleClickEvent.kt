package com.galvovia.iseasytotravel.data.event

/** A click on the tab that is already shown. */
class TabDoubleClickEvent(val index: Int)
