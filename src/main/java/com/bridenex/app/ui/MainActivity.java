/*
 * Hosts the main screen: a pager of three fragments linked to a bottom nav view, plus start-up
 * work. onCreate fills the AppInfo token and user from SharedPreference when they are absent,
 * registers with EventBus and builds the pager through initView, which also starts initApp and
 * location. It then checks the token with the server and signs out on a "false" result. Delayed
 * handler tasks set up JPush, ask for location permission and check for upgrades. Location fixes
 * and permission grants are republished on EventBus, and onDestroy undoes each registration.
 */
package com.bridenex.app.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.base.BaseFragment;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.bean.UserBean;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.data.Location;
import com.bridenex.app.data.SharedPreference;
import com.bridenex.app.databinding.ActivityMainBinding;
import com.bridenex.app.ui.login.LoginActivity;
import com.bridenex.app.ui.mine.MineFragment;
import com.bridenex.app.ui.wallet.WalletFragment;
import com.bridenex.app.utils.ActivityCollector;
import com.bridenex.app.utils.MUtils;
import com.bridenex.app.utils.TimeUtils;
import com.bridenex.app.views.UpgradeHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;

    /**
     * Pages in pager order: 0 MainFragment, 1 WalletFragment, 2 MineFragment. It is filled once in
     * initView, and the page indexes used in onPageSelected and event depend on this order.
     */
    private final List<BaseFragment> allFragments = new ArrayList<>();

    /** Runs the delayed start-up work; whatever is still waiting is dropped in onDestroy. */
    private final Handler handler = new Handler();

    /** Started in initBaiduLocation and stopped in onDestroy. */
    private LocationClient locationClient;

    /**
     * Serves the fragment instances held in allFragments. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
     */
    private final FragmentStatePagerAdapter mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        @NonNull
        @Override
        public Fragment getItem(int position) {
            return allFragments.get(position);
        }

        @Override
        public int getCount() {
            return allFragments.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // The default returns POSITION_UNCHANGED, so a data-set change does not recreate the
            // existing pages.
            return super.getItemPosition(object);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActivityCollector.addActivity(this, this.getClass());

        // Only empty values are filled, so a token or user already in memory is kept over the
        // stored copy.
        if (AppInfo.token == null || AppInfo.token.isEmpty()) {
            AppInfo.token = SharedPreference.getToken();
        }
        if (AppInfo.userInfo == null) {
            // Gson gives null for a null or empty string, so userInfo stays null when nothing is
            // stored.
            AppInfo.userInfo = new Gson().fromJson(SharedPreference.getUserInfo(), UserBean.class);
        }
        // Registered before any delayed task is posted, so events such as EVENT_GOTO_MAIN reach
        // event from the start.
        EventBus.getDefault().register(this);
        AppInfo.deviceId = MUtils.getFirmwareId(this);

        initView();
        // The empty token doLogout stores is read back as null (its key is removed), so the check
        // runs only for a real token.
        if (AppInfo.token != null) {
            Api.checkUserByToken(AppInfo.token, new ResultCallback<Object>(this) {
                @Override
                public void onResponseString(String string) {
                    super.onResponseString(string);
                }

                @Override
                public void onSuccessString(String data, String message, String code) {
                    super.onSuccessString(data, message, code);
                    // A "false" module from the token check signs the user out.
                    if (data.equals("false")) {
                        doLogout();
                    }
                }

                @Override
                public void onFailure(String exception) {
                    super.onFailure(exception);
                }

                @Override
                public void onSpecialStatus(String code, String message) {
                    super.onSpecialStatus(code, message);
                }
            });
        }
    }

    /**
     * Creates the client on the application context and attaches a listener that republishes
     * fixes. It then asks for high-accuracy GCJ-02 fixes every 5000 ms and starts the client. An
     * exception is only logged, and locationClient may already be set without having started.
     */
    private void initBaiduLocation() {
        try {
            locationClient = new LocationClient(this.getApplicationContext());

            LocationClientOption option = new LocationClientOption();
            locationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    Log.d("BDLocation", bdLocation.getLatitude() + "," + bdLocation.getLongitude());
                    // Skips a fix when either coordinate is below 1, so a 0,0 result and any
                    // negative coordinate are never posted.
                    if (bdLocation.getLatitude() < 1d || bdLocation.getLongitude() < 1d) {
                        return;
                    }
                    EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_RECEIVE_LOCATION, "", new Location(bdLocation.getLatitude(), bdLocation.getLongitude())));
                }
            });

//设置定位模式
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

//设置返回经纬度坐标类型
            option.setCoorType("gcj02");

//设置发起定位请求的间隔，单位ms
            option.setScanSpan(5000);

            option.setIsNeedAddress(true);

            option.setIsNeedLocationDescribe(true);

            option.setNeedDeviceDirect(false);

            option.setLocationNotify(true);

            option.setIgnoreKillProcess(true);

            option.setIsNeedLocationPoiList(true);

            option.SetIgnoreCacheException(false);

            option.setOpenGnss(true);

//设置是否需要返回海拔高度信息
            option.setIsNeedAltitude(false);

            option.setOpenAutoNotifyMode();

            option.setOpenAutoNotifyMode(3000, 1, 1);

            //开启定位
            locationClient.setLocOption(option);
            // Options are set before start, so the first request already uses them.
            locationClient.start();
        } catch (Exception e) {
            // The message may be null, so it is logged as text.
            Log.e("LocationClient", String.valueOf(e.getMessage()));
        }
    }

    /**
     * finish does not stop this method, so the login screen is still launched after this screen is
     * marked to close.
     */
    private void doLogout() {
        AppInfo.token = null;
        AppInfo.userInfo = null;
        // Empty strings are stored, which removes the keys, so a later read gives a null token.
        SharedPreference.setToken("");
        SharedPreference.setUserInfo("");

        finish();
        startActivity(LoginActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ActivityCollector.removeActivity(this);
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        // Null only when the LocationClient constructor threw in initBaiduLocation.
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent messageEvent) {
        // Logout and close events end this screen. EVENT_GOTO_MAIN switches to page 0, which is
        // MainFragment.
        if (messageEvent.getCode() == EventCode.EVENT_LOGOUT
                || messageEvent.getCode() == EventCode.EVENT_CLOSE) {
            finish();
        } else if (messageEvent.getCode() == EventCode.EVENT_GOTO_MAIN) {
            binding.viewpager.setCurrentItem(0);
        }
    }

    /**
     * Posts JPush setup and the permission prompt for 1500 ms later and the upgrade check for 6000
     * ms later. In between, if notifications are off, it may show a reminder dialog.
     */
    private void initApp() {
        handler.postDelayed(() -> {
            JCollectionAuth.setAuth(this, true);
            JPushInterface.init(this);
            // The alias is set only for a loaded user who has one and has push turned on;
            // otherwise JPush starts without an alias.
            if (AppInfo.userInfo != null && AppInfo.userInfo.getJpushAlias() != null && SharedPreference.getOpenPush()) {
                JPushInterface.setAlias(this, 0, AppInfo.userInfo.getJpushAlias());

                JPushInterface.getRegistrationID(this);
            }

            requestPermission();
        }, 1500);

        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            int dateint = 0;
            // Today is read as an int in yyyyMMdd form. The gap is numeric, not in days: within
            // one month a gap of 3 means three days, but from the 31st to the next month's 1st the
            // gap is 70.
            String date = TimeUtils.dateToStr(new Date(), "yyyyMMdd");
            // If formatting fails, dateint stays 0, so the gap is at most 3 for any stored value
            // of -3 or more and the method returns.
            if (date != null) {
                dateint = Integer.parseInt(date);
            }
            // This return also skips posting the upgrade check further down.
            if (dateint - SharedPreference.getNotificationPermissionDate() <= 3) {
                return;
            }

            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("提示");
            dialog.setCancelable(false);
            dialog.setMessage("为了您及时收到订单状态以及余额变动通知，请打开通知开关哦~");
            int finalDateint = dateint;
            dialog.setPositiveButton("知道了", (dialog1, which) ->
            {
                // The dialog cannot be cancelled, so the reminder date is stored only through this
                // button.
                SharedPreference.setNotificationPermissionDate(finalDateint);
                Intent intent = new Intent();
                // Below Android O no settings page opens, and the user gets only the toast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                Toast.makeText(this, "请手动打开允许开关，小主们放心我们不会随意推送广告的哦~", Toast.LENGTH_LONG).show();
            })
                    .show();
        }

        handler.postDelayed(() -> {
            UpgradeHelper upgradeHelper = new UpgradeHelper(this);
            upgradeHelper.checkUpdate(false);
        }, 6000);
    }

    private void initView() {
        allFragments.add(new MainFragment());
        allFragments.add(new WalletFragment());
        allFragments.add(new MineFragment());
        // A limit of 3 with three pages keeps every page alive; setSaveEnabled(false) stops the
        // pager from saving its own state.
        binding.viewpager.setOffscreenPageLimit(3);
        binding.viewpager.setSaveEnabled(false);
        binding.viewpager.setIsCanScroll(false);
        binding.viewpager.setAdapter(mAdapter);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float posOffset, int posOffsetPixels) {

            }

            @Override
            public void onPageSelected(int pos) {
                // Every page except the first needs a token; the login screen opens but the
                // selected page stays the same.
                if (pos != 0 && AppInfo.token == null) {
                    startActivity(LoginActivity.class);
                }
                // On the wallet page, a user without a real name is fetched again.
                // AppInfo.userInfo is replaced only when the fetched user has one.
                if (pos == 1 && AppInfo.userInfo != null && (AppInfo.userInfo.getUserAuth() == null || AppInfo.userInfo.getUserAuth().getRealName() == null)) {
                    Api.getUserInfo(new ResultCallback<UserBean>(MainActivity.this) {
                        @Override
                        public void onSuccess(UserBean user) {
                            super.onSuccess(user);
                            if (user == null) {
                                return;
                            }
                            if (user.getUserAuth() != null && user.getUserAuth().getRealName() != null) {
                                AppInfo.userInfo = user;
                            }
                        }

                        @Override
                        public void onFailure(String exception) {

                        }
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int status) {

            }
        });
        binding.mainNavView.setViewPager(binding.viewpager);

        // The location client starts right away, before the permission prompt that initApp posts
        // 1500 ms later.
        initApp();

        initBaiduLocation();
    }

    private void requestPermission() {
        // The prompt appears when either location permission is missing. The negative button shows
        // only a toast, and the prompt comes again on the next launch.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("提示");
            dialog.setMessage("程序将申请【定位权限】，用于获取手机当前定位，显示附近的充电或者租车站点。");
            dialog.setPositiveButton("好的", (dialog1, which) -> requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1));
            dialog.setNegativeButton("以后", (dialog1, which) -> Toast.makeText(this, R.string.no_permission_tips, Toast.LENGTH_LONG).show());
            dialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request delivers empty results
        if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED))) {
            // Results follow the request order, coarse then fine, and either grant is enough to
            // post the event.
            EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_GET_LOCATION_PERMISSION, ""));
        }
    }

    /**
     * Time of the last back press that showed the hint; starting at 0 means the first press always
     * shows it.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at time t shows the hint, and a press at t+1500 exits because 1500
            // is not above 2000. A press at t+2500 shows the hint again and resets the time.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(this, String.format("%s%s", getString(R.string.press_again), getString(R.string.app_name)), Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                // After finish, the process itself is ended.
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
