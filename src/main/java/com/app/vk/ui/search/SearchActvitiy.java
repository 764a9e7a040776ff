/*
 * Runs the game search screen. A keyboard search action or a tap on a history tag saves the term
 * to local history and asks SearchViewModel to search, which shows the results area and emits
 * searchEvent. Two AllGameFragment instances are committed: a "search" one in searchLayout that
 * receives each term through initSearchData, and a "hot" one in container. History tags come from
 * a LiveData query on the local search table, filtered by the chooseGameByRouter flag from the
 * intent. Each change refills viewModel.items and redraws the flow layout. The last term is kept
 * so a refresh event can run it again.
 */
package com.app.vk.ui.search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.ActivitySearchActvitiyBinding;
import com.app.vk.db.VkDb;
import com.app.vk.db.model.LocalSearchModel;
import com.app.vk.ui.home.fragment.main.allgame.AllGameFragment;
import com.app.vk.utils.AppUtil;
import com.blankj.utilcode.util.ObjectUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.DialogUtils;

@SuppressLint("CheckResult")
public class SearchActvitiy extends BaseActivity<ActivitySearchActvitiyBinding, SearchViewModel> {
    /**
     * Last term delivered by searchEvent, reused on refreshSearch. It stays null until the first
     * search, and a refresh before then does nothing.
     */
    private String curSearch;
    private TagAdapter<String> tagAdapter;
    private AllGameFragment searchGameFragment;
    /**
     * Read from the intent in initParam. It is passed to both fragments, to the history query, and
     * to the view model as isRouter.
     */
    public boolean chooseGameByRouter;

    @Override
    public void initParam() {
        super.initParam();
        chooseGameByRouter = getIntent().getBooleanExtra("chooseGameByRouter", false);
    }

    @Override
    public void initView() {
        super.initView();
        // Handles only the keyboard's search action. Blank input consumes the event without saving
        // or searching. Returning false for other actions leaves them to the default handling.
        binding.searchTextView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Editable text = binding.searchTextView.getText();
                // This local shadows the curSearch field. The field is set only when
                // searchAction's searchEvent reaches the observer in initViewObservable.
                String curSearch = Objects.requireNonNull(text).toString();
                if (ObjectUtils.isEmpty(curSearch)) {
                    return true;
                }
                //检索之后 选择增加到底部
                //没有检索过存入新纪录
                //存入数据库 历史检索记录
                viewModel.saveLocalSearchHistory(curSearch);
                //展示检索 中间以及顶部UI
                viewModel.searchAction(curSearch);
                return true;
            }
            return false;
        });

        //顶部
        AppUtil.commitFragment(this, R.id.searchLayout, searchGameFragment = new AllGameFragment("search", chooseGameByRouter));
        //底部展示
        AppUtil.commitFragment(this, R.id.container, new AllGameFragment("hot", chooseGameByRouter));
        // Only one history tag can be selected at a time. Taps go to the click listener below,
        // which runs the search with that tag's text.
        int maxSelectCount = 1;
        binding.flowly.setMaxSelectCount(maxSelectCount);
        // The adapter is built on viewModel.items, which the history observer below refills in
        // place before calling notifyDataChanged.
        tagAdapter = new TagAdapter<String>(viewModel.items) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) LayoutInflater.from(SearchActvitiy.this).inflate(R.layout.tv, binding.flowly, false);
                textView.setText(s);
                return textView;
            }
        };
        binding.flowly.setAdapter(tagAdapter);
        // Puts the tag text in the input, searches it, and saves it again. Saving a term that
        // already exists deletes and reinserts it rather than adding a second row.
        binding.flowly.setOnTagClickListener((view, position, parent) -> {
            String s = viewModel.items.get(position);
            viewModel.searchText.set(s);
            viewModel.searchAction(s);
            viewModel.saveLocalSearchHistory(s);
            return true;
        });
        // LiveData query filtered by the router flag and observed for this activity's lifecycle.
        // Inserts from saveLocalSearchHistory and the delete in clearHistoryData both lead to a
        // rebuild of the tag list.
        VkDb.getInstance().searchDao().getAllLocalSearchResult(chooseGameByRouter).observe(SearchActvitiy.this, new Observer<List<LocalSearchModel>>() {
            @Override
            public void onChanged(List<LocalSearchModel> localSearchModels) {
                viewModel.items.clear();
                for (LocalSearchModel model : localSearchModels) {
                    viewModel.items.add(model.getName());
                }
                tagAdapter.notifyDataChanged();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // isRouter must be set before any history save, so that new rows carry the same flag the
        // history query filters on.
        viewModel.isRouter = this.chooseGameByRouter;
        // May post message_game_list to request a game list refresh, at most once every five
        // minutes.
        viewModel.updateSearchDb();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The delete button only raises this event. The confirmation dialog is shown here, and the
        // history is cleared only after the user confirms.
        viewModel.uc.clearDialogShow.observe(this, v -> {
            DialogUtils.showDefaultDialog(this, "提示", "是否删除全部历史搜素记录?", new DialogUtils.OnDialogCallBack() {
                @Override
                public void onSucccess() {
                    //清空数据库，清空底部页面
                    viewModel.clearHistoryData();
                }
            });

        });

        // Remembers the term for later refreshes and pushes it into the top search fragment.
        viewModel.uc.searchEvent.observe(this, search -> {
            curSearch = search;
            searchGameFragment.initSearchData(search);
        });
        // Fired when the REFRESH_SEARCH_INFO message arrives. It repeats the last search, or
        // returns if no search has been made.
        viewModel.uc.refreshSearch.observe(this, aVoid -> {
            if (ObjectUtils.isEmpty(curSearch)) {
                return;
            }
            searchGameFragment.initSearchData(curSearch);
        });
    }

    /**
     * Returns true while the results area is GONE, meaning no search result is showing. Any other
     * visibility value gives false.
     */
    public boolean isSearchEnd() {
        int visible = viewModel.searchLayoutVisible.get();
        if (visible == View.GONE) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public SearchViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication())).get(SearchViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_actvitiy;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
