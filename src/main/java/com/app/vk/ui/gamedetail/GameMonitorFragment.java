/*
 * Shows a live latency line chart and an elapsed-acceleration timer for one game, in either router
 * mode or local mode. initView styles the chart, and initData seeds it with five placeholder
 * points. Each delay the view model pushes through uc.onDelayNotify is appended by setData, and
 * the first one also starts a background loop that updates the timer text every second. In local
 * mode the fragment also watches the stored game record, launch requests and stop requests,
 * reaching the parent GameDetailContainerFragment for the game name, the app launch and the
 * service intent. The isDestroy and isInited flags are shared between the UI thread and that loop.
 */
package com.app.vk.ui.gamedetail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.ActivityGameMonitorBinding;
import com.app.vk.db.VkDb;
import com.app.vk.eums.RouteVpnStatus;
import com.app.vk.eums.VPNStatus;
import com.app.vk.utils.AppUtil;
import com.app.vk.utils.task.BackGroundTask;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.DialogUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class GameMonitorFragment extends BaseFragment<ActivityGameMonitorBinding, GameMonitorViewModel> {
    /**
     * Rolling five-slot buffer filled by the onDelayNotify observer; it is kept apart from the
     * chart's own data set.
     */
    ArrayList<Entry> values = new ArrayList<>();
    /**
     * Created in initChatData, then re-read from the chart's data on every setData call.
     */
    LineDataSet dataSet;
    /**
     * Once the chart holds more than this many points, setData drops the oldest before appending,
     * so the chart settles at 21 points.
     */
    int CHAT_MAX_SHOW_DELAY_COUNT = 20;
    /**
     * Seconds shown by the timer loop; it starts at 1 and is reset to 0 when a loop ends.
     */
    int routerAccTime = 1;
    private Integer id;
    private boolean isRouter;
    /**
     * Set in onDestroy and read by the timer loop, which then exits within about one second.
     */
    private boolean isDestroy = false;
    /**
     * Stays true while a timer loop is running, so repeated delay notifications don't start a
     * second loop.
     */
    private boolean isInited = false;

    /**
     * When the framework recreates the fragment through this constructor, id stays null and
     * isRouter stays false.
     */
    public GameMonitorFragment() {
    }

    public GameMonitorFragment(Integer id, boolean isRouter) {
        this.id = id;
        this.isRouter = isRouter;
    }

    @Override
    public void initView() {
        super.initView();
        // Zero offsets let the plot fill the whole view, which is why the y labels are drawn
        // inside the chart further down.
        binding.chart.setViewPortOffsets(0, 0, 0, 0);
        binding.chart.getDescription().setEnabled(false);
        // no description text
        // disable touch gestures
        binding.chart.setTouchEnabled(false);
        // disable scaling and dragging
        binding.chart.setDragEnabled(false);
        binding.chart.setScaleEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        binding.chart.setPinchZoom(false);

        binding.chart.setDrawGridBackground(false);

        binding.chart.setMaxHighlightDistance(300);

        XAxis x = binding.chart.getXAxis();
        x.setDrawGridLines(false);
        // The x values are only sample indices, so that axis is hidden.
        x.setEnabled(false);
        YAxis leftAxis = binding.chart.getAxisLeft();
        leftAxis.setLabelCount(5, false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setZeroLineWidth(0.0f);
        leftAxis.setGridColor(Color.parseColor("#80D8D8D8"));
        leftAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Truncates toward zero, e.g. 37.8 becomes "37ms".
                return new Float(value).intValue() + "ms";
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });

        YAxis rightAxis = binding.chart.getAxisRight();
        rightAxis.setEnabled(false);
        Legend legend = binding.chart.getLegend();
        legend.setEnabled(false);
        // don't forget to refresh the drawing

        binding.chart.animateXY(2000, 2000);
        binding.chart.invalidate();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroy = true;
    }

    @Override
    public void initData() {
        viewModel.isRouter.set(isRouter);
        if (isRouter) {
            // Router mode forces both statuses to success, which keeps the timer loop's condition
            // true, and takes the game name from the parent fragment.
            viewModel.routeVpnStatus.set(RouteVpnStatus.SUCCESS.getCode());
            viewModel.vpnStatus.set(VPNStatus.SUCCESS.getCode());
            viewModel.routeVpnStatus.set(RouteVpnStatus.SUCCESS.getCode());
            viewModel.gameName.set(getGameDetailContainerFragment().gameName);
        } else {
            viewModel.vpnStatus.set(VPNStatus.SUCCESS.getCode());
        }
        // Replaces whatever data the chart holds, so the chart from initView must already exist.
        initChatData();
    }


    public void initChatData() {
        //当前还没有任何内容,填充静态数据
        dataSet = new LineDataSet(new ArrayList<>(), "DataSet");
        // draw a slightly transparent fill area under the line
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setCubicIntensity(0.2f);
        dataSet.setDrawFilled(true);
        dataSet.setDrawCircles(false);
        dataSet.setLineWidth(3f);
        dataSet.setCircleRadius(4f);
        dataSet.setCircleColor(Color.WHITE);
        dataSet.setHighLightColor(Color.rgb(244, 117, 117));
        dataSet.setColor(Color.parseColor("#0E7771"));
        dataSet.setFillDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fade_red));
        dataSet.setFillAlpha(30);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        // Five placeholder points at x 0 to 4, value 10, keep the chart from being empty; the
        // first real delay then lands at x = 5.
        for (int i = 0; i < 5; i++) {
            dataSet.addEntry(new Entry(i, 10f));
        }
        LineData data = new LineData(dataSet);
        data.setValueTextSize(9f);
        data.setDrawValues(false);

        binding.chart.setData(data);
    }

    private void setData(Integer result) {

        LineData data = binding.chart.getData();

        dataSet = (LineDataSet) data.getDataSetByIndex(0);
        // The count is read before any removal, so the new point's x uses it; e.g. with 21 points,
        // removal renumbers the rest to 0..19 and the new point gets x = 21.
        int entryCount = dataSet.getEntryCount();
        //超过最大显示点,删除第一个,并修改x轴X值,自左向右绘制
        if (dataSet.getEntryCount() > CHAT_MAX_SHOW_DELAY_COUNT) {
            dataSet.removeFirst();
            List<Entry> values = dataSet.getValues();
            for (int i = 0; i < values.size(); i++) {
                values.get(i).setX(i);
            }
        }
        dataSet.addEntry(new Entry(entryCount, result));
        // Both the data and the chart are notified so the bounds are recomputed, then the view
        // scrolls to the newest point.
        binding.chart.getData().notifyDataChanged();
        binding.chart.notifyDataSetChanged();
        binding.chart.moveViewToX(dataSet.getEntryCount() - 1);
    }


    @Override
    public GameMonitorViewModel initViewModel() {
        //只限于Fragment内共享ViewModel
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(GameMonitorViewModel.class);
    }


    private GameDetailContainerFragment getGameDetailContainerFragment() {
        GameDetailContainerFragment fragment = (GameDetailContainerFragment) getParentFragment();
        // With no parent, the activity is closed and a blank instance is returned so callers still
        // get a non-null object.
        if (ObjectUtils.isEmpty(fragment)) {
            getActivity().finish();
            //解决空指针方法
            fragment = new GameDetailContainerFragment();
        }
        return fragment;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        if (!isRouter) {
            // Observed with the activity's lifecycle, so updates keep arriving as long as the
            // activity lives, not only the fragment.
            VkDb.getInstance().gameDao().getGameInfoLiveData(id).observe(Objects.requireNonNull(getActivity()), vo -> {
                viewModel.initAccSuccessPanel(vo);
            });

            /*计算生成的启动游戏的进程名*/
            viewModel.uc.launchGame.observe(this, new Observer<List<String>>() {
                @Override
                public void onChanged(List<String> processLists) {
                    //启动游戏
                    AppUtil.launchApp(getGameDetailContainerFragment(), processLists);
                }
            });
            viewModel.uc.showStopServerDialog.observe(this, o -> {
                String gameName = viewModel.gameName.get();
                // No confirmation dialog is shown when the game name is not known.
                if (ObjectUtils.isEmpty(gameName)) {
                    return;
                }
                DialogUtils.showDefaultDialog(getActivity(), "提示", "当前" + gameName + "正在加速中,是否停止加速", new DialogUtils.OnDialogCallBack() {
                    @Override
                    public void onSucccess() {
                        viewModel.doStopAction();
                    }
                });
            });
            viewModel.uc.stopAccEven.observe(this, o -> {
                // Sends the STOP action through the parent's service intent, then closes the
                // screen and confirms with a toast.
                Intent intent = getGameDetailContainerFragment().getServiceIntent().setAction("com.app.vk.vpn.STOP");
                getActivity().startService(intent);
                viewModel.finish();
                ToastUtils.showShort("停止加速成功");
            });
        }

        viewModel.uc.onDelayNotify.observe(this, new Observer<Integer>() {
            final int maxValueCount = 5;
            int index = 0;

            @Override
            public void onChanged(Integer result) {
                // The index cycles through slots 0 to 4; e.g. the 7th value has index 6 and
                // overwrites slot 1.
                int xIndex = index++ % maxValueCount;
                if (values.size() < maxValueCount) {
                    values.add(new Entry(xIndex, result));
                } else {
                    values.set(xIndex, new Entry(xIndex, result));
                }
                GameMonitorFragment.this.setData(result);
                // Called for every value, but only the first call after a loop has ended starts a
                // new one.
                startAccTimeChanging();

            }
        });
    }


    /**
     * Synchronized together with the isInited check, so two quick notifications cannot both start
     * a loop.
     */
    private synchronized void startAccTimeChanging() {
        if (isInited) {
            return;
        }
        isInited = true;
        ThreadUtils.executeByCached(new BackGroundTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                // Runs until the fragment is destroyed or the route status leaves SUCCESS and
                // ROUTE_CONNECT_SUCCESS.
                while (!isDestroy && (viewModel.routeVpnStatus.get() == RouteVpnStatus.SUCCESS.getCode() || viewModel.routeVpnStatus.get() == RouteVpnStatus.ROUTE_CONNECT_SUCCESS.getCode())) {
                    // Seconds are turned into milliseconds for formatting; e.g. 65 becomes 65000.
                    viewModel.accTime.set(AppUtil.millis2FitTimeSpan(routerAccTime * 1000L) + " ");
                    routerAccTime++;
                    Thread.sleep(1000);
                }
                // Resetting both fields lets the next delay notification start a fresh loop, which
                // shows 0 first.
                routerAccTime = 0;
                isInited = false;
                return null;
            }
        });
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.activity_game_monitor;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
