/*
 * Main-screen fragment with two entry points: picking one image from the album, or opening
 * CameraActivity, which may first play a reward video ad. Taps on the two text views reach onClick
 * because bindEvent registers the fragment itself as their listener. Both paths check permissions
 * first and stop quietly if a check returns false. A banner is loaded into layout_ad under a fixed
 * key when the app is not in review mode, and released by that key in onDestroy; showPath forwards
 * a path string to AnalysisActivity.
 */
package com.peldeto.designinfo.ui.mime.main.fra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.peldeto.designinfo.R;
import com.peldeto.designinfo.ui.mime.analysis.AnalysisActivity;
import com.peldeto.designinfo.ui.mime.camera.CameraActivity;
import com.peldeto.designinfo.utils.ImagePicker;
import com.vtb.commonlibrary.base.BaseFragment;
import com.vtb.commonlibrary.utils.PermissionUtil;
import com.vtb.commonlibrary.utils.Share;

public class TwoMainFragment extends BaseFragment {

    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;
    @BindView(R.id.tv_album)
    TextView tvAlbum;

    @BindView(R.id.tv_camera)
    TextView tvCamera;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {
        // The banner is skipped while isReview is set, but onDestroy still calls destroyBanner
        // with the same key either way.
        if(!Share.getInstance().isReview) {
            AdShowUtils.getInstance().loadBannerAd(getActivity(), "TwoMainFragmentBanner",layout_ad);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The key must match the one passed to loadBannerAd in initView, or the banner is not
        // released.
        AdShowUtils.getInstance().destroyBanner("TwoMainFragmentBanner");
    }

    @Override
    public void bindEvent() {
        tvAlbum.setOnClickListener(this);
        tvCamera.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_album:
                if (!PermissionUtil.requestStoragePermissions(mContext)) return;
                //打开相册选择一张图片
                ImagePicker.getImagesPath(mContext, 1, false);
                break;
            case R.id.tv_camera:
                if (Share.getInstance().showAllAD()) {
                    // Three outcomes end in openCamera: the ad fails to load, the ad is closed, or
                    // the video errors. So the user still reaches the camera when the ad cannot
                    // play. The other callbacks do nothing.
                    AdShowUtils.getInstance().loadRewardVideoAd(getActivity(), new AdShowUtils.RewardAdInteractionListener() {
                        @Override
                        public void onAdLoadError() {
                            openCamera();
                        }

                        @Override
                        public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

                        }

                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdVideoBarClick() {

                        }

                        @Override
                        public void onAdClose() {
                            openCamera();
                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onVideoError() {
                            openCamera();
                        }

                        @Override
                        public void onSkippedVideo() {

                        }
                    });
                } else {
                    openCamera();
                }

                break;
        }

    }

    private void openCamera() {
        // Camera permission is checked before storage; a false from either ends the call without
        // starting CameraActivity.
        if (!PermissionUtil.requestCameraPermission(mContext)) return;
        if (!PermissionUtil.requestStoragePermissions(mContext)) return;
        Intent intent = new Intent(mContext, CameraActivity.class);
        // The activity is started from mContext, not from this fragment, so the result with
        // request code 10086 goes to mContext's result handler.
        mContext.startActivityForResult(intent, 10086);
    }

    public void showPath(String path) {
        // Packs the path under the "path" key and opens AnalysisActivity with it through skipAct.
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        skipAct(AnalysisActivity.class, bundle);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
}
