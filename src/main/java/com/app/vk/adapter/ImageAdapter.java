/*
 * Turns a list of announcements into banner pages. onCreateHolder builds each page in code as a
 * full-size FrameLayout with an image under a two-line white title. onBindView fills one page per
 * item with either the image or the title, never both, and attaches a click listener for that
 * item. isImageUrl alone decides which of the two looks a page gets.
 */
package com.app.vk.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.vk.entity.response.AnnounceModel;
import com.app.vk.web.WebActivity;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner pages for the 加速 tab announcements (type 0). An announcement whose content is an image
 * URL shows that image, any other shows its title; a tap opens its href in the in-app browser.
 */
public class ImageAdapter extends BannerAdapter<AnnounceModel, ImageAdapter.BannerViewHolder> {

    /**
     * The list goes to the banner base class, which keeps it and hands one item at a time to
     * onBindView.
     */
    public ImageAdapter(List<AnnounceModel> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        TextView titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        int padding = SizeUtils.dp2px(12);
        titleView.setPadding(padding, 0, padding, 0);
        titleView.setMaxLines(2);
        // The title is added after the image, so it is drawn on top of it; both fill the whole
        // page.
        root.addView(titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(root, imageView, titleView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, AnnounceModel data, int position, int size) {
        String content = data.getContent();
        // Holders are reused, so each branch also resets what the other branch set. The title is
        // cleared before an image loads, and any pending or shown image is cleared before a title
        // is shown.
        if (isImageUrl(content)) {
            holder.titleView.setText(null);
            Glide.with(holder.imageView).load(content).into(holder.imageView);
        } else {
            Glide.with(holder.imageView).clear(holder.imageView);
            holder.titleView.setText(data.getTitle());
        }
        // The listener is set again on every bind, so a reused holder opens the href of its
        // current item rather than the one it showed before.
        holder.itemView.setOnClickListener(v -> {
            // A null or empty href makes a tap on the page do nothing.
            if (ObjectUtils.isEmpty(data.getHref())) {
                return;
            }
            Intent intent = new Intent(v.getContext(), WebActivity.class);
            intent.putExtra("url", data.getHref());
            intent.putExtra("title", data.getTitle());
            v.getContext().startActivity(intent);
        });
    }

    private static boolean isImageUrl(String content) {
        return content != null && (content.startsWith("http://") || content.startsWith("https://"));
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final TextView titleView;

        public BannerViewHolder(@NonNull FrameLayout view, ImageView imageView, TextView titleView) {
            super(view);
            this.imageView = imageView;
            this.titleView = titleView;
        }
    }
}
