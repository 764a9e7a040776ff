/*
 * One row of a node list: observable name, delay text, signal image URI and selection flag for the
 * row layout, plus the node it came from. A click records the node in the shared
 * GameDetailContainerModel.nodeAccVo, saves it as JSON, sends GET_TOKEN on a token chosen by
 * isRouter and finishes the view model.
 */
package com.app.vk.ui.gamedetail.nodelist;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.app.vk.entity.request.NodeListResponse;
import com.app.vk.entity.vo.NodeAccVo;
import com.app.vk.eums.AccStatus;
import com.app.vk.ui.gamedetail.GameDetailContainerModel;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

public class NodeListItemViewModel extends MultiItemViewModel<NodeListViewModel> {

    public ObservableField<String> nodeName = new ObservableField<>();
    public ObservableField<String> delayCount = new ObservableField<>();
    /**
     * Default image until refreshNodeListView sets one by delay; placeholder rows keep it.
     */
    public ObservableField<String> sigalImage = new ObservableField<>("android.resource://" + AppUtils.getAppPackageName() + "/2131558444");
    public ObservableField<Boolean> isSelect = new ObservableField<>(false);
    public NodeListResponse node;

    public boolean isRouter;

    public BindingCommand onNodeItemClickCommand = new BindingCommand(() -> {
        // Placeholder "empty" rows have no node, so clicks on them do nothing.
        if (node == null) {
            return;
        }
        isSelect.set(true);
        String nodeType = node.getNodeType();
        if (ObjectUtils.isEmpty(nodeType)) {
            ToastUtils.showShort("暂无节点数据");
            return;
        }
        //把选中的数据保存到本地
        GameDetailContainerModel.nodeAccVo.getNode().add(new NodeAccVo.NodeDTO(nodeType.replace("acc_", ""), node.getAddrWithPort(), node.getId(), node.getTitle()));// 记录该节点
        // Saves the whole nodeAccVo, not just the new entry.
        viewModel.model.saveStrJsonNodeData(JSON.toJSONString(GameDetailContainerModel.nodeAccVo));
        Messenger.getDefault().send(AccStatus.GET_TOKEN, isRouter ? "router_message_acc_status" : "message_acc_status"); //通知获取新token
        // Runs after the GET_TOKEN message has been sent.
        viewModel.finish();
    });

    public NodeListItemViewModel(NodeListViewModel viewModel) {
        super(viewModel);
    }
}
