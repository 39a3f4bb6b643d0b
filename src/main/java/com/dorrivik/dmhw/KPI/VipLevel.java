/*
 * Maps a numeric member level code to a display name and to a round level image. Both methods are
 * static and hold no state.
 */
package com.dorrivik.dmhw.KPI;

import com.dorrivik.dmhw.R;

public class VipLevel {
    /**
     * 会员等级对应的名称，未知等级返回空串
     */
    public static String getLevelStr (int ifBillVip) {
        // Codes with no case return the empty string.
        String str = "";
        switch (ifBillVip) {
            case 0:
                str = "注册用户";
                break;
            case 10:
                str = "VIP";
                break;
            case 20:
                str = "联创";
                break;
            case 30:
                str = "发起人";
                break;
            case 1:
                str = "会员";
                break;
            case 2:
                str = "绿卡";
                break;
            case 3:
                str = "超级会员";
                break;
            case 4:
                str = "金卡I";
                break;
            case 5:
                str = "全品牌经销商";
                break;
            case 6:
                str = "城市合伙人";
                break;
        }
        return str;
    }
    /**
     * Only codes 0, 10, 20 and 30 have images. Codes 1 to 6 have a name in getLevelStr but return
     * 0 here, as does any unknown code.
     */
    public static int getLevelRes (int ifBillVip) {
        // 0 is returned for unmapped codes, and callers passing it to setBackgroundResource get no
        // background.
        int res = 0;
        switch (ifBillVip) {
            case 0:
               res = R.mipmap.round_register_user;
                break;
            case 10:
                res = R.mipmap.round_vip;
                break;
            case 20:
                res = R.mipmap.round_lianchuang;
                break;
            case 30:
                res = R.mipmap.round_faqiren;
                break;
        }
        return res;
    }
}
