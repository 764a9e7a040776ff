/*
 * Turns the six entered digits into a login request. loginOnClickCommand joins the box texts of
 * inputGroup in index order and calls model.login with the area and phone kept in the inherited
 * LoginViewModel fields. On success it stores the token and uid, then hands off to
 * saveLoginUserInfo.
 */
package com.app.vk.ui.login.verify;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.app.vk.data.DataRepository;
import com.app.vk.entity.response.GetUserInfoBean;
import com.app.vk.entity.vo.InputItemVo;
import com.app.vk.ui.login.LoginViewModel;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.UserCertificationResponse;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CodeVerifyViewModel extends LoginViewModel {
    public ObservableField<String> hint = new ObservableField<>();
    public ArrayList<InputItemVo> inputGroup = new ArrayList<>();
    /**
     * Holds null until CodeVerifyActivity sets it to false and then updates it from the box text
     * listeners.
     */
    public ObservableField<Boolean> isPhoneValid = new ObservableField<>();
    public BindingCommand loginOnClickCommand=new BindingCommand<>(() -> {
        String code = "";
        for (InputItemVo current:inputGroup) {
            code+=current.getView().getText();
        }
        // Only a fully empty code is refused; a partly filled code such as four digits is still
        // sent.
        if (ObjectUtils.isEmpty(code)){
            ToastUtils.warn("请输入验证码");
            return;
        }
        // The account string joins area and phone with a dot, so areaText "+1" and phone
        // "2025550123" give "+1.2025550123".
        model.login(areaText.get()+"."+phone.get(),code)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .doOnSubscribe(this)  //  管理RxJava的生命周期
                .subscribe(new ApiDisposableObserver<GetUserInfoBean>(this) {
                    @Override
                    public void onResult(GetUserInfoBean getUserInfoBean, Long timestamp, UserCertificationResponse res) {
                        //保存token和uid
                        model.saveToken(getUserInfoBean.getToken());
                        model.saveUid(getUserInfoBean.getUid());

                        // Runs after the token and uid are saved, so anything it triggers can read
                        // them.
                        saveLoginUserInfo(CodeVerifyViewModel.this);
                    }
                });
    });
    public CodeVerifyViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

}
