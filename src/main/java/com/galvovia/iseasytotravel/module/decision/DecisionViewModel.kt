/*
 * Decision-screen view model that only passes the Application to AhzyViewModel.
 */
package com.galvovia.iseasytotravel.module.decision

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

class DecisionViewModel(app: Application) : AhzyViewModel(app)
