/*
 * Backs the area-code picker. GetAreaNumberAllList fetches codes from the repository, wraps each
 * one as a row view model in nodeList and snapshots those rows into areaListDataTemp. Typing
 * passes through searchTextWatcher into onTextSearch, which rebuilds nodeList from that snapshot,
 * and the cancel action restores the snapshot whole. nodeList is therefore the displayed list and
 * areaListDataTemp its source. itemBinding picks a placeholder layout for rows typed "empty",
 * which are added only when a load or a search yields nothing.
 */
package com.app.vk.ui.login.area;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.data.DataRepository;
import com.app.vk.entity.response.AreaNumberDto;
import com.app.vk.ui.base.viewmodel.ToolbarViewModel;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.UserCertificationResponse;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AreaNumberChooseViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableList<AreaNumberChooseItemViewModel> areaListDataTemp = new ObservableArrayList<>();//全部区号数据，供搜索使用
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * 搜索字符串是否有值
     */
    public ObservableField<Boolean> textNoEmpty = new ObservableField<>(false);

    public class UIChangeObservable {
        public SingleLiveEvent clearSearchContent = new SingleLiveEvent();//清除文字内容
    }

    //取消搜索时恢复状态和完整列表
    @Override
    protected void rightCancelOnClick() {
        super.rightCancelOnClick();
        // Leaving search mode shows the back button again and refills nodeList from the snapshot,
        // dropping any placeholder or filtered subset.
        isSearchMode.set(false);
        leftBacktVisibleObservable.set(View.VISIBLE);
        nodeList.clear();
        nodeList.addAll(areaListDataTemp);
    }

    @Override
    protected void onTextSearch(String item) {
        super.onTextSearch(item);
        // textNoEmpty only mirrors whether the query has text; the filtering below runs either
        // way.
        if (ObjectUtils.isEmpty(item)) {
            textNoEmpty.set(false);//内容为空
        } else {
            textNoEmpty.set(true);
        }
        List<AreaNumberChooseItemViewModel> list = new ArrayList<>();
        for (int i = 0; i < areaListDataTemp.size(); i++) {
            AreaNumberChooseItemViewModel itemViewModel = areaListDataTemp.get(i);
            // Rows without search text can never match, not even an empty query.
            if (ObjectUtils.isEmpty(itemViewModel.searchStr)) {
                continue;
            }
            // This is a plain substring test, so an empty query matches every row that has search
            // text, and "86" matches any row whose search text contains those digits; matched rows
            // are the same objects held in the snapshot.
            if (itemViewModel.searchStr.contains(item)) {
                list.add(itemViewModel);
            }
        }
        nodeList.clear();
        //为空 显示占位符
        if (ObjectUtils.isEmpty(list)) {
            // A fresh placeholder row is built on each empty result so the list never shows blank;
            // its type string must equal the one itemBinding checks.
            AreaNumberChooseItemViewModel itemViewModel = new AreaNumberChooseItemViewModel(this);
            itemViewModel.multiItemType("empty");
            nodeList.add(itemViewModel);
            return;
        }
        nodeList.addAll(list);
    }

    public AreaNumberChooseViewModel(Application application, DataRepository model) {
        super(application, model);
    }



    //数据列表
    public ObservableList<AreaNumberChooseItemViewModel> nodeList = new ObservableArrayList<>();
    //列表项布局绑定
    public ItemBinding<AreaNumberChooseItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // Only the placeholder type gets the empty-state layout; every other row, including
        // untyped ones, uses the area-row layout, and both layouts receive the row as
        // BR.viewModel.
        if ("empty".equals(item.getItemType())) {
            itemBinding.set(BR.viewModel, R.layout.item_empty_layout_style_two);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_area_number_choose);
        }
    });

    /**
     * Called from the activity's initData; results are appended to nodeList without clearing it
     * first.
     */
    public void GetAreaNumberAllList(){
        model.iddCode()
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .doOnSubscribe(this)  //  管理RxJava的生命周期
                .subscribe(new ApiDisposableObserver<List<AreaNumberDto>>(this) {
                    @Override
                    public void onResult(List<AreaNumberDto> areaNumberDtoList, Long timestamp, UserCertificationResponse res) {
                        // An empty response leaves areaListDataTemp empty, so every later search
                        // ends in the placeholder row.
                        if(ObjectUtils.isEmpty(areaNumberDtoList)){
                            AreaNumberChooseItemViewModel itemViewModel = new AreaNumberChooseItemViewModel(AreaNumberChooseViewModel.this);
                            itemViewModel.multiItemType("empty");
                            nodeList.add(itemViewModel);
                        }else{
                            for (AreaNumberDto areaNumberDto:areaNumberDtoList) {
                                AreaNumberChooseItemViewModel itemViewModel = new AreaNumberChooseItemViewModel(AreaNumberChooseViewModel.this);
                                itemViewModel.area.set(areaNumberDto.getLabel());
                                // The code is stored with a leading "+", so a value of 44 shows as
                                // "+44", and this prefixed string is what a row sends when tapped.
                                itemViewModel.areaNumber.set("+"+areaNumberDto.getValue());
                                itemViewModel.searchStr = areaNumberDto.getSearchStr();
                                nodeList.add(itemViewModel);
                            }
                            // The snapshot is taken after the loop, so it holds every row now in
                            // nodeList, including any rows that were there before this load.
                            areaListDataTemp.addAll(nodeList);
                        }
                    }
                });
    }

    //停止搜索，关闭页面
    public BindingCommand onSearchStopCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Stopping the search closes the whole screen instead of restoring the list.
            finish();
        }
    });
    //清除搜索内容
    public BindingCommand onSearchContentClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only signals the activity, which empties the search text view.
            uc.clearSearchContent.call();
        }
    });
    //搜索框文字监听
    public TextWatcher searchTextWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Filtering runs on every character change; the other two callbacks do nothing.
            onTextSearch(s.toString());
        }
    };
}
