/*
 * Handles a tap on a saved address by writing that address and its coordinates into the start or
 * end slot of AppConfig, chosen by AppConfig.isEditingEnd, then returning from the input screen.
 */
package com.galvovia.iseasytotravel.module.planning

import android.view.View
import com.galvovia.iseasytotravel.data.bean.HistoryAddress
import app.util.ToastHelper

/**
 * HistoryAddress条目的点击事件
 */
class HistoryAddressClickListener(val address: HistoryAddress, val fragment:InputFragment):View.OnClickListener {
    override fun onClick(view: View) {
        //将点击的条目放入全局变量表中
        if (AppConfig.isEditingEnd) {
            //当前编辑的为终点
            if (AppConfig.startAddress == address.address) {
                ToastHelper.showToast(fragment, "起点和终点不能相同")
                // Choosing the address already held by the other slot changes nothing and stays on
                // the input screen.
                return
            }
            AppConfig.endAddress = address.address
            AppConfig.endImlgn = address.imlgn
        } else {
            //当前编辑的为起点
            if (AppConfig.endAddress == address.address) {
                ToastHelper.showToast(fragment, "起点和终点不能相同")
                return
            }
            AppConfig.startAddress = address.address
            AppConfig.startImlgn = address.imlgn
        }
        //返回上一层
        fragment.navigateBack()
    }
}
