/*
 * Subclasses pass request a Call, from api or another service, and a lambda that forwards the body
 * to a mView method, as AddressPersenter does. The view has to be attached before replies arrive,
 * or they are dropped.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import com.example.yunhuokuaiche.mvp.interfaces.IBaseView;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;

import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the attached view and sends requests whose replies reach it only while it is attached.
 * A failed request or an empty reply goes to showErrMsg.
 */
public abstract class BasePersenter<V extends IBaseView> implements IPersenter<V> {
    protected V mView;
    protected final ApiService api = HttpManager.api();

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Retrofit calls onResponse for any HTTP reply, including error statuses, whose body() is
     * null. A 404 therefore reaches showErrMsg as the prefix followed by 404.
     */
    protected <T> void request(Call<T> call, final Consumer<T> reply) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // This check runs on every callback because the view can be detached while the
                // call is in flight.
                if (mView == null) {
                    return;
                }
                if (response.body() != null) {
                    reply.accept(response.body());
                } else {
                    mView.showErrMsg("请求失败：" + response.code());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // onFailure covers transport errors and body conversion failures. If
                // t.getMessage() is null, it is appended as the text null.
                if (mView != null) {
                    mView.showErrMsg("网络错误：" + t.getMessage());
                }
            }
        });
    }
}
