/*
 * Shows a celebrity-style hair entry. It reads the "hair" extra as a HairDataOneEntity, sets the
 * title, date and guide text, and lists the entity's image strings in a vertical RecyclerView via
 * ImageAdapter. Toolbar styling and ad loading follow the article screen but use this screen's own
 * ad keys, which onDestroy frees again.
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

import com.blankj.utilcode.util.StringUtils;
import com.fenghuajueli.lib_ad.AdShowUtils;
import com.peldeto.designinfo.R;
import com.peldeto.designinfo.entitys.HairDataOneEntity;
import com.peldeto.designinfo.ui.adapter.ImageAdapter;
import com.vtb.commonlibrary.base.WrapperBaseActivity;
import com.vtb.commonlibrary.utils.Share;
import com.vtb.commonlibrary.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

/**
 * 发型资讯 - 明星同款
 */
public class HairArticleTwoActivity extends WrapperBaseActivity {

    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_fabulous)
    TextView tvFabulous;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_con)
    TextView tvCon;
    private List<String> listAda; // 适配器数据
    private ImageAdapter adapterOne; // 适配器
    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hair_article_two);
    }

    @Override
    public void initView() {

        // Requires a HairDataOneEntity stored under "hair" in the launching intent, or the calls
        // below fail.
        HairDataOneEntity bean = (HairDataOneEntity) getIntent().getSerializableExtra("hair");

        tvTitle.setText(bean.getTitle());
        // Keeps only the part before the first space, e.g. "2020-01-02 10:00" becomes
        // "2020-01-02"; a time with no space is shown whole, and a missing one as empty.
        tvTime.setText(StringUtils.null2Length0(bean.getCreate_time()).split(" ", 2)[0]);
        // The guide text fills the body view that sits apart from the image list.
        tvCon.setText(bean.getGuide());

        initToolBar("明星同款");
        setToolBarBg(ContextCompat.getDrawable(mContext, R.mipmap.bg_title));
        // 标题颜色
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.white));
        // 返回
        getImageViewLeft().setImageResource(R.drawable.back_arrow);


        // Images are copied into a new list, so a null image list gives the adapter an empty list
        // rather than null.
        listAda = new ArrayList<>();
        if (bean.getImgs() != null){
            listAda.addAll(bean.getImgs());
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.addItemDecoration(new ItemDecorationPading(10));
        // Uses the same row layout as the article screen, but ImageAdapter is bound to plain
        // strings instead of content entities.
        adapterOne = new ImageAdapter(mContext, listAda, R.layout.item_hair_data_details);
        recycler.setAdapter(adapterOne);

        // The banner loads only when isReview is false, and its key is paired with destroyBanner
        // in onDestroy.
        if (!Share.getInstance().isReview){
            // banner广告
            AdShowUtils.getInstance().loadBannerAd(this, "HairArticleTwoActivityBanner", layout_ad);
        }
        if (Share.getInstance().showAllAD()){
            // 插屏广告
            String chapinAdKey = AdShowUtils.getInstance().getChapinAdKey("HairArticleTwoActivity");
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
        // These keys must stay identical to those used in initView, or the ads loaded there are
        // not released.
        AdShowUtils.getInstance().destroyBanner("HairArticleTwoActivityBanner");
        AdShowUtils.getInstance().destoryChapinAd("HairArticleTwoActivity");
    }
}
