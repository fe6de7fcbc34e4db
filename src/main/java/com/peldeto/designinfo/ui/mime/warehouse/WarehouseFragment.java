/*
 * Shows the hair entries of one category in a three-column grid and opens the details screen for a
 * tapped entry. The category travels in the fragment arguments under "classes". initView reads it,
 * loads the matching entries through HairDaoUtil and builds the adapter. bindEvent then attaches
 * the click handler to that adapter, so it depends on initView having run first.
 */
package com.peldeto.designinfo.ui.mime.warehouse;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.peldeto.designinfo.R;
import com.peldeto.designinfo.entitys.HairEntity;
import com.peldeto.designinfo.greendao.daoUtils.HairDaoUtil;
import com.peldeto.designinfo.ui.adapter.HairAdapter;
import com.vtb.commonlibrary.base.BaseFragment;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.widget.view.ItemDecorationPading;

import java.util.List;

public class WarehouseFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private HairDaoUtil daoUtil;
    private List<HairEntity> list;
    private HairAdapter adapter;
    private String mClasses;

    public static WarehouseFragment newInstance(String classes) {
        return new WarehouseFragment(classes);
    }

    /** Used by the system when it rebuilds the page; the category comes back with the arguments. */
    public WarehouseFragment() {
    }

    public WarehouseFragment(String classes) {
        Bundle args = new Bundle();
        args.putString("classes", classes);
        setArguments(args);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_warehouse;
    }

    @Override
    public void initView() {
        mClasses = getArguments().getString("classes");
        daoUtil = new HairDaoUtil(mContext);
        // The list is loaded once and shared with the adapter; the click handler reads the same
        // list.
        list = daoUtil.getHairAll(mClasses);
        //设置布局管理器
        GridLayoutManager manager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new ItemDecorationPading(6));
        adapter = new HairAdapter(mContext, list, R.layout.item_warehouse);
        recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the same list the adapter shows, so the entity sent matches
                // the tapped cell.
                Bundle bundle = new Bundle();
                // The key must match the one HairDetailsActivity reads.
                bundle.putSerializable("details", list.get(position));
                skipAct(HairDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
