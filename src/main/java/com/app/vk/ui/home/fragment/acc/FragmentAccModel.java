/*
 * Holds the state behind the game-list screen: the rows for the user's games, up to three hot-game
 * hint cards, the notice banner data, the unread-message hint and the editor mode. The editor
 * button drives an INIT → DONE → INIT cycle that saves a new sort order. In DELETE mode it instead
 * clears checked games from the user's list. Database rows reach the view through initMyGameView
 * and initHotHintShow, which the fragment calls from its LiveData observers. Announcements and the
 * cloud upload go through the repository with Rx. Events the fragment must act on are published
 * through UIChangeObservable.
 */
package com.app.vk.ui.home.fragment.acc;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSON;
import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.data.DataRepository;
import com.app.vk.db.VkDb;
import com.app.vk.db.model.GameListModel;
import com.app.vk.entity.request.UserUploadRequest;
import com.app.vk.entity.response.AnnounceModel;
import com.app.vk.entity.response.LabelInfoDTO;
import com.app.vk.entity.vo.GameListBaseVo;
import com.app.vk.entity.vo.GameListShowAllVo;
import com.app.vk.eums.EditMode;
import com.app.vk.eums.VPNStatus;
import com.app.vk.ui.base.viewmodel.ToolbarViewModel;
import com.app.vk.utils.AppUtil;
import com.app.vk.utils.task.BackGroundTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.UserCertificationResponse;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FragmentAccModel extends ToolbarViewModel<DataRepository> {

    /**
     * Set when the user dismisses the hot-game hint. Later database emissions then leave the hint
     * hidden for the life of this view model.
     */
    private boolean isDeleted = false;

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Game ids in display order while editing. Position i is saved as sort value i by doneAction.
     * The list is filled when editing starts, reordered by the fragment's onMove and cleared after
     * saving.
     */
    public List<Integer> sorts = new ArrayList<>();
    //给RecyclerView添加ObservableList
    public DiffObservableList<ItemAccGameStyleViewModel> observableList = new DiffObservableList<>(new DiffObservableList.Callback<ItemAccGameStyleViewModel>() {
        @Override
        public boolean areItemsTheSame(ItemAccGameStyleViewModel oldItem, ItemAccGameStyleViewModel newItem) {
            // Rows are matched by game id, so an update can be shown as moves and content changes
            // instead of a full replace.
            return Objects.equals(oldItem.id, newItem.id);
        }

        @Override
        public boolean areContentsTheSame(ItemAccGameStyleViewModel oldItem, ItemAccGameStyleViewModel newItem) {
            // Outside INIT mode every matched row counts as changed, so each update during editing
            // rebinds all rows.
            if (!Objects.equals(editorMode.get(), EditMode.INIT.getCode())) {
                return false;
            }
            return Objects.equals(oldItem.zoneAccText.get(), newItem.zoneAccText.get())
                    && Objects.equals(oldItem.vpnAccTime.get(), newItem.vpnAccTime.get())
                    && Objects.equals(oldItem.name.get(), newItem.name.get())
                    && Objects.equals(oldItem.vpnStatus.get(), newItem.vpnStatus.get())
                    && Objects.equals(oldItem.tagLayoutItemDatas.get(), newItem.tagLayoutItemDatas.get())
                    && Objects.equals(oldItem.zoneAccText.get(), newItem.zoneAccText.get())
                    && Objects.equals(oldItem.noticeText.get(), newItem.noticeText.get())
                    && Objects.equals(oldItem.editChecked.get(), newItem.editChecked.get())
                    && Objects.equals(oldItem.deleteAble.get(), newItem.deleteAble.get())
                    && Objects.equals(oldItem.setSwipeOpen.get(), newItem.setSwipeOpen.get())
                    && Objects.equals(oldItem.isEditMode.get(), newItem.isEditMode.get());
        }
    });
    public ObservableList<ItemHotGameHintViewModel> hotGameObservableList = new ObservableArrayList<>();
    /**
     * 热门游戏提示 visibility
     */
    public ObservableField<Integer> hotVisibleHint = new ObservableField<>(GONE);
    public ObservableField<Boolean> messageHint = new ObservableField<>(false);
    /**
     * 编辑按钮是否显示
     */
    public ObservableField<Boolean> onEditShow = new ObservableField<>(true);


    /**
     * 编辑状态
     */
    public ObservableField<Integer> editorMode = new ObservableField<>(EditMode.INIT.getCode());

    //给RecyclerView添加ItemBinding
    public ItemBinding<ItemAccGameStyleViewModel> itemBinding = ItemBinding.of((binding, position, model) -> {
        // A row whose item type is "empty" is the placeholder shown when the user has no games.
        if ("empty".equals(model.getItemType())) {
            binding.set(BR.viewModel, R.layout.item_acc_empty_layout);
        } else {
            binding.set(BR.viewModel, R.layout.item_acc_viewmodel);
        }
    });

    /**
     * Hides the hint and sets isDeleted, so the hint stays hidden.
     */
    public BindingCommand onHotHintClickCommand = new BindingCommand<>(() -> {
        isDeleted = true;
        hotVisibleHint.set(GONE);
    });

    public ItemBinding<ItemHotGameHintViewModel> itemHotGameBinding = ItemBinding.of((binding, position, model) -> {
        if ("empty".equals(model.getItemType())) {
            binding.set(BR.viewModel, R.layout.item_acc_empty_layout);
        } else {
            binding.set(BR.viewModel, R.layout.item_acc_hot_game_viewmodel);
        }
    });

    public BindingCommand onEditorClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Editing is refused while an acceleration session exists.
            if (ObjectUtils.isNotEmpty(model.getAccSession())) {
                ToastUtils.warn("请先停止加速再编辑");
                return;
            }

            // Example: rows A (status SUCCESS), B and C. sorts becomes [A, B, C], but only B and C
            // stay on screen, marked as in edit mode and not deletable.
            if (Objects.equals(editorMode.get(), EditMode.INIT.getCode())) {
                sorts.clear();
                editorMode.set(EditMode.DONE.getCode());
                ArrayList<ItemAccGameStyleViewModel> list = new ArrayList<>();
                for (ItemAccGameStyleViewModel itemAccGameStyleViewModel : observableList) {
                    sorts.add(itemAccGameStyleViewModel.id);
                    if (itemAccGameStyleViewModel.vpnStatus.get() == VPNStatus.SUCCESS.getCode()) {
                        continue;
                    }
                    itemAccGameStyleViewModel.deleteAble.set(false);
                    itemAccGameStyleViewModel.isEditMode.set(true);
                    list.add(itemAccGameStyleViewModel);
                }
                observableList.update(list);
                //开启拖拽控制
                uc.setRecycleViewDragable.setValue(true);
            } else if (Objects.equals(editorMode.get(), EditMode.DONE.getCode())) {
                doneAction();
            } else if (Objects.equals(editorMode.get(), EditMode.DELETE.getCode())) {
                // Dragging is switched off before the database work starts. Each checked row's
                // game is taken out of the user's list on a background thread, and the my-game
                // observer then rebuilds the rows. onSuccess runs on the main thread and resets
                // the rows and the mode.
                uc.setRecycleViewDragable.setValue(false);
                ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
                    @Override
                    public Object doInBackground() {
                        Iterator<ItemAccGameStyleViewModel> iterator = observableList.iterator();
                        for (; iterator.hasNext(); ) {
                            ItemAccGameStyleViewModel next = iterator.next();
                            if (next.editChecked.get()) {
                                VkDb.getInstance().gameDao().updateGameToMy(next.id, false);
                            }
                        }
                        return null;
                    }

                    @Override
                    public void onSuccess(Object result) {
                        toEditNormalStatus();
                        editorMode.set(EditMode.INIT.getCode());
                    }
                });
            }
        }
    });


    public FragmentAccModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
        // Any sender of the "MESSAGE_ANNONECE" token makes this view model reload the banner
        // notices.
        Messenger.getDefault().register(this, "MESSAGE_ANNONECE", () -> fetchNoticeList());
    }

    public void initHotHintShow(List<GameListBaseVo> gameListShowAllVos) {
        // An empty hot list always hides the hint. A non-empty list shows it unless the user
        // dismissed it.
        if (gameListShowAllVos.isEmpty()) {
            hotVisibleHint.set(GONE);
            return;
        } else {
            if (isDeleted) {
                return;
            }
            hotVisibleHint.set(VISIBLE);
        }
        //初始化数据
        if (!hotGameObservableList.isEmpty()) {
            return;
        }

        // At most three cards are made. Example: five hot games give cards for the first three.
        for (GameListBaseVo gameListBaseVo : gameListShowAllVos.subList(0, Math.min(3, gameListShowAllVos.size()))) {
            ItemHotGameHintViewModel itemHotGameHintViewModel = new ItemHotGameHintViewModel(this);
            itemHotGameHintViewModel.title.set(gameListBaseVo.getTitle());
            itemHotGameHintViewModel.icon.set(gameListBaseVo.getIcon());
            itemHotGameHintViewModel.id = gameListBaseVo.getId();
            hotGameObservableList.add(itemHotGameHintViewModel);
        }
    }

    public void initMyGameView(List<GameListShowAllVo> gameListShowAllVos) {
        ArrayList<ItemAccGameStyleViewModel> list = new ArrayList<>();
        //初始化数据
        if (ObjectUtils.isEmpty(gameListShowAllVos)) {
            // With no games, a single placeholder row replaces the list and the edit button is
            // hidden.
            ItemAccGameStyleViewModel itemEmptyViewModel = new ItemAccGameStyleViewModel(this);
            itemEmptyViewModel.multiItemType("empty");
            list.add(itemEmptyViewModel);
            observableList.update(list);
            onEditShow.set(false);
            return;
        } else {
            onEditShow.set(true);
        }
        for (GameListShowAllVo gameListShowAllVo : gameListShowAllVos) {
            ItemAccGameStyleViewModel itemViewModel = new ItemAccGameStyleViewModel(this);
            itemViewModel.name.set(gameListShowAllVo.getTitle());
            itemViewModel.id = gameListShowAllVo.getId();
            // The more-zones control is shown only when the game has more than one zone.
            itemViewModel.isShowMore.set(gameListShowAllVo.getZoneSize() > 1 ? View.VISIBLE : GONE);
            itemViewModel.zoneAccText.set(gameListShowAllVo.getSelectedZoneName());
            itemViewModel.zoneId = gameListShowAllVo.getSelectedZoneId();
            itemViewModel.url.set(gameListShowAllVo.getIcon());
            itemViewModel.sort = gameListShowAllVo.getSort();
            itemViewModel.isEditMode.set(false);
            // The stored time is in seconds and is multiplied by 1000 to get milliseconds for
            // formatting.
            itemViewModel.vpnAccTime.set(AppUtil.millis2FitTimeSpan(gameListShowAllVo.getVpnAccTime() * 1000L));
            int code = gameListShowAllVo.getVpnStatus();
            // Rows cannot be deleted while an acceleration session exists.
            itemViewModel.deleteAble.set(ObjectUtils.isEmpty(model.getAccSession()));
            itemViewModel.vpnStatus.set(code);
            String tags = gameListShowAllVo.tags;
            if (ObjectUtils.isNotEmpty(tags)) {
                // The tags text is a list of entries split by ';', each either "title" or
                // "title,link". Example: "A,x;B;c,d,e" gives A with link x, then B with no link.
                // The third entry has three parts and is skipped.
                String[] split = tags.split(";");
                List<LabelInfoDTO> labelInfoDTOList = new ArrayList<>();
                for (String s : split) {
                    String[] data = s.split(",");
                    LabelInfoDTO labelInfoDTO = new LabelInfoDTO();
                    if (data.length == 2) {
                        labelInfoDTO.setTitle(data[0]);
                        labelInfoDTO.setLink(data[1]);
                    } else if (data.length == 1) {
                        labelInfoDTO.setTitle(data[0]);
                    } else {
                        continue;
                    }
                    labelInfoDTOList.add(labelInfoDTO);
                }
                itemViewModel.tagLayoutItemDatas.set(labelInfoDTOList);
            }
            String announces = gameListShowAllVo.announces;
            if (ObjectUtils.isNotEmpty(announces)) {
                // Only the first ';' entry is used, as the notice text and an optional link. The
                // notice layout is shown whenever announces is non-empty, even if no text was set.
                String[] announcesStr = announces.split(";");
                if (ObjectUtils.isNotEmpty(announcesStr)) {
                    String[] announcesData = announcesStr[0].split(",");
                    if (announcesData.length == 2) {
                        itemViewModel.noticeText.set(announcesData[0]);
                        itemViewModel.link = announcesData[1];
                    } else if (announcesData.length == 1) {
                        itemViewModel.noticeText.set(announcesData[0]);
                    }
                }
                itemViewModel.noticeLayoutVisible.set(true);
            }
            // The tag row is shown only when at least one label was parsed.
            if (ObjectUtils.isNotEmpty(itemViewModel.tagLayoutItemDatas.get())) {
                itemViewModel.isTagVisible.set(true);
            } else {
                itemViewModel.isTagVisible.set(false);
            }
            list.add(itemViewModel);
        }
        // The new rows are compared against the current ones using the callback above.
        observableList.update(list);
    }

    public Drawable getEditTextBg(Context context, Integer resId) {
        // Maps an editor mode code to the edit button's background. Any other code falls back to
        // the INIT background.
        if (resId == EditMode.INIT.getCode()) {
            return ContextCompat.getDrawable(context, R.drawable.shape_acc_editor_bg);
        } else if (resId == EditMode.DONE.getCode()) {
            return ContextCompat.getDrawable(context, R.drawable.shape_acc_editor_done_bg);
        } else if (resId == EditMode.DELETE.getCode()) {
            return ContextCompat.getDrawable(context, R.drawable.shape_acc_editor_delete_bg);
        }
        return ContextCompat.getDrawable(context, R.drawable.shape_acc_editor_bg);
    }

    public void uploadMyGameToCloud() {
        UserUploadRequest request = new UserUploadRequest();
        request.setFilename("android.json");
        request.setCategory("cloud");
        // The upload takes two requests. First the repository returns a target URL. Then the
        // stored game list is sent to that URL with PUT.
        model.userUpload(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<String>(this) {
                    @Override
                    public void onResult(String s, Long headerTime, UserCertificationResponse authed) {
                        // An empty URL ends the upload with nothing sent.
                        if (ObjectUtils.isEmpty(s)) {
                            return;
                        }
                        ThreadUtils.executeByCached(new BackGroundTask<Void>() {
                            @Override
                            public Void doInBackground() {
                                // The database read happens on a background thread. If the user
                                // has no games, no request is made.
                                List<GameListModel> allMyGameList =
                                        VkDb.getInstance().gameDao().getAllMyGameList();
                                if (ObjectUtils.isEmpty(allMyGameList)) {
                                    return null;
                                }
                                try {
                                    MediaType mediaType = MediaType.parse("application/json");
                                    // The whole list goes out as one JSON body. Success, failure
                                    // and IOException are only logged, with no retry.
                                    String json = JSON.toJSONString(allMyGameList);
                                    RequestBody body = RequestBody.create(mediaType, json);
                                    Request request = new Request.Builder()
                                            .url(s)
                                            .put(body)
                                            .build();
                                    OkHttpClient client = new OkHttpClient();
                                    Response response = client.newCall(request).execute();
                                    if (response.isSuccessful()) {
                                        LogUtils.i("upload cloud success");
                                    } else {
                                        LogUtils.i("upload cloud failure");
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    LogUtils.i("IOException upload cloud failure");
                                }
                                return null;
                            }
                        });
                    }
                });
    }

    public void fetchNoticeList() {
        // Announcements of type 0 fill the banner through getAdList.
        model.announce(0)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<AnnounceModel>>(this, true) {
                    @Override
                    public void onResult(List<AnnounceModel> announceModels, Long headerTime, UserCertificationResponse authed) {
                        uc.getAdList.setValue(announceModels);
                    }
                });
    }

    public void initAnnounceList() {
        // Announcements of type 1 are used only to count unread messages and set the red dot.
        model.announce(1)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<List<AnnounceModel>>(this, true) {
                    @Override
                    public void onResult(List<AnnounceModel> announceModels, Long headerTime, UserCertificationResponse authed) {
                        if (ObjectUtils.isEmpty(announceModels)) {
                            // An empty result sends an unread count of 0 and clears the dot.
                            Messenger.getDefault().send(0, "message_unread_count");
                            messageHint.set(false);
                            return;
                        }
                        // Example: the last-read time is 100 and the publish times are 90, null,
                        // 120 and 150. The null entry is skipped, the count is 2, the newest time
                        // is 150, and because 150 > 100 the dot is shown.
                        long lastAnnouceTime = model.getLastAnnouce();
                        //获取集合里最大
                        Long maxPublishedAt = null;
                        int unReadCount = 0;
                        for (AnnounceModel announceModel : announceModels) {
                            Long publishedAt = announceModel.getPublishedAt();
                            if (publishedAt == null) {
                                continue;
                            }
                            // Every announcement later than the stored last-read time counts as
                            // unread.
                            if (publishedAt > lastAnnouceTime) {
                                unReadCount++;
                            }
                            if (maxPublishedAt == null || publishedAt > maxPublishedAt) {
                                maxPublishedAt = publishedAt;
                            }
                        }

                        Messenger.getDefault().send(unReadCount, "message_unread_count");
                        if (maxPublishedAt != null && maxPublishedAt > lastAnnouceTime) {
                            //需要显示红点
                            messageHint.set(true);
                        } else {
                            //需要隐藏
                            messageHint.set(false);
                        }
                    }
                });
    }

    public void doneAction() {
        // Dragging is switched off first, so rows cannot move while the order is being saved.
        uc.setRecycleViewDragable.setValue(false);
        // sorts is empty if editing never started or the order was already saved. In that case
        // only the mode and rows are reset.
        if (ObjectUtils.isNotEmpty(sorts)) {
            ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
                @Override
                public Object doInBackground() {
                    updateGameSortValues(sorts);
                    return null;
                }

                private void updateGameSortValues(List<Integer> sorts) {
                    for (int i = 0; i < sorts.size(); i++) {
                        // Example: sorts [7, 3, 9] gives game 7 sort 0, game 3 sort 1 and game 9
                        // sort 2.
                        VkDb.getInstance().gameDao().updateGameSort(sorts.get(i), i);
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    // Clearing sorts means a second doneAction call does not save again.
                    sorts.clear();
                    // The mode goes back to INIT 10 ms later on the main thread, after the rows
                    // are reset. Until then, diff updates still treat every row as changed.
                    ThreadUtils.runOnUiThreadDelayed(() -> editorMode.set(EditMode.INIT.getCode()), 10);
                    toEditNormalStatus();
                }
            });
        } else {
            editorMode.set(EditMode.INIT.getCode());
            toEditNormalStatus();
        }
    }

    /**
     * 改为普通状态
     */
    private void toEditNormalStatus() {
        // Only rows currently in observableList are reset. Rows removed when editing started come
        // back when the list is next rebuilt from the database.
        for (ItemAccGameStyleViewModel itemAccGameStyleViewModel : observableList) {
            itemAccGameStyleViewModel.deleteAble.set(true);
            itemAccGameStyleViewModel.isEditMode.set(false);
        }
    }

    /**
     * One-shot events the fragment observes: opening game detail, stopping the VPN service,
     * switching drag on or off, and banner data. getAdList is package-private, so only code in
     * this package can observe it.
     */
    public class UIChangeObservable {
        //跳转游戏详情event
        public SingleLiveEvent<String> startToGameDetailActivity = new SingleLiveEvent<>();
        //停止加速event
        public SingleLiveEvent stopAccEven = new SingleLiveEvent();
        //recycleView拖拽控制
        public SingleLiveEvent<Boolean> setRecycleViewDragable = new SingleLiveEvent<>();
        SingleLiveEvent<List<AnnounceModel>> getAdList = new SingleLiveEvent<>();
    }

}
