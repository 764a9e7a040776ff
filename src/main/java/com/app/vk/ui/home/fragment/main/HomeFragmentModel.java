/*
 * Loads the host game list and the general game list in parallel, merges them with per-game
 * choices already stored locally and writes the result to the local game database. game_list
 * starts a background task that blocks on a latch with a count of two; each network observer
 * appends its results to a shared list and counts the latch down on completion, and only then does
 * the task convert, merge and save. On the global build the task first reorders the shared server
 * URL array by ping delay. After a save it may run a one-time download that marks the games listed
 * in a user file as the user's own. A bus message with the key "message_game_list" triggers a
 * reload that is not an initial one.
 */
package com.app.vk.ui.home.fragment.main;

import android.app.Application;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.app.vk.BuildConfig;
import com.app.vk.data.DataRepository;
import com.app.vk.db.VkDb;
import com.app.vk.db.model.AssetsModel;
import com.app.vk.db.model.GameListModel;
import com.app.vk.db.model.TagModel;
import com.app.vk.db.model.ToolsModel;
import com.app.vk.db.model.ZoneListModel;
import com.app.vk.entity.response.GameListResponse;
import com.app.vk.entity.response.GetUserInfoBean;
import com.app.vk.pinnger.PingProxy;
import com.app.vk.ui.base.viewmodel.ToolbarViewModel;
import com.app.vk.utils.AppUtil;
import com.app.vk.utils.BeanPropertiesUtil;
import com.app.vk.utils.CountDownLatch2;
import com.app.vk.utils.MD5Utils;
import com.app.vk.utils.RetrofitClient;
import com.app.vk.utils.task.BackGroundTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.entity.UserCertificationResponse;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class HomeFragmentModel extends ToolbarViewModel<DataRepository> {

    //ui需要发生改变的数据类
    public UIChangeObservable uc = new UIChangeObservable();

    public HomeFragmentModel(Application application, DataRepository model) {
        super(application, model);
        // Any sender of this key gets a reload with init false, which keeps the stored VPN status
        // and leaves the game status uncleared.
        Messenger.getDefault().register(this, "message_game_list", () -> {
            game_list(false);
        });
    }

    public void game_list(boolean init) {
        // 等待两个游戏列表接口都完成后再处理
        CountDownLatch2 countDownLatch = new CountDownLatch2(2);
        // Filled by both observers and read by the background task only after the latch opens;
        // arrival order decides which list's games come first.
        List<GameListResponse> totalGames = new ArrayList<>();
        ThreadUtils.executeByCached(new BackGroundTask() {
            @Override
            public Object doInBackground() throws Exception {
                try {
                    // On timeout the fetched data is dropped entirely, and only the splash is
                    // released, and only when init is true.
                    if (countDownLatch.await(60, TimeUnit.SECONDS)) {
                        if (AppUtil.isGlobal()) {
                            // Reorders the server URLs before any data is processed; a ping error
                            // is logged and the current order is kept.
                            chooseBuildUrlsByPings();
                        }
                        // The splash is released only after any URL reordering above has finished.
                        if (init) {
                            Messenger.getDefault().sendNoMsg("splash_finish");
                        }
                        /** 清除游戏状态 */
                        if (init) {
                            // Runs before the stored rows are read below; on init the VPN fields
                            // are not carried over from them anyway.
                            VkDb.getInstance().gameDao().clearGameStatus();
                        }
                        // With no games from either call, nothing is converted or saved and
                        // getUserDownload is skipped, though the splash release and status
                        // clearing above have already run.
                        if(ObjectUtils.isEmpty(totalGames))
                            return null;

                        ArrayList<GameListModel> gameList = new ArrayList<>();
                        ArrayList<AssetsModel> assets = new ArrayList<>();
                        ArrayList<TagModel> tags = new ArrayList<>();
                        ArrayList<ToolsModel> tools = new ArrayList<>();
                        ArrayList<ZoneListModel> zones = new ArrayList<>();
                        ArrayList<ToolsModel> announces = new ArrayList<>();
                        //bean进行属性转换，排序转换，区服转换，三库数据保存
                        int i = 0;
                        // The sort index follows totalGames order, so host games come first only
                        // when their response arrived first; for example, 2 host and 3 general
                        // games get sorts 0 to 4, but games already stored keep their local sort
                        // in the merge below.
                        for (GameListResponse game : totalGames) {
                            GameListModel gameDb = new GameListModel();
                            //复制整个bean属性内容
                            BeanPropertiesUtil.copyProperties(game, gameDb);
                            //设定游戏排序
                            gameDb.setSort(i);
                            //设定游戏ID
                            gameDb.setId(game.getId());
                            gameDb.setHostGame(game.isHostGame());
                            i++;
                            //遍历游戏列表，为当前游戏每个关联的字段创建实体
                            for (GameListResponse.AssetsDTO assetsDTO : game.getAssets()) {
                                AssetsModel assetsModel = new AssetsModel();
                                BeanPropertiesUtil.copyProperties(assetsDTO, assetsModel);
                                assetsModel.setGameId(game.getId());
                                // The id is the MD5 digest of toString taken after gameId is set,
                                // so it depends on whatever that text contains rather than on a
                                // server id.
                                assetsModel.setId(MD5Utils.digest(assetsModel.toString()));
                                assets.add(assetsModel);
                            }
                            List<GameListResponse.ToolsDTO> toolsDTOS = game.getTools();
                            for (int j = 0; j < toolsDTOS.size(); j++) {
                                GameListResponse.ToolsDTO toolsDTO = toolsDTOS.get(j);
                                ToolsModel toolsModel = new ToolsModel();
                                BeanPropertiesUtil.copyProperties(toolsDTO, toolsModel);
                                // The list position is stored as the id first, so it is part of
                                // the model when the digest that replaces it is taken; type 0
                                // marks tools and type 1 marks announcements, both kept as
                                // ToolsModel rows.
                                toolsModel.setId(String.valueOf(j));
                                toolsModel.setGameId(game.getId());
                                toolsModel.setType(0);
                                toolsModel.setId(MD5Utils.digest(toolsModel.toString()));
                                tools.add(toolsModel);
                            }
                            for (GameListResponse.TagsDTO tagsDTO : game.getTags()) {
                                TagModel tagModel = new TagModel();
                                BeanPropertiesUtil.copyProperties(tagsDTO, tagModel);
                                tagModel.setGameId(game.getId());
                                tagModel.setId(MD5Utils.digest(tagModel.toString()));
                                tags.add(tagModel);
                            }
                            for (GameListResponse.AnnouncesDTO announcesDTO : game.getAnnounces()) {
                                ToolsModel toolsModel = new ToolsModel();
                                BeanPropertiesUtil.copyProperties(announcesDTO, toolsModel);
                                toolsModel.setGameId(game.getId());
                                toolsModel.setType(1);
                                toolsModel.setId(MD5Utils.digest(toolsModel.toString()));
                                announces.add(toolsModel);
                            }
                            List<GameListResponse.ZonesDTO> zonesDTO = game.getZones();
                            for (GameListResponse.ZonesDTO zone : zonesDTO) {
                                ZoneListModel zoneListModel = new ZoneListModel();
                                BeanPropertiesUtil.copyProperties(zone, zoneListModel);
                                // Zones keep the server's id instead of a digest.
                                zoneListModel.setId(zone.getId());
                                zoneListModel.setGameId(game.getId());
                                zones.add(zoneListModel);
                            }
                            //设置默认选中的区服
                            if(ObjectUtils.isEmpty(gameDb.getSelectedZoneId()) && ObjectUtils.isNotEmpty(zonesDTO)) {
                                gameDb.setDefaultZoneId(zonesDTO.get(0).getId());
                                gameDb.setDefaultZoneName(zonesDTO.get(0).getTitle());
                            }
                            gameDb.setZoneSize(zonesDTO.size());
                            gameList.add(gameDb);
                        }

                        /** 获取本地数据库的数据 */
                        List<GameListModel> oldGames = VkDb.getInstance().gameDao().getAllGameList();

                        /** 设置接口里面没有的动态的数据 */
                        for (GameListModel oldGameModel : oldGames) {
                            // Each stored game is matched by id against the new list; stored games
                            // with no match contribute nothing here, and the break stops at the
                            // first match.
                            Integer id = oldGameModel.getId();
                            for (GameListModel newGameListModel : gameList) {
                                // Objects.equals also handles a null id on either side without
                                // throwing.
                                if (Objects.equals(id, newGameListModel.getId())) {
                                    /** 检测游戏是否我的游戏 */
                                    if (oldGameModel.isMyGame()) {
                                        // These flags are copied only when true, so a stored true
                                        // survives the reload and a stored false leaves the
                                        // converted value unchanged.
                                        newGameListModel.setMyGame(true);
                                    }
                                    if (oldGameModel.isMyHostGame()) {
                                        newGameListModel.setMyHostGame(true);
                                    }
                                    /** 检测游戏是否是vpn加速状态 */
                                    if (!init) {
                                        // VPN status and time carry over only on reloads that are
                                        // not initial; on init they stay as converted.
                                        newGameListModel.setVpnStatus(oldGameModel.getVpnStatus());
                                        newGameListModel.setVpnAccTime(oldGameModel.getVpnAccTime());
                                    }
                                    /** 检测用户是否选择过区服 */
                                    if (ObjectUtils.isEmpty(oldGameModel.getSelectedZoneId())) {
                                        // A stored game with no user choice falls back to its
                                        // stored default, so the old default wins over the new
                                        // first zone; for example, stored default zone 5 and new
                                        // first zone 7 give a selection of 5.
                                        newGameListModel.setSelectedZoneId(oldGameModel.getDefaultZoneId());
                                    } else {
                                        newGameListModel.setSelectedZoneId(oldGameModel.getSelectedZoneId());
                                    }
                                    if (ObjectUtils.isEmpty(oldGameModel.getSelectedZoneName())) {
                                        newGameListModel.setSelectedZoneName(oldGameModel.getDefaultZoneName());
                                    } else {
                                        newGameListModel.setSelectedZoneName(oldGameModel.getSelectedZoneName());
                                    }
                                    /** 保留本地的排序 */
                                    newGameListModel.setSort(oldGameModel.getSort());
                                    // Sort values from the database replace the index set during
                                    // conversion, so the local ordering survives a change in
                                    // server order.
                                    newGameListModel.setMyGameSort(oldGameModel.getMyGameSort());
                                    break;
                                }
                            }
                        }

                        /** 如果用户没有选择过区服，那么就选择第一个 */
                        for (GameListModel gameListModel : gameList) {
                            // Covers games new to the database and stored games with neither a
                            // choice nor a default; a game with no zones keeps an empty selection.
                            if (ObjectUtils.isEmpty(gameListModel.getSelectedZoneId())) {
                                gameListModel.setSelectedZoneId(gameListModel.getDefaultZoneId());
                            }
                            if (ObjectUtils.isEmpty(gameListModel.getSelectedZoneName())) {
                                gameListModel.setSelectedZoneName(gameListModel.getDefaultZoneName());
                            }
                        }

                        // All six lists are handed over in one call after merging, and
                        // getUserDownload follows only after this write.
                        VkDb.getInstance().gameDao().saveToDb(gameList, assets, tags, tools, zones, announces);
                        getUserDownload();
                    } else if (init) {
                        Messenger.getDefault().sendNoMsg("splash_finish");
                    }

                } catch (InterruptedException e) {

                }
                // An interrupt while waiting is swallowed, so the task ends quietly without
                // releasing the splash.
                return null;
            }
        });

        // Both requests are subscribed right after the task starts, so the latch waits only on
        // these two observers.
        model.game_host_list()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GameListResponse>>(this, false) {
                    @Override
                    public void onResult(List<GameListResponse> gameListResponses, Long timestamps, UserCertificationResponse certification) {
                        // Only the host list response saves the update timestamp.
                        HomeFragmentModel.this.model.saveGameListUpdateTime(timestamps);
                        for (GameListResponse gameListResponse: gameListResponses) {
                            // Host games are flagged here so the conversion can copy isHostGame
                            // into the stored model.
                            gameListResponse.setHostGame(true);
                        }
                        totalGames.addAll(gameListResponses);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The count-down sits in onComplete, so the latch depends on the stream
                        // completing, not on onResult being called.
                        countDownLatch.countDown();
                        LogUtils.i("finish game_host_list");
                    }
                });

        model.game_list()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GameListResponse>>(this, false) {
                    @Override
                    public void onResult(List<GameListResponse> gameListResponses, Long timestamps, UserCertificationResponse certification) {
                        totalGames.addAll(gameListResponses);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        countDownLatch.countDown();
                        LogUtils.i("finish game_list");
                    }
                });
    }

    /**
     * Pings every configured server host in parallel, with one thread per URL, and sorts
     * BuildConfig.SERVER_URLS ascending by measured delay.
     */
    private void chooseBuildUrlsByPings(){
        String[] builds = BuildConfig.SERVER_URLS;
        ExecutorService executorService = Executors.newFixedThreadPool(builds.length);
        List<Callable<Float>> callables = new ArrayList<>();
        for (String buildUrl : builds) {
            Callable<Float> task = pingServerUrl(buildUrl);
            callables.add(task);
        }

        List<Future<Float>> futures;
        try {
            // invokeAll blocks until every ping task has finished, so each get below reads a
            // completed result, and an exception inside a task surfaces as ExecutionException.
            futures = executorService.invokeAll(callables);
            List<Float> list = new ArrayList<>();
            for (Future<Float> future : futures) {
                Float delay = future.get(3, TimeUnit.SECONDS);
                list.add(delay);
            }
            Map<String, Float> buildToDelay = new HashMap<>();
            // Delays are keyed by URL so the comparator can look them up while the array is
            // rearranged; for example, delays 120, 40 and 300 for URLs a, b and c sort the array
            // to b, a, c. Object sorting is stable, so equal delays keep their prior order, and
            // duplicate URLs share one entry holding the later delay.
            for(int i = 0; i< list.size(); i++){
                buildToDelay.put(builds[i], list.get(i));
            }
            // Sorts the shared BuildConfig array in place, fastest first (a failed ping counts as
            // PingStrategy.FAILURE), which changes the order for every later reader.
            Arrays.sort(BuildConfig.SERVER_URLS, (o1, o2) -> Float.compare(buildToDelay.get(o1), buildToDelay.get(o2)));
            return;
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            LogUtils.e(e);
        } finally {
            // Runs after both the success return and the logged failures, so the pool's threads
            // are released either way.
            executorService.shutdown();
        }
    }

    /**
     * Only the host part of the URL is taken with HttpUrl.get, which throws on a malformed URL;
     * that reaches the caller as an ExecutionException.
     */
    private static Callable<Float> pingServerUrl(String serverUrl){
        return () -> {
            // The ICMP ping takes a host name, not a URL; its delay orders the URLs.
            return PingProxy.getPingStategy(PingProxy.ICMP, HttpUrl.get(serverUrl).host(), 0);
        };
    }


    /**
     * Runs at most once per stored user: it returns when there is no user or uid, and otherwise
     * sets and saves the cloud flag before requesting, so a failed download is not retried on
     * later loads.
     */
    private void getUserDownload() {
        GetUserInfoBean getUserInfoBean = model.getUserInfo();
        if (ObjectUtils.isEmpty(getUserInfoBean) || ObjectUtils.isEmpty(getUserInfoBean.getUid())) {
            return;
        }

        if (getUserInfoBean.isCloundInited()) {
            return;
        }

        getUserInfoBean.setCloundInited(true);
        model.saveUserInfo(getUserInfoBean);
        // The request path is the uid followed by /android.json, and the returned string is then
        // used as a URL.
        model.userDownload(getUserInfoBean.getUid() + "/android.json")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<String>(this, false) {
                    @Override
                    public void onResult(String gameListResponses , Long timestamps, UserCertificationResponse certification) {
                        Log.i("download", gameListResponses);
                        // 使用okhttp请求配置文件
                        ThreadUtils.executeByCached(new BackGroundTask<Void>() {
                            @Override
                            public Void doInBackground() throws Throwable {
                                // execute() blocks, so the request runs inside a background task.
                                Request request =
                                        new Request.Builder()
                                                .url(gameListResponses)
                                                .get()
                                                .build();
                                Response response = RetrofitClient.getInstance().getOkHttpClient()
                                        .newCall(request).execute();
                                // Only a successful response is parsed; each listed game id is
                                // marked as the user's game in the database, and the other parsed
                                // fields are ignored.
                                if (response.isSuccessful()) {
                                    List<GameListModel> gameListModels = JSON.parseArray(response.body().string(), GameListModel.class);
                                    for (GameListModel gameListModel : gameListModels) {
                                        VkDb.getInstance().gameDao().updateGameToMy(gameListModel.getId(), true);
                                    }
                                }

                                return null;
                            }
                        });
                    }
                });
    }

    public class UIChangeObservable {

    }
}
