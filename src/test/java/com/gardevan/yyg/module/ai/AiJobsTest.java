package com.gardevan.yyg.module.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardevan.yyg.Host;
import com.gardevan.yyg.module.product.GoodTypeListActivity;
import com.gardevan.yyg.module.ai.reply.BaseReplyView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The AI assistant's jobs, from the home page's AI popup. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class AiJobsTest {
    Host host = new Host(System.out, null);

    @Before
    public void logIn() throws Exception {
        host.logIn("yaodian01", "123456");
    }

    /** The texts of the shown views under v, on screen or scrolled off. */
    static String allTexts(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder all = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + " | " : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            all.append(allTexts(((ViewGroup) v).getChildAt(i)));
        }
        return all.toString();
    }

    /** The last reply under v. */
    public static BaseReplyView reply(View v) {
        if (v instanceof BaseReplyView) {
            return (BaseReplyView) v;
        }
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            BaseReplyView r = reply(((ViewGroup) v).getChildAt(i));
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    /** Waits out the reply's spinner (Robolectric runs an INFINITE animator once: its frame after 3.5s is given here). */
    void awaitReply() throws Exception {
        host.run("wait 3000");
        reply(host.top().getWindow().getDecorView()).advanceState();
        host.run("wait 3000");
    }

    @Test
    public void aiHomeShowsTheUsersCardsAndAListOpensTheGoodsOfItsType() throws Exception {
        host.tapCarousel("AI智采助手"); // its route: /nativeApp/aiHomePage
        host.run("wait 2000");
        AiMainActivity ai = (AiMainActivity) host.top();
        assertEquals(View.VISIBLE, ai.binding.recommendView.getVisibility()); // the last card: every step ran
        String cards = allTexts(ai.binding.scrollView);
        for (String due : new String[]{"您的白条已使用2050.00元", "【药品经营许可证】尚未上传", "含麻订单【YYG202612080009】未回执", "热门活动", "热销商品已到货", "已降价", "【中西成药】还有"}) {
            assertTrue(due + " not in " + cards, cards.contains(due));
        }
        assertEquals(View.GONE, ai.binding.passwordView.getVisibility()); // yaodian01 has a pay password
        ai.binding.scrollView.scrollTo(0, ai.binding.deliveryView.getTop());
        host.run("tap text:查看全部");
        assertEquals(GoodTypeListActivity.class, host.top().getClass());
        host.assertShows("热销到货");
        host.assertShows("医用外科口罩"); // the best seller in stock first
        host.run("tap id:iv_btn_add"); // the first row's buy sheet
        host.run("tap text:加入购物车");
        assertEquals("添加成功", host.toasts.get(host.toasts.size() - 1));
    }

    @Test
    public void aQuestionGetsTheRepliesComputedFromTheUsersOrdersAndGoods() throws Exception {
        host.run("open module.ai.AiMainActivity");
        host.run("tap text:物流查询");
        host.run("tap text:近三个月订单物流");
        awaitReply();
        host.assertShows("订单号：YYG202612100003"); // the newest paid order first
        host.run("tap text:订单号：YYG202612050002");
        awaitReply();
        host.assertShows("请帮我查询订单 YYG202612050002 的物流信息");
        host.run("back");
        host.run("tap text:常购商品");
        host.run("tap text:按购买次数查询常购商品");
        awaitReply();
        host.assertShows("感冒灵颗粒");
        host.run("tap id:ivBtnAdd"); // the often-bought goods' buy sheet
        host.run("tap text:加入购物车");
        assertEquals("添加成功", host.toasts.get(host.toasts.size() - 1));
        host.run("back");
        host.run("tap text:月度优惠统计");
        host.run("tap text:当月优惠统计 (截止昨日)");
        awaitReply();
        host.assertShows("本月已为您节省：¥10.00"); // order YYG202612050002's discount
        host.run("back");
        host.run("tap id:ivBtnService");
        awaitReply();
        host.assertShows("您的专属客服：王敏");
    }

    @Test
    public void anOrderNumberIsAskedForAndOneWithoutWaybillsHasNoLogistics() throws Exception {
        host.run("open module.ai.AiMainActivity");
        host.run("tap text:物流查询");
        host.run("tap id:ivBtnScan");
        assertEquals("请输入订单号", host.toasts.get(host.toasts.size() - 1));
        host.run("type id:etOrderNumber YYG202612100003"); // paid, not shipped yet
        host.run("tap id:ivBtnScan");
        awaitReply();
        host.assertShows("未查询到订单【YYG202612100003】的物流信息");
    }

    @Test
    public void priceQueryAnswersAndIsKeptInHistory() throws Exception {
        host.run("open module.ai.AiInActivity"); // as the home AI popup's 挂网价查询 starts it (the popup's showing depends on the home page's timing)
        assertEquals(AiInActivity.class, host.top().getClass());
        host.run("tap id:tvBtnSumbit");
        assertEquals("请先填写查询条件", host.toasts.get(host.toasts.size() - 1));
        host.run("type id:etEnterprise 华南");
        host.run("tap id:tvBtnSumbit");
        host.run("wait 3000");
        assertEquals(AiChatActivity.class, host.top().getClass());
        reply(host.top().getWindow().getDecorView()).advanceState(); // see awaitReply
        host.run("wait 3000");
        host.assertShows("感冒灵颗粒");
        host.run("tap id:ivBtnAdd"); // the goods' price sheet
        host.assertShows("国药准字Z44021940");
        host.run("tap text:加入购物车");
        assertEquals("添加成功", host.toasts.get(host.toasts.size() - 1));
        host.run("tap id:ivBtnHistory");
        assertEquals(AiHistoryActivity.class, host.top().getClass());
        host.assertShows("药品企业：华南");
    }
}
