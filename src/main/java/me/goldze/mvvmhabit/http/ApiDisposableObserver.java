package me.goldze.mvvmhabit.http;

import android.text.TextUtils;

import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.entity.UserCertificationResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Observer of a request that answers with a {@link BaseResponse} envelope.
 * <ul>
 * <li>code 200: {@link #onResult} gets the result, the envelope's timestamp and its
 * message/description.</li>
 * <li>other code: the stream is disposed and {@link #onError} runs with a
 * {@link ResponseThrowable} carrying the server's message.</li>
 * <li>request failure: {@link #onError} runs with the failure.</li>
 * </ul>
 * The base onError shows the error's message (translated to a readable text for request failures)
 * as a toast and then calls {@link #onComplete}, so onComplete runs exactly once whether the
 * request succeeded or failed. Subclasses overriding onError/onComplete call super. With
 * showDialog true, the view model's loading dialog shows on subscribe and is dismissed in
 * onComplete.
 */
public abstract class ApiDisposableObserver<T> extends DisposableObserver<BaseResponse<T>> {
    private final BaseViewModel viewModel;
    private final boolean showDialog;

    public ApiDisposableObserver(BaseViewModel viewModel) {
        this(viewModel, false);
    }

    public ApiDisposableObserver(BaseViewModel viewModel, boolean showDialog) {
        this.viewModel = viewModel;
        this.showDialog = showDialog;
    }

    public abstract void onResult(T t, Long timestamp, UserCertificationResponse res);

    @Override
    protected void onStart() {
        super.onStart();
        // Without a view model no dialog shows, but the request still runs.
        if (showDialog && viewModel != null) {
            viewModel.showDialog();
        }
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // Only code 200 is success. The result may still be null and is passed on as it is.
        if (response.getCode() == 200) {
            onResult(response.getResult(), response.getTimestamp(),
                    new UserCertificationResponse(response.getMessage(), response.getDescription()));
        } else {
            // Stops the upstream, so its onComplete does not follow the onError below.
            dispose();
            // An empty server message falls back to a text with the code. For example, code 500
            // gives "请求失败(500)".
            String message = TextUtils.isEmpty(response.getMessage())
                    ? "请求失败(" + response.getCode() + ")" : response.getMessage();
            // Called directly, not by the stream. Since this observer is already disposed, the
            // upstream delivers nothing more.
            onError(new ResponseThrowable(response.getCode(), message));
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(ResponseThrowable.handle(e).getMessage());
        // Called from here so the loading dialog also closes after a failure.
        onComplete();
    }

    @Override
    public void onComplete() {
        // Checks the same flags as onStart, so a dismiss happens only where a show did.
        if (showDialog && viewModel != null) {
            viewModel.dismissDialog();
        }
    }
}
