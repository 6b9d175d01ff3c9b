/*
 * Typed binding for the activity_planning layout, with no view fields and no variables; it only
 * offers inflate to create the views and bind to wrap an inflated one, both using the default
 * binding component.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovia.iseasytotravel.R;

public abstract class ActivityPlanningBinding extends ViewDataBinding {
  public ActivityPlanningBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPlanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the library's inflateInternal, which inflates the layout id and builds the
    // matching binding.
    return ViewDataBinding.<ActivityPlanningBinding>inflateInternal(inflater, R.layout.activity_planning, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fails if the view was inflated from another layout.
   */
  public static ActivityPlanningBinding bind(@NonNull View view) {
    return (ActivityPlanningBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_planning);
  }
}
