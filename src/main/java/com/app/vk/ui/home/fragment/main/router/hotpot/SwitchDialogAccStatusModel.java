/*
 * Holds the bindable state of a dialog that shows acceleration status and network settings. It
 * covers the acceleration mode, the Wi-Fi address, name, gateway and mask, the server id, the host
 * port, and the step and status hints, each as an ObservableField that a layout can bind to and
 * the view can update.
 */
package com.app.vk.ui.home.fragment.main.router.hotpot;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.app.vk.data.DataRepository;
import com.app.vk.eums.AccelerationMode;
import com.app.vk.ui.gamedetail.GameDetailViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SwitchDialogAccStatusModel extends BaseViewModel<DataRepository> {
  /**
   * Starts in Wi-Fi mode, stored as the enum's integer code rather than the enum itself, so any
   * binding compares codes.
   */
  public ObservableField<Integer> accMode = new ObservableField<>(AccelerationMode.WIFI.getCode());
  public ObservableField<String> wifiIp = new ObservableField<>();
  public ObservableField<String> serverId = new ObservableField<>();
  public ObservableField<String> wifiName = new ObservableField<>();
  public ObservableField<String> stepOneHint = new ObservableField<>();
  public ObservableField<String> wifiGateWay = new ObservableField<>();
  public ObservableField<String> wifiMask = new ObservableField<>();
  public ObservableField<String> hostPort = new ObservableField<>();
  /**
   * The status hint is the only text field with a start value; every other string field holds null
   * until set.
   */
  public ObservableField<String> hintStatus = new ObservableField<>("等待配置 主机设备...");

  private final GameDetailViewModel gameDetailViewModel;

  public SwitchDialogAccStatusModel(Application application, DataRepository model, GameDetailViewModel gameDetailViewModel) {
    super(application, model);
    this.gameDetailViewModel = gameDetailViewModel;
  }

}
