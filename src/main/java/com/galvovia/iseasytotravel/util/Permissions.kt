package com.galvovia.iseasytotravel.util

import androidx.fragment.app.FragmentActivity
import com.welsalia.permission.InputViewModelDefinition

/** Asks for [permissions]; runs [onGranted] when all are granted, else [onDenied]. */
fun FragmentActivity.requestPermissions(permissions: List<String>, onGranted: () -> Unit, onDenied: () -> Unit) =
    InputViewModelDefinition.requestPermissions(this, permissions, { false }, onDenied, onGranted)
