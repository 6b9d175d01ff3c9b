package app.data

import android.app.Application

/** The running Application, set by it when it is created. */
object AppEx {
    lateinit var mContext: Application
}
