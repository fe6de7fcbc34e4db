/*
 * Shows one hair article passed in by the caller. It reads the "hair" extra as a
 * HairDataTwoEntity, fills the title, date and viewer texts, and lists the entity's content items
 * in a vertical RecyclerView through DataKindAdapter. It also styles the toolbar and, depending on
 * Share flags, loads a banner and an interstitial ad, which onDestroy releases by the same keys.
 */
package com.peldeto.designinfo.ui.mime.details;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.peldeto.designinfo.R;
import com.peldeto.designinfo.entitys.DataKindEntity;
import com.peldeto.designinfo.entitys.HairDataTwoEntity;
import com.peldeto.designinfo.ui.adapter.DataKindAdapter;
import com.vtb.commonlibrary.base.WrapperBaseActivity;
import com.vtb.commonlibrary.utils.Share;
import com.vtb.commonlibrary.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

/**
 * 发型资讯 - 文章详情
 */
public class HairArticleActivity extends WrapperBaseActivity {

    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_fabulous)
    TextView tvFabulous;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private List<DataKindEntity> listAda; // 适配器数据
    private DataKindAdapter adapterOne; // 适配器
    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hair_article);
    }

    @Override
    public void initView() {

        // The launching intent must carry a HairDataTwoEntity under the key "hair"; the cast and
        // every getter call below depend on it being present.
        HairDataTwoEntity bean = (HairDataTwoEntity) getIntent().getSerializableExtra("hair");

        tvTitle.setText(bean.getTitle());
        tvTime.setText(bean.getPublish_date());
        // The like-count view is filled with the entity's viewer value.
        tvFabulous.setText(bean.getViewer());

        initToolBar("发型资讯");
        setToolBarBg(ContextCompat.getDrawable(mContext, R.mipmap.bg_title));
        // 标题颜色
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.white));
        // 返回
        getImageViewLeft().setImageResource(R.drawable.back_arrow);


        // A fresh list is always built so the adapter never gets null; when the content is null
        // the recycler simply shows no rows.
        listAda = new ArrayList<>();
        if (bean.getContent() != null){
            listAda.addAll(bean.getContent());
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.addItemDecoration(new ItemDecorationPading(10));
        adapterOne = new DataKindAdapter(mContext, listAda, R.layout.item_hair_data_details);
        recycler.setAdapter(adapterOne);

        // The banner is skipped while isReview is set; its key must match the one passed to
        // destroyBanner in onDestroy.
        if (!Share.getInstance().isReview){
            // banner广告
            AdShowUtils.getInstance().loadBannerAd(this, "HairArticleActivityBanner", layout_ad);
        }
        if (Share.getInstance().showAllAD()){
            // 插屏广告
            String chapinAdKey = AdShowUtils.getInstance().getChapinAdKey("HairArticleActivity");
            AdShowUtils.getInstance().loadChapinAD(this, chapinAdKey);
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both ads are released by the keys used to load them in initView, so changing a key means
        // changing it in both places.
        AdShowUtils.getInstance().destroyBanner("HairArticleActivityBanner");
        AdShowUtils.getInstance().destoryChapinAd("HairArticleActivity");
    }
}
