/*
 * Shows a bottom sheet that lets the user pick one zone of a game. showBottomWindow inflates the
 * dialog layout, fills in the icon and name and wires the close button, then initAreaTabAdapter
 * fills the tag grid from the model's zone list. Tapping a zone makes it the only checked entry in
 * that list, redraws the tags, passes the zone to the listener set with setOnChooseAreaDialog and
 * closes the sheet. The listener is read at tap time, so it can be set before or after the sheet
 * is shown.
 */
package me.goldze.mvvmhabit.helper;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.entity.GameAreaChooseModel;

public class BottomDialogHelper {
    private final Activity activity;
    /**
     * Stays null until it is set. With a null listener a tap only updates the checked flags and
     * dismisses the sheet.
     */
    private OnChooseAreaDialog onChooseAreaDialog;

    public BottomDialogHelper(Activity activity) {
        this.activity = activity;
    }

    public void setOnChooseAreaDialog(OnChooseAreaDialog onChooseAreaDialog) {
        this.onChooseAreaDialog = onChooseAreaDialog;
    }

    public void showBottomWindow(GameAreaChooseModel data) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.dialog);
        View view = View.inflate(activity, R.layout.pick_game_acc_area_dialog, null);

        ImageView imageView = view.findViewById(R.id.icon);
        // Glide applies transformations in order. The icon is centre-cropped first, then its
        // corners are rounded with a 32 px radius.
        Glide.with(view.getContext()).load(data.getIcon()).transform(
                new CenterCrop(), new RoundedCorners(32)).into(imageView);
        TextView title = view.findViewById(R.id.title);
        title.setText(data.getName());
        dialog.setContentView(view);

        ImageView cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(view1 -> dialog.dismiss());

        // Runs on the same inflated view after setContentView, so the area id resolves inside this
        // sheet.
        initAreaTabAdapter(dialog, data, view);

        // Bottom gravity, the animation and full width with content height are set before show, so
        // the first layout uses them.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // 显示动画
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // The fullscreen flag is applied to the window after it is shown.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * One zone hides the grid. Any other count, including an empty list, builds one tag per zone.
     * A null list fails at size().
     */
    private void initAreaTabAdapter(Dialog dialog, GameAreaChooseModel data, View view) {
        TagFlowLayout areaFlowLayout = view.findViewById(R.id.area);
        // Caps the flow layout's own selection at one tag.
        areaFlowLayout.setMaxSelectCount(1);
        List<GameAreaChooseModel.ZoneListModel> zones = data.getZones();
        if (zones.size() == 1) {
            areaFlowLayout.setVisibility(View.GONE);
        } else {
            // Two tags per row. On a 1080 px screen at density 3, 48dp is 144 px, so each tag is
            // (1080 - 144) / 2 = 468 px wide.
            int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(48)) / 2;
            TagAdapter<GameAreaChooseModel.ZoneListModel> zoneListModelTagAdapter = new TagAdapter<GameAreaChooseModel.ZoneListModel>(
                    zones) {
                @Override
                public View getView(FlowLayout parent, int position, GameAreaChooseModel.ZoneListModel o) {
                    // The view is inflated against the flow layout but not attached, so it gets
                    // layout params that the next lines can widen.
                    TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.tv,
                            areaFlowLayout, false);
                    ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();
                    layoutParams.width = width;
                    tv.setLayoutParams(layoutParams);
                    // Colours follow the model's checked flag, not TagFlowLayout's selection, so a
                    // redraw always shows the model's state.
                    if (o.isChecked()) {
                        tv.setBackgroundResource(R.drawable.shape_area_selected);
                        tv.setTextColor(Color.WHITE);
                    } else {
                        tv.setTextColor(Color.parseColor("#66EEDD"));
                        tv.setBackgroundResource(R.drawable.shape_gray_buttom_dialog_btn);
                    }
                    tv.setText(o.getTitle());
                    return tv;
                }
            };
            areaFlowLayout.setAdapter(zoneListModelTagAdapter);
            areaFlowLayout.setOnTagClickListener((view12, position, parent) -> {
                GameAreaChooseModel.ZoneListModel currentZone = null;
                // Every flag is cleared and only the tapped index is set. For example, tapping
                // position 2 of four zones leaves only zones.get(2) checked. The list is written
                // back into data as the same object.
                for (int i = 0; i < zones.size(); i++) {
                    GameAreaChooseModel.ZoneListModel zoneListModel = zones.get(i);
                    zoneListModel.setChecked(false);
                    if (position == i) {
                        zoneListModel.setChecked(true);
                        currentZone = zoneListModel;
                    }
                    zones.set(i, zoneListModel);
                }
                data.setZones(zones);
                // notifyDataChanged rebuilds the tag views through getView, so the colours pick up
                // the new flags.
                zoneListModelTagAdapter.notifyDataChanged();
                if (onChooseAreaDialog != null && currentZone != null) {
                    onChooseAreaDialog.onPositive(currentZone);
                }
                dialog.dismiss();
                return true;
            });
        }
    }

    /**
     * Receives the zone tapped in the grid. It is called before the sheet is dismissed.
     */
    public interface OnChooseAreaDialog {
        void onPositive(GameAreaChooseModel.ZoneListModel zoneListModel);
    }

    /**
     * 确定取消lisener
     */
    public interface onDialogClickLisener {
        void onPositive();

        void onNature();
    }
}
