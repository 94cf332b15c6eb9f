/*
 * Presenter for the external screen: it fetches the template list, shrinks a photo on disk, sends
 * it as base64 for recognition, and uploads the recognized info, reporting each outcome to the
 * view. getTemp caches the templates it receives. The two lookup methods and the upload fallback
 * read that cache, so they return null or do nothing until getTemp has succeeded.
 * compressPhotoSize ends by calling upLoadImage, so one call runs the whole decode, save, encode
 * and recognize chain.
 */
package com.cyriza.detection.application.external.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cyriza.detection.application.external.model.ExternalModel;
import com.cyriza.detection.application.external.pojo.DataBean;
import com.cyriza.detection.application.external.pojo.InfoBean;
import com.cyriza.detection.application.external.pojo.TemplateBean;
import com.cyriza.detection.application.external.view.ExternalView;
import com.cyriza.detection.base.interfaces.OnServerListener;
import com.cyriza.detection.base.mvp.BasePresenter;
import com.cyriza.detection.base.utils.Base64Utils;
import com.cyriza.detection.base.utils.DateUtils;
import com.cyriza.detection.base.utils.L;
import com.cyriza.detection.base.utils.SDcardUtils;

import java.util.List;

public class ExternalPresenter extends BasePresenter<ExternalView,ExternalModel>{
    /**
     * Filled only by a successful getTemp; it stays null otherwise, and each later success
     * replaces it.
     */
    private List<TemplateBean> templateList;

    public ExternalPresenter(ExternalView listener) {
        super(listener);
    }

    @Override
    public ExternalModel createModel() {
        return new ExternalModel();
    }

    /**
     * 获取模板
     */
    public void getTemp(){
        model.getTemplate(new OnServerListener<List<TemplateBean>>() {
            @Override
            public void onSuccess(List<TemplateBean> list) {
                // The view gets the list before the cache is set; errors and failures leave both
                // the view and the cache unchanged.
                listener.setTemp(list);
                templateList = list;
            }

            @Override
            public void onError(String error) {}

            @Override
            public void onFail(String fail) {}
        });
    }

    public void compressPhotoSize(String filePath){
        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;       //只解析图片边沿，获取宽高
        BitmapFactory.decodeFile(filePath, options);

        int w = options.outWidth;
        int h = options.outHeight;

        int standardWidth  = 768;
        int standardHeight = 1024;

        // Each ratio says how many times larger the image is than 768x1024 along that axis, and
        // the smaller ratio is rounded up. Example: 1536x4096 gives x=2.0 and y=4.0, so scaleSize
        // is 2 and the bitmap decodes at about half size.
        double x = (double) w / standardWidth;
        double y = (double) h / standardHeight;
        int scaleSize = (int) (x < y ? Math.ceil(x) : Math.ceil(y));
        // An image smaller than the target already gives a ceiling of 1. This guard catches zero
        // or negative bounds, whose ceiling is at most 0, and keeps inSampleSize at least 1.
        if (scaleSize < 1){
            scaleSize = 1;
        }
        L.showD("图片分辨率压缩比例：" + scaleSize);
        options.inSampleSize = scaleSize;
        options.inJustDecodeBounds = false;  //设置options.inJustDecodeBounds = false来解析全部

        // The second decode reads the file again, this time with pixels, at the chosen sample
        // size.
        Bitmap bmp = BitmapFactory.decodeFile(filePath,options);
        // 图片名称时间戳
        long timeStamp = DateUtils.getCurrentTimeLong();
        // The shrunk bitmap is written under a timestamp name, and the base64 is then read back
        // from that saved file, not from the bitmap in memory.
        String path = SDcardUtils.saveBitmapToSDCard(bmp ,timeStamp +".jpg");
        DataBean dataBean = new DataBean();
        dataBean.setBase64(Base64Utils.imageToBase64(path));
        upLoadImage(dataBean);
    }

    /**
     * 将截图的图片进行识别
     *
     * @param data:截图 的base64
     */
    public void upLoadImage(DataBean data) {
        model.upLoad(data, new OnServerListener<InfoBean>() {
            @Override
            public void onSuccess(InfoBean infoBean) {
                // Recognition counts as success only when the result, its words_result and its
                // address are all non-null; anything else, and every error or failure below, tells
                // the view IdentifyFail.
                if (infoBean != null && infoBean.getWords_result() != null
                        && infoBean.getWords_result().getAddress() != null) {
                    listener.IdentifySuccess(infoBean);
                } else {
                    listener.IdentifyFail();
                }
            }

            @Override
            public void onError(String e) {
                listener.IdentifyFail();
            }

            @Override
            public void onFail(String e) {
                listener.IdentifyFail();
            }
        });
    }

    /**
     * 上传数据
     */
    public void uploadInfo(InfoBean infoBean,String data,String outDate){
        // The dialog is shown before the call and hidden in each of the three callbacks.
        listener.showDialog();
        // The model takes outDate before data, the reverse of this method's parameters.
        model.uploadInfo(infoBean,outDate,data,new OnServerListener<String>() {
            @Override
            public void onSuccess(String s) {
                listener.hideDialog();
                // The server reply is treated as a template id and mapped to its name through the
                // cache; an unknown id or an empty cache passes null to the view.
                listener.setCurrentTemp(getTempNameById(s));
            }

            @Override
            public void onError(String e) {
                listener.hideDialog();
                // On error the view falls back to the first cached template's name, and is left
                // unchanged when nothing is cached.
                if (templateList != null && templateList.size() > 0) {
                    listener.setCurrentTemp(templateList.get(0).getSName());
                }
            }

            @Override
            public void onFail(String e) {
                listener.hideDialog();
                if (templateList != null && templateList.size() > 0) {
                    listener.setCurrentTemp(templateList.get(0).getSName());
                }
            }
        });
    }

    /**
     * 通过模板名称获取模板ID
     */
    public String getTempIdByName(String tempName){
        if (templateList == null || templateList.size() == 0){
            return null;
        } else {
            // A linear scan: with duplicate names the first matching template's id is returned,
            // and no match returns null.
            for (TemplateBean template : templateList) {
                if (template.getSName().equals(tempName)){
                    return template.getSID();
                }
            }
            return null;
        }
    }

    /**
     * 通过模板id获取模板名称
     */
    public String getTempNameById(String tempId){
        if (templateList == null || templateList.size() == 0){
            return null;
        } else {
            // The same scan by id: the first template whose id equals tempId gives the name.
            for (TemplateBean template : templateList) {
                if (template.getSID().equals(tempId)){
                    return template.getSName();
                }
            }
            return null;
        }
    }
}
