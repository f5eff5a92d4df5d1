/*
 * Shows the detail of one feedback record: the user's description and attached pictures on one
 * side, the reply on the other, plus the feedback category and both timestamps. onInit takes the
 * record id from the launching Intent, loads the stored avatar into every avatar view, then calls
 * search to query the server. The success callback fills the text views, picks a category label
 * from the response type code and reveals the description and reply blocks when they have content.
 * It also stores the picture list in urlList and passes it to the list adapter. Tapping a
 * thumbnail frame or a list item loads that picture into big_img over the img_bg backdrop, and
 * tapping either of those closes the preview.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.SuggestionImageAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.SuggestionRetroactionModel;
import com.android.bsch.lhprojectmanager.model.SuggestionRetroactionUrlModel;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.ui.AllListView;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class SuggestionRetroaction extends BaseActivity {


    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.user_head_img_one)
    RoundedImageView user_head_img_one;
    @Bind(R.id.left_ly1)
    RelativeLayout left_ly1;
    @Bind(R.id.right_ly)
    RelativeLayout right_ly;
    @Bind(R.id.user_head_img_two)
    RoundedImageView user_head_img_two;
    @Bind(R.id.type)
    TextView type;
    @Bind(R.id.right_txt)
    TextView right_txt;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.time_two)
    TextView time_two;
    @Bind(R.id.left_txt)
    TextView left_txt;
    /**
     * List of the attached pictures, filled through SuggestionImageAdapter once the response
     * arrives; its item clicks open the same preview as the thumbnail frames.
     */
    @Bind(R.id.left_img)
    AllListView left_img;

    /**
     * Five fixed thumbnail frames: imgly1 to imgly5 stand for urlList indexes 0 to 4, and their
     * image views are img to img4 in the same order.
     */
    @Bind(R.id.imgly1)
    RelativeLayout imgly1;
    @Bind(R.id.imgly2)
    RelativeLayout imgly2;
    @Bind(R.id.imgly3)
    RelativeLayout imgly3;
    @Bind(R.id.imgly4)
    RelativeLayout imgly4;
    @Bind(R.id.imgly5)
    RelativeLayout imgly5;

    /**
     * All avatar views on the reply side receive the same stored avatar as the description side,
     * see onInit.
     */
    @Bind(R.id.user_head_img_two1)
    RoundedImageView user_head_img_two1;
    @Bind(R.id.user_head_img_two2)
    RoundedImageView user_head_img_two2;
    @Bind(R.id.user_head_img_two3)
    RoundedImageView user_head_img_two3;
    @Bind(R.id.user_head_img_two4)
    RoundedImageView user_head_img_two4;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.img1)
    ImageView img1;
    @Bind(R.id.img2)
    ImageView img2;
    @Bind(R.id.img3)
    ImageView img3;
    @Bind(R.id.img4)
    ImageView img4;
    /**
     * img_bg and big_img are always shown together and hidden together; img_bg acts as the
     * backdrop behind the enlarged picture.
     */
    @Bind(R.id.img_bg)
    LinearLayout img_bg;
    @Bind(R.id.big_img)
    ImageView big_img;


    /**
     * Null until the response arrives; the list item click reads its url list, which is the same
     * list the adapter shows.
     */
    SuggestionRetroactionModel mSuggestionRetroactionModel;
    SuggestionImageAdapter mImageAdapter;
    /**
     * Value of the "ID" Intent extra, sent unchanged as the record key in the detail request.
     */
    String recordId;
    /**
     * Starts empty and is replaced by the server's list only when that list is non-empty; onClick
     * reads indexes 0 to 4 from it.
     */
    List<SuggestionRetroactionUrlModel> urlList = new ArrayList<>();

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected int getRootViewId() {
        // Layout holding every view id bound above; a missing id makes the binding step fail.
        return R.layout.suggestion_retroaction_activity;
    }

    @Override
    protected void onInit() {
        titleTv.setText("反馈详情");

        // getStringExtra returns null when the extra is absent, and that null is still passed on
        // to the request in search.
        recordId = getIntent().getStringExtra("ID");

        // The null check substitutes an empty string so load never receives null. The preference
        // is read twice, once for the test and once for the value, and the default avatar
        // placeholder shows while loading.
        Glide.with(SuggestionRetroaction.this)
                .load(SharedPreferenceUtil.getInstance().getUserSharedPre("head") != null ? SharedPreferenceUtil.getInstance().getUserSharedPre("head") : "")
                .asBitmap()
                .placeholder(R.mipmap.default_avatar)
                .into(user_head_img_one);

        // The reply-side avatars load the same stored "head" value as the description side rather
        // than anything taken from the response.
        Glide.with(SuggestionRetroaction.this)
                .load(SharedPreferenceUtil.getInstance().getUserSharedPre("head") != null ? SharedPreferenceUtil.getInstance().getUserSharedPre("head") : "")
                .asBitmap()
                .placeholder(R.mipmap.default_avatar)
                .into(user_head_img_two);

        Glide.with(SuggestionRetroaction.this)
                .load(SharedPreferenceUtil.getInstance().getUserSharedPre("head") != null ? SharedPreferenceUtil.getInstance().getUserSharedPre("head") : "")
                .asBitmap()
                .placeholder(R.mipmap.default_avatar)
                .into(user_head_img_two1);

        Glide.with(SuggestionRetroaction.this)
                .load(SharedPreferenceUtil.getInstance().getUserSharedPre("head") != null ? SharedPreferenceUtil.getInstance().getUserSharedPre("head") : "")
                .asBitmap()
                .placeholder(R.mipmap.default_avatar)
                .into(user_head_img_two2);

        Glide.with(SuggestionRetroaction.this)
                .load(SharedPreferenceUtil.getInstance().getUserSharedPre("head") != null ? SharedPreferenceUtil.getInstance().getUserSharedPre("head") : "")
                .asBitmap()
                .placeholder(R.mipmap.default_avatar)
                .into(user_head_img_two3);

        Glide.with(SuggestionRetroaction.this)
                .load(SharedPreferenceUtil.getInstance().getUserSharedPre("head") != null ? SharedPreferenceUtil.getInstance().getUserSharedPre("head") : "")
                .asBitmap()
                .placeholder(R.mipmap.default_avatar)
                .into(user_head_img_two4);

        // Called only after recordId is read, because the request sends it.
        search();

        // position indexes mSuggestionRetroactionModel.getUrl(), the same list handed to the
        // adapter, so item n opens picture n. The list only has items after onSuccess has assigned
        // the model.
        left_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The backdrop and preview are made visible before the load starts, so the
                // placeholder shows until the bitmap arrives.
                img_bg.setVisibility(View.VISIBLE);
                big_img.setVisibility(View.VISIBLE);
                Glide.with(SuggestionRetroaction.this)
                        .load(mSuggestionRetroactionModel.getUrl().get(position).getImage_url() != null ? mSuggestionRetroactionModel.getUrl().get(position).getImage_url() : "")
                        .asBitmap()
                        .placeholder(R.mipmap.default_avatar)
                        .into(big_img);
            }
        });

    }


    /**
     * A single handler for every bound click; the switch on view id picks the action, and any id
     * not listed does nothing.
     */
    @OnClick({R.id.img_bg, R.id.big_img, R.id.imgly1, R.id.imgly2, R.id.imgly3, R.id.imgly4, R.id.imgly5})
    public void onClick(View view) {
        switch (view.getId()) {

            // Tapping the backdrop or the enlarged image closes the preview by hiding both views.
            case R.id.img_bg:
                img_bg.setVisibility(View.GONE);
                big_img.setVisibility(View.GONE);
                break;
            case R.id.big_img:
                img_bg.setVisibility(View.GONE);
                big_img.setVisibility(View.GONE);
                break;

            // Each thumbnail frame opens the urlList entry at its own position. For example, with
            // three pictures, tapping imgly3 loads urlList.get(2) into big_img.
            case R.id.imgly1:
                img_bg.setVisibility(View.VISIBLE);
                big_img.setVisibility(View.VISIBLE);
                Glide.with(SuggestionRetroaction.this)
                        .load(urlList.get(0).getImage_url() != null ? urlList.get(0).getImage_url() : "")
                        .asBitmap()
                        .placeholder(R.drawable.forum_default_img)
                        .into(big_img);
                break;
            case R.id.imgly2:
                img_bg.setVisibility(View.VISIBLE);
                big_img.setVisibility(View.VISIBLE);
                Glide.with(SuggestionRetroaction.this)
                        .load(urlList.get(1).getImage_url() != null ? urlList.get(1).getImage_url() : "")
                        .asBitmap()
                        .placeholder(R.drawable.forum_default_img)
                        .into(big_img);
                break;
            case R.id.imgly3:
                img_bg.setVisibility(View.VISIBLE);
                big_img.setVisibility(View.VISIBLE);
                Glide.with(SuggestionRetroaction.this)
                        .load(urlList.get(2).getImage_url() != null ? urlList.get(2).getImage_url() : "")
                        .asBitmap()
                        .placeholder(R.drawable.forum_default_img)
                        .into(big_img);
                break;
            case R.id.imgly4:
                img_bg.setVisibility(View.VISIBLE);
                big_img.setVisibility(View.VISIBLE);
                Glide.with(SuggestionRetroaction.this)
                        .load(urlList.get(3).getImage_url() != null ? urlList.get(3).getImage_url() : "")
                        .asBitmap()
                        .placeholder(R.drawable.forum_default_img)
                        .into(big_img);
                break;
            case R.id.imgly5:
                img_bg.setVisibility(View.VISIBLE);
                big_img.setVisibility(View.VISIBLE);
                Glide.with(SuggestionRetroaction.this)
                        .load(urlList.get(4).getImage_url() != null ? urlList.get(4).getImage_url() : "")
                        .asBitmap()
                        .placeholder(R.drawable.forum_default_img)
                        .into(big_img);
                break;

        }

    }


    /**
     * Requests the detail of recordId together with the stored token, the application's user id
     * and device and version information, then fills the screen from the asynchronous success
     * callback.
     */
    private void search() {


        // Prints the requested record id to standard output.
        System.out.println("++++++++++++++++++++++++++++" + recordId);

        ApiService.newInstance()
                .getApiInterface()
                .responseInfo(SharedPreferenceUtil.getInstance().getToken(),
                        BaseApplication.getId(),
                        recordId,
                        VersionCode.getsystemtype(),
                        VersionCode.getversion(SuggestionRetroaction.this),
                        VersionCode.getphonetype()
                )
                .enqueue(new OnResponseListener<ResultModel<SuggestionRetroactionModel>>(this) {
                    @Override
                    public void onSuccess(ResultModel<SuggestionRetroactionModel> model) {
                        // Kept for the list item click handler, which reads its url list.
                        mSuggestionRetroactionModel = model.getInfo();

                        // The description block is shown only for a non-null, non-empty
                        // description; otherwise its visibility stays as the layout set it.
                        if (model.getInfo().getDescrible() != null && !model.getInfo().getDescrible().isEmpty()) {
                            left_ly1.setVisibility(View.VISIBLE);
                        }

                        List<SuggestionRetroactionUrlModel> models = model.getInfo().getUrl();

                        // urlList is replaced only when pictures exist. For example, with two urls
                        // setImage shows imgly1 and imgly2, and their clicks read indexes 0 and 1.
                        if(model.getInfo().getUrl().size()>0){
                            urlList = models;
                            setImage(models);
                        }

                        // The reply block follows the same rule as the description block: it is
                        // revealed only when reply content is non-null and non-empty.
                        if (model.getInfo().getReply_content() != null && !model.getInfo().getReply_content().isEmpty()) {
                            right_ly.setVisibility(View.VISIBLE);
                        }

                        // Codes "1" to "7" map to labels for customer service complaint,
                        // ambassador complaint, service provider complaint, bug report, feature
                        // suggestion, performance optimisation and other. Any other code leaves
                        // the type text unchanged.
                        if (model.getInfo().getResponse_type().equals("1")) {
                            type.setText("反馈类型:客服投诉");
                        } else if (model.getInfo().getResponse_type().equals("2")) {
                            type.setText("反馈类型:公益使者投诉");
                        } else if (model.getInfo().getResponse_type().equals("3")) {
                            type.setText("反馈类型:服务商投诉");
                        } else if (model.getInfo().getResponse_type().equals("4")) {
                            type.setText("反馈类型:BUG反馈");
                        } else if (model.getInfo().getResponse_type().equals("5")) {
                            type.setText("反馈类型:功能建议");
                        } else if (model.getInfo().getResponse_type().equals("6")) {
                            type.setText("反馈类型:性能优化");
                        } else if (model.getInfo().getResponse_type().equals("7")) {
                            type.setText("反馈类型:其它");
                        }

                        // The adapter receives the same url list that urlList and the item click
                        // handler use, keeping list positions and picture indexes aligned.
                        mImageAdapter   = new SuggestionImageAdapter(SuggestionRetroaction.this, model.getInfo().getUrl());
                        left_img.setAdapter(mImageAdapter);

                        // Texts are set on every success, even when the matching block stayed
                        // hidden.
                        left_txt.setText(model.getInfo().getDescrible());
                        right_txt.setText(model.getInfo().getReply_content());
                        time.setText(model.getInfo().getResponse_time());
                        time_two.setText(model.getInfo().getReply_time());

                    }
                });
    }



    /**
     * Shows as many thumbnail frames as the list has entries and loads entry i into the i-th image
     * view (img, img1 and so on). For example, a size of 3 shows imgly1 to imgly3 and loads
     * entries 0, 1 and 2 into img, img1 and img2. A size of 0 or above 5 matches no branch and
     * changes nothing.
     */
    private void setImage( List<SuggestionRetroactionUrlModel> list){
        if (list.size() == 1) {

            // Each branch only makes frames visible and never hides any, so frames beyond the list
            // size keep the visibility the layout gave them.
            imgly1.setVisibility(View.VISIBLE);
            Glide.with(SuggestionRetroaction.this)
                    .load(list.get(0).getImage_url() != null ? list.get(0).getImage_url() : "")
                    .asBitmap()
                    .placeholder(R.drawable.forum_default_img)
                    .into(img);

        } else if (list.size() == 2) {

            imgly1.setVisibility(View.VISIBLE);
            imgly2.setVisibility(View.VISIBLE);

            Glide.with(SuggestionRetroaction.this)
                    .load(list.get(0).getImage_url() != null ? list.get(0).getImage_url() : "")
                    .asBitmap()
                    .placeholder(R.drawable.forum_default_img)
                    .into(img);

            Glide.with(SuggestionRetroaction.this)
                    .load(list.get(1).getImage_url() != null ? list.get(1).getImage_url() : "")
                    .asBitmap()
                    .placeholder(R.drawable.forum_default_img)
                    .into(img1);

        } else if (list.size() == 3) {

            imgly1.setVisibility(View.VISIBLE);
            imgly2.setVisibility(View.VISIBLE);
            imgly3.setVisibility(View.VISIBLE);

            Glide.with(SuggestionRetroaction.this)
                    .load(list.get(0).getImage_url() != null ? list.get(0).getImage_url() : "")
                    .asBitmap()
                    .placeholder(R.drawable.forum_default_img)
                    .into(img);

            Glide.with(SuggestionRetroaction.this)
                    .load(list.get(1).getImage_url() != null ? list.get(1).getImage_url() : "")
                    .asBitmap()
                    .placeholder(R.drawable.forum_default_img)
                    .into(img1);

            Glide.with(SuggestionRetroaction.this)
                    .load(list.get(2).getImage_url() != null ? list.get(2).getImage_url() : "")
                    .asBitmap()
                    .placeholder(R.drawable.forum_default_img)
                    .into(img2);

        } else if (list.size() == 4) {

            imgly1.setVisibility(View.VISIBLE);
            imgly2.setVisibility(View.VISIBLE);
            imgly3.setVisibility(View.VISIBLE);
            imgly4.setVisibility(View.VISIBLE);

            Glide.with(SuggestionRetroaction.this)
                    .load(list.get(0).getImage_url() != null ? list.get(0).getImage_url() : "")
                    .asBitmap()
                    .placeholder(R.drawable.forum_default_img)
                    .into(img);

            Glide.with(SuggestionRetroaction.this)
                    .load(list.get(1).getImage_url() != null ? list.get(1).getImage_url() : "")
                    .asBitmap()
                    .placeholder(R.drawable.forum_default_img)
                    .into(img1);

            Glide.with(SuggestionRetroaction.this)
                    .load(list.get(2).getImage_url() != null ? list.get(2).getImage_url() : "")
                    .asBitmap()
                    .placeholder(R.drawable.forum_default_img)
                    .into(img2);

            Glide.with(SuggestionRetroaction.this)
                    .load(list.get(3).getImage_url() != null ? list.get(3).getImage_url() : "")
                    .asBitmap()
                    .placeholder(R.drawable.forum_default_img)
                    .into(img3);

        } else if (list.size() == 5) {

            imgly1.setVisibility(View.VISIBLE);
            imgly2.setVisibility(View.VISIBLE);
            imgly3.setVisibility(View.VISIBLE);
            imgly4.setVisibility(View.VISIBLE);
            imgly5.setVisibility(View.VISIBLE);

            Glide.with(SuggestionRetroaction.this)
                    .load(list.get(0).getImage_url() != null ? list.get(0).getImage_url() : "")
                    .asBitmap()
                    .placeholder(R.drawable.forum_default_img)
                    .into(img);

            Glide.with(SuggestionRetroaction.this)
                    .load(list.get(1).getImage_url() != null ? list.get(1).getImage_url() : "")
                    .asBitmap()
                    .placeholder(R.drawable.forum_default_img)
                    .into(img1);

            Glide.with(SuggestionRetroaction.this)
                    .load(list.get(2).getImage_url() != null ? list.get(2).getImage_url() : "")
                    .asBitmap()
                    .placeholder(R.drawable.forum_default_img)
                    .into(img2);

            Glide.with(SuggestionRetroaction.this)
                    .load(list.get(3).getImage_url() != null ? list.get(3).getImage_url() : "")
                    .asBitmap()
                    .placeholder(R.drawable.forum_default_img)
                    .into(img3);

            Glide.with(SuggestionRetroaction.this)
                    .load(list.get(4).getImage_url() != null ? list.get(4).getImage_url() : "")
                    .asBitmap()
                    .placeholder(R.drawable.forum_default_img)
                    .into(img4);
        }
    }
}
