/*
 * Base binding for item_bus_line_2: a collect checkbox and a line name text, with a LuXianBusRes
 * as the bindable view model. The subclass supplies the views through the protected constructor
 * and implements the setter. This class offers only a parent-aware inflate, with no bind-from-view
 * factory.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.data.net.response.rtbus.luxian.LuXianBusRes;

/** Binding of item_bus_line_2. */
public abstract class ItemBusLine2Binding extends ViewDataBinding {
    @NonNull
    public final CheckBox clickCollect;
    @NonNull
    public final TextView tvLineName;
    @Bindable
    protected LuXianBusRes mViewModel;

    /**
     * The checkbox comes first and the name text second. The subclass takes them from slots 2 and
     * 1.
     */
    protected ItemBusLine2Binding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox clickCollect, TextView tvLineName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickCollect = clickCollect;
        this.tvLineName = tvLineName;
    }

    /**
     * Implementations store the value, mark the binding dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable LuXianBusRes viewModel);

    @Nullable
    public LuXianBusRes getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemBusLine2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through DataBindingUtil.inflate, which looks up the binding class registered for
        // this layout id.
        return DataBindingUtil.inflate(inflater, R.layout.item_bus_line_2, root, attachToRoot);
    }
}
