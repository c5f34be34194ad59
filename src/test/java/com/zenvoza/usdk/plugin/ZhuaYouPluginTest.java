/*
 * Checks the plugin against the token-check server, started once for the class on the port of
 * usdk.tokenVerifyUrl, and against the platform object, which the tests drive by calling the
 * listeners it keeps. Each test gets a fresh plugin whose ISDKListener turns every callback into a
 * string on a blocking queue, and next() takes them in arrival order whichever thread sent them.
 * The platform object is one shared instance, so setUp resets the fields the checks depend on.
 */
package com.zenvoza.usdk.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;

import com.c3733.sdk.GameSDK;
import com.c3733.sdk.listener.LoginCallback;
import com.sun.net.httpserver.HttpServer;
import com.zenvoza.usdk.api.GameInfo;
import com.zenvoza.usdk.api.IExitGameListener;
import com.zenvoza.usdk.api.ISDKListener;
import com.zenvoza.usdk.api.PayParams;
import com.zenvoza.usdk.api.UserInfo;
import com.zenvoza.usdk.server.USDKServer;

import java.net.URL;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZhuaYouPluginTest {

	private static HttpServer server;
	/**
	 * Blocking because the login result may arrive from another thread after the HTTP check.
	 */
	private final BlockingQueue<String> results = new LinkedBlockingQueue<String>();
	/**
	 * defaultSDK always returns the same object, so state from one test is visible in the next.
	 */
	private final GameSDK sdk = GameSDK.defaultSDK();
	private Application app;
	private ZhuaYouPlugin plugin;
	private Activity activity;

	@BeforeClass
	public static void startServer() throws Exception {
		Properties settings = new Properties();
		settings.load(ZhuaYouPluginTest.class.getClassLoader().getResourceAsStream("usdk.properties"));
		server = USDKServer.start(new URL(settings.getProperty("usdk.tokenVerifyUrl")).getPort());
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	@Before
	public void setUp() {
		sdk.paid = false;
		sdk.initError = null;
		sdk.loginsOpened = 0;
		app = RuntimeEnvironment.getApplication();
		plugin = new ZhuaYouPlugin(app);
		plugin.setSDKListener(new ISDKListener() {
			public void onLoginSuccess(UserInfo userInfo) {
				results.add("login " + userInfo.getUserId() + " " + userInfo.getToken());
			}

			public void onLoginFailed(String msg) {
				results.add("login failed " + msg);
			}

			public void onPaySuccess() {
				results.add("paid");
			}

			public void onPayFailed(String msg) {
				results.add("pay failed " + msg);
			}

			public void onPayCancel() {
				results.add("pay cancelled");
			}

			public void onEvent(int event, Object data) {
				results.add("event " + event);
			}
		});
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * Returns null after 10 seconds without a result, so the assertion that follows fails.
	 */
	private String next() throws InterruptedException {
		return results.poll(10, TimeUnit.SECONDS);
	}

	private void openLogin() {
		plugin.login(activity);
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void loginChecksTheTokenWithUsdk() throws Exception {
		openLogin();
		sdk.openLogin.loginSuccess(new LoginCallback("42", "t0k"));
		String result = next();
		// The user id is the channel id, an underscore and 42; the token is the server's
		// 36-character UUID, not the platform's t0k.
		assertTrue(result, result.matches("login 3733_42 [-0-9a-f]{36}"));
		assertEquals("3733_42", plugin.getCurrentUser().getUserId());
		// The platform token must not appear in any captured log message.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			assertFalse(item.msg, item.msg.contains("t0k"));
		}
	}

	@Test
	public void loginReportsFailuresAndReopensWhenCancelled() throws Exception {
		// An init failure reports the platform's message verbatim and opens no login.
		sdk.initError = "初始化失败";
		plugin.login(activity);
		assertEquals("login failed 初始化失败", next());
		sdk.initError = null;
		openLogin();
		// A second login while one is open opens nothing new, so the count stays 1.
		plugin.login(activity);
		assertEquals(1, sdk.loginsOpened);
		sdk.openLogin.loginError("网络错误");
		assertEquals("login failed 网络错误", next());
		// After an error a new login opens (count 2); the server rejects the empty platform token
		// and its message arrives as the failure.
		plugin.login(activity);
		sdk.openLogin.loginSuccess(new LoginCallback("42", ""));
		assertEquals("login failed user_token is empty", next());
		plugin.login(activity);
		// Cancelling makes the plugin open login again by itself, so the third login becomes the
		// fourth opening, which then succeeds.
		sdk.openLogin.loginCancel();
		assertEquals(4, sdk.loginsOpened);
		sdk.openLogin.loginSuccess(new LoginCallback("7", "t0k"));
		assertTrue(next().startsWith("login 3733_7 "));
	}

	@Test
	public void payHandsThePlatformTheServerData() throws Exception {
		PayParams params = new PayParams("{\"money\":\"6\",\"roleid\":\"r1\",\"serverid\":\"s1\",\"productname\":\"宝石\",\"productdesc\":\"60颗\",\"attach\":\"order-9\"}");
		plugin.pay(activity, params);
		// setUp left paid false, so the platform's unpaid error comes back as a pay failure.
		assertEquals("pay failed unpaid", next());
		sdk.paid = true;
		plugin.pay(activity, params);
		assertEquals("paid", next());
		// The money string 6 becomes the double 6.0; the other JSON fields map one to one.
		assertEquals("PayParams{roleId=r1, money=6.0, serverId=s1, productName=宝石, productDesc=60颗, attach=order-9}", sdk.payParams.toString());
	}

	@Test
	public void payRejectsBadDataAndDefaultsTheMoney() throws Exception {
		// A money value that is not a number fails with the plugin's generic message, as does a
		// body that is not JSON at all.
		plugin.pay(activity, new PayParams("{\"money\":\"six\"}"));
		assertEquals("pay failed 支付失败.", next());
		plugin.pay(activity, new PayParams(""));
		assertEquals("pay failed 支付失败.", next());
		plugin.pay(activity, new PayParams("{\"productname\":\"宝石\"}"));
		// With no money field the platform is asked for 0.01.
		assertEquals(0.01, sdk.payParams.money, 0);
	}

	@Test
	public void roleInfoReachesThePlatformAndEmptyFieldsKeepEarlierValues() {
		plugin.onSubmitGameInfo(new GameInfo("s1", "一区", "r1", "勇者", "10"));
		// Level "10" arrives as the number 10 and createTime is 1.
		assertEquals("RoleInfo{roleId=r1, roleName=勇者, serverId=s1, serverName=一区, roleLevel=10, createTime=1}", sdk.roleInfo.toString());
		// Empty strings do not overwrite: the platform still gets the role from the earlier call.
		plugin.onSubmitGameInfo(new GameInfo("", "", "", "", ""));
		assertEquals("RoleInfo{roleId=r1, roleName=勇者, serverId=s1, serverName=一区, roleLevel=10, createTime=1}", sdk.roleInfo.toString());
	}

	@Test
	public void logoutClearsTheUserAndTellsTheGame() throws Exception {
		openLogin();
		sdk.openLogin.loginSuccess(new LoginCallback("42", "t0k"));
		next();
		plugin.logout(activity);
		assertNull(plugin.getCurrentUser());
		// Logout also logs out of the platform, which clears its open login.
		assertNull(sdk.openLogin);
		// Event code 23 reaches the game on logout, along with the toast below.
		assertEquals("event 23", next());
		assertEquals("账号已注销，请重新登录.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitFinishesEverythingButBackToGameDoesNot() throws Exception {
		IExitGameListener listener = new IExitGameListener() {
			public void onSdkExit() {
				results.add("exit");
			}
		};
		plugin.exit(activity, null, listener);
		// Going back to the game finishes nothing and kills nothing.
		sdk.openExit.onBackGame();
		assertFalse(activity.isFinishing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		plugin.exit(activity, null, listener);
		sdk.openExit.onExit();
		assertTrue(activity.isFinishing());
		assertEquals("exit", next());
		// Confirming exit finishes tracked activities, calls onSdkExit, then kills the process.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void platformLogoutRestartsTheApp() {
		ComponentName game = new ComponentName(app, "com.galmemex.zenvoza.GameActivity");
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		// restartApp needs a launcher activity to build its intent, so one is registered for the
		// package.
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(game);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(game, launcher);
		openLogin();
		// openLogin above lets the plugin register its platform logout listener; firing it
		// restarts the app.
		sdk.logoutNotifyListener.onLogout();
		Intent restart = shadowOf(app).getNextStartedActivity();
		assertEquals(game, restart.getComponent());
		// Only the two restart flags are checked; other bits may be set.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
