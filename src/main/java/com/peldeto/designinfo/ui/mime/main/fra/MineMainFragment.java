/*
 * A settings-style page with four rows, each opening another screen: about, privacy text,
 * agreement text and feedback. The privacy and agreement rows open the same activity and differ
 * only in the "type" extra.
 */
package com.peldeto.designinfo.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.peldeto.designinfo.R;
import com.vtb.commonlibrary.base.BaseFragment;
import com.vtb.commonlibrary.baseUi.AboutActivity;
import com.vtb.commonlibrary.baseUi.FeedbackActivity;
import com.vtb.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;

public class MineMainFragment extends BaseFragment {
    @BindView(R.id.ll_mine_about_us) LinearLayout llAboutUs;
    @BindView(R.id.ll_mine_yinsi) LinearLayout llYinsi;
    @BindView(R.id.ll_mine_tiaokuan) LinearLayout llTiaokuan;
    @BindView(R.id.ll_mine_message) LinearLayout llMessage;

    public static MineMainFragment newInstance(){
        return new MineMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_mine;
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        llMessage.setOnClickListener(this);
        llAboutUs.setOnClickListener(this);
        llYinsi.setOnClickListener(this);
        llTiaokuan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                Intent intent  = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The type extra is the enum constant's name, privacy here and agreement in the
                // next case.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                // The same two display extras are sent for both the privacy and the agreement
                // screens.
                intent.putExtra("replayCompanyName","张明远");
                intent.putExtra("replayAppName","新氧气女孩");

                startActivity(intent);

                break;
            case R.id.ll_mine_tiaokuan:
               // Reuses the intent variable declared in the privacy case, because all switch cases
               // share one scope; a fresh Intent is assigned here.
               intent  = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName","张明远");
                intent.putExtra("replayAppName","新氧气女孩");

                startActivity(intent);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
        }
    }

}
