package com.dorrivik.dmhw.KPI;

/**
 * One row of KpiUserAdapter; ifBillVip picks the avatar icon through VipLevel.
 */
public class UserKPIEntity {
    //    nickname	string 用户昵称
    public String nickname;
    //    ifBillVip	int 会员等级，取值见 VipLevel
    public int ifBillVip;
    //    amount	double 计提金额
    public double amount;
    //    extensionid	string 推荐码
    public String extensionid;

    //userPicUrl 头像
    public String userPicUrl;
    //ifQualifiedMarket: // true是否被划为合格市场，false否
    public boolean ifQualifiedMarket;

    public String userId;

    public String mobile;
}
