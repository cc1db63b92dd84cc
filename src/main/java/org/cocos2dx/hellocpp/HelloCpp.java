/*
 * Android activity that loads the native hellocpp library when the class loads, then on creation
 * publishes itself in static fields, shows a GL surface running Cocos2dxRenderer, and initialises
 * MMSNSHelper.
 */
package org.cocos2dx.hellocpp;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxRenderer;
import org.zaltatix.sns.MMSNSHelper;

public class HelloCpp extends Activity
{
	public static Activity activity;
	public static Context context;
	public static GLSurfaceView surfaceView;

	static
	{
		System.loadLibrary("hellocpp");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The tests read these statics as the running game, and each new onCreate replaces them.
		activity = this;
		context = this;
		surfaceView = new GLSurfaceView(this);
		surfaceView.setRenderer(new Cocos2dxRenderer());
		setContentView(surfaceView);
		MMSNSHelper.init();
	}
}
