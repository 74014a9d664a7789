/*
 * Shows and edits the signed-in user's profile: nickname, avatar, verification state, payment
 * password screens and WeChat/Alipay account links. bindData fetches the user from the server,
 * caches it in AppInfo.userInfo and redraws the labels and switches, and the bind and unbind paths
 * call it again so the screen follows the server copy. Binding takes two steps: a third-party auth
 * code is first exchanged through Api.login, then the returned ids are sent to Api.bindThird. The
 * WeChat code arrives later as an EventBus event and the Alipay code through a callback. The
 * modify flag records local nickname or avatar changes so onDestroy can broadcast a refresh.
 */
package com.bridenex.app.ui.account;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BasePhotoActivity;
import com.bridenex.app.bean.FileBean;
import com.bridenex.app.bean.LoginResponseBean;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.bean.UserBean;
import com.bridenex.app.bean.request.BindThirdRequestBean;
import com.bridenex.app.bean.request.LoginRequestBean;
import com.bridenex.app.bean.request.UnbindThirdRequestBean;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.databinding.ActivityMyInfoBinding;
import com.bridenex.app.ui.dialog.CommonDialog;
import com.bridenex.app.ui.pay.WechatPayUtil;
import com.bridenex.app.ui.pay.alipay.AlipayUtil;
import com.bridenex.app.utils.MUtils;
import com.bridenex.app.utils.SimpleTipDialog;

import org.devio.takephoto.model.TResult;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyInfoActivity extends BasePhotoActivity {
    /**
     * Inflated in onCreate before anything else, since every listener and callback below reaches
     * views through it.
     */
    private ActivityMyInfoBinding binding;

    /**
     * Set after a successful nickname or avatar update and read once in onDestroy to decide
     * whether EVENT_REFRESH_ACCOUNT is posted.
     */
    private boolean modify = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMyInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before bindData so the WeChat auth code and refresh events reach event(); it
        // is unregistered in onDestroy.
        EventBus.getDefault().register(this);

        // Loads the user once on open; labels and switch states are filled in when the response
        // arrives.
        bindData();

        binding.ivBack.setOnClickListener(view -> finish());
        binding.tvMobile.setOnClickListener(view -> startActivity(ChangeMobileActivity.class));
        binding.tvWithdrawPwd.setOnClickListener(view -> startActivity(ChangeWithdrawPwdActivity.class));
        binding.tvForgot.setOnClickListener(view -> startActivity(ForgotWithdrawPwdActivity.class));
        binding.tvAuth.setOnClickListener(view -> {
            // Reads the cached AppInfo.userInfo, so it reflects the last user stored there. With
            // no verification record the user first picks a mode in a dialog: choice 0 opens
            // AuthenticationActivity and any other choice opens ForeignerAuthActivity. With a
            // record, its idType chooses the screen the same way.
            if (AppInfo.userInfo.getUserAuth() == null) {
                ChooseAuthModeDialog.showDialog(this, binding.getRoot(), i -> {
                    if (i == 0) {
                        startActivity(AuthenticationActivity.class);
                    } else {
                        startActivity(ForeignerAuthActivity.class);
                    }
                });
            } else {
                if (AppInfo.userInfo.getUserAuth().getIdType() == 0) {
                    startActivity(AuthenticationActivity.class);
                } else {
                    startActivity(ForeignerAuthActivity.class);
                }
            }
        });
        binding.avatar.setOnClickListener(view -> {
            // Starts a gallery pick through the base class's TakePhoto helper.
            getTakePhoto().onPickFromGallery();
        });
        binding.tvNickname.setOnClickListener(view -> editName());

        binding.swWechat.setOnCheckedChangeListener((v, b) -> {
            // isPressed is true only while the user touches the switch, so the setChecked calls in
            // bindData do not start an auth or an unbind.
            if (v.isPressed()) {
                if (b) {
                    // Turning it on starts WeChat auth; the code comes back as an
                    // EVENT_LOGIN_BY_WECHAT event, and event() passes it to bindThird with login
                    // type 2.
                    WechatPayUtil.doWechatAuth(MyInfoActivity.this);
                } else {
                    // Unbinding uses its own account-type numbers: 2 here for WeChat and 1 below
                    // for Alipay, while bindThird is called with login types 2 and 3.
                    unbindThird(2);
                }
            }
        });
        binding.swAlipay.setOnCheckedChangeListener((v, b) -> {
            if (v.isPressed()) {
                if (b) {
                    AlipayUtil alipayUtil = new AlipayUtil(MyInfoActivity.this);
                    // runOnUiThread posts bindThird to the main thread, because the code it
                    // reaches shows toasts and updates views.
                    alipayUtil.doAlipayAuth(authCode -> runOnUiThread(() -> bindThird(3, authCode)));
                } else {
                    unbindThird(1);
                }
            }
        });
    }

    /**
     * Exchanges a third-party auth code for user ids through Api.login, then sends those ids to
     * Api.bindThird. Callers pass loginType 2 for WeChat and 3 for Alipay, and login platform 2 is
     * sent on every call.
     */
    private void bindThird(int loginType, String authCode) {
        LoginRequestBean requestBean = new LoginRequestBean();
        requestBean.setLoginType(loginType);
        requestBean.setAuthCode(authCode);
        requestBean.setLoginPlatform(2);

        Api.login(requestBean, new ResultCallback<LoginResponseBean>(MyInfoActivity.this) {
            @Override
            public void onResponseString(String rst) {
                super.onResponseString(rst);
            }

            @Override
            public void onSuccess(LoginResponseBean responseBean) {
                super.onSuccess(responseBean);

                // Without a user object there are no ids to send, so the bind request is skipped.
                if (responseBean == null || responseBean.getUser() == null) {
                    return;
                }

                // All three ids are copied whatever the login type was; the server receives
                // whatever values the login reply carried for each.
                BindThirdRequestBean requestBean = new BindThirdRequestBean();
                requestBean.setAlipayUserId(responseBean.getUser().getAlipayUserId());
                requestBean.setOpenId(responseBean.getUser().getWechatOpenId());
                requestBean.setUnionId(responseBean.getUser().getUnionId());

                Api.bindThird(requestBean, new ResultCallback<Object>(mContext) {
                    @Override
                    public void onSuccessString(String result, String msg, String code) {
                        super.onSuccessString(result, msg, code);

                        Toast.makeText(mContext, "绑定成功", Toast.LENGTH_SHORT).show();

                        // Refetching the user makes the switches show the server's view of the new
                        // binding.
                        bindData();
                    }
                });
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);

                Toast.makeText(mContext, "绑定失败", Toast.LENGTH_SHORT).show();
                // bindData redraws the switches from the server copy of the user, undoing the
                // toggle the user just made.
                bindData();
            }

            @Override
            public void onSpecialStatus(String status, String msg) {

            }
        });
    }

    /**
     * Asks for the payment password in a custom dialog before unlinking; accountType is sent to
     * the server as the account to remove.
     */
    private void unbindThird(int accountType) {
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setView(R.layout.dialog_customer_keyboard)//设置dialog布局
                .setWidth((int) (MUtils.getScreenWidth(this) * 0.8))
                .setCancelable(false)
                .create()
                .show();

        EditText pwdEdit = builder.getView(R.id.et_pwd);
        // The close button dismisses the dialog and then also finishes this activity.
        builder.getView(R.id.delete_dialog).setOnClickListener((v) -> {
            builder.dismiss();
            finish();
        });
        TextView forgotView = builder.getView(R.id.tv_forgot);
        forgotView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //下划线
        forgotView.setOnClickListener(v -> {
            startActivity(ForgotWithdrawPwdActivity.class);
        });
        builder.getView(R.id.btn_submit).setOnClickListener(v -> {
            // Empty input is ignored and the dialog stays open.
            if (pwdEdit.getText().length() == 0) {
                return;
            }

            UnbindThirdRequestBean requestBean = new UnbindThirdRequestBean();
            requestBean.setPayPassword(pwdEdit.getText().toString());
            requestBean.setUnBindAccountType(accountType);

            Api.unbindThird(requestBean, new ResultCallback<Object>(MyInfoActivity.this) {
                @Override
                public void onSuccessString(String result, String msg, String code) {
                    super.onSuccessString(result, msg, code);

                    Toast.makeText(mContext, "解除绑定成功", Toast.LENGTH_SHORT).show();
                    bindData();
                    // The dialog is dismissed only on success; on failure it stays open and
                    // bindData restores the switch.
                    builder.dismiss();
                }

                @Override
                public void onFailure(String errorMsg) {
                    super.onFailure(errorMsg);

                    Toast.makeText(mContext, "解除绑定失败", Toast.LENGTH_SHORT).show();
                    bindData();
                }
            });
        });
    }


    /**
     * Prompts for a new nickname in a plain AlertDialog and sends the typed text to
     * Api.updateNickName when the confirm button is tapped.
     */
    private void editName() {
        EditText editText = new EditText(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("输入新昵称")
                .setView(editText)
                .setPositiveButton("确认修改", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Api.updateNickName(editText.getText().toString(), new ResultCallback<Object>(MyInfoActivity.this) {
                            @Override
                            public void onSuccessString(String result, String msg, String code) {
                                super.onSuccessString(result, msg, code);

                                // Only a result of exactly true counts as success; any other value
                                // shows no tip and leaves the label unchanged.
                                if (result.equals("true")) {
                                    SimpleTipDialog simpleTipDialog = new SimpleTipDialog(MyInfoActivity.this, binding.getRoot());
                                    simpleTipDialog.showDialog("修改成功", R.mipmap.icon_success_yellow, 2, () -> {
                                        // The label and the modify flag change only inside the
                                        // callback passed to SimpleTipDialog.
                                        modify = true;
                                        binding.tvNickname.setText(editText.getText().toString());
                                    });
                                }
                            }
                        });
                    }
                }).create().show();
    }

    @Override
    public void onUploadCompleted(TResult result, FileBean file, String filePath) {
        super.onUploadCompleted(result, file, filePath);

        Api.updateAvatarImg(file.getFileUrl(), new ResultCallback<Object>(MyInfoActivity.this) {
            @Override
            public void onSuccessString(String result, String msg, String code) {
                super.onSuccessString(result, msg, code);

                if (result.equals("true")) {
                    // Unlike editName, modify is set before the tip dialog, and the new image is
                    // loaded into the view only from the dialog callback.
                    modify = true;
                    SimpleTipDialog tipDialog = new SimpleTipDialog(MyInfoActivity.this, binding.getRoot());
                    tipDialog.showDialog("修改成功", R.mipmap.icon_success_yellow, 2, () -> {
                        Glide.with(mContext).load(file.getFileUrl()).into(binding.avatar);
                    });
                }

            }
        });
    }

    /**
     * Fetches the current user, caches it in AppInfo.userInfo for the verification click handler,
     * and redraws the screen from it. It runs on open, after bind and unbind attempts, and on
     * EVENT_REFRESH_ACCOUNT.
     */
    private void bindData() {
        Api.getUserInfo(new ResultCallback<UserBean>(this) {
            @Override
            public void onResponseString(String rst) {
                super.onResponseString(rst);
            }

            @Override
            public void onSuccess(UserBean userBean) {
                super.onSuccess(userBean);
                if (userBean == null) {
                    return;
                }

                AppInfo.userInfo = userBean;

                binding.tvMobile.setText(userBean.getMobile());
                if (userBean.getNickName() == null) {
                    binding.tvNickname.setText("未命名");
                } else {
                    binding.tvNickname.setText(userBean.getNickName());
                }
                // No record or state 0 reads as unverified, state 1 as verified, and any other
                // value, for example 2, as failed review.
                if (userBean.getUserAuth() == null || userBean.getUserAuth().getState() == 0) {
                    binding.tvAuth.setText("未实名");
                } else {
                    binding.tvAuth.setText(userBean.getUserAuth().getState() == 1 ? "已实名" : "审核失败");
                }
                if (userBean.getPayPassword() != null) {
                    binding.tvWithdrawPwd.setText("");
                }
                if (userBean.getAvatarImg() != null) {
                    Glide.with(mContext).load(userBean.getAvatarImg()).into(binding.avatar);
                }
                // Each switch is on when the server holds an id for that platform; these calls
                // happen without a press, so the listeners in onCreate ignore them.
                binding.swAlipay.setChecked(userBean.getAlipayUserId() != null);
                binding.swWechat.setChecked(userBean.getWechatOpenId() != null);
                if (userBean.isHasPayPwd()) {
                    binding.tvWithdrawPwd.setText("");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering first means this activity does not receive the refresh event it posts just
        // below.
        EventBus.getDefault().unregister(this);
        if (modify) {
            // 通知用户信息已修改
            EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_REFRESH_ACCOUNT, ""));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent messageEvent) {
        // Runs on the main thread, so bindData and bindThird may touch views directly.
        if (messageEvent.getCode() == EventCode.EVENT_REFRESH_ACCOUNT) {
            bindData();
        } else if (messageEvent.getCode() == EventCode.EVENT_LOGIN_BY_WECHAT) {
            // 微信授权返回的code
            bindThird(2, messageEvent.getMessage());
        }
    }
}
