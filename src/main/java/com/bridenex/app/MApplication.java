/*
 * Application entry that sets up global services once per process: it stores itself for static
 * lookup, hands a shared OkHttp client with connection-failure retries turned off to OkHttpUtils,
 * pre-initializes Umeng, then configures and starts JPush.
 */
package com.bridenex.app;

import android.app.Application;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.bridenex.app.api.OkHttpUtils.OkHttpUtils;
import com.bridenex.app.data.SharedPreference;
import com.umeng.commonsdk.UMConfigure;

import okhttp3.OkHttpClient;

public class MApplication extends Application {

    private static MApplication myApplication = null;

    /**
     * Returns null until onCreate has stored the instance.
     */
    public static synchronized MApplication getInstance() {
        return myApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(false) // 全局禁用以阻止重试
                .build();

        OkHttpUtils.initClient(okHttpClient);

        UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY","normal_android"); //设置渠道名
        JCollectionAuth.enableAutoWakeup(this, false); //取消自启动

        // Collection is switched off only when no agreement is recorded, and this happens before
        // JPushInterface.init runs.
        if(!SharedPreference.getAgree()) {
            JCollectionAuth.setAuth(this, false); //关闭SDK采集相关的信息
        }
        JPushInterface.init(this); //初始化
    }
}
