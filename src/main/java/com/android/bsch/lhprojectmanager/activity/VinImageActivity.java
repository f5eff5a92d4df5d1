/*
 * Shows an image that arrives as bytes under the "bitmap1" extra and closes when the image is
 * tapped. onInit decodes the bytes with BitmapFactory and displays the result. When the activity
 * is finishing, onPause applies a fade transition, and onDestroy closes the shared QRPhotoUtils
 * instance.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.utils.util.QRPhotoUtils;

public class VinImageActivity extends BaseActivity {


    @Bind(R.id.vin_img)
    ImageView vin_img;

    private Bitmap bitmap;
    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        vin_img.setVisibility(View.VISIBLE);
        byte[] bytes = getIntent().getByteArrayExtra("bitmap1");
        // decodeByteArray returns null for bytes it cannot decode, which leaves the view empty.
        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        vin_img.setImageBitmap(bitmap);
        vin_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The fade is applied only when the screen is leaving for good, not when another screen
        // covers it.
        if (isFinishing()) {
            overridePendingTransition(R.anim.fade_in_disappear, R.anim.fade_out_disappear);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_phone_detalis;
    }


    @Override
    protected void onDestroy() {
        QRPhotoUtils.getInstance().close();
        super.onDestroy();
    }
}
