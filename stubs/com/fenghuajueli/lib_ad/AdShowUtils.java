// Stand-in for the ad service com.fenghuajueli.lib_ad (not rebuilt): it shows no ad.
// A splash request goes straight on to the main scene, a reward video reports a load error,
// and the banner, interstitial and destroy calls do nothing.
package com.fenghuajueli.lib_ad;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdShowUtils {
    private static final AdShowUtils instance = new AdShowUtils();

    public interface SplashAdListener {
        void jumpToMainScene();
    }

    public interface RewardAdInteractionListener {
        void onAdLoadError();

        void onRewardVerify(boolean b, int i, String s, int i1, String s1);

        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();
    }

    public static AdShowUtils getInstance() {
        return instance;
    }

    public void loadSplashAd(Activity activity, FrameLayout container, SplashAdListener listener) {
        listener.jumpToMainScene();
    }

    public void loadRewardVideoAd(Activity activity, RewardAdInteractionListener listener) {
        listener.onAdLoadError();
    }

    public void loadBannerAd(Activity activity, String key, FrameLayout container) {
    }

    public String getChapinAdKey(String name) {
        return name;
    }

    public void loadChapinAD(Activity activity, String key) {
    }

    public void destroyBanner(String key) {
    }

    public void destoryChapinAd(String key) {
    }
}
