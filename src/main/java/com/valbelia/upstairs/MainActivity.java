/*
 * Runs the libGDX game inside an Android activity and acts as its bridge to the platform. The game
 * calls showSomething or showRanking with one of the int codes declared here, and each call only
 * posts that code to a Handler. The handler then opens a dialog or an external page, shows a
 * pop-up ad, or shows or submits to the leaderboard. onCreate stacks the game view and an ad
 * banner in one RelativeLayout and starts the ad and leaderboard SDKs. The static score is the
 * only value carried from showRanking into the handler's SUBSCORE branch.
 */
package com.valbelia.upstairs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.mobisage.android.MobiSageAdBanner;
import com.umeng.analytics.MobclickAgent;
import com.valbelia.greedycat.QuMiConnect;
import com.valbelia.upstairs.other.IControl;
import com.youjiasj.game.YjGameApi;
import com.youjiasj.oauth.User;
import com.youjiasj.util.log.YJLog;

public class MainActivity extends AndroidApplication implements IControl {
	protected RelativeLayout layout;//基础布局
	/**
	 * These codes are the message `what` values for the handler, so each one must stay distinct
	 * and must match what the game side passes through IControl.
	 */
	public static final int HIDEBANNER = 3;//广告条隐藏
	public static final int SHOWBANNER = 4;//广告条显示
	public static final int SHOW_QUMIPOSTAD=1;//趣米广告弹窗
	public static final int SHOWEXIT = 2;//程序退出提示
	// 其他的页面
	public static final int TOCLIFF = 5;
	public static final int TOLINKS = 6;
	public static final int TOWATER = 7;
	public static final int TOCROSS = 8;
	public static final int TOPOOL = 9;
	//排行榜
	public static final int SHOWRANKING=10;
	public static final int SUBSCORE=11;
	/**
	 * This is static so showRanking can store it before posting SUBSCORE; the handler reads it
	 * only when the message runs, so a later showRanking call made before that overwrites it.
	 */
	public static int score=0;//单局游戏分数
	//广告条
	protected MobiSageAdBanner adver;
	//登录能否显示开关
	boolean isALLOWSIGINUP = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置相关参数
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		// This requests a GL ES 1.x context, which matches the GL10 constants the screens clear
		// with.
		cfg.useGL20 = false;
		// 全屏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The no-title request above and these window flags all come before setContentView further
		// down, and requestWindowFeature requires that order.
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Clearing FLAG_FORCE_NOT_FULLSCREEN keeps it from overriding the fullscreen flag just
		// set.
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		//广告条初始化
		adver = new MobiSageAdBanner(this, "YOUR_MOBISAGE_PUBLISHER_ID", null, null);
		// 初始化布局
		layout = new RelativeLayout(this);
		// 创建游戏界面布局
		View gameView = initializeForView(new MyGdxGame(this), cfg);
		// The game view is added first, so the banner added after it draws on top, at the layout's
		// top-left because it has no alignment rules.
		layout.addView(gameView);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		//添加广告条视图
		layout.addView(adver, params);
		setContentView(layout);
		//趣米广告初始化
		QuMiConnect.ConnectQuMi(this, "YOUR_QUMI_APP_ID", "YOUR_QUMI_APP_SECRET");//每次启动游戏都请初始化
        // The pop-up ad is set up here on the same connect instance that the SHOW_QUMIPOSTAD case
        // later uses to show it.
        QuMiConnect.getQumiConnectInstance(this).initPopAd(this);
        //youjia的参数初始化
        YJLog.openDebugLog();
        YjGameApi.getInstance().init(this);
	}
	@Override
	public void showSomething(int flag) {
		// Only the code is posted. The handler was created with the activity on the UI thread, so
		// handleMessage runs there, and the game thread can call this without touching views.
		handler.sendEmptyMessage(flag);
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check and reset make a repeated destroy harmless to the banner.
		if(adver!=null){
			adver.destoryAdView();
			adver=null;
		}
		YjGameApi.getInstance().onDestory();
	}

	//所有的跳转等操作
	protected Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SHOWEXIT://程序退出提示
				new AlertDialog.Builder(MainActivity.this).setTitle("穿越河流").setMessage("是否要退出游戏?")
						.setPositiveButton("取消", null)
						.setNegativeButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// The positive button has no listener and only dismisses the
								// dialog; confirming moves the task to the background and does not
								// finish the activity.
								moveTaskToBack(true);
							}
						}).show();
				break;
			// 其他游戏的跳转页面
			case TOCLIFF://悬崖
				MobclickAgent.onEvent(MainActivity.this, "ToCliffWalker");
				// Each TO* case logs an analytics event and then opens a fixed web page with
				// ACTION_VIEW.
				Intent goto4 = new Intent(Intent.ACTION_VIEW);
				goto4.setData(Uri.parse("http://www.mumayi.com/android-366089.html"));
				startActivity(goto4);
				break;
			case TOLINKS:
				MobclickAgent.onEvent(MainActivity.this, "ToLinks");
				Intent goto5 = new Intent(Intent.ACTION_VIEW);
				goto5.setData(Uri.parse("http://www.mumayi.com/android-379335.html"));
				startActivity(goto5);
				break;
			case TOCROSS://穿越河流
				MobclickAgent.onEvent(MainActivity.this, "ToCrossRiver");
				Intent goto6 = new Intent(Intent.ACTION_VIEW);
				goto6.setData(Uri.parse("http://www.mumayi.com/android-371059.html"));
				startActivity(goto6);
				break;
			case TOWATER:
				MobclickAgent.onEvent(MainActivity.this, "ToWaterSlide");
				Intent goto7 = new Intent(Intent.ACTION_VIEW);
				goto7.setData(Uri.parse("http://www.mumayi.com/android-395871.html"));
				startActivity(goto7);
				break;
			case TOPOOL://池塘逃生
				MobclickAgent.onEvent(MainActivity.this, "ToPoolEscape");
				Intent goto8 = new Intent(Intent.ACTION_VIEW);
				goto8.setData(Uri.parse("http://www.mumayi.com/android-417026.html"));
				startActivity(goto8);
				break;
				//趣米推广
			case SHOW_QUMIPOSTAD://跳转广告
				QuMiConnect.getQumiConnectInstance(MainActivity.this).showPopUpAd(MainActivity.this);
				break;
			//排行榜相关
			case SHOWRANKING:
				YjGameApi.getInstance().init(MainActivity.this);
				// The leaderboard API is set up again with this activity before each call, and the
				// same one-element id array is used here and in SUBSCORE, so the two must change
				// together.
				YjGameApi.getInstance().openLeaderboardUI(new int[]{683});
				break;
			case SUBSCORE:
				User mUser = YjGameApi.getInstance().getCurrentUser();
				//已登录
				if (mUser != null) {
					YjGameApi.getInstance().init(MainActivity.this);
					YjGameApi.getInstance().submitScoreUI(new int []{683},score, false);
					return;
				}
				//未登录
				if(isALLOWSIGINUP==true){
					new AlertDialog.Builder(MainActivity.this).setTitle("飞奔上楼").setMessage("是否要登录以提交您的分数至世界排行榜上?\n您可以使用QQ,sina微博账号或者通过快速注册来登录\n若点击\"暂不登录\"本次游戏将不再提示此信息，若您想登录提交分数，您可以点击主界面的世界排行榜进行登录操作")
					.setPositiveButton("暂不登录", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							isALLOWSIGINUP=false;
						}
					})
					.setNegativeButton("登录并提交分数", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							YjGameApi.getInstance().init(MainActivity.this);
							// The static score is read when the button is clicked, not when the
							// message was posted.
							YjGameApi.getInstance().submitScoreUI(new int []{683},score, false);
						}
					}).show();
				}
				break;
			default:
				break;
			}
		}
	};
	@Override
	public void showRanking(int flag, int score) {
		// The score is stored before the message is posted so the handler can see it; any flag is
		// dispatched, but only SUBSCORE reads the score.
		MainActivity.score=score;
		handler.sendEmptyMessage(flag);
		
	}
}
