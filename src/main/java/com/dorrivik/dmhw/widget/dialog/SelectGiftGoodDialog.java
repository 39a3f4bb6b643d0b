package com.dorrivik.dmhw.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.dorrivik.dmhw.bean.self.GoodSku;
import com.dorrivik.dmhw.myinterface.SelectGiftGoodI;

import java.util.List;

/**
 * Lists the gift skus by name, the selected one checked; a pick is handed to selectGiftGood and
 * closes the list.
 */
public class SelectGiftGoodDialog {
    public SelectGiftGoodDialog(Context context, final List<GoodSku> giftList, GoodSku selected, final SelectGiftGoodI selectGiftGoodI) {
        String[] names = new String[giftList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = giftList.get(i).getSkuName();
        }
        new AlertDialog.Builder(context)
                .setTitle("选择礼品")
                .setSingleChoiceItems(names, giftList.indexOf(selected), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        selectGiftGoodI.selectGiftGood(giftList.get(which));
                    }
                })
                .show();
    }
}
