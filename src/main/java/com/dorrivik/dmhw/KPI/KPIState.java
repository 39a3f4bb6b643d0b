package com.dorrivik.dmhw.KPI;

/**
 * Result data for KPIPermissionDialog; the two market counts are shown as "(reach/total)".
 */
public class KPIState {
    //checkFlag   boolean  用户考核结果(true代表考核合格,false代表考核不合格)
    public boolean checkFlag;
    //differenceAmount   double 差距额
    public double differenceAmount;
    //num   int	差距份额
    public int num;
    //ifBillVipFlag	   boolean 是否全品牌经销商(true是，false否)
    public boolean ifBillVipFlag;
    //billVipFlagStr	string  提示：全品牌经销商进度显示
    public String billVipFlagStr;
    //ifQualifiedMarketNum	boolean  是否有合格市场 true是  false否
    public boolean ifQualifiedMarketNum;
    //reachQualifiedMarketNum	int  达标合格市场数
    public int reachQualifiedMarketNum;
    //qualifiedMarketNum	int  总的合格市场数；例如：4
    public int qualifiedMarketNum;
}
