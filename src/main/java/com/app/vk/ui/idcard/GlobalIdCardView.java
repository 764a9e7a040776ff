/*
 * Holds the state of the two-sided ID-card upload screen and the commands its layout binds to. The
 * face-click commands record the side in `click` and fire `pPicEvent` for the activity, which
 * writes the chosen path back into these fields and into `idCardUrlLocal`. The delete commands
 * undo one side. The certification command needs both sides in the map, then opens
 * `IdCardActivity` with their paths.
 */
package com.app.vk.ui.idcard;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.app.vk.data.DataRepository;
import com.app.vk.ui.base.viewmodel.ToolbarViewModel;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class GlobalIdCardView extends ToolbarViewModel<DataRepository> {
    /**
     * Carries the single event the activity observes to open the image picker.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Keys for `idCardUrlLocal`; they match the activity's camera request codes.
     */
    public static final int FRONT = 0,BACK =1;



    /**
     * Whether a key is present is the only test of whether that side has an image: delete and
     * certification both read it, not the observable fields.
     */
    public Map<Integer, String> idCardUrlLocal = new HashMap<>();


    public ObservableField<String> idFrontUrl = new ObservableField<>();
    public ObservableField<String> idBackUrl = new ObservableField<>();

    /**
     * Starts as the construction time in milliseconds, as a string; the activity replaces it on
     * each new image.
     */
    public ObservableField<String> frontSignature = new ObservableField<>(""+System.currentTimeMillis());
    public ObservableField<String> backSignature = new ObservableField<>(""+System.currentTimeMillis());

    /**
     * True while that side shows a chosen image; set by the activity and cleared by the delete
     * commands.
     */
    public ObservableField<Boolean> frontSelect = new ObservableField<>(false);
    public ObservableField<Boolean> backSelect  = new ObservableField<>(false);

    //删除正面
    public BindingCommand deleteClickCommand;
    //删除反面
    public BindingCommand backDeleteClickCommand;
    public BindingCommand onCertificationClickCommand;
    /**
     * Holds "front" or "back" for the face tapped last, read by the activity when the image result
     * arrives; it is null until the first tap.
     */
    public String click;
    public BindingCommand onFrontFaceClickCommand;
    public BindingCommand onBackFaceClickCommand;

    public GlobalIdCardView(Application application, DataRepository model) {
        super(application, model);

        //删除
        deleteClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Deleting a side with no image does nothing; otherwise the flag, URL and map
                // entry are cleared together, while the signature is left as it was.
                if (!idCardUrlLocal.containsKey(FRONT)){
                    return;
                }
                frontSelect.set(false);
                idFrontUrl.set("");
                idCardUrlLocal.remove(FRONT);
            }
        });
        backDeleteClickCommand= new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if (!idCardUrlLocal.containsKey(BACK)){
                    return;
                }

                backSelect.set(false);
                idBackUrl.set("");
                idCardUrlLocal.remove(BACK);

            }
        });

        // Front is checked first, so with both sides missing only the front toast appears.
        onCertificationClickCommand = new BindingCommand(() -> {
            if (!idCardUrlLocal.containsKey(FRONT)){
                ToastUtils.showShort("请上传身份证正面");
                return;
            }

            if (!idCardUrlLocal.containsKey(BACK)){
                ToastUtils.showShort("请上传身份证反面");
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putString("front", idCardUrlLocal.get(FRONT));
            bundle.putString("back", idCardUrlLocal.get(BACK));

            // Passes the local compressed file paths, under the keys "front" and "back" that
            // `IdCardActivity` reads.
            startActivity(IdCardActivity.class, bundle);
        });


        onFrontFaceClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Set before the event fires, so the observer and the later result handling see
                // the right side.
                click = "front";
                //通知界面选择图片
                uc.pPicEvent.call();
            }
        });
        onBackFaceClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                click = "back";
                //通知界面选择图片
                uc.pPicEvent.call();
            }
        });

    }
    public class UIChangeObservable {
        /**
         * A single-fire event, so the picker is shown once for each tap.
         */
        public SingleLiveEvent<Void> pPicEvent = new SingleLiveEvent<>();

        public UIChangeObservable() {
        }
    }

}
