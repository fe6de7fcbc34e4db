/*
 * Hosts the app's three main pages in a ViewPager and keeps a row of three radio buttons in step
 * with it, so each side moves the other. initView builds the pages, wires both listeners and
 * creates the presenter. When the local hair table is empty, it also asks the presenter to fetch
 * hair data, which arrives in getHairSuccess and is written to the database. Picked images come
 * back through onActivityResult and are passed to the second page.
 */
package com.peldeto.designinfo.ui.mime.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.peldeto.designinfo.R;
import com.peldeto.designinfo.entitys.HairEntity;
import com.peldeto.designinfo.greendao.daoUtils.HairDaoUtil;
import com.peldeto.designinfo.ui.adapter.MainAdapter;
import com.peldeto.designinfo.ui.mime.main.fra.MineMainFragment;
import com.peldeto.designinfo.ui.mime.main.fra.OneMainFragment;
import com.peldeto.designinfo.ui.mime.main.fra.TwoMainFragment;
import com.peldeto.designinfo.utils.ImagePicker;
import com.vtb.commonlibrary.base.BaseActivity;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

//主页
public class MainActivity extends BaseActivity<MainContract.Presenter> implements MainContract.View {
    private HairDaoUtil daoUtil;
    @BindView(R.id.rb_one) RadioButton rb_one;
    @BindView(R.id.rb_two) RadioButton rb_two;
    @BindView(R.id.rb_mine) RadioButton rb_mine;
    @BindView(R.id.main_page) ViewPager pageView;//内容主体

    /**
     * Kept in the same order as mFragmentList, so a page index also indexes its button.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();

    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private MineMainFragment mineFra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initView() {
        daoUtil = new HairDaoUtil(this);
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        mineFra = MineMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(mineFra);

        radiobuttons.add(rb_one);
        radiobuttons.add(rb_two);
        radiobuttons.add(rb_mine);

        //填充适配器
        MainAdapter adapter = new MainAdapter(getSupportFragmentManager(), mFragmentList);

        // With three pages, a limit of 3 keeps every page within range, so none of them is torn
        // down when switching tabs.
        pageView.setOffscreenPageLimit(3);

        pageView.setAdapter(adapter);
        //设置监听
        pageView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The listener is removed while checking the button so that
                // onCheckedChangeListener does not fire and call setCurrentItem again for the page
                // already shown.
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
        rb_mine.setOnCheckedChangeListener(onCheckedChangeListener);
        createPresenter(new MainPresenter(this));
        // Data is fetched only when the local table holds no rows, so later launches reuse what
        // was stored.
        if (daoUtil.getCount()<=0){
            presenter.getHair();
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; canceled results and unknown request codes fall
        // through with nothing done.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case ImagePicker.REQUEST_CODE:
                    // Only the first selected path is used; a null or empty list, or a blank first
                    // path, is ignored.
                    List<String> imgList=Matisse.obtainPathResult(data);
                    if (imgList!=null&&imgList.size()>0&&!TextUtils.isEmpty(imgList.get(0))){
                     getToConfirmPictrue(imgList.get(0));
                    }
                    break;
                // Request code 10086 carries the image path in the "path" string extra rather than
                // in the picker's result format.
                case 10086:
                    getToConfirmPictrue(data.getStringExtra("path"));
                    break;
            }
        }

    }
    /**
     * Passes a non-empty path to the second page only while that fragment is not hidden; otherwise
     * the path is dropped.
     */
    public void getToConfirmPictrue(String filePath){
if (TextUtils.isEmpty(filePath)){
    return;
}
        if (!twoFra.isHidden()){
            twoFra.showPath(filePath);
            return;
        }

    }
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Unchecking events are ignored; only the button that becomes checked moves the pager,
            // to pages 0, 1 and 2 in button order.
            if (isChecked) {
                switch (compoundButton.getId()) {
                    case R.id.rb_one:
                        pageView.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        pageView.setCurrentItem(1);
                        break;
                    case R.id.rb_mine:
                        pageView.setCurrentItem(2);
                        break;
                }
            }
        }
    };


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void getHairSuccess(List<HairEntity> hairEntities) {
        // A null or empty result leaves the database untouched, so the count check in initView
        // will trigger a fetch again next time.
        if (hairEntities!=null&&hairEntities.size()>0){
            daoUtil.inseartList(hairEntities);
        }
    }
}
