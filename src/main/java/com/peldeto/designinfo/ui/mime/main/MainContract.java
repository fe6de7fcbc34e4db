/*
 * Pairs a presenter that fetches hair data with a view that receives the fetched list.
 */
package com.peldeto.designinfo.ui.mime.main;

import com.peldeto.designinfo.entitys.HairEntity;
import com.vtb.commonlibrary.base.BasePresenter;
import com.vtb.commonlibrary.base.BaseView;

import java.util.List;

public interface MainContract {
    interface Presenter extends BasePresenter {
        void getHair();
    }

    interface View extends BaseView {
        void getHairSuccess(List<HairEntity> hairEntities);
    }
}
