/*
 * Shows a vertical list of hair entries read through HairDataDaoUtil, and opens a detail activity
 * for the tapped item. The "type" intent extra chooses which data set is shown. initView sets up a
 * banner and an interstitial ad under fixed keys, gated by the review and show-all flags, and
 * onDestroy releases both by those keys. Clicks are handled only through the adapter's item
 * listener, so bindEvent and onClick are empty.
 */
package com.peldeto.designinfo.ui.mime.more;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.peldeto.designinfo.R;
import com.peldeto.designinfo.entitys.HairDataOneEntity;
import com.peldeto.designinfo.entitys.HairDataTwoEntity;
import com.peldeto.designinfo.greendao.daoUtils.HairDataDaoUtil;
import com.peldeto.designinfo.ui.adapter.HairDataThreeAdapter;
import com.peldeto.designinfo.ui.adapter.HairDataTwoAdapter;
import com.peldeto.designinfo.ui.mime.details.HairArticleActivity;
import com.peldeto.designinfo.ui.mime.details.HairArticleTwoActivity;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.WrapperBaseActivity;
import com.vtb.commonlibrary.utils.Share;
import com.vtb.commonlibrary.widget.view.ItemDecorationPading;

import java.util.List;

public class MoreActivity extends WrapperBaseActivity {


    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Created in initView and used only there, to load the list for the chosen branch.
     */
    private HairDataDaoUtil dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hair_more);
    }

    @Override
    public void initView() {
        setToolBarBg(ContextCompat.getDrawable(mContext, R.mipmap.bg_title));
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.white));
        getImageViewLeft().setImageResource(R.drawable.back_arrow);
        String type = getIntent().getStringExtra("type");
        dao = new HairDataDaoUtil(mContext);
        // Only the exact string "star" picks this branch. A missing extra gives null, which
        // equals() rejects, so it goes to the else branch.
        if ("star".equals(type)) {
            initToolBar("明星同款");
            // 明星同款
            List<HairDataOneEntity> listTwo = dao.getDbOneOnAll();


            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recycler.setLayoutManager(layoutManager);
            recycler.addItemDecoration(new ItemDecorationPading(10));
            // Both branches use the same item layout and a padding of 10, but each has its own
            // adapter and entity type.
            HairDataThreeAdapter mAdapter = new HairDataThreeAdapter(mContext, listTwo, R.layout.item_hair_data_one);
            recycler.setAdapter(mAdapter);

            mAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle = new Bundle();
                    // The position indexes the list captured when the adapter was built.
                    bundle.putSerializable("hair", listTwo.get(position));
                    skipAct(HairArticleTwoActivity.class, bundle);
                }
            });
        } else {
            initToolBar("发型资讯");

            // Any type other than "star", including none, lists HairDataTwoEntity rows, which open
            // in HairArticleActivity.
            List<HairDataTwoEntity> listAda = dao.getDbTwoOnAll();

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recycler.setLayoutManager(layoutManager);
            recycler.addItemDecoration(new ItemDecorationPading(10));
            HairDataTwoAdapter mAdapter = new HairDataTwoAdapter(mContext, listAda, R.layout.item_hair_data_one);
            recycler.setAdapter(mAdapter);

            mAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle = new Bundle();
                    // Each branch sends its items to a different detail activity, under the same
                    // "hair" key.
                    bundle.putSerializable("hair", listAda.get(position));
                    skipAct(HairArticleActivity.class, bundle);
                }
            });
        }

        // The banner is skipped in review mode, and the interstitial key is fetched only when
        // showAllAD returns true.
        if(!Share.getInstance().isReview) {
            AdShowUtils.getInstance().loadBannerAd(this, "MoreActivityBanner",layout_ad);
        }

        if (Share.getInstance().showAllAD()) {
            AdShowUtils.getInstance().getChapinAdKey("MoreActivity");
        }
    }

    @Override
    protected void onDestroy() {
        // Both ads are released by the keys used in initView, whether or not they were loaded.
        super.onDestroy();
        AdShowUtils.getInstance().destroyBanner("MoreActivityBanner");
        AdShowUtils.getInstance().destoryChapinAd("MoreActivity");
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClick(View v) {
    }
}
