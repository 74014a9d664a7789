/*
 * Form for reporting a fault on a bike, a bike dock or a charging post, sent with
 * Api.addUserFault. Caller extras can preselect the terminal type and number and attach an order
 * id and serial. The user picks a type and a reason, enters a phone number and a description, can
 * add gallery images, and can scan the terminal code. Scanning runs through CommonScanActivity,
 * whose result returns as an EventBus event; this activity listens for it from onCreate to
 * onDestroy and turns it into a terminal string. Submitting checks the fields in order and
 * finishes on success.
 */
package com.bridenex.app.ui.common;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import com.google.zxing.integration.android.IntentIntegrator;
import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BasePhotoActivity;
import com.bridenex.app.bean.FileBean;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.bean.request.FaultRequestBean;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.databinding.ActivityFaultReportBinding;
import com.bridenex.app.utils.MUtils;

import org.devio.takephoto.model.TResult;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaultReportActivity extends BasePhotoActivity {

    /**
     * Array order defines the terminal type, and the charging entry at index 2 also selects which
     * reason list appears.
     */
    private static final String[] ITEM_TYPE = new String[]{"自行车","自行车桩","充电桩"};
    /**
     * Reasons offered when the selected type is index 2.
     */
    private static final String[] ITEM_ERROR_CHARGE = new String[]{"定位不准","APP无法停止充电","二维码无效","指示灯故障","与APP信息不一致","充电速率过慢","充电枪头损坏","其它"
    };
    /**
     * Reasons offered for every other type, including before any type is chosen (-1).
     */
    private static final String[] ITEM_ERROR_BIKE = new String[]{"已还车仍计费","还不了车","租不了车","网络故障","车辆损坏","其它问题"
    };

    private ActivityFaultReportBinding binding;
    /**
     * Holds the passed-in or scanned terminal. It is null only when neither happened, which lets
     * submit fall back to the typed field.
     */
    private String terminalNo;

    /**
     * -1 means no type is chosen. Submit refuses until a dialog pick or the checkedType extra sets
     * it.
     */
    private int typeIndex = -1;
    /**
     * An empty string means no reason is picked. Changing the type afterwards keeps the reason
     * already chosen.
     */
    private String error = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFaultReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration comes before any scan can finish. It is paired with unregister in onDestroy
        // so the bus drops this activity when it ends.
        EventBus.getDefault().register(this);

        typeIndex = getIntent().getIntExtra("checkedType", -1);
        terminalNo = getIntent().getStringExtra("terminalNo");

        binding.etDeviceId.setText(terminalNo);
        // Only a non-negative index is shown. -1 leaves the type label at its layout default.
        if (typeIndex > -1) {
            binding.tvType.setText(ITEM_TYPE[typeIndex]);
        }



        binding.btnSubmit.setOnClickListener(view -> {
            onSubmit();
        });

        // Images come from the gallery; the picked image comes back through onUploadCompleted
        // below.
        binding.ivAdd.setIAddImageView(i -> {
            getTakePhoto().onPickFromGallery();
        });

        binding.tvType.setOnClickListener(v -> {
            AlertDialog typeDialog = new AlertDialog.Builder(FaultReportActivity.this)
                    .setIcon(R.mipmap.icon_question_small)
                    .setTitle("请选择终端类型")
                    .setItems(ITEM_TYPE, (dialogInterface, i) -> {
                        typeIndex = i;
                        binding.tvType.setText(ITEM_TYPE[i]);
                    })
                    .create();
            typeDialog.show();
        });

        binding.tvErrorType.setOnClickListener(v -> {
            String[] items;
            // The list is chosen at tap time from the current type, so picking the type first
            // changes which reasons appear.
            if(typeIndex == 2){
                items = ITEM_ERROR_CHARGE;
            }else{
                items = ITEM_ERROR_BIKE;
            }
            AlertDialog reasonDialog = new AlertDialog.Builder(FaultReportActivity.this)
                    .setIcon(R.mipmap.icon_question_small)
                    .setTitle("选择异常原因")
                    .setItems(items, (dialogInterface, i) -> {
                        error = items[i];
                        binding.tvErrorType.setText(error);
                    })
                    .create();
            reasonDialog.show();
        });

        // Prefills the contact number when AppInfo holds a logged-in user.
        if(AppInfo.userInfo != null){
            binding.etMobile.setText(AppInfo.userInfo.getMobile());
        }

        binding.ivScan.setOnClickListener(view -> {
            // Without camera permission, a dialog explains the need first, and confirming requests
            // it with code 1. The scan itself starts only from the granted branch below.
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {

                AlertDialog.Builder builder = new AlertDialog.Builder(FaultReportActivity.this);
                builder.setTitle("提示");
                builder.setMessage("扫描二维码，需要申请申请相机权限");
                builder.setNegativeButton("取消", (dialog, which) -> {
                    Toast.makeText(FaultReportActivity.this, "暂不申请相机权限，程序无法扫码", Toast.LENGTH_LONG).show();
                });
                builder.setPositiveButton("确认", (dialog, which) -> requestPermissions(new String[]{Manifest.permission.CAMERA}, 1));
                builder.show();
            }else{
                // Launches CommonScanActivity with a prompt and beep. The decoded text arrives in
                // event(), since that screen posts it on the bus.
                IntentIntegrator integrator = new IntentIntegrator(FaultReportActivity.this);
                integrator.setPrompt("请扫描二维码");
                integrator.setCaptureActivity(CommonScanActivity.class);
                integrator.setBeepEnabled(true);
                integrator.initiateScan();

            }
        });
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread so it can write to the field directly. Only EVENT_SCAN_COMMON
     * messages are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent event){
        if(event.getCode() == EventCode.EVENT_SCAN_COMMON){
            String msg = event.getMessage();
            StringBuilder terminal = new StringBuilder();

            // URL codes are checked for number=, cid= and sn= in that order, so the first match
            // wins. number= or cid= give eno:value. sn= splits its first seven characters, so
            // sn=1234567 gives sno:1234,pno:567, and a shorter value leaves the string empty. Any
            // other URL combines sid and pno. Text that does not start with http is kept as is.
            if (msg.startsWith("http")) {
                if (msg.contains("number=")) {
                    String paramValue = MUtils.readValueFromUrlStrByParamName(msg, "number");
                    terminal.append("eno:").append(paramValue);
                } else if (msg.contains("cid=")) {
                    String paramValue = MUtils.readValueFromUrlStrByParamName(msg, "cid");
                    terminal.append("eno:").append(paramValue);
                } else if (msg.contains("sn=")) {
                    String paramValue = MUtils.readValueFromUrlStrByParamName(msg, "sn");
                    if (paramValue.length() >= 7) {
                        terminal.append("sno:").append(paramValue.substring(0, 4)).append(",").append("pno:").append(paramValue.substring(4, 7));
                    }
                } else {
                    String paramValue_sid = MUtils.readValueFromUrlStrByParamName(msg, "sid");
                    String paramValue_pno = MUtils.readValueFromUrlStrByParamName(msg, "pno");
                    terminal.append("sno:").append(paramValue_sid).append(",").append("pno:").append(paramValue_pno);
                }
            } else {
                terminal.append(msg);
            }


            // Replaces any passed-in or earlier scanned terminal and shows it in the field.
            terminalNo = terminal.toString();
            binding.etDeviceId.setText(terminalNo);
        }

    }


    @Override
    public void onUploadCompleted(TResult result, FileBean data, String filePath){
        super.onUploadCompleted(result, data, filePath);

        // Adds the uploaded file's URL to the image view, which supplies the attachment string at
        // submit.
        binding.ivAdd.setImage(data.getFileUrl());

    }


    /**
     * Checks phone, type, reason and description in that order, toasting the first one missing and
     * stopping. The terminal and images are not required.
     */
    private void onSubmit() {
        if (binding.etMobile.getText().length() == 0) {
            Toast.makeText(FaultReportActivity.this, "请输入您的联系电话", Toast.LENGTH_SHORT).show();
            return;
        }

        if (typeIndex == -1) {
            Toast.makeText(FaultReportActivity.this, "请选择终端类型", Toast.LENGTH_SHORT).show();
            return;
        }

        if (error.isEmpty()) {
            Toast.makeText(FaultReportActivity.this, "请选择异常原因", Toast.LENGTH_SHORT).show();
            return;
        }

        if (binding.etContent.getText().length() == 0) {
            Toast.makeText(FaultReportActivity.this, "请输入您的描述", Toast.LENGTH_SHORT).show();
            return;
        }



        FaultRequestBean requestBean = new FaultRequestBean();
        requestBean.setAttachment(binding.ivAdd.getImagesString());
        requestBean.setTelephone(binding.etMobile.getText().toString());
        // When nothing was passed in or scanned, the text typed into the field is used, read again
        // on each submit; a scanned value takes priority over later edits to the field.
        requestBean.setTerminalNo(terminalNo == null ? binding.etDeviceId.getText().toString() : terminalNo);
        requestBean.setContent(binding.etContent.getText().toString());
        // Shifts the zero-based index to a one-based type code, so index 0, 1 and 2 are sent as 1,
        // 2 and 3.
        requestBean.setTerminalType(typeIndex + 1);
        // Order id and serial come straight from the launching intent and are null when it did not
        // supply them.
        requestBean.setBusinessOrderId(getIntent().getStringExtra("businessOrderId"));
        requestBean.setBusinessOrderSn(getIntent().getStringExtra("businessOrderSn"));
        requestBean.setTroubleReason(error);


        // On success a confirmation toast shows and the screen closes. This callback adds no
        // handling for any other outcome.
        Api.addUserFault(requestBean, new ResultCallback<Object>(this) {
            @Override
            public void onSuccessString(String data, String msg, String code) {
                super.onSuccessString(data, msg, code);
                Toast.makeText(mContext, "您的故障已上报，请耐心等待处理", Toast.LENGTH_SHORT).show();
                FaultReportActivity.this.finish();
            }
        });

    }


}
