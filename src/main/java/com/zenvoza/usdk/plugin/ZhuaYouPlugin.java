/*
 * Bridges an external GameSDK to the AbsSDKPlugin interface for login, payment, role reporting,
 * logout and exit. login() marks that a login was requested and either starts init or logs in
 * directly. A successful init then runs doSDKLogin on the UI thread. A successful SDK login hands
 * mem_id and user_token to tokenCheck, which verifies them on a new thread and reports through
 * notifyLoginSuccess or notifyLoginFailed. pay() turns the game server's JSON into the SDK's own
 * PayParams. Role fields cache the last non-empty game info so that later partial submissions
 * reuse it.
 */
package com.zenvoza.usdk.plugin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.c3733.sdk.GameSDK;
import com.c3733.sdk.listener.LoginCallback;
import com.c3733.sdk.listener.OnExitListener;
import com.c3733.sdk.listener.OnInitListener;
import com.c3733.sdk.listener.OnLoginListener;
import com.c3733.sdk.listener.OnLogoutNotifyListener;
import com.c3733.sdk.listener.OnPaymentListener;
import com.c3733.sdk.listener.PaymentInfo;
import com.c3733.sdk.params.RoleInfo;
import com.zenvoza.usdk.api.GameInfo;
import com.zenvoza.usdk.api.IExitGameListener;
import com.zenvoza.usdk.api.PayParams;
import com.zenvoza.usdk.api.UserInfo;
import com.zenvoza.usdk.bridge.AbsSDKPlugin;

import java.util.Hashtable;

import org.json.JSONObject;

public class ZhuaYouPlugin extends AbsSDKPlugin {

	private String TAG = "cgxsdk";
	/**
	 * isIniting and isLogining block re-entry while an async SDK call is pending, and each is
	 * reset in every callback of its call; isInited stays true once set.
	 */
	private boolean isIniting;
	private boolean isInited;
	private boolean isLogining;

	/**
	 * Default "1" values are what submitRoleInfo receives until the game submits real data.
	 */
	private String serverId = "1"; // 服务器id
	private String roleLevel = "1"; // 角色等级
	private String roleId = "1";// 角色id
	private String roleName = "1"; // 角色名称
	private String serverName = "1"; // 服务器名称

	/**
	 * Set by login() and never cleared here, so a successful init always continues into doSDKLogin
	 * after any login request.
	 */
	private boolean isDoLoginOperate;

	public ZhuaYouPlugin(Context context) {
		super(context);
	}

	@Override
	public void onApplicationCreate(Application application) {
	}

	@Override
	public void login(final Activity activity) {
		isDoLoginOperate = true;
		if (!isInited) {
			// 先初始化，然后登录
			doInitSDK(activity);
		} else {
			doSDKLogin(activity);
		}
	}

	private void doSDKLogin(final Activity activity) {
		if (isLogining)
			return;
		isLogining = true;
		GameSDK.defaultSDK().login(activity, new OnLoginListener() {

			@Override
			public void loginSuccess(final LoginCallback loginInfo) {
				isLogining = false;
				final String userid  = loginInfo.mem_id;
				final String usertoken = loginInfo.user_token;

				Log.i(TAG, "userid = " + userid);

				// 向USDK验证用户Token
				tokenCheck(activity, userid, usertoken);
			}

			@Override
			public void loginError(String msg) {
				Log.i(TAG, "登录失败：" + msg);
				isLogining = false;
				notifyLoginFailed(msg);
			}

			@Override
			public void loginCancel() {
				isLogining = false;
				// A cancelled login calls login() again, which reopens the SDK login when init is
				// done, so the user stays in the login flow until success or error.
				login(activity);
			}

		});
	}

	/**
	 * 初始化sdk
	 *
	 * @param activity
	 */
	private void doInitSDK(final Activity activity) {
		// Init runs at most once. A failure clears isIniting and is reported as a login failure, so
		// the next login() call tries init again.
		if (isInited || isIniting)
			return;
		isIniting = true;
		GameSDK.defaultSDK().init(activity, new OnInitListener() {

			@Override
			public void initSuccess() {
				isIniting = false;
				isInited = true;

				Log.i(TAG, "初始化成功");

				if (isDoLoginOperate) {
					// 只有执行了登录操作时才在初始化成功回调中立即执行登录动作
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							doSDKLogin(activity);
						}
					});
				}
			}

			@Override
			public void initFailure(String error) {
				isIniting = false;
				Log.i(TAG, "初始化失败:" + error);
				notifyLoginFailed(error);
			}
		});

		// Registered on each init attempt that passes the guard, including retries after a
		// failure; an SDK-side logout restarts the app through restartApp.
		GameSDK.defaultSDK().registerOnLogoutNotifyListener(new OnLogoutNotifyListener() {

			@Override
			public void onLogout() {
				restartApp(mContext);
			}
		});
	}

	/**
	 * 支付
	 */
	@Override
	public void pay(final Activity activity, PayParams payParams) {
		// 请从此方法中解析你和游戏服务端协商的参数数据
		final String paramsJson = payParams.getServerPayData();
		// Empty server pay data is reported to the game as a pay failure.
		if (!TextUtils.isEmpty(paramsJson)) {
			Log.i(TAG, paramsJson);
			try {
				JSONObject json = new JSONObject(paramsJson);
				// A missing money field is charged as 0.01. A non-numeric value makes
				// Double.valueOf throw, which the catch below reports as a pay failure; for
				// example, "6" becomes 6.0.
				String priceStr = json.optString("money", "0.01");
				String roleidStr = json.optString("roleid", "");
				String serveridStr = json.optString("serverid", "");
				String productname = json.optString("productname", "");
				String productdesc = json.optString("productdesc", "");
				String attach = json.optString("attach", "");
				com.c3733.sdk.params.PayParams params = new com.c3733.sdk.params.PayParams(roleidStr,Double.valueOf(priceStr),serveridStr, productname, productdesc, attach);
				Log.i(TAG, params.toString());
				GameSDK.defaultSDK().pay(activity, params, new OnPaymentListener() {

					@Override
					public void paySuccess(PaymentInfo paymentInfo) {
						Log.i(TAG, "支付成功" + paymentInfo.msg);
						notifyPaySuccess();
					}

					@Override
					public void payError(String error) {
						Log.i(TAG, "支付失败：" + error);
						notifyPayFailed(error);
					}

					@Override
					public void payCancel() {
						Log.i(TAG, "支付取消：");
						notifyPayCancel();
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
				notifyPayFailed("支付失败.");
			}
		} else {
			notifyPayFailed("支付失败.");
		}
	}

	/**
	 * createUSDKUserId(memId) gives the id sent to tokenVerify, and mem_id and user_token travel
	 * as extra params. If the response carries a non-empty uSdkUniqueKey, that key becomes the
	 * user id instead. A null response or any exception is reported as a login failure.
	 */
	private void tokenCheck(final Activity activity,final String memId, final String usertoken) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					String userid = createUSDKUserId(memId);
					Log.i(TAG, "userid = " + userid + ", memId = " + memId);
					Hashtable<String, Object> extraParams = new Hashtable<String, Object>();
					extraParams.put("mem_id", memId);
					extraParams.put("user_token", usertoken);
					AbsSDKPlugin.TokenVerifyResponse resp = tokenVerify(activity, userid, extraParams);
					Log.i(TAG, (resp != null && resp.isSuccess()) +"---resp.isSuccess");
					if (resp != null) {
						if (resp.isSuccess()) {
							UserInfo userInfo;
							if (TextUtils.isEmpty(resp.uSdkUniqueKey)) {
								userInfo= new UserInfo(userid, resp.uSdkToken);
							} else {
								userInfo= new UserInfo(resp.uSdkUniqueKey, resp.uSdkToken);
							}
							// The current user is stored before the game is notified, so the user
							// is already set when the success callback runs.
							setCurrentUser(userInfo);
							notifyLoginSuccess(userInfo);
						} else {
							notifyLoginFailed(resp.getRespMsg());
						}
					} else {
						notifyLoginFailed("登录失败.");
					}
				} catch (Exception e) {
					e.printStackTrace();
					notifyLoginFailed("登录失败.");
					Log.i(TAG, "异常" + e.getMessage());
				}
			}
		}).start();
	}

	@Override
	public void logout(Activity activity) {
		// The SDK logout runs after the base logout. Clearing the current user before sendEvent
		// ensures that listeners see no logged-in user.
		super.logout(activity);
		GameSDK.defaultSDK().logout();
		setCurrentUser(null);
		sendEvent(23, null);
		showMsg("账号已注销，请重新登录.");
	}

	@Override
	public void onSubmitGameInfo(GameInfo gameInfo) {

		try {
			// An empty or failing getter keeps the previous value, so the cached field only ever
			// changes to a non-empty value.
			serverId = TextUtils.isEmpty(gameInfo.getServerId()) ? serverId : gameInfo.getServerId();
		} catch (Exception e) {
		}
		try {
			roleLevel = TextUtils.isEmpty(gameInfo.getRoleLevel()) ? roleLevel : gameInfo.getRoleLevel();
		} catch (Exception e) {
		}
		roleId = TextUtils.isEmpty(gameInfo.getRoleId()) ? roleId : gameInfo.getRoleId();
		// An empty role name falls back to the cached roleName, or to roleId if that is empty;
		// serverName falls back to serverId in the same way.
		roleName = TextUtils.isEmpty(gameInfo.getRoldName()) ? (TextUtils.isEmpty(roleName) ? roleId : roleName) : gameInfo.getRoldName();
		serverName = TextUtils.isEmpty(gameInfo.getServerName()) ? (TextUtils.isEmpty(serverName) ? serverId : serverName) : gameInfo.getServerName();
		Log.i(TAG, "提交角色信息：serverId = " + serverId + ",roleId = " + roleId + ",roleName=" + roleName + ",serverName=" + serverName + ",roleLevel=" + roleLevel);
		// roleLevel must parse as an integer. For example, "12" gives 12, while "Lv12" makes
		// Integer.valueOf throw out of this method.
		GameSDK.defaultSDK().submitRoleInfo(new RoleInfo(roleId, roleName, serverId, serverName, Integer.valueOf(roleLevel),1L));
	}

	@Override
	public void exit(Activity activity, GameInfo gameInfo, final IExitGameListener listener) {
		// onExit finishes every activity, notifies the listener and only then kills the process,
		// so the listener runs before the process ends. onBackGame does nothing, and the game
		// simply continues.
		GameSDK.defaultSDK().exit(activity, new OnExitListener() {
			@Override
			public void onExit(){
				Log.i(TAG, "退出成功！");
				finishAllActivitys();
				if (listener != null) {
					listener.onSdkExit();
				}
				killProcess();
			}
			@Override
			public void onBackGame(){

			}
		});
	}
	@Override
	public void onResume(Activity activity) {
		super.onResume(activity);
	}
}
