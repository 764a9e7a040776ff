/*
 * Holds the search screen state and its history storage: searchText, the searchLayoutVisible flag,
 * and the items list of history names shown by the activity. searchAction makes the results area
 * visible and emits searchEvent. The TextWatcher calls searchAction on each non-empty edit and
 * hides the area when the text empties. History writes run on a cached background thread against
 * the local search table and tag each row with isRouter. A repeated term is deleted and inserted
 * again rather than stored twice. UIChangeObservable carries one-shot events to the activity: a
 * clear-history dialog request, a search term, and a refresh request relayed from the
 * REFRESH_SEARCH_INFO message.
 */
package com.app.vk.ui.search;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.app.vk.app.AppApplication;
import com.app.vk.data.DataRepository;
import com.app.vk.db.VkDb;
import com.app.vk.db.model.LocalSearchModel;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SearchViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<String> searchText = new ObservableField<String>();
    /**
     * Starts as GONE, so no results show until the first search. The activity's isSearchEnd reads
     * this value.
     */
    public ObservableInt searchLayoutVisible = new ObservableInt(View.GONE);
    /**
     * Filled and cleared by the activity's history observer. The tag adapter reads this list
     * directly.
     */
    public List<String> items = new ArrayList<>();
    /**
     * Set by the activity before any save and stored on each history row.
     */
    public boolean isRouter;

    public SearchViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        //收到刷新消息后重新检索
        Messenger.getDefault().register(this, "REFRESH_SEARCH_INFO", new BindingAction() {
            @Override
            public void call() {
                uc.refreshSearch.call();
            }
        });
    }

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Only raises the dialog event. The activity asks for confirmation before clearHistoryData
     * runs.
     */
    public BindingCommand onDeleteClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.clearDialogShow.call();
        }
    });


    public BindingCommand onClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            KeyboardUtils.showSoftInput();
        }
    });
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }


        //文字修改后动作
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //监听输入框数据变化
            if (ObjectUtils.isEmpty(s)) {
                // Emptying the box hides the results area and emits no searchEvent.
                searchLayoutVisible.set(View.GONE);
            } else {
                // Each edit that leaves text calls searchAction again, so the results follow the
                // typed text as it changes.
                searchAction(s.toString());
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Typing exactly debug:12345 sets the app-wide IS_DEBUG flag, shows a toast, and
            // closes the screen.
            if ("debug:12345".equals(s.toString())) {
                AppApplication.IS_DEBUG = true;
                ToastUtils.showShort("debug模式开启成功");
                finish();
            }
        }
    };

    public BindingCommand cancelClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Runs on a cached background thread, where existSearchCount checks whether the term is
     * already stored.
     */
    public void saveLocalSearchHistory(String search) {
        //保存本地检索记录
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                Integer integer = VkDb.getInstance().searchDao().existSearchCount(search);
                // A non-zero count means the term already exists. It is removed and inserted
                // again, so saving "abc" twice still leaves one "abc" row.
                if (integer != 0) {
                    saveSameText(search);
                    return null;
                }
                LocalSearchModel localSearchModel = new LocalSearchModel();
                localSearchModel.setName(search);
                localSearchModel.setRouter(isRouter);
                VkDb.getInstance().searchDao().insert(localSearchModel);
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }

    //保存之前检索纪录
    private void saveSameText(String search) {
        // Deletes the stored text first, then inserts a fresh row carrying the current isRouter
        // flag.
        VkDb.getInstance().searchDao().deleteText(search);
        LocalSearchModel localSearchModel = new LocalSearchModel();
        localSearchModel.setName(search);
        localSearchModel.setRouter(isRouter);
        VkDb.getInstance().searchDao().insert(localSearchModel);
    }

    public void updateSearchDb() {
        //更新游戏列表 每5分钟去更新一次
        Long gameListUpdateTime = model.getGameListUpdateTime();
        long time = System.currentTimeMillis() - gameListUpdateTime;
        if (time < 5 * 60 * 1000) {
            return;
        }
        // The new time is saved before the message goes out, so another call within five minutes
        // is skipped.
        model.saveGameListUpdateTime(System.currentTimeMillis());
        Messenger.getDefault().sendNoMsg("message_game_list");
    }

    public void clearHistoryData() {
        // Deletes every history row on a background thread. The history LiveData observer then
        // empties the tags, and the toast shows in onSuccess.
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                VkDb.getInstance().searchDao().deleteAll();
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                ToastUtils.showShort("删除成功");
            }
        });
    }


    /**
     * One-shot events read by SearchActvitiy. SingleLiveEvent hands each value to the observer
     * once.
     */
    public class UIChangeObservable {
        //刷新检索
        public SingleLiveEvent refreshSearch = new SingleLiveEvent<>();

        public SingleLiveEvent clearDialogShow = new SingleLiveEvent<>();

        //刷新列表
        public SingleLiveEvent<String> searchEvent = new SingleLiveEvent<>();
    }

    /**
     * Shows the results area if it is hidden and emits the term, which the activity forwards to
     * the search fragment. setValue needs the main thread, which the text watcher, editor action
     * and tag click callers run on.
     */
    public void searchAction(String search) {
        int visible = searchLayoutVisible.get();
        if (visible == View.GONE) {
            searchLayoutVisible.set(View.VISIBLE);
        }
        uc.searchEvent.setValue(search);
    }

}
