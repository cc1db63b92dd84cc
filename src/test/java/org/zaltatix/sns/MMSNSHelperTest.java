/*
 * Tests MMSNSHelper against the SMSPurchase stub: each test starts a fresh HelloCpp, places orders
 * or calls the billing listener directly, and compares what told() collects from the log.
 */
package org.zaltatix.sns;

import static org.cocos2dx.hellocpp.Start.told;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;
import org.cocos2dx.hellocpp.HelloCpp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MMSNSHelperTest
{
	private HelloCpp game;

	@Before
	public void start()
	{
		// The SMSPurchase instance and its answer code are static and outlive each test, so both
		// are reset here; a null listener lets the first test prove that starting the game set
		// one.
		SMSPurchase.getInstance().listener = null;
		SMSPurchase.answerWith(SMSPurchase.UNPAID);
		game = Robolectric.buildActivity(HelloCpp.class).setup().get();
	}

	@Test
	public void startSetsTheGameAndInitialisesBilling()
	{
		assertSame(game, HelloCpp.activity);
		assertSame(game, HelloCpp.context);
		assertNotNull(HelloCpp.surfaceView.getParent());
		assertNotNull(SMSPurchase.getInstance().listener);
	}

	@Test
	public void unpaidOrderTellsAnErrorAndUnknownAliasNothing() throws Exception
	{
		MMSNSHelper.showBuyItemActivity("BuyGold");
		MMSNSHelper.showBuyItemActivity("BuyCoin");
		// Under the UNPAID answer, only BuyCoin yields a line, an error one, so BuyGold yields
		// nothing.
		assertEquals("buyItemErrorAndroidCallBack BuyCoin\n", told());
	}

	@Test
	public void paidOrderTellsTheGameOK() throws Exception
	{
		// Both 1001 and 1214 are expected to count as paid and each give an OK line for its alias.
		SMSPurchase.answerWith(1001);
		MMSNSHelper.showBuyItemActivity("BuyDiamond_3");
		SMSPurchase.answerWith(1214);
		MMSNSHelper.showBuyItemActivity("PassOneGameLayer");
		assertEquals("buyItemOKAndroidCallBack BuyDiamond_3\nbuyItemOKAndroidCallBack PassOneGameLayer\n", told());
	}

	@Test
	public void missingOrUnknownPayCodeTellsNothing() throws Exception
	{
		OnSMSPurchaseListener listener = SMSPurchase.getInstance().listener;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("Paycode", "30000816384900");
		// For a paid and an unpaid code, null params and this pay code must both give no line.
		for (int code : new int[] {1001, SMSPurchase.UNPAID})
		{
			listener.onBillingFinish(code, null);
			listener.onBillingFinish(code, params);
		}
		assertEquals("", told());
	}
}
