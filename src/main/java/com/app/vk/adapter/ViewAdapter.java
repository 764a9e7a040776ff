/*
 * Static binding adapters that let layout attributes drive these views. A segment selection
 * forwards its index to a command, marginTop converts dp to pixels, the swipe adapters enable,
 * open or close a row and attach its listener, and the tag adapter rebuilds a TagFlowLayout from a
 * list of labels. Each method works only on the view and values it receives and keeps no state
 * between calls.
 */
package com.app.vk.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.app.vk.R;
import com.app.vk.entity.response.LabelInfoDTO;
import com.app.vk.view.SegmentView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.zerobranch.layout.SwipeLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binding adapters of the app's own views (segment switch, swipe rows, tag rows).
 */
public class ViewAdapter {

    @BindingAdapter("onSegmentItemSelectedCommand")
    public static void setOnSegmentItemSelectedListener(SegmentView segmentView, BindingCommand<Integer> command) {
        // The listener is installed even when the command is null; it then ignores selections, and
        // a later bind with a command replaces it.
        segmentView.setOnSegmentItemSelectedListener(index -> {
            if (command != null) {
                command.execute(index);
            }
        });
    }

    /**
     * The value is in dp.
     */
    @BindingAdapter("marginTop")
    public static void setMarginTop(View view, int marginTopDp) {
        // If the view's layout params are not margin params, or there are none, the view is left
        // unchanged. For example, 8 on a screen of density 2 sets a top margin of 16 px.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = SizeUtils.dp2px(marginTopDp);
            // Setting the params again makes the new margin apply in the next layout pass.
            view.setLayoutParams(params);
        }
    }

    @BindingAdapter("onSwipeStateChangeListener")
    public static void setOnSwipeStateChangeListener(SwipeLayout swipeLayout, SwipeLayout.SwipeActionsListener listener) {
        swipeLayout.setOnActionsListener(listener);
    }

    /**
     * A row that may not be swiped is closed as well, so no delete button stays visible.
     */
    @BindingAdapter("swipeEnable")
    public static void swipeLayOutEnable(SwipeLayout swipeLayout, boolean enable) {
        swipeLayout.setEnabledSwipe(enable);
        // Closing without animation hides the row's actions at once.
        if (!enable && !swipeLayout.isClosed()) {
            swipeLayout.close(false);
        }
    }

    @BindingAdapter("swipeOpen")
    public static void setASwipeLayoutOpen(SwipeLayout swipeLayout, Boolean open) {
        // A null value leaves the row as it is.
        if (open == null) {
            return;
        }
        if (open) {
            // These state checks keep repeated binds of the same value from restarting the open or
            // close animation.
            if (swipeLayout.isClosed()) {
                swipeLayout.openRight(true);
            }
        } else if (!swipeLayout.isClosed()) {
            swipeLayout.close(true);
        }
    }

    /**
     * Shows the labels as small outlined tags, in their own colour when highlighted, grey
     * otherwise.
     */
    @BindingAdapter(value = {"tagDatas", "isHighlightTag"}, requireAll = false)
    public static void notifyTagAdapterData(TagFlowLayout tagFlowLayout, List<LabelInfoDTO> datas, boolean highlight) {
        // Because requireAll is false, a missing tagDatas arrives as null and becomes an empty
        // list. A missing isHighlightTag arrives as false, which turns every tag grey.
        List<LabelInfoDTO> items = datas == null ? new ArrayList<>() : datas;
        // A new adapter is set on each bind, so the layout rebuilds all tags from the new list.
        tagFlowLayout.setAdapter(new TagAdapter<LabelInfoDTO>(items) {
            @Override
            public View getView(FlowLayout parent, int position, LabelInfoDTO label) {
                TextView textView = new TextView(parent.getContext());
                textView.setText(label.getTitle());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                int horizontal = SizeUtils.dp2px(4);
                textView.setPadding(horizontal, SizeUtils.dp2px(1), horizontal, SizeUtils.dp2px(1));
                // The text and the outline share one colour.
                int color = highlight ? tagColor(parent, label) : Color.GRAY;
                textView.setTextColor(color);
                GradientDrawable background = new GradientDrawable();
                background.setStroke(SizeUtils.dp2px(1), color);
                background.setCornerRadius(SizeUtils.dp2px(2));
                textView.setBackground(background);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.rightMargin = SizeUtils.dp2px(4);
                textView.setLayoutParams(params);
                return textView;
            }
        });
    }

    /**
     * A label colour such as "#FF5722" is used as given. A null, empty or unparseable colour falls
     * back to textcolor_highlight from the resources.
     */
    private static int tagColor(View parent, LabelInfoDTO label) {
        if (ObjectUtils.isNotEmpty(label.getColor())) {
            try {
                return Color.parseColor(label.getColor());
            } catch (IllegalArgumentException ignored) {
                // falls back to the highlight colour
            }
        }
        return parent.getResources().getColor(R.color.textcolor_highlight);
    }
}
