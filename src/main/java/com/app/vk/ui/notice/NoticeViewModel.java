/*
 * Loads the first page of announcements from the repository and turns each one into an
 * ItemNoticeViewModel in observableList. itemBinding then maps each row to the notice layout, or
 * to a shared empty-state layout. While building the rows it finds the newest publish time and
 * stores it through the repository. Each row keeps the parsed HTML for display and the raw HTML
 * for the detail page opened on click.
 */
package com.app.vk.ui.notice;

import android.app.Application;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.data.DataRepository;
import com.app.vk.entity.response.AnnounceModel;
import com.app.vk.ui.base.viewmodel.ToolbarViewModel;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.entity.UserCertificationResponse;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NoticeViewModel extends ToolbarViewModel<DataRepository> {
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Only fetchNoticeList adds to this list, and nothing here clears it.
     */
    public ObservableList<ItemNoticeViewModel> observableList = new ObservableArrayList<>();
    /**
     * Picks the layout for each row by its item type. The "empty" placeholder gets the common
     * empty layout and every other row gets the notice row layout. Both bind the row as viewModel.
     */
    public ItemBinding<ItemNoticeViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if ("empty".equals(item.getItemType())) {
            itemBinding.set(BR.viewModel, R.layout.item_empty_layout_style_common);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_notice_viewmodel);
        }
    });

    public NoticeViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void fetchNoticeList() {
        // Requests page 1 only, with the RxUtils scheduler and exception transformers applied
        // before subscribing. onResult builds the rows from the returned list.
        model.announce(1)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<AnnounceModel>>(this, true) {
                    @Override
                    public void onResult(List<AnnounceModel> announceModels, Long pageId, UserCertificationResponse res) {
                        // A null or empty list adds a single placeholder row typed "empty", so the
                        // screen shows the empty layout instead of a blank list.
                        if (ObjectUtils.isEmpty(announceModels)) {
                            ItemNoticeViewModel itemNoticeViewModel = new ItemNoticeViewModel(NoticeViewModel.this);
                            itemNoticeViewModel.multiItemType("empty");
                            observableList.add(itemNoticeViewModel);
                        } else {
                            // Finds the largest publish time and skips null ones. For example,
                            // times 100, null and 250 give 250, which is saved with
                            // setLastAnnouce. If every time is null, nothing is saved.
                            Long lastPageId = null;
                            for (AnnounceModel announceModel : announceModels) {
                                Long lastId = announceModel.getPublishedAt();
                                if (null == lastId) {
                                    continue;
                                }
                                if (null == lastPageId || lastId > lastPageId) {
                                    lastPageId = lastId;
                                }
                            }
                            if (null != lastPageId) {
                                model.setLastAnnouce(lastPageId);
                            }
                            for (AnnounceModel announceModel : announceModels) {
                                ItemNoticeViewModel itemNoticeViewModel = new ItemNoticeViewModel(NoticeViewModel.this);
                                // The row shows the content parsed as HTML, while the unparsed
                                // string goes to webContent for the web page.
                                itemNoticeViewModel.content.set(Html.fromHtml(announceModel.getContent()));
                                if (null != announceModel.getPublishedAt()) {
                                    // publishedAt is taken as seconds and multiplied by 1000 for
                                    // Date, so 60 becomes 60000 ms. A row with no publish time
                                    // leaves its time field unset.
                                    itemNoticeViewModel.time.set(TimeUtils.date2String(new Date(announceModel.getPublishedAt() * 1000L), "yyyy-MM-dd HH:mm:ss"));
                                }
                                itemNoticeViewModel.url = announceModel.getHref();
                                itemNoticeViewModel.title.set(announceModel.getTitle());
                                itemNoticeViewModel.webContent = announceModel.getContent();
                                observableList.add(itemNoticeViewModel);
                            }
                        }
                    }
                });
    }

    public class UIChangeObservable {

    }
}
