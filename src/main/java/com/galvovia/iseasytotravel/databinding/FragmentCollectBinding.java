/*
 * Declares the typed view references and the page variable for the collect layout. Concrete
 * subclasses fill them from the inflated hierarchy and implement setPage, and inflate lets callers
 * build the binding from a LayoutInflater.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.collect.CollectLineFragment;

/** Binding of fragment_collect. */
public abstract class FragmentCollectBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final TextView cityName;
    @NonNull
    public final RecyclerView collectBusCollasp;
    @Bindable
    protected CollectLineFragment mPage;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. The three views
     * arrive already resolved and stay final for the binding's life.
     */
    protected FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, TextView cityName, RecyclerView collectBusCollasp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.cityName = cityName;
        this.collectBusCollasp = collectBusCollasp;
    }

    public abstract void setPage(@Nullable CollectLineFragment page);

    @Nullable
    public CollectLineFragment getPage() {
        return mPage;
    }

    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil creates the concrete subclass for fragment_collect. With attachToRoot
        // false, the root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_collect, root, attachToRoot);
    }
}
