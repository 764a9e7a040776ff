/*
 * Runs a game's acceleration flow as a chain of AccStatus steps, all received on one Messenger
 * key: fetch the zone config, fetch its node list, latency-test the nodes, pick one node per tag,
 * then request an acceleration session and signal the view to start the VPN. Each step reads what
 * an earlier step stored in gameZoneResponse, the static nodeListResponse or the static nodeAccVo,
 * so the steps only work in that order. Each step that completes increments ready, and any failure
 * goes through finishOnError. Saved zone, node and session data are persisted as JSON through the
 * repository.
 */
package com.app.vk.ui.gamedetail;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.app.vk.app.AppApplication;
import com.app.vk.data.DataRepository;
import com.app.vk.db.VkDb;
import com.app.vk.db.model.LocalSearchModel;
import com.app.vk.entity.request.AccStartRequest;
import com.app.vk.entity.request.NodeListResponse;
import com.app.vk.entity.request.TestConfigsResponse;
import com.app.vk.entity.response.AccStartResponse;
import com.app.vk.entity.response.GameZoneResponse;
import com.app.vk.entity.response.GetUserInfoBean;
import com.app.vk.entity.vo.GameListBaseVo;
import com.app.vk.entity.vo.NodeAccVo;
import com.app.vk.eums.AccStatus;
import com.app.vk.eums.VPNStatus;
import com.app.vk.model.AccNode;
import com.app.vk.tester.Node;
import com.app.vk.tester.TesterKt;
import com.app.vk.ui.base.viewmodel.ToolbarViewModel;
import com.app.vk.ui.gamedetail.nodelist.NodeListChooseActivity;
import com.app.vk.utils.AppUtil;
import com.app.vk.utils.Const;
import com.app.vk.utils.ProxyConfig;
import com.app.vk.utils.task.BackGroundTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.entity.UserCertificationResponse;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class GameDetailContainerModel extends ToolbarViewModel<DataRepository> {
    /**
     * Game id; it is stamped onto the saved session response and used by saveMyGame.
     */
    public Integer id;
    /**
     * Zone whose config and node list are requested, and which is sent in the acceleration start
     * request.
     */
    public Integer zoneId;
    /**
     * Filled by initGameZoneInfoConfigs; the node-list, node-choice and isManualChoose code all
     * read it afterwards.
     */
    public GameZoneResponse gameZoneResponse;
    /**
     * Decides how finishOnError ends the flow and is passed to the node chooser; it is unboxed, so
     * it must hold a value before those run.
     */
    public ObservableField<Boolean> isRouter = new ObservableField<>();
    /**
     * Static, so every instance and any other class reading it share one list; initNodeListAuto
     * replaces its contents rather than the list itself.
     */
    public static List<NodeListResponse> nodeListResponse = new ArrayList<>();
    /**
     * Static holder of the chosen nodes; chooseNodeList refills its node list, and getToken and
     * accStartRequest read it.
     */
    public static NodeAccVo nodeAccVo = new NodeAccVo();
    public ObservableField<String> zoneName = new ObservableField<>();
    public ObservableField<String> nodeName = new ObservableField<>();
    /**
     * Shows the node-name subtitle; it is set to true once a session exists or a saved game is
     * already accelerating.
     */
    public ObservableField<Boolean> subTitleShow = new ObservableField<>(false);
    public ObservableField<Boolean> tabLayOutVisible = new ObservableField<>(true);

    //封装一个界面发生改变的观察者
    public class UIChangeObservable {
        //ViewPager切换
        public SingleLiveEvent<Integer> viewPageIndex = new SingleLiveEvent<>();
        /**
         * Posted on the UI thread when the SUCCESS step arrives.
         */
        public SingleLiveEvent startVpn = new SingleLiveEvent();
        /**
         * Posted instead of finishing the screen when isRouter is true.
         */
        public SingleLiveEvent finishAccTask = new SingleLiveEvent();
        /**
         * Carries the chosen node title after a successful start request.
         */
        public SingleLiveEvent setRouterZoneName= new SingleLiveEvent();
    }
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Incremented once by each step that completes; the shown code never reads or resets it.
     */
    public AtomicInteger ready = new AtomicInteger(0);

    /**
     * Forwards tab-index messages from the Messenger into viewPageIndex, so the view reacts
     * through the live event.
     */
    public GameDetailContainerModel(Application application, DataRepository model) {
        super(application, model);
        //Tab切换
        Messenger.getDefault().register(this, "message_change_viewpager_index", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer integer) {
                uc.viewPageIndex.setValue(integer);
            }
        });

    }

    /**
     * Inserts the tag as a local search entry on a cached background thread, only when no entry
     * with that name exists, with the router flag set to false.
     */
    public void saveLocalSearchActivity(String selectedTag){
        ThreadUtils.executeByCached(new BackGroundTask<Void>(){
            @Override
            public Void doInBackground() throws Throwable {
                if((VkDb.getInstance().searchDao().existSearchCount(selectedTag)) == 0){

                    LocalSearchModel localSearchModel = new LocalSearchModel();
                    localSearchModel.setName(selectedTag);
                    localSearchModel.setRouter(false);
                    VkDb.getInstance().searchDao().insert(localSearchModel);
                }
                return null;
            }
        });
    }

    /**
     * Dispatches each AccStatus step to its handler; steps without a branch here are ignored.
     */
    public void registerRouterMessage(String messageKey){
        Messenger.getDefault().register(this, messageKey, AccStatus.class, new BindingConsumer<AccStatus>() {
            @Override
            public void call(AccStatus step) {
                if(step == AccStatus.GET_ZONE_INFO){
                    initGameZoneInfoConfigs();
                }else if(step == AccStatus.GET_NODE_LIST){
                    // Node lists can only be requested after GET_ZONE_INFO has stored the zone
                    // config.
                    if(ObjectUtils.isEmpty(gameZoneResponse)){
                        finishOnError();
                    }else{
                        initNodeListAuto(gameZoneResponse);
                    }
                }else if(step == AccStatus.TEST){
                    if(ObjectUtils.isEmpty(nodeListResponse)){
                        ToastUtils.showShort("当前无节点");
                        finishOnError();
                    }else{
                        testNode(nodeListResponse);
                    }
                }else if(step == AccStatus.CHOOSE_NODE){
                    // Passes the field map, which chooseNodeList clears and refills.
                    chooseNodeList(testAccNodeList);
                }else if(step == AccStatus.GET_TOKEN){
                    getToken();
                }else if(step == AccStatus.SUCCESS){
                    ThreadUtils.runOnUiThread(()->{
                        uc.startVpn.call();
                    });
                }else if(step == AccStatus.CANCEL_NODE_CHOOSSE){
                    // Cancelling node choice ends the flow with no delay, while other errors wait
                    // 1000 ms.
                    finishOnError(0);
                }
            }
        });
    }
    /**
     * 获取加速区配置信息
     */
    public void initGameZoneInfoConfigs() {
        // Requests the zone config, stores it, registers its DNS list with the proxy config and
        // persists it; an error ends the flow.
        model.game_zone_configs(zoneId)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this) //请求与ViewModel周期同步
                .subscribe(new ApiDisposableObserver<GameZoneResponse>(this) {
                    @Override
                    public void onResult(GameZoneResponse gameZoneResponse, Long timestamp, UserCertificationResponse res) {
                        GameDetailContainerModel.this.gameZoneResponse = gameZoneResponse;

                        // Wraps the result in a code-200 BaseResponse with an empty message, so
                        // the saved JSON has the same shape as an API reply.
                        BaseResponse<GameZoneResponse> baseResponse = new BaseResponse<GameZoneResponse>();
                        baseResponse.setCode(200);
                        baseResponse.setResult(gameZoneResponse);
                        baseResponse.setMessage("");
                        // The DNS list is registered before ready is incremented, so it is in
                        // place when the step counts as done.
                        ProxyConfig.Instance.addDnsList(gameZoneResponse.getDns());
                        model.saveStrJsonGameData(JSON.toJSONString(baseResponse));
                        ready.incrementAndGet();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishOnError();
                    }


                });
    }

    /**
     * 根据加速区获取节点信息
     */
    private void initNodeListAuto(GameZoneResponse gameZoneResponse) {
        // Uses the instance zoneId and id.
        initNodeListAuto(zoneId,id,gameZoneResponse);
    }

    /**
     * 根据加速区获取节点信息
     */
    public void initNodeListAuto(int zoneId, Integer id, GameZoneResponse gameZoneResponse) {
        // Fetches the zone's nodes into the shared static list; an error ends the flow.
        model.node_list(zoneId)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this) //请求与ViewModel周期同步
                .subscribe(new ApiDisposableObserver<List<NodeListResponse>>(this) {

                    @Override
                    public void onResult(List<NodeListResponse> area, Long timestamp, UserCertificationResponse res) {
                        // Clears the list first, so nodes from an earlier zone or run do not
                        // remain.
                        nodeListResponse.clear();
                        nodeListResponse.addAll(area);
                        ready.incrementAndGet();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishOnError();
                    }

                });
    }

    /**
     * Maps a raw tag key, still prefixed with "acc_", to the nodes filed under it.
     */
    HashMap<String,List<NodeListResponse>> testAccNodeList = new HashMap<>();
    /**
     * Latency-tests every node and writes each measured latency back onto the matching response
     * entry. A user must be logged in; otherwise the login screen opens and the flow ends.
     */
    private void testNode(List<NodeListResponse> nodes) {
        if(ObjectUtils.isEmpty(model.getUserInfo())){
            AppUtil.openLoginActivity(this);
            finishOnError();
            return ;
        }
        // Reset so the fragment's progress restarts from zero for this test run.
        GameDetailFragment.testProgress = 0f;
        Log.d("LinkDebug","test node start"+nodes);
        List<Node> testNodes = new ArrayList<>();
        for (NodeListResponse n : nodes) {
            AccNode accNode = n.toAccNode();
            Node node = new Node(accNode);
            testNodes.add(node);
        }
        // Test settings come from the repository and are applied to the shared tester before
        // testing.
        TestConfigsResponse testConfigs = model.getTestConfigs();

        TesterKt.getInstance().setConfigs(testConfigs.toAccTestConfig());
        TesterKt.getInstance().testNodes(testNodes, new Function1<Float, Unit>() {
            @Override
            public Unit invoke(Float aFloat) {
                if (aFloat.floatValue() == 100f) {
                    Log.d("LinkDebug", "test nodes finish" + testNodes);

                    // Latency by node id. Entries are matched by id, so a response with no tested
                    // counterpart keeps its previous delay.
                    HashMap<Integer, Float> map = new HashMap<>();
                    for (Node node : testNodes) {
                        map.put(node.getInfo().getId(), node.getLatency());
                    }

                    for (NodeListResponse n : nodes) {
                        Float lat = map.get(n.getId());
                        if (lat != null) {
                            n.setDelay(lat);
                        }
                    }

                    // The step counts as done only at exactly 100 progress; earlier callbacks just
                    // update testProgress.
                    ready.incrementAndGet();
                }
                // Runs on every callback, including the final 100.
                GameDetailFragment.testProgress = aFloat;
                return null;
            }
        });

    }

    /**
     * Needs at least one chosen node, either from chooseNodeList or the manual chooser; otherwise
     * it warns and ends the flow.
     */
    private void getToken(){
        if(ObjectUtils.isEmpty(nodeAccVo.getNode())){
            ToastUtils.warn("无节点可加速");
            finishOnError();
            return;
        }
        accStartRequest(nodeAccVo,zoneId,id);
    }

    /**
     * Files nodes under tags and keeps the lowest-latency node of each tag. Example in auto mode
     * with tagStrategys {game} and carrier X: node A [acc_game] with sim "isp_X" is filed under
     * acc_game and adds game to tags; node B [acc_game] with sim "isp_Y" is not filed in the first
     * pass and is excluded in the second because game is in tags; node C [acc_web] is filed under
     * acc_web in the second pass.
     */
    private void chooseNodeList(HashMap<String, List<NodeListResponse>> testAccNodeList){
        // The parameter is the field itself, so this empties the shared map before refilling it.
        testAccNodeList.clear();
        List<NodeAccVo.NodeDTO> nodeAccVoNode = new ArrayList<>();
        GetUserInfoBean userInfo = model.getUserInfo();
        Set<String> tags = new HashSet<>();
        HashSet<String> tagStrategys = gameZoneResponse.getTagStrategys();
        // First pass: only the first "acc_" tag of each node is considered, skipping "game" in
        // manual mode, and only strategy tags are filed, with SIM matching.
        for(NodeListResponse nodeListResponse :nodeListResponse){
            List<NodeListResponse.TagsDTO> nodeTags = nodeListResponse.getTags();
            if(ObjectUtils.isEmpty(nodeTags)) continue;
             for(NodeListResponse.TagsDTO nodeTag : nodeTags){
                 String uniqKey = nodeTag.getUniqKey();
                 //处理有节点规则节点
                 if(uniqKey.startsWith("acc_")){
                     // replace removes every "acc_" occurrence, not just the prefix.
                     uniqKey = uniqKey.replace("acc_","");
                     if(isManualChoose()){
                         if("game".equals(uniqKey)){
                             continue;
                         }
                     }
                     if(tagStrategys.contains(uniqKey)){
                         //策略过滤，绑卡

                         String simOperator = nodeListResponse.getSimOperator();
                         // A node with no SIM operator stops its tag scan and is not filed in this
                         // pass.
                         if(ObjectUtils.isEmpty(simOperator)) break; //卡商家为空不绑卡
                         // The carrier comes from the device MNC unless user info exists, in which
                         // case the account ISP is used.
                         String carrierName = PhoneUtils.getSimOperatorByMnc();
                         if(ObjectUtils.isNotEmpty(userInfo)){
                             carrierName = userInfo.getIsp();
                         }

                         // Matches either the operator held in Const.tagString[3] or "isp_" plus
                         // the carrier name.
                         if(simOperator.equals(Const.tagString[3]) || simOperator.equals("isp_"+carrierName)){
                             fillNodeList(nodeListResponse, nodeTag, testAccNodeList);
                             tags.add(uniqKey);
                         }
                     }
                     // Ends the tag scan after the first relevant acc_ tag, whether or not the
                     // node was filed.
                     break;
                 }
             }
        }
        //列表没有tag 固定tag的，无规则节点
        for(NodeListResponse nodeListResponse : nodeListResponse){
            // Second pass: files a node only if none of its acc_ tags is in tags, using its last
            // such tag.
            List<NodeListResponse.TagsDTO> nodeTagDtos = nodeListResponse.getTags();
            if(ObjectUtils.isEmpty(nodeTagDtos)) continue;
                // Turns false as soon as a tag already filed in the first pass is found, which
                // excludes the node.
                boolean isPreFilterNode = true;
                NodeListResponse.TagsDTO commonNodeTag = null;
                for(NodeListResponse.TagsDTO nodeTagDto : nodeTagDtos) {
                    String uniqKey = nodeTagDto.getUniqKey();
                    if(!uniqKey.startsWith("acc_")) continue;
                    uniqKey = uniqKey.replace("acc_", "");
                    if (isManualChoose()) {
                        if ("game".equals(uniqKey)) {
                            continue;
                        }
                    }
                    if(tags.contains(uniqKey)){
                        isPreFilterNode = false;
                        break;
                    }
                    // Later matching tags overwrite earlier ones, so the last acc_ tag wins.
                    commonNodeTag = nodeTagDto;
                }
                 // Nodes with no acc_ tag at all leave commonNodeTag null and are skipped.
                 if(isPreFilterNode && ObjectUtils.isNotEmpty(commonNodeTag)){
                     fillNodeList(nodeListResponse, commonNodeTag, testAccNodeList);
                 }
            }
        // Builds one chosen node per tag; the HashMap sets the order of the resulting list.
        for (Map.Entry<String,List<NodeListResponse>> entry : testAccNodeList.entrySet()) {
            String key = entry.getKey();
            List<NodeListResponse> value = entry.getValue();
            if(ObjectUtils.isEmpty(value)) continue; //此tag无节点跳过
            //排序规则 时延 升序
            Collections.sort(value, (o1, o2) -> new Float(o1.getDelay()).compareTo(new Float(o2.getDelay())));
            NodeListResponse nodeListResponse =value.get(0);
            // The node type is the tag key without its "acc_" prefix.
            NodeAccVo.NodeDTO nodeDTO = new NodeAccVo.NodeDTO(key.replace("acc_",""),nodeListResponse.getAddrWithPort(),nodeListResponse.getId(),nodeListResponse.getTitle());
            nodeAccVoNode.add(nodeDTO);
        }

        // Replaces the contents of the shared list in place.
        List<NodeAccVo.NodeDTO> nodeDTOList = nodeAccVo.getNode();
        nodeDTOList.clear();
        nodeDTOList.addAll(nodeAccVoNode);
        // In manual mode the auto picks are stored but not saved, and ready is not incremented
        // here; the chooser screen takes over.
        if(isManualChoose()){
            List<NodeListResponse> gameNodeList = NodeListResponse.initGameNodeList();
            if(ObjectUtils.isEmpty(gameNodeList)){
                ToastUtils.warn("加速节点未配置");
                 finishOnError();
            }else{
                Bundle bundle = new Bundle();
                bundle.putBoolean("isRouter",isRouter.get());
                startActivity(NodeListChooseActivity.class, bundle);
            }
            return;
        }
        // Auto mode needs at least one tag with nodes; otherwise the flow ends.
        if(ObjectUtils.isEmpty(nodeAccVo.getNode())){
            ToastUtils.warn("加速节点未配置");
            finishOnError();
            return;
        }
            LogUtils.i("nodeAcc:" + JSON.toJSONString(nodeAccVo));
            // The chosen nodes are persisted as JSON before the step is counted as done.
            model.saveStrJsonNodeData(JSON.toJSONString(nodeAccVo));
            ready.incrementAndGet();
    }

    /**
     * True in debug builds or whenever the zone's nodeSelect is anything but "auto", including
     * null.
     */
    private boolean isManualChoose(){
        return AppApplication.IS_DEBUG || !Objects.equals(gameZoneResponse.getNodeSelect(), "auto"); //是否手动选择
    }

    /**
     * Appends the node to the list under the tag's raw key, creating the list on first use.
     */
    private void fillNodeList(NodeListResponse nodelist, NodeListResponse.TagsDTO tag,HashMap<String, List<NodeListResponse>>  testAccNodeList) {
        if(testAccNodeList.containsKey(tag.getUniqKey())){
            List<NodeListResponse> node = testAccNodeList.get(tag.getUniqKey());
            node.add(nodelist);
            testAccNodeList.put(tag.getUniqKey(), node);
          }else{
             List<NodeListResponse> node = new ArrayList<>();
             node.add(nodelist);
             testAccNodeList.put(tag.getUniqKey(), node);
        }
    }

    public void finishOnError(){
        finishOnError(1000);
    }

    /**
     * In router mode it posts finishAccTask at once and ignores delay; otherwise it finishes the
     * screen after delay milliseconds.
     */
    public void finishOnError(int delay){
        if(isRouter.get()){
            ThreadUtils.runOnUiThread(()->{
                uc.finishAccTask.call();
            });
        }else{
            ThreadUtils.runOnUiThreadDelayed(()->{
                finish();
            },delay);
        }
    }

    /**
     * Sends one entry per chosen node (id and type) with the zone id. On success it saves the
     * session JSON with isRouter and the game id added, and shows the node title.
     */
    public void accStartRequest(NodeAccVo nodeAccVo,int zoneId,Integer id){
        List<AccStartRequest.NodesDTO> nodesDTOList = new ArrayList<>();
        for (NodeAccVo.NodeDTO nodeDTO: nodeAccVo.getNode()) {
            AccStartRequest.NodesDTO nodesDTO = new AccStartRequest.NodesDTO();
            nodesDTO.setNodeId(nodeDTO.getNodeId());
            nodesDTO.setType(nodeDTO.getNodeType());
            nodesDTOList.add(nodesDTO);
        }
        AccStartRequest accStartRequest = new AccStartRequest();
        accStartRequest.setNodes(nodesDTOList);
        accStartRequest.setGameZoneId(zoneId);
        model.accStart(accStartRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this) //请求与ViewModel周期同步
                .subscribe(new ApiDisposableObserver<AccStartResponse>(this) {
                    @Override
                    public void onResult(AccStartResponse accStartResponse, Long timestamp, UserCertificationResponse res) {
                        // Stamped here so the saved session records the mode and the game it
                        // belongs to.
                        accStartResponse.setIsRouter(isRouter.get());
                        accStartResponse.setId(id);
                        model.saveAccSession(JSON.toJSONString(accStartResponse));
                        ready.incrementAndGet();
                        // The title comes from the chosen nodes, so it matches what was sent.
                        nodeName.set(nodeAccVo.getGameNodeTitle());
                        subTitleShow.set(true);
                        uc.setRouterZoneName.setValue(nodeName.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishOnError();
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * On a background thread it loads the game; a missing game stops here. If the game is already
     * accelerating, it restores the zone and node names from the saved node JSON.
     */
    public void saveMyGame(Integer id) {
        ThreadUtils.executeByCached(new BackGroundTask<Void>(){
            @Override
            public Void doInBackground() throws Throwable {
                GameListBaseVo gameListBaseVo = VkDb.getInstance().gameDao().getGameInfo(id);
                if(gameListBaseVo == null) return null;
                // Only a game whose VPN status is SUCCESS has saved node data to show.
                if(gameListBaseVo.getVpnStatus() == VPNStatus.SUCCESS.getCode()){
                    NodeAccVo nodeAcc = model.getStrJsonNodeDataBean();
                    zoneName.set(gameListBaseVo.getSelectedZoneName());
                    nodeName.set(nodeAcc.getGameNodeTitle());
                    subTitleShow.set(true);
                }
                // The database is updated only when the game is not yet marked as one of the
                // user's games.
                if(gameListBaseVo.isMyGame()) return null;
                VkDb.getInstance().gameDao().updateGameToMy(id,true);
                return null;
            }
        });
    }
}
