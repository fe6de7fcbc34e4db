/*
 * Declares both sides of the launcher screen: the view must offer toMain, and the presenter must
 * offer initWithPermissions.
 */
package com.peldeto.designinfo.ui.mime.launcher;

import com.vtb.commonlibrary.base.BasePresenter;
import com.vtb.commonlibrary.base.BaseView;

public interface LauncherContract {

    interface View extends BaseView {

        void toMain();
    }

    interface Presenter extends BasePresenter {

        void initWithPermissions();

    }
}
