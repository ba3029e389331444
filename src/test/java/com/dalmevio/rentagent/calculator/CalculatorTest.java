package com.dalmevio.rentagent.calculator;

import static com.dalmevio.rentagent.ui.activity.LoginFlowTest.texts;
import static com.dalmevio.rentagent.Hosts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.dalmevio.rentagent.AppTestRunner;
import com.dalmevio.rentagent.Hosts;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.activity.LoginFlowTest;
import com.dalmevio.rentagent.ui.activity.MainActivity;
import com.dalmevio.rentagent.ui.calculator.CalculatorActivity;
import com.dalmevio.rentagent.ui.calculator.CalculatorInAndOutActivity;
import com.dalmevio.rentagent.ui.calculator.CalculatorResultActivity;
import com.dalmevio.rentagent.ui.calculator.TaxCalculatorActivity;
import com.dalmevio.rentagent.ui.calculator.TaxCalculatorResultActivity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.views.ContentWithTitle;
import com.dalmevio.rentagent.webview.webinterface.CalcultorWebViewJsInterface;
import com.dalmevio.rentagent.widget.CAEditText;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The mortgage and resale tax calculators, and the web calculators of the home tile. */
@RunWith(AppTestRunner.class)
public class CalculatorTest {

	private Context app;

	@Before
	public void foreground() throws Exception {
		app = Hosts.foreground();
	}

	private static <T extends Activity> T next(Context from, Class<T> expected) {
		Intent intent = shadowOf((Application) from.getApplicationContext()).getNextStartedActivity();
		assertNotNull("nothing started", intent);
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	/** Picks an option of an HListViewLayout row as a tap on it does. */
	private static void pick(View root, int row, int position) {
		GridView grid = (GridView) root.findViewById(row).findViewById(R.id.gv_gridview);
		grid.performItemClick(null, position, position);
	}

	private static void type(View root, int id, String text) {
		((CAEditText) root.findViewById(id)).setText(text);
	}

	private static View shownFragment(CalculatorActivity calculator) {
		for (Fragment fragment : calculator.getSupportFragmentManager().getFragments()) {
			if (fragment.isVisible()) {
				return fragment.getView();
			}
		}
		return null;
	}

	/**
	 * 1,200,000 over 20 years (240 months). Equal instalment on the commercial tab at its base rate
	 * 5.65%, r = 5.65/1200 a month: P*r*q/(q-1) with q = (1+r)^240 = 3.0875..., 8,356.64 a month,
	 * 2,005,593.89 in all. Equal principal on the provident-fund tab at 3.75%, r = 0.003125: 5,000 plus
	 * the rest times r, 8,750.00 the first month, 8,734.38 the second, 5,015.63 the last; interest
	 * P*r*(n+1)/2 = 451,875.00.
	 */
	@Test
	public void mortgageEqualInstalmentAndEqualPrincipal() throws Exception {
		NavigateManager.gotoCalculatorActivity(app);
		CalculatorActivity calculator = next(app, CalculatorActivity.class);
		View commercial = shownFragment(calculator);
		type(commercial, R.id.caet_tatol_loan, "120");
		Hosts.tap(calculator, "开始计算");
		assertTrue(texts(next(app, CalculatorResultActivity.class)).contains(
				"贷款总额|1,200,000.00 元|支付利息|805,593.89 元|还款总额|2,005,593.89 元|贷款期限|20年 240期|每月还款|8,356.64 元|"));

		Hosts.find(calculator.getWindow().getDecorView(), "公积金贷款").performClick();
		shadowOf(Looper.getMainLooper()).idle();
		View fund = shownFragment(calculator);
		type(fund, R.id.caet_tatol_loan, "120");
		pick(fund, R.id.hlv_repay, 1);
		Hosts.tap(calculator, "开始计算");
		CalculatorResultActivity result = next(app, CalculatorResultActivity.class);
		assertTrue(texts(result), texts(result).contains("支付利息|451,875.00 元|还款总额|1,651,875.00 元|贷款期限|20年 240期|"
				+ "第1月|8,750.00 元|第2月|8,734.38 元|第3月|8,718.75 元|查看更多|"));
		ExpandableListView months = (ExpandableListView) result.findViewById(R.id.expandableListView);
		months.expandGroup(4);
		assertEquals(240, months.getExpandableListAdapter().getChildrenCount(3));
		assertEquals("5,015.63 元", ((ContentWithTitle) months.getExpandableListAdapter().getChild(3, 239)).getContent());
	}

	/**
	 * Sold for 300万, bought for 200万, plot ratio 1.5, inside the fifth ring, one owner. A first home
	 * of 100 m² held 5 years, the seller's only one: no business or income tax, deed tax 1.5% =
	 * 45,000, fees 100*6*0.5 = 300 each, transfer 50. A second home of 150 m² held 2 to 5 years, not
	 * the only one, two owners: business tax 5% of the 100万 gain = 50,000, city tax 7% of it 3,500,
	 * education 3% 1,500, income tax 20% of (1,000,000 - 55,000) = 189,000, deed tax 3% = 90,000,
	 * fees 450 each, transfer 60.
	 */
	@Test
	public void taxFirstHomeAndSecondHome() throws Exception {
		NavigateManager.gotoTaxCalculatorActivity(app);
		TaxCalculatorActivity tax = next(app, TaxCalculatorActivity.class);
		View form = tax.getWindow().getDecorView();
		type(form, R.id.caet_deal_price, "300");
		type(form, R.id.caet_purchase_price, "200");
		type(form, R.id.caet_area, "100");
		Hosts.tap(tax, "开始计算");
		assertTrue(texts(next(app, TaxCalculatorResultActivity.class)).contains("卖方税费|营业税|0.00||城市维护建设税|0.00||"
				+ "教育费附加|0.00||个人所得税|0.00||交易手续费|300.00||买方税费|契税|45,000.00||交易手续费|300.00||产权转移登记费|50.00||"));

		type(form, R.id.caet_area, "150");
		pick(form, R.id.hlv_property_purchase_year, 1);
		pick(form, R.id.hlv_only_house, 1);
		pick(form, R.id.hlv_purchase_first, 1);
		pick(form, R.id.hlv_purchase_owner, 1);
		Hosts.tap(tax, "开始计算");
		assertTrue(texts(next(app, TaxCalculatorResultActivity.class)).contains("卖方税费|营业税|50,000.00||城市维护建设税|3,500.00||"
				+ "教育费附加|1,500.00||个人所得税|189,000.00||交易手续费|450.00||买方税费|契税|90,000.00||交易手续费|450.00||产权转移登记费|60.00||"));
	}

	/** The amount fields take numbers only: an amount in words leaves the field empty, and that is refused. */
	@Test
	public void emptyAmountIsRefusedWithATip() throws Exception {
		NavigateManager.gotoCalculatorActivity(app);
		CalculatorActivity calculator = next(app, CalculatorActivity.class);
		((EditText) shownFragment(calculator).findViewById(R.id.caet_tatol_loan).findViewById(R.id.et_input)).append("八十万");
		Hosts.tap(calculator, "开始计算");
		assertEquals(app.getString(R.string.total_price_null), ShadowToast.getTextOfLatestToast());

		NavigateManager.gotoTaxCalculatorActivity(app);
		TaxCalculatorActivity tax = next(app, TaxCalculatorActivity.class);
		Hosts.tap(tax, "开始计算");
		assertEquals(app.getString(R.string.tax_activity_input_price), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf((Application) app).getNextStartedActivity());
	}

	@Test
	public void homeTileOpensTheWebCalculators() throws Exception {
		MainActivity main = LoginFlowTest.logIn("13800000001");
		RecyclerView tiles = (RecyclerView) main.findViewById(R.id.main_house_fragment_rv_action_list);
		await(() -> tiles.getAdapter().getItemCount() > 0);
		// at this density the grid has two columns, and the last tile's row is below the list's bottom
		tiles.scrollToPosition(tiles.getAdapter().getItemCount() - 1);
		await(() -> texts(main).contains("|计算器|"));
		for (int i = 0; i < tiles.getChildCount(); i++) {
			View tile = tiles.getChildAt(i);
			if (((TextView) tile.findViewById(R.id.tv_action_name)).getText().equals("计算器")) {
				tile.findViewById(R.id.iv_action).performClick();
			}
		}
		CalculatorInAndOutActivity web = next(main, CalculatorInAndOutActivity.class);
		assertTrue(texts(web).contains("计算器"));
		WebView view = (WebView) web.findViewById(R.id.webview_announcement);
		String url = shadowOf(view).getLastLoadedUrl();
		assertEquals(AppTestRunner.server.baseUrl() + "wap/calculator", url);
		String page = fetch(url);
		assertTrue(page, page.contains("<a href=\"calculator/income\">收房计算器</a>") && page.contains("出房计算器"));
		assertTrue(fetch(url + "/income?rent=3000&months=12&free=1&fitout=6000").contains("总成本: 39000.00</p><p>月均成本: 3250.00"));
		// a field it can't read ("5千") and a free period longer than the lease are answered, not summed
		assertTrue(fetch(url + "/income?rent=5%E5%8D%83&months=12&free=1&fitout=6000").contains("<p>月租金(元)须为数字</p>"));
		assertTrue(fetch(url + "/income?rent=3000&months=2&free=3&fitout=0").contains("<p>免租期不能超过租期</p>"));

		// The page's close link calls Android.close(): with no page to go back to, the screen closes.
		((CalcultorWebViewJsInterface) shadowOf(view).getJavascriptInterface("Android")).close();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(web.isFinishing());
	}

	private static String fetch(String url) throws Exception {
		try (InputStream in = new URL(url).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
