/*
 * Backs a shared toolbar layout through data binding. Observable fields hold the title, left and
 * right texts, the icon URL and the visibility flags, and the public setters change them. Each
 * BindingCommand either opens a screen (search or notices) or hands the click to a protected hook
 * that does nothing here and is meant to be overridden. Back clicks run onLeftBackOnClick and then
 * close the screen unless shouldLoadBackClickDefault returns false. Every edit in a bound search
 * box calls onTextSearch with the whole current text.
 */
package com.app.vk.ui.base.viewmodel;

import android.app.Application;
import android.content.ContentResolver;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.app.vk.ui.notice.NoticeActivity;
import com.app.vk.ui.search.SearchActvitiy;
import com.blankj.utilcode.util.AppUtils;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M>{


    //标题 ToobarTitle
    public ObservableField<String> titleText = new ObservableField<>("");
    //菜单主文字
    public ObservableField<String> rightText = new ObservableField<>("更多");
    public ObservableField<String> leftText = new ObservableField<>("");
    public ObservableField<String> searchText = new ObservableField<>("");

    //菜单ImageUrl
    public ObservableField<String> rightIconUrl = new ObservableField<>(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + AppUtils.getAppPackageName() + "/2131558516");


    //主文字的View是否显示
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt leftTextVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt leftBacktVisibleObservable = new ObservableInt(View.VISIBLE);
    //菜单是否显示
    public ObservableInt containerVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt rightSpinnerVisibleObservable = new ObservableInt(View.GONE);

    /**
     * onSearchCancelCommand resets this to false; nothing in this class sets it to true.
     */
    public ObservableField<Boolean> isSearchMode = new ObservableField<Boolean>(false);
    public ObservableField<String> gameName = new ObservableField<String>("选择游戏");
    //搜索点击事件
    public BindingCommand searchClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The flag comes from isSearchByRouter, so a subclass can mark searches as
            // router-driven; the base class always sends false.
            bundle.putBoolean("chooseGameByRouter", isSearchByRouter());
            startActivity(SearchActvitiy.class, bundle);
        }
    });

    /**
     * Hook for subclasses. Overriding it changes only the extra that searchClickCommand passes to
     * SearchActvitiy.
     */
    public boolean isSearchByRouter(){
        return false;
    }

    public ToolbarViewModel(@NonNull Application application) {
        // Leaves the model null, so code built on this constructor must not rely on a repository.
        this(application,null);
    }

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    //左边返回按钮的点击事件
    public final BindingCommand backOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The subclass hook always runs first, even when the default close is turned off.
            onLeftBackOnClick();
            if(shouldLoadBackClickDefault()){
                finish();
            }
        }
    });

    protected void onLeftBackOnClick(){

    }

    /**
     * Return false to keep the screen open after a back click, for example to handle the back
     * action in onLeftBackOnClick.
     */
    protected boolean shouldLoadBackClickDefault(){
        return true;
    }

    public final BindingCommand onSearchCancelCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            isSearchMode.set(false);
            // Cancelling search brings back the back button, which a subclass may have hidden on
            // entering search mode.
            leftBacktVisibleObservable.set(View.VISIBLE);
        }
    });

    /**
     * Exposes this same instance under a field name, so bindings can reach the toolbar fields
     * through it.
     */
    public ToolbarViewModel toolbarViewModel=this;




    /**
     * Like leftTextOnClick, rightIconOnClick and rightCancelBtnOnClick, this wrapper only calls
     * the same-named protected hook, which is empty here.
     */
    public BindingCommand rightTextOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            rightTextOnClick();
        }
    });

    protected void rightTextOnClick(){

    }

    public BindingCommand leftTextOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            leftTextOnClick();
        }
    });

    protected void leftTextOnClick(){

    }

    /**
     * Opens NoticeActivity directly with no hook, so subclasses cannot intercept it.
     */
    public BindingCommand remainClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(NoticeActivity.class);
        }
    });



    public BindingCommand rightIconOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick();
        }
    });

    protected void rightIconOnClick(){

    }


    public BindingCommand rightCancelBtnOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            rightCancelOnClick();
        }
    });

    protected void rightCancelOnClick(){

    }


    //设置左边返回按钮是否显示
    public void setLeftBackVisible(int visible){
        leftBacktVisibleObservable.set(visible);
    }

    //设置左边文字是否显示
    public void setLeftBackTextVisible(int visible){
        leftTextVisibleObservable.set(visible);
    }
    //设置标题文字内容
    public void setTitleText(String text) {
        titleText.set(text);
    }
    public void setLeftTitleText(String text){
        leftText.set(text);
    }
    //设置菜单文字内容
    public void setRightText(String text) {
        rightText.set(text);
    }

    //设置菜单文字是否显示
    public void setRightTextVisible(int visible){
        rightTextVisibleObservable.set(visible);
    }

    //设置菜单图标是否显示
    public void setRightIconVisible(int visible){
        rightIconVisibleObservable.set(visible);
    }

    //设置菜单图标Url
    public void setRightIconUrl(String url) {
        rightIconUrl.set(url);
    }

    //设置菜单是否显示
    public void setTitleContainerVisible(int visible) {
        containerVisible.set(visible);
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Runs on every keystroke with the full text, not only the changed part; typing "ab"
            // gives "a" and then "ab".
            onTextSearch(charSequence.toString());
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Hook for live search; it does nothing unless a subclass overrides it.
     */
    protected void onTextSearch(String searchKey){

    }

}
