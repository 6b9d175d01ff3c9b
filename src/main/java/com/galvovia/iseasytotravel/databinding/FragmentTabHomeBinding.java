/*
 * Abstract binding for the home tab layout. It exposes the FragmentTabHost and the LinearLayout
 * tab bar and has no bindable variables. Its inflate and bind methods go through the
 * fragment_tab_home layout id and the default binding component.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTabHost;

import com.galvovia.iseasytotravel.R;

public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  @NonNull
  public final FragmentTabHost tabhost;

  @NonNull
  public final LinearLayout tabBar;

  public FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentTabHost tabhost, LinearLayout tabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabhost = tabhost;
    this.tabBar = tabBar;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated host is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTabHomeBinding bind(@NonNull View view) {
    // Valid only for a view tree inflated from fragment_tab_home.
    return (FragmentTabHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tab_home);
  }
}
