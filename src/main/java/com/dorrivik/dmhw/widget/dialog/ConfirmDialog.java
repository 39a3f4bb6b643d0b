package com.dorrivik.dmhw.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.dorrivik.dmhw.myinterface.ConfirmOKI;

/**
 * Shows the message at once; OK and cancel close it and call executeOk / executeCancel.
 */
public class ConfirmDialog {
    private final AlertDialog dialog;

    public ConfirmDialog(Context context, String message, String okText, String cancelText, final ConfirmOKI confirmOKI) {
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(okText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        confirmOKI.executeOk();
                    }
                })
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        confirmOKI.executeCancel();
                    }
                })
                .show();
    }

    public void hiddenOkBtn() {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setVisibility(View.GONE);
    }
}
