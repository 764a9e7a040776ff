/*
 * Declares the view fields and the view model variable for the activity_idcard layout, and gives
 * static inflate and bind entry points that return the binding for that layout. The constructor
 * only stores the views it receives, and setViewModel is left to the subclass.
 */
package com.app.vk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of activity_idcard as public final fields, so callers reach them without
 * findViewById.
 */
@SuppressWarnings("unused")
public abstract class ActivityIdcardBinding extends ViewDataBinding {
   // views
   @NonNull
   public final android.widget.LinearLayout idcardBtn;
   @NonNull
   public final android.widget.LinearLayout idcardBtnBg;
   @NonNull
   public final android.widget.Button idcardBtnText;
   @NonNull
   public final android.widget.LinearLayout idcardHeader;
   @NonNull
   public final android.widget.EditText idcardName;
   @NonNull
   public final android.widget.EditText idcardNumber;
   @NonNull
   public final android.widget.TextView idcardTip;
   // Include layouts
   @NonNull
   public final com.app.vk.databinding.LayoutToolbarBinding include;
   // variables
   @Bindable
   protected com.app.vk.ui.idcard.IdCardView mViewModel;

   /**
    * _localFieldCount is the number of observable slots the subclass will register; the views are
    * stored exactly as passed in.
    */
   protected ActivityIdcardBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
         , android.widget.LinearLayout idcardBtn
         , android.widget.LinearLayout idcardBtnBg
         , android.widget.Button idcardBtnText
         , android.widget.LinearLayout idcardHeader
         , android.widget.EditText idcardName
         , android.widget.EditText idcardNumber
         , android.widget.TextView idcardTip
         , com.app.vk.databinding.LayoutToolbarBinding include
      ) {
      super(_bindingComponent, _root, _localFieldCount);
      this.idcardBtn = idcardBtn;
      this.idcardBtnBg = idcardBtnBg;
      this.idcardBtnText = idcardBtnText;
      this.idcardHeader = idcardHeader;
      this.idcardName = idcardName;
      this.idcardNumber = idcardNumber;
      this.idcardTip = idcardTip;
      this.include = include;
   }
   public abstract void setViewModel(@Nullable com.app.vk.ui.idcard.IdCardView ViewModel);
   @Nullable
   public com.app.vk.ui.idcard.IdCardView getViewModel() {
      return mViewModel;
   }
   @NonNull
   public static ActivityIdcardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // Uses the default binding component; attachToRoot has the usual LayoutInflater meaning.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
   @Deprecated
   @NonNull
   public static ActivityIdcardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
       // The cast holds only because the layout resource is fixed to activity_idcard.
       return (ActivityIdcardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.vk.R.layout.activity_idcard, root, attachToRoot, component);
   }
   @NonNull
   public static ActivityIdcardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // Inflates with no parent and no attachment, the form an activity's content view uses.
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
   @Deprecated
   @NonNull
   public static ActivityIdcardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
       return (ActivityIdcardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.vk.R.layout.activity_idcard, null, false, component);
   }
   @NonNull
   public static ActivityIdcardBinding bind(@NonNull View view) {
      // Binds an already-inflated activity_idcard view tree instead of inflating a new one.
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
   @Deprecated
   @NonNull
   public static ActivityIdcardBinding bind(@NonNull View view, @Nullable Object component) {
       return (ActivityIdcardBinding)bind(component, view, com.app.vk.R.layout.activity_idcard);
   }
}
