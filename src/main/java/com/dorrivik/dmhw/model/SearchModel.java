package com.dorrivik.dmhw.model;

import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.dorrivik.dmhw.bean.MemberCenterBean;
import com.dorrivik.dmhw.bean.UserInfo;
import com.dorrivik.dmhw.bean.self.CardTypeBean;
import com.dorrivik.dmhw.bean.self.CartResult;
import com.dorrivik.dmhw.bean.self.CartResultNewBean;
import com.dorrivik.dmhw.bean.self.GiftSettingBean;
import com.dorrivik.dmhw.bean.self.GoodBean;
import com.dorrivik.dmhw.bean.self.GoodSku;
import com.dorrivik.dmhw.bean.self.ShareBean;

import java.util.ArrayList;
import java.util.List;

public class SearchModel extends BaseLangViewModel {
    // One list for all pages: the page's adapter holds it and is only notified.
    private final List<GoodBean> goodBeanList = new ArrayList<>();
    private List<GoodBean> zhGoodBeanList;
    private GoodBean product;
    private boolean ifSingleSku;
    private int btnFlag;
    private int postion;
    private ArrayList<GoodSku> goodSkuList;
    private int addOrSubNum;
    private Integer cartCount;
    private UserInfo userInfo;
    private MemberCenterBean memberCenterBean;
    private CartResultNewBean cartResultNewBean;
    private ShareBean shareBean;
    private List<GoodSku> giftGoodSkuList;
    private GiftSettingBean giftSettingBean;
    private List<CardTypeBean> cardTypeBeanList;

    public List<GoodBean> getGoodBeanList() {
        return goodBeanList;
    }

    public List<GoodBean> getZhGoodBeanList() {
        return zhGoodBeanList;
    }

    public void setZhGoodBeanList(List<GoodBean> zhGoodBeanList) {
        this.zhGoodBeanList = zhGoodBeanList;
    }

    public GoodBean getProduct() {
        return product;
    }

    public boolean isIfSingleSku() {
        return ifSingleSku;
    }

    public int getBtnFlag() {
        return btnFlag;
    }

    public int getPostion() {
        return postion;
    }

    public void setProduct(GoodBean product, int btnFlag, int postion) {
        this.product = product;
        this.ifSingleSku = product.getSkuList() != null && product.getSkuList().size() == 1;
        this.btnFlag = btnFlag;
        this.postion = postion;
    }

    public ArrayList<GoodSku> getGoodSkuList() {
        return goodSkuList;
    }

    public void setGoodSkuList(ArrayList<GoodSku> goodSkuList) {
        this.goodSkuList = goodSkuList;
    }

    public int getAddOrSubNum() {
        return addOrSubNum;
    }

    public void setAddOrSubNum(int addOrSubNum) {
        this.addOrSubNum = addOrSubNum;
    }

    public Integer getCartCount() {
        return cartCount;
    }

    public void setCartCount(Integer cartCount) {
        this.cartCount = cartCount;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public MemberCenterBean getMemberCenterBean() {
        return memberCenterBean;
    }

    public void setMemberCenterBean(MemberCenterBean memberCenterBean) {
        this.memberCenterBean = memberCenterBean;
    }

    public CartResultNewBean getCartResultNewBean() {
        return cartResultNewBean;
    }

    public void setCartResultNewBean(CartResultNewBean cartResultNewBean) {
        this.cartResultNewBean = cartResultNewBean;
    }

    public List<CartResult> getCartList() {
        return cartResultNewBean == null ? null : cartResultNewBean.getCartList();
    }

    public ShareBean getShareBean() {
        return shareBean;
    }

    public void setShareBean(ShareBean shareBean) {
        this.shareBean = shareBean;
    }

    public List<GoodSku> getGiftGoodSkuList() {
        return giftGoodSkuList;
    }

    public void setGiftGoodSkuList(List<GoodSku> giftGoodSkuList) {
        this.giftGoodSkuList = giftGoodSkuList;
    }

    public GiftSettingBean getGiftSettingBean() {
        return giftSettingBean;
    }

    public void setGiftSettingBean(GiftSettingBean giftSettingBean) {
        this.giftSettingBean = giftSettingBean;
    }

    public List<CardTypeBean> getCardTypeBeanList() {
        return cardTypeBeanList;
    }

    public void setCardTypeBeanList(List<CardTypeBean> cardTypeBeanList) {
        this.cardTypeBeanList = cardTypeBeanList;
    }
}
