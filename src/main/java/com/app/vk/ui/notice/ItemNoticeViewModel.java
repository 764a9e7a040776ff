/*
 * Holds one announcement row for the notice list. NoticeViewModel fills the observable content,
 * time and title fields, plus the raw url and HTML body. The row's click command opens WebActivity
 * with the HTML body and the title in a Bundle.
 */
package com.app.vk.ui.notice;

import android.os.Bundle;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.app.vk.web.WebActivity;
import com.blankj.utilcode.util.ObjectUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemNoticeViewModel extends MultiItemViewModel<NoticeViewModel> {
    public ObservableField<Spanned> content = new ObservableField<>();

    public ObservableField<String> time = new ObservableField<>();

    public ObservableField<String> title = new ObservableField<>();

    public String url;

    public String webContent;

    public ItemNoticeViewModel(@NonNull NoticeViewModel viewModel) {
        super(viewModel);
    }

    //公告点击
    public BindingCommand onNoticeTabClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A row with no link does nothing on click. The link itself is not put in the bundle,
            // only the body text under "content" and the title.
            if (ObjectUtils.isEmpty(url)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("content", webContent);
            bundle.putString("title", title.get());
            viewModel.startActivity(WebActivity.class, bundle);
        }

    });
}
