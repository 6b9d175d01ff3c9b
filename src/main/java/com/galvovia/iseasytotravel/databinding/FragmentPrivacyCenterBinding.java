/*
 * Abstract binding for the privacy center layout. It has no view fields and no variables, so it
 * only provides inflate and bind entry points, all of which go through the fragment_privacy_center
 * layout id and the default binding component.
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

public abstract class FragmentPrivacyCenterBinding extends ViewDataBinding {
  protected FragmentPrivacyCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPrivacyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root has no container layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPrivacyCenterBinding>inflateInternal(inflater, R.layout.fragment_privacy_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPrivacyCenterBinding bind(@NonNull View view) {
    // Only valid on a view inflated from fragment_privacy_center, because the cast relies on that
    // layout id.
    return (FragmentPrivacyCenterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_privacy_center);
  }
}
