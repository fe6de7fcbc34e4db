// Stand-in for the maker's shared library com.vtb.commonlibrary (served by no registry):
// presenters run their requests on an io thread and get the results on the main thread.
package com.vtb.commonlibrary.base;

import com.google.gson.Gson;
import com.vtb.commonlibrary.api.ApiWrapper;
import com.vtb.commonlibrary.api.SimpleMyCallBack;
import com.vtb.commonlibrary.entitys.APIException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BaseCommonPresenter<V extends BaseView> {
    protected V view;
    protected Gson mGson = new Gson();
    protected ApiWrapper mApiWrapper = new ApiWrapper();

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    /** view.hideLoading() runs when the request ends, either way. */
    protected <T> void newMyConsumer(Observable<T> observable, SimpleMyCallBack<T> callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .subscribe(callBack::onNext, e -> callBack.onError(new APIException(e.getMessage())));
    }
}
