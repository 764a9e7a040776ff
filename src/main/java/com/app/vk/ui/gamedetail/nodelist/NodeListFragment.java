/*
 * Lists the nodes of one tab. Its tag and isRouter come from the arguments set by the activity,
 * and initData reads the activity's shared node list, so it must be hosted by
 * NodeListChooseActivity. refreshNodeListView rebuilds the item view models; the activity also
 * calls it on page change and on search.
 */
package com.app.vk.ui.gamedetail.nodelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.FragmentNodeListBinding;
import com.app.vk.entity.request.NodeListResponse;
import com.app.vk.utils.Const;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseFragment;

public class NodeListFragment extends BaseFragment<FragmentNodeListBinding, NodeListViewModel> {
    private String tag;
    private boolean isRouter;

    @Override
    public void initParam() {
        super.initParam();
        // Without arguments getArguments returns null and this throws.
        this.tag = getArguments().getString("tag");
        this.isRouter = getArguments().getBoolean("isRouter", false);
    }

    @Override
    public void initData() {
        super.initData();
        initNodeData(((NodeListChooseActivity) Objects.requireNonNull(getActivity())).getNodeData(), tag);
    }

    @Override
    public void initView() {
        super.initView();
        // Copies the flag into the view model; items get isRouter directly in refreshNodeListView.
        viewModel.isRouter = this.isRouter;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_node_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public NodeListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(NodeListViewModel.class);
    }


    public void initNodeData(List<NodeListResponse> dataList, String tag) {
        refreshNodeListView(dataList, tag, "");
    }

    /**
     * Clears and rebuilds the list: an empty source list gives one "empty" placeholder; otherwise
     * each node's non-empty tag keys are collected, nodes whose keys include the tab's tag are
     * kept, filtered by the search text, and turned into rows showing title, delay and a signal
     * image.
     */
    public void refreshNodeListView(List<NodeListResponse> dataList, String tag, String search) {
        viewModel.nodeList.clear();

        if (ObjectUtils.isEmpty(dataList)) {
            NodeListItemViewModel nodeListItemViewModel = new NodeListItemViewModel(viewModel);
            nodeListItemViewModel.multiItemType("empty");
            viewModel.nodeList.add(nodeListItemViewModel);
            return;
        }
        for (NodeListResponse vkPortItem : dataList) {
            List<String> liandongTag = new ArrayList<>();
            // Nodes with no tags are skipped and appear on no tab, not even Const.tagString[3].
            if (ObjectUtils.isEmpty(vkPortItem.getTags())) {
                continue;
            }
            // 没有任何 isp_ 标签的节点额外归入 tagString[3]
            boolean flag = true;
            for (NodeListResponse.TagsDTO tagsDTO : vkPortItem.getTags()) {
                String uniqKey = tagsDTO.getUniqKey();
                // Empty keys are dropped and do not count as isp_ tags.
                if (ObjectUtils.isEmpty(uniqKey)) continue;
                if (uniqKey.startsWith("isp_")) {
                    flag = false;
                }
                liandongTag.add(uniqKey);
            }

            // For example, keys ["a","b"] also list the node under Const.tagString[3]; keys
            // ["a","isp_x"] do not.
            if (flag) {
                liandongTag.add(Const.tagString[3]);
            }
            if (liandongTag.contains(tag)) {
                // Only a non-empty search filters; String.contains is case-sensitive, and a node
                // with an empty title is kept whatever the search.
                if (ObjectUtils.isNotEmpty(search) && (ObjectUtils.isNotEmpty(vkPortItem.getTitle()) && !vkPortItem.getTitle().contains(search))) {
                    continue;
                }
                NodeListItemViewModel nodeListItemViewModel = new NodeListItemViewModel(viewModel);
                nodeListItemViewModel.nodeName.set(vkPortItem.getTitle());
                nodeListItemViewModel.node = vkPortItem;
                nodeListItemViewModel.isRouter = this.isRouter;
                float delay = vkPortItem.getDelay();
                // The int cast truncates, so 150.7 shows "150ms"; the image tests below use the
                // float, so 199.9 falls in the 100 to 199.9 band.
                nodeListItemViewModel.delayCount.set((int) delay + "ms");
                if (delay >= 200) {
                    nodeListItemViewModel.sigalImage.set("android.resource://" + AppUtils.getAppPackageName() + "/2131558443");
                } else if (delay >= 100) {
                    nodeListItemViewModel.sigalImage.set("android.resource://" + AppUtils.getAppPackageName() + "/2131558445");
                } else {
                    nodeListItemViewModel.sigalImage.set("android.resource://" + AppUtils.getAppPackageName() + "/2131558444");
                }
                viewModel.nodeList.add(nodeListItemViewModel);
            }
        }

        //显示为空的时候显示
        if (viewModel.nodeList.isEmpty()) {
            NodeListItemViewModel nodeListItemViewModel = new NodeListItemViewModel(viewModel);
            nodeListItemViewModel.multiItemType("empty");
            viewModel.nodeList.add(nodeListItemViewModel);
        }
    }
}
