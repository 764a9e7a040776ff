/*
 * Backs the router acceleration screen with one command that opens the router plugin installation
 * tutorial in WebActivity, passing the page address and a title in a Bundle.
 */
package com.app.vk.ui.home.fragment.main.router.rouer_acc;

import android.app.Application;
import android.os.Bundle;

import com.app.vk.data.DataRepository;
import com.app.vk.ui.base.viewmodel.ToolbarViewModel;
import com.app.vk.web.WebActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * des: 添加游戏更多通过路由器展示
 **/
public class AddByRouterViewModel extends ToolbarViewModel<DataRepository> {

  //安装教程
  public BindingCommand onRouterTutorial = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      Bundle bundle = new Bundle();
      // The keys url and title must match the extras WebActivity reads, or the page opens without
      // its address or title.
      bundle.putString("url", "https://docs.speedapp.example/accelerate/router-ins.html");
      bundle.putString("title","路由器插件安装教程");
      startActivity(WebActivity.class, bundle);
    }
  });

  public AddByRouterViewModel(Application application) {
    super(application);
  }

  /**
   * A second constructor takes the repository, so the model can be created with or without a
   * DataRepository.
   */
  public AddByRouterViewModel(Application application, DataRepository model) {
    super(application, model);
  }
}
