package com.welsalia.permission

import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

object InputViewModelDefinition {
    /**
     * Asks for [permissions] (those already granted pass at once) and runs [onGranted] when all are
     * granted, else [onDenied]. When [explainFirst] says so, the user is told why before the ask.
     */
    @JvmStatic
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: List<String>,
        explainFirst: () -> Boolean,
        onDenied: () -> Unit,
        onGranted: () -> Unit,
    ) {
        val request = PermissionX.init(activity).permissions(permissions)
        if (explainFirst()) {
            request.explainReasonBeforeRequest().onExplainRequestReason { scope, denied ->
                scope.showRequestReasonDialog(denied, "需要以下权限才能继续使用", "确定", "取消")
            }
        }
        request.request { allGranted, _, _ -> if (allGranted) onGranted() else onDenied() }
    }
}
