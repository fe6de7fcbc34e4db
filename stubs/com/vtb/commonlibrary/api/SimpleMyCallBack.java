// Stand-in for the maker's shared library com.vtb.commonlibrary (served by no registry).
package com.vtb.commonlibrary.api;

import com.vtb.commonlibrary.entitys.APIException;
import com.vtb.commonlibrary.utils.ToastUtils;

public abstract class SimpleMyCallBack<T> {
    public abstract void onNext(T t);

    /** Shows the error's message. */
    public void onError(APIException e) {
        ToastUtils.showShort(e.getMessage());
    }
}
