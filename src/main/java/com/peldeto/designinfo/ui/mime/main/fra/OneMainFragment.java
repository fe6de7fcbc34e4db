/*
 * Home page made of three parts: a two-page pager of HairFragment tiles for women and men, driven
 * by two radio buttons; two non-scrolling lists read from the local database; and ad slots.
 * initView builds all of it, bindEvent wires the clicks, and onDestroy releases the ads using the
 * same keys that loaded them. Tapping a list row opens an article screen with that row's entity,
 * and the two "more" links open MoreActivity with a type string.
 */
package com.peldeto.designinfo.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.peldeto.designinfo.R;
import com.peldeto.designinfo.entitys.HairDataOneEntity;
import com.peldeto.designinfo.entitys.HairDataTwoEntity;
import com.peldeto.designinfo.greendao.daoUtils.HairDataDaoUtil;
import com.peldeto.designinfo.ui.adapter.HairDataThreeAdapter;
import com.peldeto.designinfo.ui.adapter.HairDataTwoAdapter;
import com.peldeto.designinfo.ui.adapter.MainAdapter;
import com.peldeto.designinfo.ui.mime.details.HairArticleActivity;
import com.peldeto.designinfo.ui.mime.details.HairArticleTwoActivity;
import com.peldeto.designinfo.ui.mime.more.MoreActivity;
import com.vtb.commonlibrary.base.BaseFragment;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.utils.Share;
import com.vtb.commonlibrary.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

//主页
public class OneMainFragment extends BaseFragment {
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }
    private HairFragment oneFra;
    private HairFragment twoFra;
    private HairDataDaoUtil dao;
    @BindView(R.id.rb_one) RadioButton rb_one;
    @BindView(R.id.rb_two) RadioButton rb_two;
    @BindView(R.id.tv_more_one) TextView tvOne;
    @BindView(R.id.main_page)
    ViewPager pageView;//内容主体
    @BindView(R.id.recycler) RecyclerView recycler;
    @BindView(R.id.tv_more_two) TextView tvTwo;
    @BindView(R.id.recycler_two) RecyclerView recyclerTwo;

    @BindView(R.id.layout_ad) FrameLayout layout_ad;
    /**
     * Index-aligned with mFragmentList: button 0 goes with the women page and button 1 with the
     * men page.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();

    private HairDataTwoAdapter adapterOne;
    /**
     * This is the list handed to adapterOne, and item clicks index into it, so it must stay the
     * adapter's backing list.
     */
    private List<HairDataTwoEntity> listAda;
    private HairDataThreeAdapter adapterTwo;
    private  List<HairDataOneEntity> listTwo;
    List<Fragment> mFragmentList = new ArrayList<>();
    public static OneMainFragment newInstance(){
       return new  OneMainFragment();

    }
    @Override
    public void initView() {
        // "women" and "man" are the type values HairFragment reads; only "man" changes its image.
        oneFra = HairFragment.newInstance("women");
        twoFra = HairFragment.newInstance("man");
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);

        radiobuttons.add(rb_one);
        radiobuttons.add(rb_two);

        //填充适配器
        MainAdapter adapter = new MainAdapter(getChildFragmentManager(), mFragmentList);

        // With two pages, a limit of 2 keeps both alive.
        pageView.setOffscreenPageLimit(2);

        pageView.setAdapter(adapter);
        //设置监听
        pageView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Detaching the listener during setChecked stops the check change from calling
                // setCurrentItem back on the page that is already selected.
                RadioButton rb = radiobuttons.get(position);
                rb.setOnCheckedChangeListener(null);
                rb.setChecked(true);
                rb.setOnCheckedChangeListener(onCheckedChangeListener);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        rb_one.setOnCheckedChangeListener(onCheckedChangeListener);
        rb_two.setOnCheckedChangeListener(onCheckedChangeListener);


        dao = new HairDataDaoUtil(mContext);
        listAda = dao.getDbTwoOnCount(2);
        // Vertical scrolling is turned off on this list's own layout manager, so the list does not
        // scroll by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler.setLayoutManager(layoutManager);

        recycler.addItemDecoration(new ItemDecorationPading(10));
        adapterOne = new HairDataTwoAdapter(mContext, listAda, R.layout.item_hair_data_one);
        recycler.setAdapter(adapterOne);

      // The second list comes from the other DAO query and uses HairDataThreeAdapter with the same
      // row layout as the first list.
      listTwo = dao.getDbOneOnCount(2);
        LinearLayoutManager layoutManagerTwo = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerTwo.setLayoutManager(layoutManagerTwo);

        recyclerTwo.addItemDecoration(new ItemDecorationPading(10));
        adapterTwo = new HairDataThreeAdapter(mContext, listTwo, R.layout.item_hair_data_one);
        recyclerTwo.setAdapter(adapterTwo);

        // The banner is loaded into layout_ad under the key "OneMainFragmentBanner" only while
        // Share's flag is off; onDestroy destroys it by that key.
        if (!Share.getInstance().isReview){
            AdShowUtils.getInstance().loadBannerAd(getActivity(),"OneMainFragmentBanner",layout_ad);
        }

        // The chapin ad key is looked up by the name "OneMainFragment", and onDestroy destroys it
        // by that same name.
        if (Share.getInstance().showAllAD()){

            String chapinAD = AdShowUtils.getInstance().getChapinAdKey("OneMainFragment");
            AdShowUtils.getInstance().loadChapinAD(getActivity(),chapinAD);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both names must match the ones used in initView, or the ads loaded there are not
        // released.
        AdShowUtils.getInstance().destroyBanner("OneMainFragmentBanner");
        AdShowUtils.getInstance().destoryChapinAd("OneMainFragment");
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Only the newly checked button moves the pager: rb_one to page 0 and rb_two to page
            // 1.
            if (isChecked) {
                switch (compoundButton.getId()) {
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

    @Override
    public void bindEvent() {
        // Needs adapterOne and adapterTwo from initView; if this ran first, they would be null.
        tvOne.setOnClickListener(this);
        tvTwo.setOnClickListener(this);
        adapterOne.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position comes from adapterOne, which was built over listAda, so it picks the
                // same entity shown in the tapped row.
                bundle.putSerializable("hair",listAda.get(position));
                skipAct(HairArticleActivity.class,bundle);
            }
        });
        adapterTwo.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The index comes from the adapter backed by listTwo.
                bundle.putSerializable("hair",listTwo.get(position));
                skipAct(HairArticleTwoActivity.class,bundle);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Both links open MoreActivity and differ only in the "type" string: "nostar" for the
            // first link and "star" for the second.
            case R.id.tv_more_one:
                Bundle  bundle=new Bundle();
                bundle.putString("type","nostar");
                skipAct(MoreActivity.class,bundle);
                break;
            case R.id.tv_more_two:
                bundle=new Bundle();
                bundle.putString("type","star");
                skipAct(MoreActivity.class,bundle);
                break;
        }
    }
}
