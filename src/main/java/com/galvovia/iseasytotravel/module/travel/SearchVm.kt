/*
 * Adds nothing to PublicVm; it only passes the Application through.
 */
package com.galvovia.iseasytotravel.module.travel

import android.app.Application

class SearchVm (app: Application) : PublicVm(app)
