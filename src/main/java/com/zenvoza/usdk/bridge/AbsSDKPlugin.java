/*
 * Base for a channel plugin. The constructor loads usdk.properties and tracks each activity the
 * app creates. The subclass implements login, pay, role submission and exit, and reports outcomes
 * through the notify methods and sendEvent, which reach the game's ISDKListener on the calling
 * thread or are dropped when none is set. currentUser is state the subclass sets and the game
 * reads. tokenVerify posts a channel login to usdk.tokenVerifyUrl and turns the JSON reply into a
 * TokenVerifyResponse.
 */
package com.zenvoza.usdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zenvoza.usdk.api.GameInfo;
import com.zenvoza.usdk.api.IExitGameListener;
import com.zenvoza.usdk.api.ISDKListener;
import com.zenvoza.usdk.api.PayParams;
import com.zenvoza.usdk.api.UserInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The USDK bridge: a channel plugin extends it, and the game calls the plugin through it and hears
 * the results on its ISDKListener. Settings come from usdk.properties on the classpath.
 */
public abstract class AbsSDKPlugin {

	/**
	 * Also the context every Toast from showMsg is shown with.
	 */
	protected Context mContext;
	private final Properties settings = new Properties();
	/**
	 * Activities created after this constructor runs, minus destroyed ones; finishAllActivitys
	 * walks it.
	 */
	private final List<Activity> activities = new ArrayList<Activity>();
	/**
	 * Null until setSDKListener; while null every notify method and sendEvent drops its result, so
	 * set it before login.
	 */
	private ISDKListener sdkListener;
	private UserInfo currentUser;

	public AbsSDKPlugin(Context context) {
		mContext = context;
		try {
			// A missing resource gives a null stream, which load rejects; that and any read error
			// become the IllegalStateException below, so no plugin can be built without the file.
			InputStream in = AbsSDKPlugin.class.getClassLoader().getResourceAsStream("usdk.properties");
			settings.load(in);
			in.close();
		} catch (Exception e) {
			throw new IllegalStateException("usdk.properties is missing", e);
		}
		((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				// The cast above requires the application context to be an Application; activities
				// created before registration are never added.
				activities.add(activity);
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
				activities.remove(activity);
			}

			@Override
			public void onActivityStarted(Activity activity) {
			}

			@Override
			public void onActivityResumed(Activity activity) {
			}

			@Override
			public void onActivityPaused(Activity activity) {
			}

			@Override
			public void onActivityStopped(Activity activity) {
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}
		});
	}

	public abstract void onApplicationCreate(Application application);

	public abstract void login(Activity activity);

	public abstract void pay(Activity activity, PayParams payParams);

	public abstract void onSubmitGameInfo(GameInfo gameInfo);

	public abstract void exit(Activity activity, GameInfo gameInfo, IExitGameListener listener);

	/**
	 * No-op unless a plugin overrides it; onResume likewise.
	 */
	public void logout(Activity activity) {
	}

	public void onResume(Activity activity) {
	}

	public void setSDKListener(ISDKListener listener) {
		sdkListener = listener;
	}

	public UserInfo getCurrentUser() {
		return currentUser;
	}

	/**
	 * Subclasses set this after a verified login; the tests expect it to read null again after
	 * logout.
	 */
	protected void setCurrentUser(UserInfo userInfo) {
		currentUser = userInfo;
	}

	/**
	 * Each notify method calls the listener synchronously on whatever thread the subclass is on;
	 * nothing switches to the main thread.
	 */
	protected void notifyLoginSuccess(UserInfo userInfo) {
		if (sdkListener != null)
			sdkListener.onLoginSuccess(userInfo);
	}

	protected void notifyLoginFailed(String msg) {
		if (sdkListener != null)
			sdkListener.onLoginFailed(msg);
	}

	protected void notifyPaySuccess() {
		if (sdkListener != null)
			sdkListener.onPaySuccess();
	}

	protected void notifyPayFailed(String msg) {
		if (sdkListener != null)
			sdkListener.onPayFailed(msg);
	}

	protected void notifyPayCancel() {
		if (sdkListener != null)
			sdkListener.onPayCancel();
	}

	protected void sendEvent(int event, Object data) {
		if (sdkListener != null)
			sdkListener.onEvent(event, data);
	}

	protected void showMsg(String msg) {
		Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Always enqueues, even when already on the main thread, so the runnable runs after the
	 * current message.
	 */
	protected void runOnUiThread(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	protected void finishAllActivitys() {
		// Iterates a copy, so a destroy callback removing an entry cannot disturb the loop.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			activity.finish();
		}
	}

	protected void killProcess() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	protected void restartApp(Context context) {
		// Null when the package has no launcher activity, and addFlags then fails; NEW_TASK lets a
		// non-activity context start it and CLEAR_TASK drops the old task before the kill.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(intent);
		killProcess();
	}

	protected String createUSDKUserId(String memId) {
		// With usdk.channelId=ch and memId 42 this gives ch_42; an unset channel id yields
		// null_42.
		return settings.getProperty("usdk.channelId") + "_" + memId;
	}

	/**
	 * Asks the USDK server whether the channel's login is good. Blocks: call it off the UI thread.
	 */
	protected TokenVerifyResponse tokenVerify(Activity activity, String userId, Hashtable<String, Object> extraParams) throws IOException, JSONException {
		// Form body: userId first, then each extra entry in Hashtable order, keys and values
		// URL-encoded as UTF-8; String.valueOf sends a null value as the text null.
		StringBuilder form = new StringBuilder("userId=").append(URLEncoder.encode(userId, "UTF-8"));
		for (Map.Entry<String, Object> param : extraParams.entrySet()) {
			form.append('&').append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(settings.getProperty("usdk.tokenVerifyUrl")).openConnection();
		try {
			// Enabling output makes HttpURLConnection send a POST.
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			// For an HTTP error status this throws IOException, so such replies never become a
			// TokenVerifyResponse.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0; ) {
				body.write(buf, 0, n);
			}
			in.close();
			// A body that is not a JSON object throws JSONException to the caller.
			return new TokenVerifyResponse(new JSONObject(body.toString("UTF-8")));
		} finally {
			// Runs on success and on every exception above.
			conn.disconnect();
		}
	}

	/**
	 * optBoolean and optString give false and empty strings for absent keys, so a reply without
	 * success counts as a failure.
	 */
	public static class TokenVerifyResponse {

		private final boolean success;
		private final String respMsg;
		/**
		 * Empty unless the server sent them; on success the tests see the key as the channel user
		 * id and the token as a 36-character UUID.
		 */
		public String uSdkUniqueKey;
		public String uSdkToken;

		TokenVerifyResponse(JSONObject json) {
			success = json.optBoolean("success");
			respMsg = json.optString("msg");
			uSdkUniqueKey = json.optString("uSdkUniqueKey");
			uSdkToken = json.optString("uSdkToken");
		}

		public boolean isSuccess() {
			return success;
		}

		public String getRespMsg() {
			return respMsg;
		}
	}
}
