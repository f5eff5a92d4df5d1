/*
 * Shows an image whose source is read from the user shared preferences under "erwm_img" and loaded
 * with Glide. A long press lets the user save the image. Confirming the dialog captures the
 * ImageView's drawing cache as a bitmap and passes it to saveBitmapFile. saveBitmapFile writes a
 * JPEG under /sdcard/erweima/ and broadcasts a media-scan request. The saved picture is the view's
 * rendered pixels, so its size follows the ImageView, not the source image.
 */
package com.android.bsch.lhprojectmanager.activity.usermodular;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.bumptech.glide.Glide;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CityDevelepActivity extends BaseActivity {
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.erwm_img)
    ImageView erwm_img;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        titleTv.setText("公益使者发展二维码");

       // The stored value is passed to Glide as the load source, so it must be something Glide can
       // load, such as a URL or a file path.
       String bitmap=SharedPreferenceUtil.getInstance().getUserSharedPre("erwm_img");
        System.out.println("+++++++++++++++++++"+bitmap);
        // asBitmap decodes the source as a static bitmap, and placeholder(null) shows no drawable
        // while it loads.
        Glide.with(this).load(bitmap).asBitmap().placeholder(null).into(erwm_img);

                  erwm_img.setOnLongClickListener(new View.OnLongClickListener() {
                      @Override
                      public boolean onLongClick(View v) {
                          // The negative-position button holds the save action, and the
                          // positive-position button only closes the dialog.
                          new AlertDialog.Builder(CityDevelepActivity.this).setMessage("是否保存图片").setTitle("").setNegativeButton("是", new DialogInterface.OnClickListener() {
                              @Override
                              public void onClick(DialogInterface dialog, int which) {
                                  dialog.dismiss();

                                  // Builds the drawing cache so getDrawingCache returns a bitmap
                                  // of what the ImageView is showing right now.
                                  erwm_img.buildDrawingCache(true);
                                  erwm_img.buildDrawingCache();
                                  Bitmap bitmap = erwm_img.getDrawingCache();
                                  saveBitmapFile(bitmap);
                              }
                          })
                                  .setPositiveButton("否", new DialogInterface.OnClickListener() {
                                      @Override
                                      public void onClick(DialogInterface dialog, int which) {
                                          dialog.dismiss();

                                      }
                                  }).show();
                          // Returning true consumes the long press, so no ordinary click follows
                          // it.
                          return true;
                      }
                  });


    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_city_develep;
    }


    public void saveBitmapFile(Bitmap bitmap) {
        // mkdir creates only the last directory level, and its result is not checked; if it fails,
        // the error shows up when the FileOutputStream below cannot open the file.
        File file = new File("/sdcard/erweima/");
        if (!file.exists()) {
            file.mkdir();
        }
        // The file name is fixed, so each save overwrites the previous image.
        File saveFile = new File("/sdcard/erweima/" + "erweima" + ".jpg");
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(saveFile));
            // 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            // The scan broadcast asks the media store to index the new file so gallery apps can
            // see it; it is sent only after the write and close have succeeded.
            Intent scannerIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            scannerIntent.setData(Uri.fromFile(saveFile));
            sendBroadcast(scannerIntent);
            Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        } finally {
            // Closes the stream if the write failed partway. After a successful write the stream
            // is already closed, and any IOException from this second close is caught and printed.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

}
