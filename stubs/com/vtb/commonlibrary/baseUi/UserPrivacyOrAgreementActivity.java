// Stand-in for com.vtb.commonlibrary's UserPrivacyOrAgreementActivity (the maker's library is not available); see stubs/.
package com.vtb.commonlibrary.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class UserPrivacyOrAgreementActivity extends Activity {

    public enum PRIVACY { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        if (company == null) company = "";
        if (app == null) app = "";
        boolean agreement = PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"));
        int pad = dp(16);

        TextView title = new TextView(this);
        title.setText(agreement ? "用户协议" : "隐私政策");
        title.setTextSize(20);
        title.setPadding(pad, pad, pad, pad / 2);

        TextView body = new TextView(this);
        body.setTextSize(15);
        body.setPadding(pad, pad / 2, pad, pad);
        body.setText(agreement
                ? "欢迎使用" + app + "。本协议是您与" + company + "之间就使用本应用所订立的约定。"
                        + "请您在使用前仔细阅读本协议，开始使用即表示您同意遵守其中的内容。"
                        + "您应合法、合理地使用本应用，不得利用本应用从事违法或损害他人权益的活动。"
                        + "如对本协议有任何疑问，请与" + company + "联系。"
                : app + "（以下简称“本应用”）由" + company + "提供。"
                        + "我们重视您的个人信息保护，仅在实现功能所必需的范围内处理相关信息。"
                        + "未经您的同意，我们不会向第三方提供您的个人信息。"
                        + "如对本政策有任何疑问，请与" + company + "联系。");

        ScrollView scroll = new ScrollView(this);
        scroll.addView(body);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title);
        root.addView(scroll, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
