/*
 * Fetches hair data for MainContract.View. It shows the loading dialog, subscribes a callback to
 * the API call for the hair URL, and hands the decoded list to view.getHairSuccess.
 */
package com.peldeto.designinfo.ui.mime.main;

import com.google.gson.reflect.TypeToken;
import com.peldeto.designinfo.entitys.HairEntity;
import com.vtb.commonlibrary.api.SimpleMyCallBack;
import com.vtb.commonlibrary.api.VTBUrl;
import com.vtb.commonlibrary.base.BaseCommonPresenter;
import com.vtb.commonlibrary.entitys.APIException;

import java.util.List;

public class MainPresenter extends BaseCommonPresenter<MainContract.View> implements MainContract.Presenter {

    public MainPresenter(MainContract.View mView) {
        super(mView);
    }

    @Override
    public void getHair() {
        view.showLoadingDialog();
        SimpleMyCallBack myCallBack = new SimpleMyCallBack() {

            @Override
            public void onNext(Object hairEntities) {
                // The result arrives as a plain Object, so it is written to JSON and read back
                // with a TypeToken to get a typed List of HairEntity.
                String json=mGson.toJson(hairEntities);
                List<HairEntity> list =mGson.fromJson(json, new TypeToken<List<HairEntity>>() {}.getType());

                view.getHairSuccess(list);
            }

            @Override
            public void onError(APIException e) {
                super.onError(e);
            }
        };
        newMyConsumer(mApiWrapper.getHair(VTBUrl.getHair()),myCallBack);
    }
}
