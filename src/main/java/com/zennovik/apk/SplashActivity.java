/*
 * Shows a full-screen splash ad at launch, then moves on to LoadSconedActivity. onCreate sets up
 * the union and ad SDKs and starts loading an ad. The listener puts the ready ad view into the
 * container. A skip or the end of the countdown goes through next(), which shares the canJump flag
 * with onPause and onResume. A failed load goes straight to the next screen.
 */
package com.zennovik.apk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class SplashActivity extends Activity {
    long start;
    /**
     * onResume sets this true and onPause sets it false. next() leaves only when it is already
     * true; otherwise next() just sets it, recording one pending move.
     */
    public  boolean canJump = false;
    private static final String TAG = "zzz";
    private ViewGroup mContainerView;
    protected UnifiedVivoSplashAd vivoSplashAd;
    protected AdParams.Builder builder;
    private int mStartedCount = 0;
    private View adView;
    private UnifiedVivoSplashAd splashAd;

    /**
     * Drives the flow once the ad request is sent: readiness shows the ad, skip and countdown end
     * go through next(), and failure leaves directly.
     */
    private UnifiedVivoSplashAdListener mSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdShow() {
            //广告展示
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            //广告展示失败
            Log.d(TAG, "onAdFailed");
            // Failure bypasses the canJump handshake and leaves at once, even while the activity
            // is paused.
            toNextActivity();
        }

        @Override
        public void onAdReady(View view) {
            //拉取广告成功
            Log.d(TAG, "onAdReady");
            // Kept in a field because showAd reads it from there and does nothing while it is
            // null.
            adView = view;
            showAd();
        }

        @Override
        public void onAdClick() {
            //广告点击回调
            Log.d(TAG, "onAdClick");
            showTip("onAdClick");
        }

        @Override
        public void onAdSkip() {
            //广告跳过回调
            Log.d(TAG, "onAdSkip");
            // A skip while resumed finds canJump already true and leaves. A skip while paused only
            // sets it, and the next onResume completes the move.
            next();
        }

        @Override
        public void onAdTimeOver() {
            //广告倒计时结束回调
            Log.d(TAG, "onAdTimeOver");
            next();

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_new);
        // Looked up before doInit runs, since showAd adds the ad into this container when it
        // arrives.
        mContainerView = findViewById(R.id.container_splash_ad_view);
        VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false);


        VAdConfig config = new VAdConfig.Builder()
                .setMediaId("YOUR_VIVO_MEDIA_ID")
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        //当设置为：【允许】获取地理位置信息时，传入true，反之传入false。
                        return true;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        //当设置为：【允许】获取设备状态信息时，传入true，反之传入false。
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }


                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseApplist() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        //当设置为：个性化推荐时，传入true，反之传入false。
                        return true;
                    }

                    @Override
                    public boolean isCanUseImsi() {
                        return true;
                    }
                })
                .build();
        // The result arrives through the callback, which only logs it; doInit below starts loading
        // without waiting for it.
        VivoAdManager.getInstance().init(getApplication(), config, new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(VivoAdError adError) {
                VOpenLog.e("SDKInit", "failed: " + adError.toString());
            }

        });
        doInit();
    }

    protected void showTip(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showAd() {
        if (adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            // Clearing first leaves the container holding just this ad, and re-adding the same
            // view does not fail because it already has this parent.
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }

    protected void doInit() {
        fetchSplashAd(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }

    /**
     * Fills the shared builder field that loadAd reads, so it must run before loadAd. The ad is
     * then loaded from this activity.
     */
    protected void fetchSplashAd(Activity activity) {
        //需要填写广告位id。
        String adPositionId = "YOUR_SPLASH_POSITION_ID";

        // 1. 创建 AdParams.Builder对象
        builder = new AdParams.Builder(adPositionId);

        // 2. 设置拉取广告超时时间
        builder.setFetchTimeout(4000);

        // 3. 设置开屏方向
        builder.setSplashOrientation(1);

        // 4. 加载开屏广告
        loadAd(this, mSplashAdListener);
    }

    /**
     * Builds the request from the builder set by fetchSplashAd and starts the fetch; results come
     * back through the listener, not as a return value.
     */
    protected void loadAd(Activity activity, UnifiedVivoSplashAdListener listener) {
        // 1. 创建开屏广告对象 与 2. 设置广告交互监听类
        vivoSplashAd = new UnifiedVivoSplashAd(activity, listener, builder.build());
        // 3. 拉取广告
        vivoSplashAd.loadAd();
        start = System.currentTimeMillis();
    }

    /**
     * Two calls are needed to leave: the first only sets canJump. onResume supplies one by setting
     * the flag, so a single ad event while resumed is enough.
     */
    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    private void toNextActivity() {
        startActivity(new Intent(SplashActivity.this, LoadSconedActivity.class));
        // Finishing the splash keeps it off the back stack, so back from the next screen does not
        // return here.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
            // Clearing the flag while paused makes a skip or countdown end only record a pending
            // move instead of navigating in the background.
            canJump = false;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A move recorded while paused is completed here: canJump is true, so next() navigates at
        // once.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    // Swallow back and home keys while the splash is shown
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
