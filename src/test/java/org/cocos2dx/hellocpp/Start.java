/*
 * Holds the end-to-end run and told(), which MMSNSHelperTest reuses to read back the purchase
 * callbacks logged after a run.
 */
package org.cocos2dx.hellocpp;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.zaltatix.sns.MMSNSHelper;

// The start: Android starts HelloCpp, the shop orders each alias in -Dbuy, and what the game was told is printed.
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void start() throws Exception
	{
		Robolectric.buildActivity(HelloCpp.class).setup();
		// With no -Dbuy, splitting the empty string gives one empty alias, so one order is still
		// placed; -Dbuy=BuyCoin,BuyGold gives two orders in that order.
		for (String alias : System.getProperty("buy", "").split(","))
		{
			MMSNSHelper.showBuyItemActivity(alias);
		}
		System.out.print(told());
	}

	public static String told() throws Exception
	{
		CountDownLatch done = new CountDownLatch(1);
		// GLSurfaceView runs queued events in order on its GL thread, so once this countdown runs,
		// events queued earlier have run too; the assert fails if that takes over 9 seconds.
		HelloCpp.surfaceView.queueEvent(done::countDown);
		assertTrue(done.await(9, TimeUnit.SECONDS));
		String told = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
		{
			// Only buyItem tags are kept, one "tag message" line each, such as
			// "buyItemOKAndroidCallBack BuyDiamond_3".
			if (item.tag.startsWith("buyItem"))
			{
				told += item.tag + " " + item.msg + "\n";
			}
		}
		return told;
	}
}
