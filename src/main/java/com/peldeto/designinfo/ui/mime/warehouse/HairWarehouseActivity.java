/*
 * Hosts two WarehouseFragment pages in a ViewPager and keeps them in step with two radio buttons,
 * along with banner and interstitial ads. initView builds the fragment and button lists in
 * matching order, so index 0 is rb_one and page 0, index 1 is rb_two and page 1. Swiping checks
 * the matching button; checking a button moves the pager, and onPageSelected detaches the listener
 * while it checks, so the two paths do not call each other. Ads are loaded under fixed keys in
 * initView and released under the same keys in onDestroy.
 */
package com.peldeto.designinfo.ui.mime.warehouse;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.peldeto.designinfo.R;
import com.peldeto.designinfo.ui.adapter.MainAdapter;
import com.vtb.commonlibrary.base.WrapperBaseActivity;
import com.vtb.commonlibrary.utils.Share;

import java.util.ArrayList;
import java.util.List;

public class HairWarehouseActivity extends WrapperBaseActivity {
    @BindView(R.id.main_page)
    ViewPager pageView;
    @BindView(R.id.rb_one)
    RadioButton rb_one;
    @BindView(R.id.rb_two)
    RadioButton rb_two;
    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;
    /**
     * Indexed by page position in onPageSelected, so its order must match mFragmentList.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private WarehouseFragment oneFra,twoFra;

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehouse);
    }

    @Override
    public void initView() {
        initToolBar("发型发库");
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.white));
        getImageViewLeft().setImageResource(R.drawable.back_arrow);
        // The two pages differ only in the category string their hair list is loaded with.
        oneFra = WarehouseFragment.newInstance("men");
        twoFra = WarehouseFragment.newInstance("man");
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        radiobuttons.add(rb_one);
        radiobuttons.add(rb_two);
        //加载adapter
        MainAdapter adapter = new MainAdapter(getSupportFragmentManager(), mFragmentList);
        // Keeps the page not shown alive, so its loaded list is not rebuilt when the user swipes
        // back.
        pageView.setOffscreenPageLimit(2);
        pageView.setAdapter(adapter);
        pageView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                //释放监听
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rb_one.setOnCheckedChangeListener(onCheckedChangeListener);
        rb_two.setOnCheckedChangeListener(onCheckedChangeListener);

        // The banner is skipped while isReview is set; the interstitial depends only on showAllAD.
        if (!Share.getInstance().isReview) {
            AdShowUtils.getInstance().loadBannerAd(this, "HairWarehouseActivityBanner",layout_ad);
        }
        if (Share.getInstance().showAllAD()) {
            String adKey = AdShowUtils.getInstance().getChapinAdKey("HairWarehouseActivity");
            AdShowUtils.getInstance().loadChapinAD(this, adKey);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These keys must match the ones used when loading, or the ads are not released.
        AdShowUtils.getInstance().destroyBanner("HairWarehouseActivityBanner");
        AdShowUtils.getInstance().destoryChapinAd("HairWarehouseActivity");
    }

    @Override
    public void bindEvent() {
    }

    //radio按钮选择
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Events for a button being unchecked are ignored, so only the newly checked button
            // moves the pager.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        pageView.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        pageView.setCurrentItem(1);
                        break;
                }
            }
        }
    };

}
