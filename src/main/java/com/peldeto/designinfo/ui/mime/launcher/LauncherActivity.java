/*
 * Launch screen that waits through a short countdown, then handles privacy consent and storage
 * permissions before moving on. Without stored consent it shows a PermissionsDialog. With consent
 * it checks read and write external storage and either calls presenter.initWithPermissions
 * directly or first requests the permissions through RxPermissions. toMain, the View callback from
 * LauncherContract, shows a splash ad. When the ad hands control back, start() opens MainActivity
 * after a one-second delay and finishes this screen.
 */
package com.peldeto.designinfo.ui.mime.launcher;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.peldeto.designinfo.R;
import com.peldeto.designinfo.common.App;
import com.peldeto.designinfo.ui.mime.main.MainActivity;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.vtb.commonlibrary.base.BaseActivity;
import com.vtb.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.vtb.commonlibrary.utils.PermissionUtil;
import com.vtb.commonlibrary.utils.SharedPreferencesUtil;
import com.vtb.commonlibrary.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<LauncherContract.Presenter> implements LauncherContract.View {

    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;
    // The countdown, stopped if the screen is left before it ends.
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        // The presenter is created before the countdown starts, so it exists by the time
        // permissionsCheck calls initWithPermissions.
        createPresenter(new LauncherPresenter(this));

        // 3秒倒计时后检查权限
        Observable.interval(0,1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        // Turns the tick index into remaining seconds, so ticks 0, 1 and 2 map to
                        // 2, 1 and 0. take(3) stops after the third tick, which fires about two
                        // seconds in, and that completion calls permissionsCheck.
                        return 2-increaseTime.intValue();
                    }
                }).take(3)
                .subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The Observer is the only place the Disposable is handed over, so it is stored
                // here for onDestroy.
                countdown = d;
            }

            @Override
            public void onNext(Integer integer) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                permissionsCheck();
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countdown is assigned in onSubscribe, which runs during subscribe inside onCreate, so it
        // is already set when the screen is destroyed.
        countdown.dispose();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 leads to start() whether or not every permission was granted.
        if (requestCode == 1) {
            if (PermissionUtil.hasAllPermissionGranted(grantResults)) {
                start();
            } else {
                start();
            }

        }
    }

    private void start() {
        // 延迟1秒跳转
        new Handler().postDelayed(new Runnable() {

            @Override

            public void run() {
                try {
                    Intent intent = new Intent(mContext, MainActivity.class);

                    startActivity(intent);

                    // Finishing takes the launcher off the back stack, so Back from MainActivity
                    // does not return here.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, 1000);
    }

    private void permissionsCheck() {
        // Consent is handled first; the permission check is reached only once consent has been
        // stored.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            // Below Android 6.0, permissions are granted at install time, so the runtime check is
            // skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    initThridSdk();
                    presenter.initWithPermissions();
                } else {
                    checkPermissions();
                }
            } else {
                initThridSdk();
                presenter.initWithPermissions();
            }
        }
    }
    private void checkPermissions() {
        // RxPermissions asks for both permissions together and emits one Boolean, which is true
        // only if all of them were granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean granted) {
                if (!granted) {
                    showToast("请手动开启权限");
                }
                // initWithPermissions runs even when access is refused; a refusal only shows a
                // toast.
                presenter.initWithPermissions();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void initThridSdk() {
    }

    private void showPermissionsDialog() {
        new PermissionsDialog(this, new PermissionsDialog.Callback() {

            @Override
            public void onYes() {
                initThridSdk();
                checkPermissions();
                // Storing consent lets the next launch skip this dialog and go straight to the
                // permission check.
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining the dialog ends the whole app.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The page type is passed as the enum constant's name; onXieyi differs only in
                // passing agreement instead of privacy.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例公司");
                intent.putExtra("replayAppName", "新氧气女孩");
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例公司");
                intent.putExtra("replayAppName", "新氧气女孩");
                startActivity(intent);
            }

        }).show();
    }


    @Override
    public void toMain() {

               // The splash ad fills layout_ad, and start() runs only once the ad library calls
               // jumpToMainScene.
               AdShowUtils.getInstance().loadSplashAd(this,
                layout_ad, new AdShowUtils.SplashAdListener() {
                    @Override
                    public void jumpToMainScene() {
                        start();
                    }
                });

    }


    @Override
    public void hideLoading() {
        // Delegates to the base class's loading dialog.
        hideLoadingDialog();
    }

}
