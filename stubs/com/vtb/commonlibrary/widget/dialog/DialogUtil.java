// Stand-in for com.vtb.commonlibrary's DialogUtil (the maker's library is not available); see stubs/.
package com.vtb.commonlibrary.widget.dialog;

import android.content.Context;

public class DialogUtil {

    public static void showConfirmRreceiptDialog(Context context, String message,
            ConfirmDialog.OnDialogClickListener listener) {
        new ConfirmDialog(context, message, listener).show();
    }
}
