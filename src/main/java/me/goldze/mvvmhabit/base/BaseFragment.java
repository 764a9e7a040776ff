package me.goldze.mvvmhabit.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import me.goldze.mvvmhabit.entity.GameAreaChooseModel;
import me.goldze.mvvmhabit.helper.BottomDialogHelper;

/**
 * Base fragment of the MVVM pages. onCreate runs initParam(). onCreateView inflates the binding of
 * initContentView(...). onViewCreated then sets the binding variable initVariableId() to the view
 * model from initViewModel() (or one made by ViewModelProviders from the generic type when that
 * returns null), with the view's lifecycle owner; the view model observes this fragment's
 * lifecycle; the view model's UI events are observed; then initView(), initData(),
 * initViewObservable() run, in that order. onDestroyView unbinds the binding; onDestroy sets
 * isDestroy.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    /**
     * Public: other pages read the view model of a fragment they hold.
     */
    public VM viewModel;
    /**
     * Set to true in onDestroy; delayed or background work of a page polls it to stop.
     */
    protected boolean isDestroy = false;
    private int viewModelId;
    private Dialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initParam runs once per fragment instance, before any view exists.
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The third argument is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewDataBinding();
        registerUIChangeLiveDataCallBack();
        initView();
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding() {
        viewModelId = initVariableId();
        // A view model kept from an earlier view of this same fragment is reused, and
        // initViewModel is not asked again.
        if (viewModel == null) {
            viewModel = initViewModel();
        }
        if (viewModel == null) {
            Class modelClass;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                // Index 1 is VM in BaseFragment<V, VM>. Only the direct superclass is read.
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = BaseViewModel.class;
            }
            // The view model is scoped to this fragment, not to its activity, so each fragment
            // gets its own instance.
            viewModel = (VM) ViewModelProviders.of(this).get(modelClass);
        }
        binding.setVariable(viewModelId, viewModel);
        // The view's lifecycle is used, not the fragment's, because these views end in
        // onDestroyView while the fragment may live on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // This is the fragment's lifecycle. Adding the same view model again for a new view is
        // ignored by the lifecycle registry.
        getLifecycle().addObserver(viewModel);
    }

    @SuppressWarnings("unchecked")
    private void registerUIChangeLiveDataCallBack() {
        // Observers tied to the view lifecycle are removed when the view is destroyed, so a
        // recreated view does not register duplicates.
        LifecycleOwner owner = getViewLifecycleOwner();
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(owner, (Observer<String>) this::showDialog);
        uc.dismissDialogEvent.observe(owner, (Observer<Void>) v -> dismissDialog());
        uc.startActivityEvent.observe(owner, (Observer<Map<String, Object>>) params ->
                startActivity((Class<?>) params.get(BaseViewModel.ParameterField.CLASS),
                        (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE)));
        uc.startContainerActivityEvent.observe(owner, (Observer<Map<String, Object>>) params ->
                startContainerActivity((String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME),
                        (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE)));
        uc.finishEvent.observe(owner, (Observer<Void>) v -> {
            // While the fragment is detached, getActivity is null and the finish request is
            // dropped.
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        uc.bottomAreaShowEvent.observe(owner, (Observer<GameAreaChooseModel>) this::showBottomArea);
    }

    private void showBottomArea(GameAreaChooseModel data) {
        if (getActivity() == null) {
            return;
        }
        // A new chooser is built for each event and reports the chosen zone to
        // onAreaChooseCallBack.
        BottomDialogHelper helper = new BottomDialogHelper(getActivity());
        helper.setOnChooseAreaDialog(this::onAreaChooseCallBack);
        helper.showBottomWindow(data);
    }

    /**
     * Receives the zone picked in the chooser opened by the view model's onBottomAreaShow.
     */
    protected void onAreaChooseCallBack(GameAreaChooseModel.ZoneListModel zoneListModel) {
    }

    public void showDialog(String title) {
        // No dialog is shown without an activity to host it.
        if (getActivity() == null) {
            return;
        }
        if (dialog == null) {
            dialog = BaseActivity.createLoadingDialog(getActivity(), title);
        } else {
            ((TextView) dialog.findViewById(android.R.id.message)).setText(title);
        }
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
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
        startActivity(ContainerActivity.intent(getContext(), canonicalName, bundle));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissDialog();
        // Clearing the field makes the next view build its own dialog.
        dialog = null;
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isDestroy is set only after super.onDestroy has returned.
        isDestroy = true;
    }

    public void initParam() {
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
