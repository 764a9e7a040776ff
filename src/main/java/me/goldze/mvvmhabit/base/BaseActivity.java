/*
 * Ties a data-binding layout to a view model and turns the view model's one-off UI events into
 * activity actions: showing or hiding a loading dialog, starting activities or the fragment
 * container, and finishing. The binding, view model and dialog are fields set in onCreate and used
 * by later callbacks. The dialog is built once and reused with a new title. Subclasses supply the
 * layout and variable id and may override the empty hooks, which the base calls in a fixed order.
 */
package me.goldze.mvvmhabit.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import me.goldze.mvvmhabit.utils.LoadingView;

/**
 * Base activity of the MVVM pages. onCreate runs, in this order: initParam(), the data binding
 * (layout initContentView(), variable initVariableId() = the view model from initViewModel(), or
 * one made by ViewModelProviders from the generic type when that returns null; lifecycle owner
 * this; the view model observes this activity's lifecycle), the observation of the view model's UI
 * events, initView(), initData(), initViewObservable().
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        initViewDataBinding(savedInstanceState);
        registerUIChangeLiveDataCallBack();
        initView();
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        // The binding must exist before setVariable and setLifecycleOwner run below.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = initViewModel();
        // A view model returned by the subclass is used as is; the provider path only runs on
        // null.
        if (viewModel == null) {
            Class modelClass;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                // Argument 1 is VM because the class is declared with V first; for MainActivity
                // extends BaseActivity<ActivityMainBinding, MainViewModel> this yields
                // MainViewModel.
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = BaseViewModel.class;
            }
            // The provider scopes the view model to this activity, so the same instance comes back
            // after a configuration change.
            viewModel = (VM) ViewModelProviders.of(this).get(modelClass);
        }
        binding.setVariable(viewModelId, viewModel);
        // Without a lifecycle owner, LiveData used in the layout would not update the views.
        binding.setLifecycleOwner(this);
        // Lets onStateChanged forward ON_START, ON_RESUME and ON_DESTROY to the view model's
        // hooks.
        getLifecycle().addObserver(viewModel);
        if (paddBottom()) {
            padBottomForNavigationBar(binding.getRoot());
        }
    }

    /**
     * Adds the navigation bar's height to the bottom padding of the content, so it is not drawn
     * under the bar.
     */
    private static void padBottomForNavigationBar(View root) {
        // The original padding is captured once, so each insets pass adds the bar height to it
        // instead of to an already padded value: bottom 16 with a 48 bar stays 64, not 112 after a
        // second pass.
        final int left = root.getPaddingLeft();
        final int top = root.getPaddingTop();
        final int right = root.getPaddingRight();
        final int bottom = root.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            v.setPadding(left, top, right, bottom + bars.bottom);
            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });
    }

    @SuppressWarnings("unchecked")
    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        // Observing with this activity as owner delivers events only while it is started and drops
        // the observers on destroy.
        uc.showDialogEvent.observe(this, (Observer<String>) this::showDialog);
        uc.dismissDialogEvent.observe(this, (Observer<Void>) v -> dismissDialog());
        // The map may lack BUNDLE; get then returns null and startActivity skips putExtras.
        uc.startActivityEvent.observe(this, (Observer<Map<String, Object>>) params ->
                startActivity((Class<?>) params.get(BaseViewModel.ParameterField.CLASS),
                        (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE)));
        uc.startContainerActivityEvent.observe(this, (Observer<Map<String, Object>>) params ->
                startContainerActivity((String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME),
                        (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE)));
        uc.finishEvent.observe(this, (Observer<Void>) v -> finish());
    }

    public void showDialog(String title) {
        // Later calls only swap the text, found by the android.R.id.message id that
        // createLoadingDialog gives the TextView.
        if (dialog == null) {
            dialog = createLoadingDialog(this, title);
        } else {
            ((TextView) dialog.findViewById(android.R.id.message)).setText(title);
        }
        dialog.show();
    }

    public void dismissDialog() {
        // Checking isShowing keeps dismiss from running on a dialog that was never shown or is
        // already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * A small non-modal loading dialog: a spinner and the title.
     */
    static Dialog createLoadingDialog(Context context, String title) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // 24 dp in pixels: at density 2.0 this is 48.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new LoadingView(context));
        TextView message = new TextView(context);
        message.setId(android.R.id.message);
        message.setPadding(padding, 0, 0, 0);
        message.setText(title);
        layout.addView(message);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(layout).create();
        // Touches outside do not close it, but the back key still cancels it, since the dialog
        // stays cancelable.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Opens {@link ContainerActivity} hosting the fragment with this canonical class name; bundle
     * becomes the fragment's arguments.
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startActivity(ContainerActivity.intent(this, canonicalName, bundle));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window.
        dismissDialog();
        if (binding != null) {
            // Unbinding removes the binding's listeners so it stops updating views of the
            // destroyed activity.
            binding.unbind();
        }
    }

    public void initParam() {
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    /**
     * Return a view model here to skip creation through ViewModelProviders.
     */
    public VM initViewModel() {
        return null;
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /**
     * Whether the content is padded at the bottom by the navigation bar's height; true by default.
     */
    protected boolean paddBottom() {
        // Override with false for pages that handle the navigation bar themselves.
        return true;
    }
}
