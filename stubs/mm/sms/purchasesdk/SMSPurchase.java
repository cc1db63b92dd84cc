// Stand-in for the MM SMS purchase SDK (a billing service): it answers every order unpaid,
// unless a test's own call to answerWith sets another code.
package mm.sms.purchasesdk;

import java.util.HashMap;

import android.content.Context;

public class SMSPurchase
{
	public static final int UNPAID = 401;

	private static final SMSPurchase instance = new SMSPurchase();
	private static int answer = UNPAID;

	public OnSMSPurchaseListener listener;

	public static SMSPurchase getInstance()
	{
		return instance;
	}

	public static void answerWith(int code)
	{
		answer = code;
	}

	public void setAppInfo(String appId, String appKey)
	{
	}

	public void smsInit(Context context, OnSMSPurchaseListener listener)
	{
		this.listener = listener;
		listener.onInitFinish(0);
	}

	public void smsOrder(Context context, String payCode, OnSMSPurchaseListener listener)
	{
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("Paycode", payCode);
		listener.onBillingFinish(answer, params);
	}
}
