// Stand-in for com.vtb.commonlibrary's PermissionsDialog (the maker's library is not available); see stubs/.
package com.vtb.commonlibrary.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog {

    public interface Callback {
        void onYes();
        void onNo();
        void onYinsi();
        void onXieyi();
    }

    private final Activity activity;
    private final Callback callback;

    public PermissionsDialog(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void show() {
        int pad = Math.round(20 * activity.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad / 2, pad, 0);

        TextView message = new TextView(activity);
        message.setText("我们非常重视您的个人信息保护，请在使用前阅读并同意以下协议。"
                + "点击“同意”即表示您已阅读并同意全部内容。");
        layout.addView(message);
        layout.addView(link("《隐私政策》", pad / 2, callback::onYinsi));
        layout.addView(link("《用户协议》", pad / 2, callback::onXieyi));

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("温馨提示")
                .setView(layout)
                .setCancelable(false)
                .setPositiveButton("同意", (d, w) -> {
                    d.dismiss();
                    callback.onYes();
                })
                .setNegativeButton("不同意", (d, w) -> {
                    d.dismiss();
                    callback.onNo();
                })
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private TextView link(String text, int padTop, Runnable action) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#1E88E5"));
        tv.setPadding(0, padTop, 0, 0);
        tv.setOnClickListener(v -> action.run());
        return tv;
    }
}
