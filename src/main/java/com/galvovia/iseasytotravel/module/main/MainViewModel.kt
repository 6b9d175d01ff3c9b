/*
 * Adds nothing to BaseViewModel; it is built with AppEx.mContext.
 */
package com.galvovia.iseasytotravel.module.main

import app.data.AppEx
import com.welsalia.base.arch.BaseViewModel

class MainViewModel : BaseViewModel(AppEx.mContext)
