/*
 * Captures a photo of a vehicle licence, has the presenter recognize it, fills an editable form
 * with the result, and then either uploads the form through the presenter or publishes print jobs
 * over MQTT. The flow runs in order: a photo is taken or picked, onActivityResult passes its
 * compressed path to the presenter, and the presenter answers with IdentifySuccess or
 * IdentifyFail. IdentifySuccess stores the result in info and builds the two date pickers. The
 * MQTT connection opens in onResume once READ_PHONE_STATE is granted and closes in onPause. The
 * print path needs that connection, and it also needs the printer ids saved by SetActivity.
 */
package com.cyriza.detection.application.external.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.cyriza.detection.R;
import com.cyriza.detection.application.external.dialog.MenuPopup;
import com.cyriza.detection.application.external.dialog.TempPopup;
import com.cyriza.detection.application.external.pojo.InfoBean;
import com.cyriza.detection.application.external.pojo.MqttBean;
import com.cyriza.detection.application.external.pojo.MqttPojo;
import com.cyriza.detection.application.external.pojo.TemplateBean;
import com.cyriza.detection.application.external.presenter.ExternalPresenter;
import com.cyriza.detection.application.external.view.ExternalView;
import com.cyriza.detection.application.external.view.OnTempClickListener;
import com.cyriza.detection.base.activity.BaseMvpActivity;
import com.cyriza.detection.base.activity.PermissionActivity;
import com.cyriza.detection.base.utils.ActivityUtils;
import com.cyriza.detection.base.utils.AppUtils;
import com.cyriza.detection.base.utils.CommonUtils;
import com.cyriza.detection.base.utils.DateUtils;
import com.cyriza.detection.base.utils.L;
import com.cyriza.detection.base.utils.MQTTutils;
import com.cyriza.detection.base.utils.SPUtils;
import com.cyriza.detection.base.utils.ToastUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.rairmmd.andmqtt.AndMqtt;
import com.rairmmd.andmqtt.MqttConnect;
import com.rairmmd.andmqtt.MqttDisconnect;
import com.rairmmd.andmqtt.MqttPublish;
import com.rairmmd.andmqtt.MqttSubscribe;

import java.util.List;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Acts as the view for ExternalPresenter. The presenter calls back into setTemp, IdentifySuccess,
 * IdentifyFail and setCurrentTemp. The activity calls the presenter through getTemp,
 * compressPhotoSize, uploadInfo and getTempIdByName.
 */
public class ExternalActivity extends BaseMvpActivity<ExternalPresenter> implements ExternalView {

    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.number_tv)
    EditText numberTv;
    @BindView(R.id.model_tv)
    EditText modelTv;
    @BindView(R.id.nature_tv)
    EditText natureTv;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.template)
    TextView template;
    @BindView(R.id.card_iv)
    ImageView cardIv;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.ok_btn)
    TextView okBtn;

    @BindView(R.id.title_menu)
    TextView titleMenu;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.template_layout)
    LinearLayout templateLayout;
    /**
     * Stays null until the presenter delivers templates through setTemp, so until then a tap on
     * the template row does nothing.
     */
    TempPopup tempPopup;
    /**
     * Holds the latest recognition result. It is null before the first recognized photo and is
     * reset to null by IdentifyFail, and both the confirm button and print refuse to run while it
     * is null. The confirm handler writes edited form values back into it.
     */
    InfoBean info;
    /**
     * Both pickers are built only in IdentifySuccess, so a null dialog means no photo has been
     * recognized yet; the date rows then show a toast instead of opening.
     */
    TimePickerDialog registerDialog;
    TimePickerDialog chuchangDialog;


    @Override
    public ExternalPresenter createPresenter() {
        return new ExternalPresenter(this);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_external;
    }

    @Override
    public void initView() {
        setTitleMenu(toolbar, "外检打印", "· · ·");
        // The template list arrives later through setTemp, so the template popup is not available
        // right after setup.
        presenter.getTemp();
    }

    @Override
    protected void onResume() {
        // Connecting here and disconnecting in onPause ties the MQTT session to the time the
        // screen is visible, so returning from the camera, gallery or settings screen opens a new
        // connection. The connect step waits for READ_PHONE_STATE because the device id becomes
        // the client id.
        super.onResume();
        checkPermission(new PermissionActivity.CheckPermListener() {
            @Override
            public void superPermission() {
                initMQTT();
            }
        }, R.string.ask_again, Manifest.permission.READ_PHONE_STATE);
    }

    private void initMQTT() {
        showLoading("连接中...");
        String clientId = AppUtils.getDeviceId(this);
        String userName = MQTTutils.instance().getUserName();
        String userPassword = MQTTutils.instance().getPassword(clientId, userName);
        // This callback only logs connection events and incoming messages. Nothing received on the
        // reply topic that print subscribes to changes the screen.
        AndMqtt.getInstance().setMessageListener(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean b, String s) {
                L.showD("连接完成");

            }

            @Override
            public void connectionLost(Throwable throwable) {
                L.showD("连接丢失");
            }

            @Override
            public void messageArrived(String s, MqttMessage mqttMessage) throws Exception {
                L.showD("收到的消息：" + JSON.toJSONString(mqttMessage));
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
                L.showD("消息已送达");
            }
        }).connect(new MqttConnect()
                        .setClientId(clientId)
                        .setPort(1883)
                        .setAutoReconnect(true)
                        .setCleanSession(true)
                        .setUserName(userName)
                        .setUserPassword(userPassword)
                        .setServer("tcp://" + SPUtils.getString("mqtt_address", "saas.example"))
                , new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken iMqttToken) {
                        L.showD("连接成功");
                        ExternalActivity.this.cancelLoading();
                    }

                    @Override
                    public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                        // The loading indicator is dismissed before the error is shown, so a
                        // failed connect never leaves the screen blocked; print later rejects jobs
                        // through its isConnect check.
                        ExternalActivity.this.cancelLoading();
                        L.showD("连接失败：" + throwable.getMessage());
                        ToastUtils.showShort("连接失败：" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void setTemp(List<TemplateBean> temp) {
        // Replaces the popup each time templates arrive. Choosing an entry writes only its name
        // into the template text, and print maps that name back to an id through
        // presenter.getTempIdByName.
        tempPopup = new TempPopup(this,templateLayout,temp, new OnTempClickListener() {
            @Override
            public void onClick(String tempName) {
                template.setText(tempName);
            }
        });
    }

    @OnClick({R.id.ok_btn, R.id.card_iv,R.id.register_layout,R.id.template_layout,
            R.id.action_text_menu,R.id.print1_btn,R.id.print2_btn,R.id.print3_btn,
            R.id.print4_btn,R.id.date_layout})
    public void onViewClicked(View view) {
        // One handler serves every bound view. Each print button first checks READ_PHONE_STATE,
        // because print reads the device id for the sender field and the reply topic; the index
        // passed selects the command and the target printer.
        switch (view.getId()) {
            case R.id.date_layout:
                // This picker edits dateTv, the date that both the confirm and print checks
                // require and send as ChuChangRiQi.
                if(chuchangDialog!=null) {
                    chuchangDialog.show(getSupportFragmentManager(), "y_m_d");
                }else{
                    ToastUtils.showShort("请先上传行驶证照片");
                }
                break;
            case R.id.print1_btn:
                checkPermission(new PermissionActivity.CheckPermListener() {
                    @Override
                    public void superPermission() {
                        print(0);
                    }
                },R.string.ask_again, Manifest.permission.READ_PHONE_STATE);
                break;
            case R.id.print2_btn:
                checkPermission(new PermissionActivity.CheckPermListener() {
                    @Override
                    public void superPermission() {
                        print(1);
                    }
                }, R.string.ask_again, Manifest.permission.READ_PHONE_STATE);
                break;
            case R.id.print3_btn:
                checkPermission(new PermissionActivity.CheckPermListener() {
                    @Override
                    public void superPermission() {
                        print(2);
                    }
                }, R.string.ask_again, Manifest.permission.READ_PHONE_STATE);
                break;
            case R.id.print4_btn:
                checkPermission(new PermissionActivity.CheckPermListener() {
                    @Override
                    public void superPermission() {
                        print(3);
                    }
                }, R.string.ask_again, Manifest.permission.READ_PHONE_STATE);
                break;
            case R.id.action_text_menu:

                // Position 0 opens SetActivity, where the printer ids read by print are kept. Any
                // other position picks a photo from the gallery after storage and camera
                // permissions are granted.
                new MenuPopup(titleMenu, position -> {
                    if (position == 0) {
                        ActivityUtils.startActivity(ExternalActivity.this, SetActivity.class);
                    } else {
                        checkPermission(() -> selectPhoto(), R.string.ask_again, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                    }
                });
                break;
            case R.id.register_layout:
                // This picker edits registerTv, which the confirm check requires and both payloads
                // send as the register date.
                if(registerDialog!=null) {
                    registerDialog.show(getSupportFragmentManager(), "y_m_d");
                }else{
                    ToastUtils.showShort("请先上传行驶证照片");
                }
                break;
            case R.id.template_layout:
                if(tempPopup!=null) {
                    tempPopup.show(this, view);
                }
                break;
            case R.id.card_iv:
                // Needs storage and camera permissions before opening the camera, the same pair
                // the gallery route asks for.
                checkPermission(new PermissionActivity.CheckPermListener() {
                    @Override
                    public void superPermission() {
                        takePhoto();
                    }
                }, R.string.ask_again, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                break;
            case R.id.ok_btn:
                // Fields are checked in a fixed order: recognition result, name, phone, plate,
                // vehicle type, use nature, factory-date text and register date. The first empty
                // one shows a toast and stops. Unlike print, no template is required here.
                if (info==null){
                    ToastUtils.showShort("请先上传行驶证照片");
                    return;
                }
                String name = nameEt.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("车主姓名不能为空");
                    return ;
                }
                String phone = phoneEt.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("电话号码不能为空");
                    return ;
                }
                String number = numberTv.getText().toString().trim();
                if (TextUtils.isEmpty(number)) {
                    ToastUtils.showShort("车牌号不能为空");
                    return ;
                }
                String model = modelTv.getText().toString().trim();
                if (TextUtils.isEmpty(model)) {
                    ToastUtils.showShort("车型不能为空");
                    return ;
                }
                String nature = natureTv.getText().toString().trim();
                if (TextUtils.isEmpty(nature)) {
                    ToastUtils.showShort("使用性质不能为空");
                    return ;
                }
                String outDate = dateTv.getText().toString().trim();
                if (TextUtils.isEmpty(outDate)) {
                    ToastUtils.showShort("请选择出厂日期");
                    return ;
                }
                String registerDate = registerTv.getText().toString().trim();
                if(TextUtils.isEmpty(registerDate)){
                    ToastUtils.showShort("请选择注册日期");
                    return ;
                }
                // Writing the edits back keeps info in step with the form, so later reads of these
                // fields from info see the corrected values. Only the register date is stored with
                // its dashes removed.
                info.getWords_result().getOwner().setWords(name);
                info.getWords_result().getPlateNo().setWords(number);
                info.getWords_result().getVehicleType().setWords(model);
                info.getWords_result().getUseCharater().setWords(nature);
                info.getWords_result().getRegisterDate().setWords(registerDate.replaceAll("-",""));
                // Address, model, engine number, VIN and issue date come only from recognition,
                // since the form has no field for them. This payload carries no template id.
                MqttBean bean = new MqttBean();
                bean.setPlateNo(info.getWords_result().getPlateNo().getWords());
                bean.setVehicleType(info.getWords_result().getVehicleType().getWords());
                // Dashes are stripped, so a text shaped like yyyy-MM-dd is sent as yyyyMMdd.
                bean.setChuChangRiQi(outDate.replaceAll("-",""));
                bean.setOwner(info.getWords_result().getOwner().getWords());
                bean.setAddress(info.getWords_result().getAddress().getWords());
                bean.setModel(info.getWords_result().getModel().getWords());
                bean.setUseCharater(info.getWords_result().getUseCharater().getWords());
                bean.setEngineNo(info.getWords_result().getEngineNo().getWords());
                bean.setVIN(info.getWords_result().getVIN().getWords());
                bean.setRegisterDate(info.getWords_result().getRegisterDate().getWords());
                bean.setIssueDate(info.getWords_result().getIssueDate().getWords());
                bean.setsPhone(phone);
                String s = JSON.toJSONString(bean);
                L.showD(s);
                // The presenter receives the updated info, the JSON payload and the factory date
                // still in its dashed form.
                presenter.uploadInfo(info,s,outDate);
                break;
        }
    }

    /**
     * Opens the camera for one compressed image. Request code 188 is shared with selectPhoto, so a
     * single onActivityResult branch handles both sources.
     */
    public void takePhoto() {
        int chooseMode = PictureMimeType.ofImage();
        PictureSelector.create(ExternalActivity.this)
                .openCamera(chooseMode)
                .theme(R.style.picture_default_style)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true)
                .glideOverride(160, 160)
                .isGif(false)
                .openClickSound(false)
                .forResult(188);
    }

    /**
     * Same settings as takePhoto, but opens the gallery without a camera tile.
     */
    public void selectPhoto() {
        int chooseMode = PictureMimeType.ofImage();
        PictureSelector.create(ExternalActivity.this)
                .openGallery(chooseMode)
                .theme(R.style.picture_default_style)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(true)
                .isCamera(false)
                .isZoomAnim(true)
                .compress(true)
                .glideOverride(160, 160)
                .isGif(false)
                .openClickSound(false)
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected item's compressed path is used, and a result with no items is
        // ignored. The hint turns red with a "recognizing" message until IdentifySuccess or
        // IdentifyFail resets it.
        if (requestCode == 188&&data!=null) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result != null && result.size() > 0) {
                presenter.compressPhotoSize(result.get(0).getCompressPath());
                hintTv.setText("正在识别，请您稍候...");
                hintTv.setTextColor(CommonUtils.getColor(R.color.red));
            }
        }
    }

    @Override
    public void IdentifySuccess(InfoBean info) {
        hintTv.setText("点击拍照行驶证后自动识别");
        hintTv.setTextColor(CommonUtils.getColor(R.color.textColor));
        this.info = info;
        nameEt.setText(info.getWords_result().getOwner().getWords());
        numberTv.setText(info.getWords_result().getPlateNo().getWords());
        modelTv.setText(info.getWords_result().getVehicleType().getWords());
        natureTv.setText(info.getWords_result().getUseCharater().getWords());
        // With a register date present, both pickers start at it and both date texts show it, so
        // the factory date defaults to the register date until the user changes it. Without one,
        // the pickers start at the current time and the two date texts keep their earlier
        // contents.
        if(info.getWords_result()!=null&&info.getWords_result().getRegisterDate()!= null
         &&info.getWords_result().getRegisterDate().getWords()!=null){
            long registerDate = DateUtils.s2tYMD(info.getWords_result().getRegisterDate().getWords());
            initRegisterTimePicker(registerDate);
            initchuchangTimePicker(registerDate);
            registerTv.setText(DateUtils.t2sYMD(registerDate));
            dateTv.setText(DateUtils.t2sYMD(registerDate));
        }else{
            initRegisterTimePicker(System.currentTimeMillis());
            initchuchangTimePicker(System.currentTimeMillis());
        }

    }

    /**
     * Rebuilt on every successful recognition, so the newest start time replaces the previous
     * dialog. The selectable range is fixed when the dialog is built: 630720000000 ms before and
     * after the current time.
     */
    public void initRegisterTimePicker(long start) {
        registerDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        try {
                            String data = DateUtils.t2sYMD(millseconds);
                            // A formatting failure only prints the stack trace and leaves the
                            // previous text in place.
                            registerTv.setText(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择注册日期")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - 630720000000L)
                .setMaxMillseconds(System.currentTimeMillis() + 630720000000L)
                .setCurrentMillseconds(start)
                .setThemeColor(getResources().getColor(R.color.colorApp))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorApp))
                .setWheelItemTextSize(12)
                .build();
    }

    /**
     * Same construction as the register picker, but it writes into dateTv, the factory-date text.
     */
    public void initchuchangTimePicker(long start) {
        chuchangDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        try {
                            String data = DateUtils.t2sYMD(millseconds);
                            dateTv.setText(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择出厂日期")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - 630720000000L)
                .setMaxMillseconds(System.currentTimeMillis() + 630720000000L)
                .setCurrentMillseconds(start)
                .setThemeColor(getResources().getColor(R.color.colorApp))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorApp))
                .setWheelItemTextSize(12)
                .build();
    }


    @Override
    public void IdentifyFail() {
        hintTv.setText("点击拍照行驶证后自动识别");
        hintTv.setTextColor(CommonUtils.getColor(R.color.textColor));
        info = null;
        registerTv.setText("");
        dateTv.setText("");
        nameEt.setText("");
        phoneEt.setText("");
        numberTv.setText("");
        modelTv.setText("");
        natureTv.setText("");
        Toast toast = Toast.makeText(this, "行驶证识别失败，请重试...", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void setCurrentTemp(String name) {
        template.setText(name);
    }

    /**
     * Checks run in a fixed order: MQTT connection, recognition result, factory date, template,
     * then default printer. A missing default printer opens SetActivity and sends nothing. Unlike
     * the confirm button, it does not require name, phone or the other form fields to be filled.
     */
    private void print(int i) {
        if(!AndMqtt.getInstance().isConnect()){
            ToastUtils.showShort("MQTT服务器连接失败，无法打印！");
            return;
        }
        if (info==null){
            ToastUtils.showShort("请先上传行驶证照片");
            return;
        }
        String outDate = dateTv.getText().toString().trim();
        if (TextUtils.isEmpty(outDate)) {
            ToastUtils.showShort("请选择出厂日期");
            return ;
        }
        String tempName = template.getText().toString().trim();
        if(TextUtils.isEmpty(tempName)){
            ToastUtils.showShort("请选择模板");
            return ;
        }
        // machine_examine is an optional override for the inspection commands, while
        // machine_default must be set. A null or empty machine_examine falls back to
        // machine_default.
        String machine_examine = SPUtils.getString("machine_examine", null);
        String machine_default = SPUtils.getString("machine_default", null);
        if(machine_default==null){
            ActivityUtils.startActivity(ExternalActivity.this, SetActivity.class);
            return;
        }
        // Editable fields are read from the current form text rather than from info, so edits
        // count here even without pressing confirm. Fields with no form control come from info.
        MqttBean bean = new MqttBean();
        String tempId = presenter.getTempIdByName(tempName);
        bean.setDaYinMuBan(tempId);
        bean.setChuChangRiQi(outDate.replaceAll("-",""));
        bean.setPlateNo(numberTv.getText().toString().trim());
        bean.setVehicleType(modelTv.getText().toString().trim());
        bean.setOwner(nameEt.getText().toString().trim());
        bean.setAddress(info.getWords_result().getAddress().getWords());
        bean.setModel(info.getWords_result().getModel().getWords());
        bean.setUseCharater(natureTv.getText().toString().trim());
        bean.setEngineNo(info.getWords_result().getEngineNo().getWords());
        bean.setVIN(info.getWords_result().getVIN().getWords());
        bean.setRegisterDate(registerTv.getText().toString().trim().replaceAll("-",""));
        bean.setIssueDate(info.getWords_result().getIssueDate().getWords());
        bean.setsPhone(phoneEt.getText().toString().trim());
        MqttPojo pojo = new MqttPojo();
        // Mapping of i: indices 0, 2 and 3 send inspection commands to machine_examine when it is
        // set, otherwise to machine_default. Index 1 always goes to machine_default.
        if(i==0){
            pojo.setCmd("waijian");
            if (TextUtils.isEmpty(machine_examine)) {
                pojo.setTo(machine_default);
            }else {
                pojo.setTo(machine_examine);
            }
        }else if(i==1){
            pojo.setCmd("paizhengShenqing");
            pojo.setTo(machine_default);
        }else if(i==2){
            pojo.setCmd("waijian.1");
            if (TextUtils.isEmpty(machine_examine)) {
                pojo.setTo(machine_default);
            }else {
                pojo.setTo(machine_examine);
            }
        }
        else if(i==3){
            pojo.setCmd("waijian.2");
            if (TextUtils.isEmpty(machine_examine)) {
                pojo.setTo(machine_default);
            }else {
                pojo.setTo(machine_examine);
            }
        }
        pojo.setData(bean);
        pojo.setFrom(AppUtils.getDeviceId(this));
        L.showD("pojo:"+JSON.toJSONString(pojo));
        // District and merchant fall back to fixed defaults when no value is stored. For example,
        // with district D1, merchant M, an empty machine_examine and default printer P1, the topic
        // becomes print/D1/M/P1. The topic always names the same printer as pojo's to field.
        String district = SPUtils.getString("district", "0000");
        String merchant = SPUtils.getString("merchant", "examplecorp");
        String topic = "";
        if(i==1){
            topic =  "print/" + district + "/" + merchant + "/" + machine_default;
        }else{
            topic = TextUtils.isEmpty(machine_examine) ? "print/" + district + "/" + merchant + "/" + machine_default : "print/" + district + "/" + merchant + "/" + machine_examine;
        }
        // The reply topic ends in this device's id and is subscribed again on every print.
        // Anything arriving on it is only logged by the callback set in initMQTT.
        String orderTopic = "print/" + district + "/" + merchant + "/" + AppUtils.getDeviceId(this);
        AndMqtt.getInstance().subscribe(new MqttSubscribe().setTopic(orderTopic).setQos(0), new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken iMqttToken) {
                L.showD("订阅成功");
            }
            @Override
            public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                L.showD("订阅失败："+throwable.getMessage());
            }
        });
        // The toast reports only whether the client accepted the publish, at QoS 0. Whether the
        // printer received or handled the job is not checked.
        AndMqtt.getInstance().publish(new MqttPublish().setMsg(JSON.toJSONString(pojo))
                .setQos(0).setTopic(topic), new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken iMqttToken) {
                L.showD("发布成功");
                ToastUtils.showShort("打印任务发送成功");
            }

            @Override
            public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                L.showD("发布失败");
                ToastUtils.showShort("打印任务发送失败");
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disconnects only when connected, with a quiesce timeout of 0, so pending work is not
        // waited for. onResume reconnects when the screen returns.
        if(AndMqtt.getInstance().isConnect()){
            AndMqtt.getInstance().disConnect(new MqttDisconnect().setQuiesceTimeout(0L), new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken iMqttToken) {
                    L.showD("断开连接成功");
                }

                @Override
                public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                    L.showD("断开连接失败");
                }
            });
        }
    }

}
