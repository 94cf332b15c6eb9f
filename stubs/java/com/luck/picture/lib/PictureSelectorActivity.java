package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Stand-in for PictureSelector's picking screen: written from this app's calls; camera and
 * gallery are devices and are not rebuilt. Driven so: started by forResult with the extras
 * "camera" and "compress", it starts (request code 1) MediaStore.ACTION_IMAGE_CAPTURE with
 * EXTRA_OUTPUT a file:// Uri of a cache file, or Intent.ACTION_GET_CONTENT for image/*. On
 * RESULT_OK (camera: the image written to that file; gallery: its Uri as the result's data) it
 * copies the image to a cache file, compresses it as JPEG when asked (the copy when it can't be
 * decoded), and finishes RESULT_OK with the LocalMedia list under "result"; otherwise it finishes
 * RESULT_CANCELED.
 */
public class PictureSelectorActivity extends Activity {
    static final String EXTRA_CAMERA = "camera", EXTRA_COMPRESS = "compress", EXTRA_RESULT = "result";
    private static final int QUALITY = 80;
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photo = new File(getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        Uri out = Uri.fromFile(photo);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, out);
            // Given ClipData, the platform leaves the file:// output as it is instead of scanning it.
            intent.setClipData(ClipData.newRawUri(null, out));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String path = null;
        if (resultCode == RESULT_OK) {
            try {
                if (!getIntent().getBooleanExtra(EXTRA_CAMERA, false)) copy(getContentResolver().openInputStream(data.getData()), photo);
                if (photo.length() > 0) path = photo.getPath();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            if (getIntent().getBooleanExtra(EXTRA_COMPRESS, false)) path = compress(path);
            ArrayList<LocalMedia> list = new ArrayList<>();
            list.add(new LocalMedia(path));
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, list));
        }
        finish();
    }

    private String compress(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) return path;
        File out = new File(getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os) ? out.getPath() : path;
        } catch (Exception e) {
            return path;
        }
    }

    private static void copy(InputStream in, File to) throws Exception {
        try (InputStream is = in; OutputStream os = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; ) os.write(buf, 0, n);
        }
    }
}
