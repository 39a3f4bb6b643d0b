package com.dorrivik.dmhw.widget.banner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.dorrivik.dmhw.bean.self.ShareBean;

/**
 * Shows the share info; its share button hands the title and url to the system share chooser.
 */
public class CommonShareDialog {
    public CommonShareDialog(final Context context, final ShareBean shareBean) {
        new AlertDialog.Builder(context)
                .setTitle(shareBean.getTitle())
                .setMessage(shareBean.getContent())
                .setPositiveButton("分享", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent send = new Intent(Intent.ACTION_SEND);
                        send.setType("text/plain");
                        send.putExtra(Intent.EXTRA_SUBJECT, shareBean.getTitle());
                        send.putExtra(Intent.EXTRA_TEXT, shareBean.getTitle() + " " + shareBean.getUrl());
                        context.startActivity(Intent.createChooser(send, "分享到"));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
