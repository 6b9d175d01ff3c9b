package com.galvovia.iseasytotravel.module.travel

object Key {
    /** The codes of the saved cities to drop. */
    const val ptDoDeleteNames = "ptDoDeleteNames"

    /** The PrepoUserLocal rows to save; the first becomes the weather page's city. */
    const val ptDoInsert = "ptDoInsert"
}
