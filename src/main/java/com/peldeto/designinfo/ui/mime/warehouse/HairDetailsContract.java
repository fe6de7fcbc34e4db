/*
 * Pairs the details screen with its presenter: the presenter fetches an image by URL and returns
 * the response stream to the view through getBitmapSuccess.
 */
package com.peldeto.designinfo.ui.mime.warehouse;

import com.vtb.commonlibrary.base.BasePresenter;
import com.vtb.commonlibrary.base.BaseView;

import java.io.InputStream;

interface HairDetailsContract {
    interface View extends BaseView {
        void getBitmapSuccess(InputStream inputStream);
    }

    interface Presenter extends BasePresenter {
        void getBitmap(String url);
    }
}
