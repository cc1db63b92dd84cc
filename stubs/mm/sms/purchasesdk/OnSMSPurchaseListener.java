// Stand-in for the MM SMS purchase SDK (a billing service): what it tells the app.
package mm.sms.purchasesdk;

import java.util.HashMap;

public interface OnSMSPurchaseListener
{
	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap params);
}
