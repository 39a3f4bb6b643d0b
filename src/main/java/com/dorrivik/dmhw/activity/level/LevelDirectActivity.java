/*
 * Runs the screen for buying a level upgrade package: it shows the package goods, a combo section,
 * the user's avatar, level and N value, and a bottom cart bar whose button leads to checkout.
 * LevelDirectPresenter does every request, and each result comes back through update(), which
 * checks the string argument to choose which views to refresh from presenter.model. List adapters
 * send Message objects to a shared Handler to open spec dialogs, add to the cart, book at once or
 * load more. Gift settings and the cart list stored in the model control what the cart, gift and
 * buy actions do. onResume reloads the cart each time the screen returns.
 */
package com.dorrivik.dmhw.activity.level;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.dorrivik.dmhw.R;
import com.dorrivik.dmhw.activity.self.SettlementActivity;
import com.dorrivik.dmhw.adapter.level.LevelAdapter;
import com.dorrivik.dmhw.adapter.level.ZuheAdapter;
import com.dorrivik.dmhw.bean.UserInfo;
import com.dorrivik.dmhw.bean.UserVipDto;
import com.dorrivik.dmhw.bean.self.CarCouponPolicyBean;
import com.dorrivik.dmhw.bean.self.CardTypeBean;
import com.dorrivik.dmhw.bean.self.CartResult;
import com.dorrivik.dmhw.bean.self.CartResultNewBean;
import com.dorrivik.dmhw.bean.self.ChildSkuBean;
import com.dorrivik.dmhw.bean.self.GiftSettingBean;
import com.dorrivik.dmhw.bean.self.GoodBean;
import com.dorrivik.dmhw.bean.self.GoodSku;
import com.dorrivik.dmhw.bean.self.ShareBean;
import com.dorrivik.dmhw.bean.self.TradeGoodsCar;
import com.dorrivik.dmhw.model.SearchModel;
import com.dorrivik.dmhw.myinterface.ConfirmOKI;
import com.dorrivik.dmhw.myinterface.LevelDirectI;
import com.dorrivik.dmhw.myinterface.SelectGiftGoodI;
import com.dorrivik.dmhw.presenter.LevelDirectPresenter;
import com.dorrivik.dmhw.utils.BBCUtil;
import com.dorrivik.dmhw.view.CircleImageView;
import com.dorrivik.dmhw.widget.MyListView;
import com.dorrivik.dmhw.widget.banner.CommonShareDialog;
import com.dorrivik.dmhw.widget.dialog.ConfirmDialog;
import com.dorrivik.dmhw.widget.dialog.SelectGiftGoodDialog;
import com.yan.pullrefreshlayout.PullRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * Acts as the observer for LevelDirectPresenter: requests start in initData, refreshCart, the
 * click handlers and the Handler, and every reply comes back to update() as an operation-name
 * string.
 */
public class LevelDirectActivity extends BaseLangActivity<LevelDirectPresenter> implements LevelDirectI {
    @BindView(R.id.rv_goodlist)
    RecyclerView rv_goodlist;
    private int levelType;//10是直升会员，20是直升超级会员，30是直升全品牌经销商
    /**
     * Created on the first "reqSolrByParam" result and reused after that, so every use is guarded
     * by a null check.
     */
    private LevelAdapter adapter;
    /**
     * Replaced by a new instance on each "reqSolrByZH" result that has items; Handler message 12
     * reads rows from whichever instance is current.
     */
    private ZuheAdapter zuheAdapter;
    @BindView(R.id.iv_head_img)
    CircleImageView iv_head_img;
    @BindView(R.id.tv_sum_price_level)
    TextView tv_sum_price_level;
    @BindView(R.id.tv_market_price)
    TextView tv_market_price;
    @BindView(R.id.tv_vzhi_value)
    TextView tv_vzhi_value;
    @BindView(R.id.btn_level_next)
    Button btn_level_next;
    @BindView(R.id.tv_center_viptip)
    TextView tv_center_viptip;
    @BindView(R.id.tv_level_tip)
    TextView tv_level_tip;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_cart_count)
    TextView tv_cart_count;
    @BindView(R.id.pr_refreshLayout)
    PullRefreshLayout pr_refreshLayout;
    @BindView(R.id.tv_bottom_tip)
    TextView tv_bottom_tip;
    @BindView(R.id.iv_bottom_tip)
    ImageView iv_bottom_tip;

    //自营title
    @BindView(R.id.tv_ziying_title)
    TextView tv_ziying_title;
    @BindView(R.id.ll_zuhe)
    LinearLayout ll_zuhe;
    @BindView(R.id.lv_zuhe)
    MyListView lv_zuhe;
    @BindView(R.id.ll_leveltip_bottom)
    LinearLayout ll_leveltip_bottom;
    @BindView(R.id.tv_leveltip_bottom)
    TextView tv_leveltip_bottom;
    @BindView(R.id.ll_levelprice_bottom)
    LinearLayout ll_levelprice_bottom;
    @BindView(R.id.tv_level_bottom)
    TextView tv_level_bottom;
    @BindView(R.id.iv_gift_good)
    ImageView iv_gift_good;
    @BindView(R.id.iv_tanhao_level)
    ImageView iv_tanhao_level;
    @BindView(R.id.tv_tanhao_level)
    TextView tv_tanhao_level;
    @BindView(R.id.iv_bg_top)
    ImageView iv_bg_top;
    @BindView(R.id.ll_tip_top)
    LinearLayout ll_tip_top;
    /**
     * Stays null until a "findParentUserIsAuth" result arrives; clickCart, clickGiftGood and
     * clickLevelNext all check it before use.
     */
    private GiftSettingBean giftSettingBean;
    /**
     * Sent as planType or as the type argument in every list, cart and stock call; it is never
     * reassigned in this class.
     */
    private int type=1;

    /**
     * Controls only the footer shown while pulling up; it fetches no data itself, because the next
     * page is requested through Handler message 0.
     */
    public void initLoadMore() {
        pr_refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoading() {
                // Reads the presenter's haveMore flag at the moment of the pull, so the footer
                // text shows whether more pages were left after the last page loaded.
                if (presenter.haveMore) {
                    // The footer change and loadMoreComplete are posted to the layout's queue and
                    // run on the UI thread after the current pull callback returns.
                    pr_refreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            tv_bottom_tip.setText("上拉加载更多");
                            iv_bottom_tip.setVisibility(View.VISIBLE);
                            iv_bottom_tip.setImageResource(R.mipmap.pullup);
                            // Ends the loading state in both branches; if this call were missing,
                            // the layout would stay in its loading position.
                            pr_refreshLayout.loadMoreComplete();
                        }
                    });
                }else{
                    pr_refreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            tv_bottom_tip.setText("别拉了，已经到底咯");
                            iv_bottom_tip.setVisibility(View.GONE);
                            pr_refreshLayout.loadMoreComplete();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initView() {
        initLoading();
        // The share icon in the title bar starts reqShareInfo; the reply opens a CommonShareDialog
        // from update().
        initTitleBar(true, "", R.mipmap.share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWaitDialog();
                presenter.reqShareInfo("","1");
            }
        });
        //打中划线，开启抗锯齿
        tv_market_price.setText("¥0");
        // setFlags replaces every paint flag with the strike-through flag, which clears
        // anti-aliasing, so anti-aliasing is switched back on in the next line.
        tv_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_market_price.getPaint().setAntiAlias(true);

        rv_goodlist.setLayoutManager(new LinearLayoutManager(this));

        // The cart tip and the gift icon start hidden; update() shows them later from the cart,
        // cart-count and gift-setting results.
        tv_leveltip_bottom.setVisibility(View.GONE);
        iv_gift_good.setVisibility(View.GONE);
        initLoadMore();
    }

    @Override
    public void initPresenter() {
        presenter = new LevelDirectPresenter(this, SearchModel.class);
    }

    /**
     * Holds the grade from the last "reqScoreValue" result; it is set and read only inside that
     * branch.
     */
    private int userGrade;
    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to 0 when the extra is missing; with 0, no switch case runs, so the
            // title, colours and combo request are skipped, but the general requests below still
            // go out with level 0.
            levelType = intent.getIntExtra("levelType", 0);
        }
        switch (levelType) {
            case 10:
                setTitle("直升会员");
                ll_zuhe.setBackgroundColor(getResources().getColor(R.color.zhisheng1));
                tv_center_viptip.setText(getResources().getString(R.string.level_str0));
                tv_level_bottom.setText("购买即可成为会员");
                tv_level_tip.setTextColor(getResources().getColor(R.color.colorBlackText));
                tv_score.setTextColor(getResources().getColor(R.color.colorBlackText));
                tv_ziying_title.setTextColor(getResources().getColor(R.color.zhishengTitle1));
                Map<String, Object> map = new HashMap<>();
                map.put("planType",type);
                map.put("level", levelType);
                map.put("ifSelf", "1");
                // Requests the combo goods for this level with ifSelf set to "1"; the reply is
                // handled in the "reqSolrByZH" branch of update().
                presenter.reqSolrByZH(map);
                break;
            case 20:
                setTitle("直升超级会员");
                //区域设置背景色
                ll_zuhe.setBackgroundColor(getResources().getColor(R.color.zhisheng2));
                //当前会员等级
                tv_center_viptip.setText(getResources().getString(R.string.level_str1));
                tv_level_bottom.setText("购买即可成为超级会员");
                tv_level_tip.setTextColor(getResources().getColor(R.color.colorBlackText));
                tv_score.setTextColor(getResources().getColor(R.color.colorBlackText));
                tv_ziying_title.setTextColor(getResources().getColor(R.color.black));
                Map<String, Object> map2 = new HashMap<>();
                map2.put("planType",type);
                map2.put("level", levelType);
                map2.put("ifSelf", "1");
                presenter.reqSolrByZH(map2);
                break;
            case 30:
                setTitle("直升全品牌经销商");
                // Only the level 30 theme darkens the top image, the tip bar and the combo area,
                // then switches the texts and help icon to white so they stay readable.
                iv_bg_top.setBackgroundColor(getResources().getColor(R.color.black));
                ll_tip_top.setBackgroundColor(getResources().getColor(R.color.black));
                ll_zuhe.setBackgroundColor(getResources().getColor(R.color.black));
                tv_ziying_title.setTextColor(getResources().getColor(R.color.white));
                //当前会员等级
                tv_center_viptip.setText(getResources().getString(R.string.level_str2));
                tv_level_bottom.setText("购买即可成为全品牌经销商");

                tv_tanhao_level.setTextColor(getResources().getColor(R.color.colorWhite));
                tv_center_viptip.setTextColor(getResources().getColor(R.color.colorWhite));
                iv_tanhao_level.setImageResource(R.mipmap.icon_white2_help);
                tv_level_tip.setTextColor(getResources().getColor(R.color.colorWhite));
                tv_score.setTextColor(getResources().getColor(R.color.colorWhite));
                Map<String, Object> map3 = new HashMap<>();
                map3.put("planType",type);
                map3.put("level", levelType);
                map3.put("ifSelf", "1");
                presenter.reqSolrByZH(map3);
            // Case 30 has no break, so it runs on into default, which only breaks.
            default:
                break;
        }
        // Shows one wait dialog for the batch of requests below; update() dismisses it on every
        // reply, so the first reply to arrive closes it.
        showWaitDialog();
        Map<String, Object> map4 = new HashMap<>();
        map4.put("planType",type);
        map4.put("level", levelType);
        // Loads the first page of level goods with the last argument false; Handler message 0
        // makes the same call with true when it loads later pages.
        presenter.reqSolrByParam(map4, "zh", "", false);
        presenter.reqUserInfo();
        presenter.reqScoreValue();

        // The reply is matched against levelType in the "reqParCodeBanner" branch to pick the top
        // background image.
        presenter.reqParCodeBanner();
    }

    /**
     * Called from onResume and after each add to cart; it fetches the badge count and the full
     * cart for this level, and their replies update the bottom bar separately.
     */
    @Override
    public void refreshCart() {
        //获取购物车商品总数
        presenter.getCartCount(type);
        presenter.reqCartList("", "",type,levelType);
    }
    /**
     * Created when the activity is constructed on the main thread, so its messages are handled on
     * the UI thread; both list adapters receive this instance and send it the codes below.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://获取更多
                    // Only requests a further page when the presenter still reports more data;
                    // otherwise the message is ignored.
                    if (presenter.haveMore) {//还有更多商品
                        Map<String, Object> map = new HashMap<>();
                        map.put("planType",type);
                        map.put("level", levelType);
                        presenter.reqSolrByParam(map, "zh", "", true);
                    }
                    break;
                case 11://一行商品点击购物车或预定显示规格弹窗
                    // arg1 is used as the row index into LevelAdapter, arg2 as the position and
                    // obj as a boxed boolean; the presenter gets all three back so the spec dialog
                    // can be opened for that row.
                    int btnFlag = msg.arg1;
                    int postion = msg.arg2;
                    boolean threeToFour = (boolean) msg.obj;
                    if (adapter != null) {
                        GoodBean goodBean = adapter.getItem(btnFlag);
                        // The return ends handleMessage early, so no wait dialog is shown for a
                        // missing row.
                        if (goodBean == null) return;
                        showWaitDialog();
                        presenter.getProductInfo(goodBean.getGoodsId(), goodBean.getWithinBuyId(), postion, threeToFour, btnFlag,type,levelType);
                    }
                    break;
                case 12://自营商品点击购物车
                    int btnFlag1 = msg.arg1;
                    int postion1 = msg.arg2;
                    boolean threeToFour1 = (boolean) msg.obj;
                    if (zuheAdapter != null) {
                        // Works like case 11 but takes the row from the combo adapter; the product
                        // reply is still shown through LevelAdapter.showGroupDialog in update().
                        GoodBean goodBean = (GoodBean) zuheAdapter.getItem(btnFlag1);
                        if (goodBean == null) return;
                        showWaitDialog();
                        presenter.getProductInfo(goodBean.getGoodsId(), goodBean.getWithinBuyId(), postion1, threeToFour1, btnFlag1,type,levelType);
                    }
                    break;
                case 97://弹窗点击完成
                    if (adapter != null) {
                        // Closes the spec dialog before the cart request starts, so the wait
                        // dialog is not covered.
                        adapter.cancelDialog();
                    }
                    showWaitDialog();
                    // arg1 carries the chosen quantity and obj the chosen SKU; the reply goes to
                    // the "addToCart" branch, which refreshes the cart.
                    presenter.addToCart((GoodSku) msg.obj, msg.arg1, false, "",type);
                    break;
                case 98://立即预定
                    if (adapter != null) {
                        adapter.cancelDialog();
                    }
                    ArrayList<GoodSku> list = new ArrayList<>();
                    GoodSku goodSku = (GoodSku) msg.obj;
                    // Book now skips the cart: the chosen SKU gets the quantity from arg1 and an
                    // empty video id, then goes into a one-item list for the stock check, whose
                    // reply opens checkout.
                    goodSku.setNum(msg.arg1);
                    goodSku.setVideoId("");
                    list.add(goodSku);
                    showWaitDialog();
                    presenter.reqCheckStock(list,"");
                    break;
            }
        }
    };
    /**
     * Receives every presenter reply; arg names the finished operation, and each branch reads that
     * operation's result from presenter.model.
     */
    @Override
    public void update(Observable o, Object arg) {
        // Runs for every reply, so any request that showed the wait dialog has it closed here,
        // whatever its outcome.
        dismissWaitDialog();
        if ("reqSolrByParam".equals(arg)) {
            List<GoodBean> goodBeanList = presenter.model.getGoodBeanList();
            // The adapter is built once around the model's list; later replies only call
            // notifyDataSetChanged, so new pages appear only while that same list object holds
            // them.
            if (adapter == null) {
                // The 11 passed here matches the Handler case that opens the spec dialog for a row
                // in this list.
                adapter = new LevelAdapter(this, goodBeanList, handler,0, 11, levelType);
                rv_goodlist.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else if ("getProductInfo".equals(arg)) {//商品详情
            boolean ifSingleSku = presenter.model.isIfSingleSku();
            int btnFlag = presenter.model.getBtnFlag();
            if (adapter != null) {
                // btnFlag is read back from the model, so the dialog opens for the button that
                // began the request in Handler case 11 or 12.
                adapter.showGroupDialog(presenter.model.getProduct(), btnFlag, ifSingleSku);
            }
        } else if ("reqCheckStock".equals(arg)) {
            dismissWaitDialog();
            Intent intent = new Intent(this, SettlementActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("levelType", levelType);
            // Checkout receives the SKU list kept by the stock check, together with levelType,
            // from either book now or doNext.
            bundle.putSerializable("skuList", presenter.model.getGoodSkuList());
            intent.putExtras(bundle);
            ActivityUtil.getInstance().start(this, intent);
        } else if ("addToCart".equals(arg)) {
            presenter.model.getPostion();
            // The toast appears only when the model reports a positive quantity change, but the
            // cart is refreshed in every case.
            if(presenter.model.getAddOrSubNum()>0){
                ToastUtil.show(this, "加入购物车成功");
            }
            refreshCart();
        } else if ("getCartCount".equals(arg)) {
            // The null check comes before the comparisons so a missing count does not throw on
            // unboxing; a count of 150 shows "99+", a count of 5 shows "5".
            if (presenter.model.getCartCount() != null && presenter.model.getCartCount() > 0) {
                if (presenter.model.getCartCount() > 99) {
                    tv_cart_count.setText("99+");
                } else {
                    tv_cart_count.setText(presenter.model.getCartCount() + "");
                }

                tv_cart_count.setVisibility(View.VISIBLE);
                ll_leveltip_bottom.setVisibility(View.GONE);
                ll_levelprice_bottom.setVisibility(View.VISIBLE);
                tv_leveltip_bottom.setVisibility(View.VISIBLE);
            } else {
                // With an empty cart the level tip bar replaces the price bar and the badge and
                // cart message are hidden; the "reqCartList" branch may change the message again,
                // depending on which reply comes last.
                ll_leveltip_bottom.setVisibility(View.VISIBLE);
                ll_levelprice_bottom.setVisibility(View.GONE);
                tv_cart_count.setVisibility(View.GONE);
                tv_leveltip_bottom.setVisibility(View.GONE);
            }
        } else if ("reqUserInfo".equals(arg)) {
            //用户个人信息
            UserInfo userInfo = presenter.model.getUserInfo();
            //加载头像
            ImageLoadUtils.doLoadImageUrl(iv_head_img, userInfo.getUserpicurl());
            //等级
            tv_level_tip.setText(userInfo.getUserLeverStr());
        } else if ("reqScoreValue".equals(arg)) {//获取积分信息
			UserVipDto userVipDto = presenter.model.getMemberCenterBean().getUserVipDto();
			// The score text falls back to "当前N值：0N" when there is no VIP data or the score is
			// empty.
			if(userVipDto!=null&&!BBCUtil.isEmpty(userVipDto.getCurrentScore())){
				tv_score.setText("当前N值："+userVipDto.getCurrentScore()+"N");
			}else{
				tv_score.setText("当前N值：0N");
			}
            // Without VIP data the grade check below cannot run, so the method stops here.
            if (userVipDto == null) {
                return;
            }
            userGrade = userVipDto.getGrade();
            //限制购买业务逻辑
            boolean restiction = false;
            // Compares the user's grade with the minimum for this level: level 10 needs 1, level
            // 20 needs 2, level 30 needs 5. For example, grade 3 on level 20 gives 3 >= 2, so the
            // dialog opens. levelType 0 matches no case.
            switch (levelType) {
                case 10://直升会员
                    if(userGrade>=1){
                        restiction=true;
                    }
                    break;
                case 20://直升超级会员
                    if(userGrade>=2){
                        restiction=true;
                    }
                    break;
                case 30://直升全部品牌经销商
                    if(userGrade>=5){
                        restiction=true;
                    }
                    break;
            }
            if (restiction) {
                ConfirmDialog confirmDialog = new ConfirmDialog(this, "已达到当前直升等级", "", "我知道了", new ConfirmOKI() {
                    @Override
                    public void executeOk() {
                    }
                    @Override
                    public void executeCancel() {
                        ActivityUtil.getInstance().exit(LevelDirectActivity.this);
                    }
                });
                // With the OK button hidden, only the cancel action is left, and it closes this
                // screen, so a user who already has this level cannot stay and buy.
                confirmDialog.hiddenOkBtn();
            }
        } else if ("reqCartList".equals(arg)) {
            CartResultNewBean cartResultNewBean = presenter.model.getCartResultNewBean();
            tv_sum_price_level.setText("¥" + cartResultNewBean.getShopCarTotalAmount());
            tv_vzhi_value.setText("N值 " + cartResultNewBean.getShopKpiTotalAmount());
            double marketTotalAmount = cartResultNewBean.getMarketTotalAmount();
            // The market total is formatted with BBCUtil.getDoubleFormat2 and then struck through;
            // the paint flags are set again for the same reason as in initView.
            tv_market_price.setText("¥" + BBCUtil.getDoubleFormat2(marketTotalAmount));
            //打中划线，开启抗锯齿
            tv_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_market_price.getPaint().setAntiAlias(true);

            List<CartResult> list=presenter.model.getCartList();
            // The cart message shows only when it is non-empty and the cart has at least one
            // group.
            if(!BBCUtil.isEmpty(cartResultNewBean.getMessage()) && list != null && list.size() > 0){
                tv_leveltip_bottom.setVisibility(View.VISIBLE);
                tv_leveltip_bottom.setText(cartResultNewBean.getMessage());
            }else {
                tv_leveltip_bottom.setVisibility(View.GONE);
            }
            //设置按钮文字
            if (cartResultNewBean.getDiffAmount()!=null && (cartResultNewBean.getDiffAmount())>0) {
                btn_level_next.setText("还差"+cartResultNewBean.getDiffAmount()+"N值");
                btn_level_next.setEnabled(false);
                tv_leveltip_bottom.setTextColor(getResources().getColor(R.color.colorBlackText));
                tv_leveltip_bottom.setBackgroundColor(getResources().getColor(R.color.colorBgGold));
            } else {
                // When buying is blocked by the flag, the message turns red; otherwise it uses the
                // gold style shown for the N value shortfall.
                if(!cartResultNewBean.isFlag()){
                    btn_level_next.setText("立即购买");
                    btn_level_next.setEnabled(false);
                    tv_leveltip_bottom.setTextColor(getResources().getColor(R.color.colorDartRed));
                    tv_leveltip_bottom.setBackgroundColor(getResources().getColor(R.color.colorBgRed));
                }else {
                    btn_level_next.setText("立即购买");
                    btn_level_next.setEnabled(true);
                    tv_leveltip_bottom.setTextColor(getResources().getColor(R.color.colorBlackText));
                    tv_leveltip_bottom.setBackgroundColor(getResources().getColor(R.color.colorBgGold));
                }
            }
        } else if ("reqSolrByZH".equals(arg)) {//组合商品列表
            if (presenter.model.getZhGoodBeanList() != null &&
                    presenter.model.getZhGoodBeanList().size() > 0) {
                ll_zuhe.setVisibility(View.VISIBLE);
                // The 12 passed here matches the Handler case for combo rows; a new adapter is
                // built for each reply.
                zuheAdapter = new ZuheAdapter(LevelDirectActivity.this, presenter.model.getZhGoodBeanList(),
                        levelType, handler, 12);
                lv_zuhe.setAdapter(zuheAdapter);
                // Recomputes the list height from its rows, so it must run after setAdapter;
                // before that, the list has no rows to measure.
                BBCUtil.setListViewHeightBasedOnChildren(lv_zuhe);
            } else {
                ll_zuhe.setVisibility(View.GONE);
            }
        }else if ("reqShareInfo".equals(arg)) {
            ShareBean shareBean = presenter.model.getShareBean();
            if (shareBean != null) {
                // The dialog is created here and nothing else is done with it.
                new CommonShareDialog(this,shareBean);
            }
        } else if ("reqGiftGoodList".equals(arg)) {
            List<GoodSku> giftGoodSkuList = presenter.model.getGiftGoodSkuList();
            // An empty or missing gift list returns quietly, so no selection dialog opens.
            if(giftGoodSkuList==null||giftGoodSkuList.size()==0) return;
            new SelectGiftGoodDialog(LevelDirectActivity.this, giftGoodSkuList, null, new SelectGiftGoodI() {
                @Override
                public void selectGiftGood(GoodSku goodSku) {
                    if(goodSku==null) return;
                    showWaitDialog();
                    // A picked gift is added with its own quantity through the normal add-to-cart
                    // path, so its reply refreshes the cart like any other item.
                    presenter.addToCart(goodSku,goodSku.getNum(), false, "",type);
                }
            });
        } else if ("findParentUserIsAuth".equals(arg)) {
            giftSettingBean = presenter.model.getGiftSettingBean();
            if (giftSettingBean != null) {
                // The gift icon follows ifShow; a null bean leaves the icon in its current state,
                // which is hidden from initView.
                if(giftSettingBean.isIfShow()){
                    iv_gift_good.setVisibility(View.VISIBLE);
                }else {
                    iv_gift_good.setVisibility(View.GONE);
                }
            }
        } else if ("reqParCodeBanner".equals(arg)) {//获取轮播图
            List<CardTypeBean> cardTypeBeanList = presenter.model.getCardTypeBeanList();
            if(cardTypeBeanList==null) return;
            for (CardTypeBean cardTypeBean : cardTypeBeanList) {
                // Picks the first entry whose code equals levelType as text and whose value is
                // non-empty. For example, levelType 20 matches code "20". The return stops after
                // the first match.
                if (String.valueOf(levelType).equals(cardTypeBean.getCode()) && !BBCUtil.isEmpty(cardTypeBean.getValue())) {
                    ImageLoadUtils.doLoadImageUrl(iv_bg_top, cardTypeBean.getValue());
                    return;
                }
            }
        }
    }

    /**
     * Both the cart bar and the cart icon open the cart screen, passing planType, level and any
     * gift notice text.
     */
    @OnClick({R.id.rl_cart_level, R.id.iv_car_lev})
    public void clickCart() {
        Intent intent = new Intent(this, CartDialogActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("level",levelType);
        if (giftSettingBean != null && !BBCUtil.isEmpty(giftSettingBean.getShowContent())) {
            intent.putExtra("showContent", giftSettingBean.getShowContent());
        }
        ActivityUtil.getInstance().start(LevelDirectActivity.this, intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the cart each time the screen becomes visible, so changes made in the cart
        // screen or at checkout show here too.
        refreshCart();
    }

    @OnClick(R.id.iv_gift_good)
    public void clickGiftGood() {
        // A fast second tap shows a toast and returns before the gift settings are checked.
        if (ButtonUtil.isFastDoubleClick(R.id.iv_gift_good)) {
            ToastUtil.show(this, R.string.tip_btn_fast);
            return;
        }
		if(giftSettingBean==null) return;
        // Once the gift choice is already reached, the tap only shows the notice text, if there is
        // any, and loads no list.
        if (giftSettingBean.isIfReachSelection()) {
            if (!BBCUtil.isEmpty(giftSettingBean.getShowContent())) {
                ToastUtil.show(this,giftSettingBean.getShowContent());
            }
            return;
        }
        //立即购买选礼品，礼品列表
        showWaitDialog();
        presenter.reqGiftGoodList();
    }

    @OnClick(R.id.btn_level_next)
    public void clickLevelNext() {
        //立即购买
        if (giftSettingBean != null && !BBCUtil.isEmpty(giftSettingBean.getShowContent())) {
            // When gift notice text exists, the user must confirm it before checkout starts;
            // cancel does nothing.
            new ConfirmDialog(this, giftSettingBean.getShowContent(), "确定", "取消", new ConfirmOKI() {
                @Override
                public void executeOk() {
                    doNext();
                }

                @Override
                public void executeCancel() {

                }
            });
        }else {
            doNext();
        }
    }

    /**
     * Rebuilds each cart group's item list from its coupon-policy groups, collects the picked
     * items as SKUs, and sends them to the stock check, whose reply opens checkout.
     */
    public void doNext(){
        List<CartResult> list=presenter.model.getCartList();
        // A cart that has not loaded yet counts as empty; the toast asks the user to choose goods.
        if(list==null){
            ToastUtil.show(this,"请选择要购买的商品");
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            CartResult cartResult = list.get(i);
            // Numbers the groups from one as text: the first group gets "1", the second "2", and
            // so on.
            cartResult.setDeliveryType((i+1)+"");
            if(cartResult.getShopCarDtos()==null) {
                cartResult.setShopCarDtos(new ArrayList<TradeGoodsCar>());
            }else{
                // The group's own item list is cleared and refilled from its policies below, so
                // repeated taps do not add items twice.
                cartResult.getShopCarDtos().clear();
            }
            List<CarCouponPolicyBean> shopCarCouponPolicys = cartResult.getShopCarCouponPolicys();
            if (shopCarCouponPolicys != null) {
                for (CarCouponPolicyBean shopCarCouponPolicy : shopCarCouponPolicys) {
                    if(shopCarCouponPolicy.getShopCarDtos()!=null){
                        List<TradeGoodsCar> shopCarDtos = shopCarCouponPolicy.getShopCarDtos();
                        for (int i1 = 0; i1 < shopCarCouponPolicy.getShopCarDtos().size(); i1++) {
                            TradeGoodsCar tradeGoodsCar=shopCarDtos.get(i1);
                            // Only the first item of each policy group carries the policy tag,
                            // title, id and name, so they appear once for the group.
                            if(i1==0){
                                tradeGoodsCar.setCouponPolicyTag(shopCarCouponPolicy.getCouponPolicyTag());
                                tradeGoodsCar.setReachTitle(shopCarCouponPolicy.getReachTitle());
                                tradeGoodsCar.setCouponPolicyId(shopCarCouponPolicy.getCouponPolicyId());
                                tradeGoodsCar.setCouponPolicyName(shopCarCouponPolicy.getCouponPolicyName());
                            }
                            tradeGoodsCar.setReachState(shopCarCouponPolicy.getReachState());
                            // A divider shows under every item when reachState is 0, and otherwise
                            // only under the last item. For example, with three items and
                            // reachState 1, only the third shows it.
                            if(shopCarCouponPolicy.getReachState()==0||(shopCarCouponPolicy.getReachState()!=0&&i1==shopCarCouponPolicy.getShopCarDtos().size()-1)){
                                tradeGoodsCar.setIfShowLine(true);
                            }else{
                                tradeGoodsCar.setIfShowLine(false);
                            }
                        }
                        // Adds the policy's items to the group in policy order, which sets the
                        // order of the SKUs built below.
                        cartResult.getShopCarDtos().addAll(shopCarDtos);
                    }
                }
            }
        }

        ArrayList<GoodSku> skuList=new ArrayList<>();
        for (CartResult cartResult : list) {
            List<TradeGoodsCar> shopCarDtoList = cartResult.getShopCarDtos();
            for (TradeGoodsCar tradeGoodsCar : shopCarDtoList) {
                // Skips every item of a group whose delivery type is "0".
                if("0".equals(cartResult.getDeliveryType())){
                    continue;
                }
                //选中的商品才能结算
                if(tradeGoodsCar.isIfPickOn()) {
                    GoodSku goodSku = new GoodSku();
                    // cartId is turned into text because GoodSku takes it as a string; the other
                    // fields are copied from the cart item unchanged.
                    goodSku.setCartId(tradeGoodsCar.getCartId()+"");
                    goodSku.setSkuId(tradeGoodsCar.getSkuId());
                    goodSku.setVideoId(tradeGoodsCar.getVideoId());
                    goodSku.setNum(tradeGoodsCar.getNum());
                    goodSku.setWithinBuyId(tradeGoodsCar.getWithinBuyId());
                    goodSku.setGoodsSkuGroupList(tradeGoodsCar.getGoodsSkuGroupList());
                    skuList.add(goodSku);
                }
            }
        }
        // Reached also when the cart has groups but nothing is picked, so the same prompt shows.
        if(skuList.size()==0){
            ToastUtil.show(this,"请选择要购买的商品");
            return;
        }
        showWaitDialog();
        presenter.reqCheckStock(skuList,"");
    }

    /**
     * Builds a new list of two child-SKU entries with fixed ids and quantities 1 and 2; it reads
     * and changes no screen state.
     */
    private ArrayList<ChildSkuBean> getChildSku() {
        //组建子商品
        ArrayList<ChildSkuBean> skuChildIds = new ArrayList<>();
        ChildSkuBean childSkuBean = new ChildSkuBean();
        childSkuBean.setChildSkuId(268422390001785L);
        childSkuBean.setNum(1);
        skuChildIds.add(childSkuBean);
        ChildSkuBean childSkuBean2 = new ChildSkuBean();
        childSkuBean2.setChildSkuId(268422390002868L);
        childSkuBean2.setNum(2);
        skuChildIds.add(childSkuBean2);
        return skuChildIds;
    }

    /**
     * Returns a new list of fourteen GoodBean objects that share one id; the first has a different
     * image URL from the other thirteen. It does not touch presenter.model.
     */
    public List<GoodBean> getGoodBeanList() {
        List<GoodBean> list = new ArrayList<>();
        for (int i = 0; i < 14; i++) {
            GoodBean goodBean = new GoodBean();
            goodBean.setId("263240180005043");
            if (i == 0) {
                goodBean.setImgUrl("https://image.shop.example/sd/withinbuy/banner010.jpg");
            } else {
                goodBean.setImgUrl("https://image.shop.example/sd/bannerImg/4562112666847184.jpg");
            }
            list.add(goodBean);
        }
        return list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_level_direct;
    }
}
