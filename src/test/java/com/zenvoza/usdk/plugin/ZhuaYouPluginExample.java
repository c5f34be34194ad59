/*
 * Walks one game session by hand: it starts the token-check server on the port of
 * usdk.tokenVerifyUrl, builds the plugin over the Robolectric application, then logs in, submits
 * the role, pays, logs out and exits, answering the platform's side itself through the listeners
 * the platform object keeps. Results are printed, not asserted.
 */
package com.zenvoza.usdk.plugin;

import android.app.Activity;
import android.app.Application;

import com.c3733.sdk.GameSDK;
import com.c3733.sdk.listener.LoginCallback;
import com.zenvoza.usdk.api.GameInfo;
import com.zenvoza.usdk.api.IExitGameListener;
import com.zenvoza.usdk.api.ISDKListener;
import com.zenvoza.usdk.api.PayParams;
import com.zenvoza.usdk.api.UserInfo;
import com.zenvoza.usdk.server.USDKServer;

import java.net.URL;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Does the game's part, with the USDK server stand-in started here and the player answering the
 * platform stand-in: mvn -B test -Dtest=ZhuaYouPluginExample
 */
@RunWith(RobolectricTestRunner.class)
public class ZhuaYouPluginExample {

	@Test
	public void playTheGame() throws Exception {
		Properties settings = new Properties();
		settings.load(getClass().getClassLoader().getResourceAsStream("usdk.properties"));
		USDKServer.start(new URL(settings.getProperty("usdk.tokenVerifyUrl")).getPort());

		Application app = RuntimeEnvironment.getApplication();
		ZhuaYouPlugin plugin = new ZhuaYouPlugin(app);
		plugin.onApplicationCreate(app);
		// The login result follows an HTTP token check, so the thread waits on this latch up to 10
		// seconds instead of assuming it has arrived.
		final CountDownLatch loginAnswered = new CountDownLatch(1);
		plugin.setSDKListener(new ISDKListener() {
			public void onLoginSuccess(UserInfo userInfo) {
				System.out.println("login: userId=" + userInfo.getUserId() + ", token=" + userInfo.getToken());
				loginAnswered.countDown();
			}

			public void onLoginFailed(String msg) {
				System.out.println("login failed: " + msg);
				loginAnswered.countDown();
			}

			public void onPaySuccess() {
				System.out.println("pay: paid");
			}

			public void onPayFailed(String msg) {
				System.out.println("pay failed: " + msg);
			}

			public void onPayCancel() {
				System.out.println("pay cancelled");
			}

			public void onEvent(int event, Object data) {
				System.out.println("event: " + event);
			}
		});
		// setup drives the activity through creation, so the plugin's lifecycle callback records
		// it for exit.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		GameSDK platform = GameSDK.defaultSDK();

		plugin.login(activity);
		// Runs what login posted to the main looper so the platform's login listener is in place
		// before it is answered.
		ShadowLooper.idleMainLooper();
		// Answers as the player with mem_id 10086; the game should then see the configured channel
		// id, an underscore and 10086.
		platform.openLogin.loginSuccess(new LoginCallback("10086", "player-token"));
		loginAnswered.await(10, TimeUnit.SECONDS);

		GameInfo gameInfo = new GameInfo("s1", "一区", "r1", "勇者", "12");
		plugin.onSubmitGameInfo(gameInfo);
		System.out.println("role info: " + platform.roleInfo);

		// Billing answers unpaid unless paid was set, so a lone run prints pay failed unpaid.
		plugin.pay(activity, new PayParams("{\"money\":\"6\",\"productname\":\"60颗宝石\",\"roleid\":\"r1\",\"serverid\":\"s1\"}"));

		plugin.logout(activity);
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());

		plugin.exit(activity, gameInfo, new IExitGameListener() {
			public void onSdkExit() {
				System.out.println("exit: onSdkExit ran");
			}
		});
		// Confirms exit as the player; per the tests this finishes tracked activities, runs
		// onSdkExit and kills the process.
		platform.openExit.onExit();
	}
}
