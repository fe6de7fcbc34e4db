/*
 * Downloads an image for the details screen through the shared API wrapper and delivers the body
 * stream to the view. getBitmap shows the loading dialog first, then subscribes through
 * newMyConsumer with a callback whose success path calls the view's getBitmapSuccess.
 */
package com.peldeto.designinfo.ui.mime.warehouse;

import com.vtb.commonlibrary.api.SimpleMyCallBack;
import com.vtb.commonlibrary.base.BaseCommonPresenter;
import com.vtb.commonlibrary.entitys.APIException;

import okhttp3.ResponseBody;

public class HairDetailsPresenter extends BaseCommonPresenter<HairDetailsContract.View> implements HairDetailsContract.Presenter {
    public HairDetailsPresenter(HairDetailsContract.View view) {
        super(view);
    }

    @Override
    public void getBitmap(String url) {
        view.showLoadingDialog();
        SimpleMyCallBack<ResponseBody> consumer = new SimpleMyCallBack<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                // The stream is passed on unread; the view decodes it, then the body is closed.
                view.getBitmapSuccess(responseBody.byteStream());
                responseBody.close();
            }

            @Override
            public void onError(APIException ex) {
                // Only delegates to the base handling; the view gets no getBitmapSuccess call, so
                // its bitmap stays null.
                super.onError(ex);
            }
        };
        newMyConsumer(mApiWrapper.getImg(url), consumer);
    }
}
