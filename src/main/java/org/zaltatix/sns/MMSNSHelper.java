/*
 * Bridges in-app SMS purchases between the native game code and the SMSPurchase SDK. Native code
 * calls init once, then calls showBuyItemActivity with an item name such as "BuyCoin". That name
 * is mapped to its numeric pay code, and the order is placed on the UI thread. The SDK reports
 * back through the shared listener, which maps the returned pay code back to the item name and
 * calls one of the two native callbacks from the surface view's event queue. Both lookup methods
 * depend on the six code and name pairs staying matched one to one.
 */
package org.zaltatix.sns;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

import org.cocos2dx.hellocpp.HelloCpp;

public class MMSNSHelper
{
	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";
	
	/**
	 * Each pay code pairs with the name constant of the same suffix below; both lookup methods
	 * must list the same six pairs.
	 */
	private static final String payCode_BuyCoin = "30000816384902";  
	private static final String payCode_BuyDiamond_1 = "30000816384903";
	private static final String payCode_BuyDiamond_2 = "30000816384904";
	private static final String payCode_BuyDiamond_3 = "30000816384901";
	private static final String payCode_BuyDiamond_4 = "30000816384906";
	private static final String payCode_PassOneGameLayer = "30000816384905";
	
	private static final String payCode_BuyCoin_Str = "BuyCoin";
	private static final String payCode_BuyDiamond_Str_1 = "BuyDiamond_1";
	private static final String payCode_BuyDiamond_Str_2 = "BuyDiamond_2";
	private static final String payCode_BuyDiamond_Str_3 = "BuyDiamond_3";
	private static final String payCode_BuyDiamond_Str_4 = "BuyDiamond_4";
	private static final String payCode_PassOneGameLayer_Str = "PassOneGameLayer";
	
	/**
	 * Implemented in native code and given the item name, never the raw pay code; the listener
	 * calls these only from tasks queued on the surface view.
	 */
	public native static void buyItemOKAndroidCallBack(String payCodeStr);
	public native static void buyItemErrorAndroidCallBack(String payCodeStr);
	
	/**
	 * One listener instance is shared by init and every order, so all billing results arrive in
	 * the same place.
	 */
	static private OnSMSPurchaseListener onSMSPurchaseListener = new MTSMSPurchaseListener(); 
    static class MTSMSPurchaseListener implements OnSMSPurchaseListener
    {
        private MTSMSPurchaseListener()
        {
        }

        @Override
		public void onInitFinish(int code)
        {
            // The queued task is empty, so the init result code is never acted on.
            HelloCpp.surfaceView.queueEvent(new Runnable()
    		{
				@Override
				public void run()
				{
				}
    		});
        }
 
        @Override
        public void onBillingFinish(int code, HashMap params)
        {
            // Result handling runs as a surface view event, so the native callbacks are invoked
            // from that queue rather than from the SDK's calling thread.
            HelloCpp.surfaceView.queueEvent(new Runnable()
    		{
				@Override
				public void run()
				{
					// codes 1001 and 1214 are reported to the game as a successful purchase
					if (code != 1001 && code != 1214)
					{
						// A null params map, a blank "Paycode" entry or an unknown pay code
						// produces no callback at all, so the game is told nothing about that
						// purchase.
						if(params != null)
						{
							final String payCode = (String)params.get("Paycode");
							if(payCode != null && payCode.trim().length() != 0)
							{
								String str = get_PayCodeStr_By_payCode(payCode);
								if(!"".equals(str))
								{
									buyItemErrorAndroidCallBack(str);
								}
							}
						}
					}
					else
					{
						if(params != null)
						{
							final String payCode = (String)params.get("Paycode");
							if(payCode != null && payCode.trim().length() != 0)
							{
								String str = get_PayCodeStr_By_payCode(payCode);
								if(!"".equals(str))
								{
									buyItemOKAndroidCallBack(str);
								}
							}
						}
					}
				}
			});

        }      
    }
    
    
    /**
     * Reverse of get_PayCode_By_payCodeStr; any code not listed yields an empty string, which
     * callers treat as not found, and a null argument would throw.
     */
    static String get_PayCodeStr_By_payCode(String payCode)
    {
    	String ret = "";
    	if(payCode.equals(payCode_BuyCoin))
    		ret = payCode_BuyCoin_Str;
    	else if(payCode.equals(payCode_BuyDiamond_1))
    		ret = payCode_BuyDiamond_Str_1;
    	else if(payCode.equals(payCode_BuyDiamond_2))
    		ret = payCode_BuyDiamond_Str_2;
    	else if(payCode.equals(payCode_BuyDiamond_3))
    		ret = payCode_BuyDiamond_Str_3;
    	else if(payCode.equals(payCode_BuyDiamond_4))
    		ret = payCode_BuyDiamond_Str_4;
    	else if(payCode.equals(payCode_PassOneGameLayer))
    		ret = payCode_PassOneGameLayer_Str;
    	
    	return ret;
    }
    
    
    /**
     * For example, "BuyDiamond_1" yields payCode_BuyDiamond_1, while a misspelled name yields an
     * empty string.
     */
    private static String get_PayCode_By_payCodeStr(String payCodeStr)
    {
    	String ret = "";
    	if(payCodeStr.equals(payCode_BuyCoin_Str))
    		ret = payCode_BuyCoin;
    	else if(payCodeStr.equals(payCode_BuyDiamond_Str_1))
    		ret = payCode_BuyDiamond_1;
    	else if(payCodeStr.equals(payCode_BuyDiamond_Str_2))
    		ret = payCode_BuyDiamond_2;
    	else if(payCodeStr.equals(payCode_BuyDiamond_Str_3))
    		ret = payCode_BuyDiamond_3;
    	else if(payCodeStr.equals(payCode_BuyDiamond_Str_4))
    		ret = payCode_BuyDiamond_4;
    	else if(payCodeStr.equals(payCode_PassOneGameLayer_Str))
    		ret = payCode_PassOneGameLayer;
    	
    	return ret;
    }
    
    public static void init()
    {
    	SMSPurchase purchase = SMSPurchase.getInstance(); 
        try
        {
            // Any exception from setAppInfo is ignored, and smsInit still runs.
            purchase.setAppInfo(APPID, APPKEY);
        } 
        catch (Exception e)
        {
        	
        }
        purchase.smsInit(HelloCpp.activity, onSMSPurchaseListener);
    }
    
    public static void showBuyItemActivity(final String aliasName)
    {
    	// The order is started on the UI thread; an unknown alias maps to an empty code, so no
    	// order is placed and no callback follows.
    	HelloCpp.activity.runOnUiThread(new Runnable()
    	{
			@Override
			public void run()
			{
				String num = get_PayCode_By_payCodeStr(aliasName);
		    	if(!"".equals(num))
				{
		    		SMSPurchase purchase = SMSPurchase.getInstance();
	    	        purchase.smsOrder(HelloCpp.context, num, onSMSPurchaseListener);
				}
			}
    	});
    }
}
