/*
 * Base binding type for the subway-station row. It adds nothing to ViewDataBinding beyond a
 * protected constructor.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public abstract class ItemStationSubwayBinding extends ViewDataBinding {

    protected ItemStationSubwayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
