/*
 * Edits an existing service listing on the server. onInit reads the record id from the Intent and
 * calls editService. Its reply fills the text fields, three yes/no toggle pairs, the category,
 * brand, station and attribute choices, one thumbnail, a photo gallery and an intro text in which
 * images appear as ImageSpans laid over their path or URL. Picker and camera results arrive in
 * onActivityResult and are routed by the isphot and isIsphot flags. Pressing button_tj validates
 * the form, turns intro images into base64 entries and compresses any new local photos. After a
 * fixed delay it posts everything back, and a successful reply closes the screen.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.R;
import com.android.bsch.lhprojectmanager.adapter.ReleasePhotoAdapter;
import com.android.bsch.lhprojectmanager.base.BaseActivity;
import com.android.bsch.lhprojectmanager.model.BrandList;
import com.android.bsch.lhprojectmanager.model.ButeList;
import com.android.bsch.lhprojectmanager.model.FuwulistModle;
import com.android.bsch.lhprojectmanager.model.GoodsCate;
import com.android.bsch.lhprojectmanager.model.Listimage;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.WorksMole;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.presenter.PhotoWindowImpl;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;
import com.android.bsch.lhprojectmanager.ui.NoScrollGridView;
import com.android.bsch.lhprojectmanager.utils.BitmapUtils;
import com.android.bsch.lhprojectmanager.utils.DownLoadUtils;
import com.android.bsch.lhprojectmanager.utils.MyEditText;
import com.android.bsch.lhprojectmanager.utils.NewSavegwPwon;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.lhprojectmanager.utils.ShuxingPopupWindowImpi;
import com.android.bsch.lhprojectmanager.utils.ToastUtils;
import com.android.bsch.lhprojectmanager.utils.UserDefineScrollView;
import com.android.bsch.lhprojectmanager.utils.VersionCode;
import com.android.bsch.lhprojectmanager.utils.luban.Luban;
import com.android.bsch.lhprojectmanager.utils.util.Base64EncryptUtil;
import com.android.bsch.lhprojectmanager.utils.util.LiammengPopupWindowImplf;
import com.android.bsch.lhprojectmanager.view.listener.OnAddressChangeListener;
import com.android.bsch.lhprojectmanager.view.listener.wheelview.ChooseAddressWheel;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Besides the bound views, most state is plain fields shared by click handlers, network callbacks
 * and Handler callbacks. The background threads decode or compress images into fields or lists and
 * hand their results back through handler.
 */
public class FuwuCountListactivity extends BaseActivity implements OnAddressChangeListener,View.OnTouchListener {
    @Bind(R.id.main_one_scroll)
    UserDefineScrollView main_one_scroll;// 滚动条
    @Bind(R.id.default_select)
    ImageView default_select;
    @Bind(R.id.default_select1)
    ImageView default_select1;
    @Bind(R.id.lin)
    LinearLayout lin;
    @Bind(R.id.lin1)
    LinearLayout lin1;
    @Bind(R.id.et_fupp)
    EditTextContent et_fupp;
    @Bind(R.id.et_examination_num)
    EditTextContent et_examination_num;
    @Bind(R.id.suoyue_img)
    ImageView suoyue_img;
    @Bind(R.id.et_name)
    EditTextContent et_name;
    @Bind(R.id.et_zbt)
    EditTextContent et_zbt;
    @Bind(R.id.et_fujg)
    EditTextContent et_fujg;
    @Bind(R.id.et_cbjg)
    EditTextContent et_cbjg;
    @Bind(R.id.et_scjg)
    EditTextContent et_scjg;
    @Bind(R.id.et_fwjs)
    MyEditText et_fwjs;
    @Bind(R.id.et_fwjs1)
    MyEditText et_fwjs1;
    @Bind(R.id.photo_grid)
    NoScrollGridView photo_grid;
    @Bind(R.id.button_tj)
    Button button_tj;
    @Bind(R.id.img_dt)
    ImageView img_dt;
    @Bind(R.id.et_fuppw)
    EditTextContent et_fuppw;
    @Bind(R.id.suoyue_img1)
    ImageView suoyue_img1;
    @Bind(R.id.delete_img)
    ImageView delete_img;
    @Bind(R.id.et_sux)
    EditTextContent et_sux;
    /**
     * Category picker. It is given goodsCateList on every et_fupp click and reports the choice
     * through onAddressChange.
     */
    private ChooseAddressWheel chooseAddressWheel = null;
    private int cat_id;//服务分类
    private int parentid;//服务父类
    private int brandid;//服务品牌
    private List<GoodsCate> goodsCateList;//分类列表
    private List<BrandList> brandLists;//品牌列表
    /**
     * -1 means no choice yet and blocks submit. 1 comes from lin2 or an is_sale of "1"; 0 comes
     * from lin3 or an is_sale of "0".
     */
    private int is_rdl=-1;// 上下架
    private List<WorksMole> worksMoles;
    /**
     * -1 blocks submit. 1 comes from lin or an is_relation of "1"; 0 comes from lin1 or an
     * is_relation of "0". While it is 0 the station picker ignores clicks.
     */
    private int typ=-1;// 关联工位
    /**
     * Sent as the station id. lin1 empties it, while the station popup or the loaded record sets
     * it.
     */
    private String gwid="";//工位id
    private PhotoWindowImpl photoWindow;
    private ArrayList<String> SuimgListpath; //缩略图的数组
    /**
     * Scratch list for the intro image picker. It is cleared before each new result, and each
     * entry is passed to appendImage.
     */
    private ArrayList<String> SuimgListpath1; //商品详情的数组
    /**
     * true when the picker was opened from suoyue_img or img_dt, false when it was opened from the
     * gallery grid; onActivityResult branches on it first.
     */
    private boolean isphot;
    /**
     * Read only while isphot is true: true sends the result into the intro text, false into the
     * thumbnail. It is reset to false after an intro image is appended.
     */
    private boolean isIsphot;
    @Bind(R.id.default_select2)
    ImageView default_select2;
    @Bind(R.id.default_select3)
    ImageView default_select3;
    @Bind(R.id.lin2)
    LinearLayout lin2;
    @Bind(R.id.lin3)
    LinearLayout lin3;
    @Bind(R.id.linsj)
    LinearLayout linsj;
    @Bind(R.id.default_selectsj)
    ImageView default_selectsj;
    @Bind(R.id.lin3sj)
    LinearLayout lin3sj;// 推荐
    @Bind(R.id.default_select3sj)
    ImageView default_select3sj;// 推荐
    private ShuxingPopupWindowImpi shuxingPopupWindowImpi;
    private List<ButeList> buteLists;//属性列表
    private int attribute_id;//属性id
    private LiammengPopupWindowImplf liammengPopupWindowImpl;
    private NewSavegwPwon newSavegwPwon;
    private ReleasePhotoAdapter releasePhotoAdapter;
    /**
     * Gallery paths shown in photo_grid, holding stored URLs and new local paths. It is cleared
     * and refilled in place, never reassigned, and each change is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<String> mSelectPath;
    private ArrayList<String> mSelectPath1;
    private String fuwuid;
    /**
     * Upper limit handed to the picker when photos are added from the gallery grid.
     */
    private int maxNum = 5;
    /**
     * Id of the stored thumbnail from the loaded record. It becomes "0" when the thumbnail is
     * deleted and is sent with every save.
     */
    private String image_id;
    /**
     * 0 or 1 from the linsj/lin3sj toggle or from the loaded record; it stays 0 if neither sets
     * it.
     */
    private int recommend;
    private String is_sett;
    private String notro;
    private Timer time;
    /**
     * Local file paths to compress and upload on this submit. It is rebuilt from SuimgListpath and
     * mSelectPath on each button_tj press, and its order becomes the order of the fileName parts.
     */
    private List<String> listall;
    private  String jsonString = "";
    /**
     * Comma-joined ids of stored gallery images the user removed, for example "12,34"; it is ""
     * when nothing was removed.
     */
    private String jsonString1;
    /**
     * Stored gallery entries from the loaded record, kept so a removed URL can be turned back into
     * its image id.
     */
    List<Listimage> listimages;
    /**
     * Ids of stored gallery photos the user deleted. If two stored entries share the removed URL,
     * both ids are added.
     */
    List<String> liststring;


    /**
     * Creates the Handler that brings downloaded intro images back to this thread. It must exist
     * before appendImage or getImagePath start a download, because their threads post to it.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        handler = new Handler();
    }

    @Override
    protected int getRootViewId() {
        return R.layout.fuwulist_acyivity_item;
    }

    /**
     * Every list is created before editService is called, because the reply's onSuccess adds into
     * goodsCateList, brandLists, worksMoles, buteLists, mSelectPath, listimages and editList. The
     * pickers built later are also given these lists.
     */
    @Override
    protected void onInit() {
        editList = new ArrayList<>();
        pathArr1 = new ArrayList<String>();
        buteLists = new ArrayList<>();
        liststring = new ArrayList<>();
        listimages = new ArrayList<>();
        mSelectPath1 = new ArrayList<>();
        listall = new ArrayList<>();
        SuimgListpath = new ArrayList<>();
        SuimgListpath1 = new ArrayList<>();
        mSelectPath = new ArrayList<>();
        goodsCateList = new ArrayList<>();
        brandLists = new ArrayList<>();
        worksMoles = new ArrayList<>();
        Intent intent = getIntent();
        fuwuid = intent.getStringExtra("id");
        releasePhotoAdapter = new ReleasePhotoAdapter(this, mSelectPath);
        photo_grid.setAdapter(releasePhotoAdapter);
        editService();
        chooseAddressWheel = new ChooseAddressWheel(this);
        chooseAddressWheel.setOnAddressChangeListener(this);
        // Only the cell at index mSelectPath.size(), one past the last photo, opens the picker.
        // For example, with 3 photos a tap on position 3 opens it, while positions 0 to 2 do
        // nothing here. isphot is cleared so the result goes to the gallery.
        photo_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == mSelectPath.size()) {
                    if (photoWindow == null) {
                        photoWindow = new PhotoWindowImpl(getWindow(), FuwuCountListactivity.this);
                    }
                    photoWindow.setMaxNum(maxNum);
                    isphot = false;
                    photoWindow.setmSelectPath(mSelectPath);
                    photoWindow.showPopWindow();
                }
            }
        });
        // Deleting a gallery photo first records its image id when its path is a stored URL, so
        // the save can tell the server which stored images to drop.
        releasePhotoAdapter.setOndeleteItemOnClick(new ReleasePhotoAdapter.OndeleteItemOnClick() {
            @Override
            public void deleteItem(final int position) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    new CustomDialog.Builder(FuwuCountListactivity.this)
                            .setMessage(getResources().getString(R.string.delete_img))
                            .setNegativeButton("确定",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.dismiss();
                                            // Matches the path being removed against each stored
                                            // entry. A local path matches nothing, so only stored
                                            // photos add to liststring; for example, deleting the
                                            // URL of the stored entry with id 34 adds "34".
                                            for (int i = 0; i < listimages.size(); i++) {
                                                if (listimages.get(i).getImage_url() != null) {
                                                    if (mSelectPath.get(position).equals(listimages.get(i).getImage_url())) {
                                                        liststring.add(listimages.get(i).getImage_id());
                                                    }
                                                }
                                            }
                                            // The path is removed only after the lookup above,
                                            // because that lookup reads mSelectPath.get(position).
                                            mSelectPath.remove(position);
                                            releasePhotoAdapter.notifyDataSetChanged();
                                        }
                                    }).setPositiveButton("取消",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.dismiss();
                                        }
                                    }).build().show();
                }
            }
        });
        et_fwjs.setOnTouchListener(this);
    }


    /**
     * Single entry point for all fourteen clickable views, chosen by view id. button_tj runs
     * validation and the upload; the others open a picker, delete the thumbnail or flip a toggle
     * pair, and each toggle pair writes one mode field.
     */
    @OnClick({R.id.button_tj, R.id.et_fupp, R.id.suoyue_img, R.id.lin,
            R.id.lin1, R.id.et_examination_num, R.id.img_dt, R.id.et_fuppw, R.id.delete_img, R.id.et_sux, R.id.linsj, R.id.lin3sj, R.id.lin2, R.id.lin3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_tj:
                // Rebuilt on every press, so repeated presses do not upload the same files twice.
                listall.clear();
                if (SuimgListpath.size()==1) {
                    for (int i=0; i < SuimgListpath.size(); i++) {
                        if (!SuimgListpath.get(i).startsWith("http://")) {
                            listall.add(SuimgListpath.get(i));
                        }
                    }
                }
                if (mSelectPath.size() > 0) {
                    for (int i=0; i < mSelectPath.size(); i++) {
                        if (!mSelectPath.get(i).startsWith("http://")) {
                            listall.add(mSelectPath.get(i));
                        }
                    }
                }
                // The checks run in this order, and the first failing one shows a toast and ends
                // the submit. By then listall has been built, but nothing has been sent.
                if (et_fupp.getText().toString().equals("")) {
                    ToastUtils.showToastShort(FuwuCountListactivity.this,"请选着服务分类");
                    return;
                }
                if (et_examination_num.getText().toString().equals("")) {
                    ToastUtils.showToastShort(FuwuCountListactivity.this,"请选着服务品牌");
                    return;
                }
                if (et_name.getText().toString().equals("")) {
                    ToastUtils.showToastShort(FuwuCountListactivity.this,"请输入服务名称");
                    return;
                }
                if (et_zbt.getText().toString().equals("")) {
                    ToastUtils.showToastShort(FuwuCountListactivity.this,"请输入子标题");
                    return;
                }
                if (et_fujg.getText().toString().equals("")) {
                    ToastUtils.showToastShort(FuwuCountListactivity.this,"请输入服务价格");
                    return;
                }
                // Both toggles start at -1, so a record whose is_relation or is_sale was missing
                // or not "0"/"1" must be toggled by hand before it can be saved.
                if (typ==-1) {
                    ToastUtils.showToastShort(FuwuCountListactivity.this,"请选择是否开启工位管理");
                    return;
                }
                if (is_rdl==-1) {
                    ToastUtils.showToastShort(FuwuCountListactivity.this,"请选择是否上下架");
                    return;
                }
                if (et_cbjg.getText().toString().equals("")) {
                    ToastUtils.showToastShort(FuwuCountListactivity.this,"请输入成本价格");
                    return;
                }
                if (et_scjg.getText().toString().equals("")) {
                    ToastUtils.showToastShort(FuwuCountListactivity.this,"请输入市场价格");
                    return;
                }
                if (et_fwjs.getText().toString().equals("")) {
                    ToastUtils.showToastShort(FuwuCountListactivity.this,"请输入服务介绍");
                    return;
                }
                if (SuimgListpath.size() < 0) {
                    ToastUtils.showToastShort(FuwuCountListactivity.this,"请上传缩略图");
                    return;
                }
                if (mSelectPath.size() < 0) {
                    ToastUtils.showToastShort(FuwuCountListactivity.this,"请上传商品相册");
                    return;
                }
                if (et_fwjs1.getText().toString().equals("")) {
                    ToastUtils.showToastShort(FuwuCountListactivity.this,"请输入服务介绍");
                    return;
                }
                // A new list on each submit. getImagePath's download threads keep the list they
                // were started with, so late results from an earlier press cannot land in this
                // one.
                pathArr1 = new ArrayList<String>();
                getImagePath();
                jsonString = "";
                jsonString1 = "";
                // Example: liststring ["12", "34"] builds "12,34," and the trailing comma is cut,
                // giving "12,34". With no deletions jsonString1 stays "".
                if (liststring.size() > 0) {
                    for (int i = 0; i < liststring.size(); i++) {
                        jsonString += liststring.get(i) + ",";
                    }
                    //截取删除除掉最后,的字段
                    jsonString1=jsonString.substring(0,jsonString.length()-1);
                }

                // With no local images the save goes out without file parts; otherwise compression
                // runs first, and its callback sends the save.
                if (listall.size() ==0) {
                    putTransfer11();
                } else {
                    startCompression();
                }
                break;
            // The wheel is handed the list on every open, so categories loaded later by
            // editService are included.
            case R.id.et_fupp:
                chooseAddressWheel.setProvince(goodsCateList);
                chooseAddressWheel.show(et_fupp);
                break;
            // Both buttons open the one-image picker. isIsphot decides whether onActivityResult
            // fills the thumbnail (suoyue_img) or inserts into the intro text (img_dt).
            case R.id.suoyue_img:
            case R.id.img_dt:
                if (view.getId() == R.id.suoyue_img) {
                    if (photoWindow == null) {
                        photoWindow = new PhotoWindowImpl(getWindow(), FuwuCountListactivity.this);
                    }
                    photoWindow.setMaxNum(1);
                    isphot = true;
                    isIsphot = false;
                    photoWindow.setmSelectPath(SuimgListpath);
                    photoWindow.showPopWindow();

                } else {
                    if (photoWindow == null) {
                        photoWindow = new PhotoWindowImpl(getWindow(), FuwuCountListactivity.this);
                    }
                    photoWindow.setMaxNum(1);
                    isphot = true;
                    isIsphot = true;
                    photoWindow.setmSelectPath(SuimgListpath1);
                    photoWindow.showPopWindow();
                }
                break;
            // Each pair of toggle rows sets one mode field and swaps the open/close icons. lin1
            // also clears gwid, so no station is sent.
            case R.id.lin:
                default_select.setImageResource(R.mipmap.shopping_toggle_gary_open);// 选中
                default_select1.setImageResource(R.mipmap.shopping_toggle_gary_close);
                typ=1;
                break;
            case R.id.lin1:
                default_select.setImageResource(R.mipmap.shopping_toggle_gary_close);
                default_select1.setImageResource(R.mipmap.shopping_toggle_gary_open);// 选中
                typ=0;
                gwid="";
                break;
            // The popup is created on first use and reused after that. Integer.parseInt throws if
            // the chosen id is not numeric.
            case R.id.et_examination_num:// 品牌
                if (liammengPopupWindowImpl == null) {
                    liammengPopupWindowImpl = new LiammengPopupWindowImplf(getWindow(), FuwuCountListactivity.this, "选择", brandLists);
                    liammengPopupWindowImpl.setOnTypeChangeListener(new LiammengPopupWindowImplf.OnTypeChangeListener() {
                        @Override
                        public void ondistrict(String name, String id) {
                            et_examination_num.setText(name);
                            brandid=Integer.parseInt(id);
                        }
                    });
                }
                liammengPopupWindowImpl.Showpwon();
                break;
            // Ignored while station management is off (typ 0). With typ -1 or 1 it opens the
            // station list, or shows a toast when the record brought no stations.
            case R.id.et_fuppw:
                if (typ==0) {
                    return;
                }
                if (worksMoles.size() > 0) {
                    if (newSavegwPwon == null) {
                        newSavegwPwon = new NewSavegwPwon(getWindow(), FuwuCountListactivity.this, "选择工位类型", worksMoles);
                        newSavegwPwon.setOnTypeChangeListener(new NewSavegwPwon.OnTypeChangeListener() {
                            @Override
                            public void ondistrict(String name, String id) {
                                et_fuppw.setText(name);
                                gwid=id;
                            }
                        });
                    }
                    newSavegwPwon.Showpwon();
                } else {
                    ToastUtils.showToastShort(FuwuCountListactivity.this,"暂无工位");
                }
                break;
            // After confirmation the thumbnail list is emptied and image_id becomes "0", so the
            // next save sends no thumbnail file and the id "0".
            case R.id.delete_img:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    new CustomDialog.Builder(FuwuCountListactivity.this)
                            .setMessage(getResources().getString(R.string.delete_img))
                            .setNegativeButton("确定",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.dismiss();
                                            SuimgListpath.clear();
                                            delete_img.setVisibility(View.GONE);
                                            image_id="0";
                                            suoyue_img1.setImageResource(R.drawable.forum_default_img);
                                        }
                                    }).setPositiveButton("取消",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.dismiss();
                                        }
                                    }).build().show();
                }
                break;
            // Same lazy popup pattern as the brand picker, storing the chosen attribute id; a
            // non-numeric id throws in parseInt.
            case R.id.et_sux:// 属性
                if (shuxingPopupWindowImpi == null) {
                    shuxingPopupWindowImpi = new ShuxingPopupWindowImpi(getWindow(), FuwuCountListactivity.this, "选择属性", buteLists);
                    shuxingPopupWindowImpi.setOnTypeChangeListener(new ShuxingPopupWindowImpi.OnTypeChangeListener() {
                        @Override
                        public void ondistrict(String name, String id) {
                            et_sux.setText(name);
                            attribute_id=Integer.parseInt(id);
                        }
                    });
                }
                shuxingPopupWindowImpi.Showpwon();
                break;
            case R.id.lin2:
                default_select2.setImageResource(R.mipmap.shopping_toggle_gary_open);// 选中
                default_select3.setImageResource(R.mipmap.shopping_toggle_gary_close);
                 is_rdl=1;
                break;
            case R.id.lin3:
                default_select2.setImageResource(R.mipmap.shopping_toggle_gary_close);
                default_select3.setImageResource(R.mipmap.shopping_toggle_gary_open);// 选中
                is_rdl=0;
                break;
            case R.id.linsj:// 推荐
                default_selectsj.setImageResource(R.mipmap.shopping_toggle_gary_open);// 选中
                default_select3sj.setImageResource(R.mipmap.shopping_toggle_gary_close);
                recommend=1;
                break;
            case R.id.lin3sj:// 不推荐
                default_select3sj.setImageResource(R.mipmap.shopping_toggle_gary_open);// 选中
                default_selectsj.setImageResource(R.mipmap.shopping_toggle_gary_close);
                recommend=0;
                break;
        }
    }

    /**
     * Compresses every path in listall with Luban on a background thread, collects the results in
     * fileList, then sends them from onPostExecute on the main thread. fileList is cleared first
     * so files from an earlier press are not sent again. Any exception ends the whole batch: if
     * the second of three files fails, nothing is uploaded and a toast is shown instead.
     */
    private void startCompression() {
        fileList.clear();
        new AsyncTask<Boolean, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Boolean... params) {
                for (String imgpath : listall) {
                    try {
                        File file = Luban.get(FuwuCountListactivity.this)
                                .putGear(3)//设置压缩的等级
                                .load(new File(imgpath))
                                .getFile();
                        fileList.add(file);
                    } catch (Exception e) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean success) {
                if (success)//成功
                    putTransfer(fileList);
                else
                    ToastUtils.showToastShort(FuwuCountListactivity.this, getString(R.string.compress_success));
            }
        }.execute();
    }
    // 上传图片，并且上传
    private void putTransfer(final List<File> list) {
        // Wraps each compressed file as a form part named fileName plus its index, so the first
        // file in listall becomes fileName0 and the next fileName1. Every part is labelled
        // image/png.
        MediaType mediaType = MediaType.parse("image/png");
        final List<MultipartBody.Part> parts = new ArrayList<>(list.size());

        for (int i = 0; i < list.size(); i++) {
            RequestBody body = RequestBody.create(mediaType, list.get(i));
            MultipartBody.Part part = MultipartBody.Part.createFormData("fileName" + i, list.get(i).getName(), body);
            parts.add(part);
        }
        // The 3000 ms delay runs before getEditText reads pathArr1. Entries for http images in the
        // intro hold their URL until their download thread posts the encoded image, so any
        // download not finished by then keeps its URL when the text is built.
        button_tj.postDelayed(new Runnable() {
            @Override
            public void run() {
                String editText = getEditText(pathArr1);
                    ApiService.newInstance().getApiInterface().editsaveService(SharedPreferenceUtil.getInstance()
                            .getToken(), BaseApplication.getId(), String.valueOf(fuwuid), String.valueOf(cat_id), String
                            .valueOf(parentid), String.valueOf(brandid),et_name.getText().toString().trim(),"",et_fwjs.getText().toString(),editText,
                            et_zbt.getText().toString(),et_fujg.getText().toString(),et_cbjg.getText().toString(),
                            et_scjg.getText().toString(),"","0","0","0",is_rdl,typ,gwid,"",parts,jsonString1,"1"
                            ,attribute_id,image_id,recommend,VersionCode.getsystemtype(),VersionCode.getversion(FuwuCountListactivity.this),VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<Object>>(FuwuCountListactivity.this) {
                        @Override
                        public void onSuccess(ResultModel<Object> resultModel) {
                            // The screen closes only after the server accepts the save; errors go
                            // to the listener's default handling.
                            finish();
                        }
                        @Override
                        protected void dealError(ResultModel<Object> result) {
                            super.dealError(result);
                        }
                    });
            }
        },3000);
    }

    /**
     * Counterpart of putTransfer for a submit with no new local files. It sends the same form
     * fields through editsaveService1, without the file parts.
     */
    private void putTransfer11() {
        // Same 3000 ms delay as putTransfer, so pending intro downloads can fill pathArr1 first.
        // This variant sends no file parts.
        button_tj.postDelayed(new Runnable() {
            @Override
            public void run() {
                String editText = getEditText(pathArr1);
                ApiService.newInstance().getApiInterface().editsaveService1(SharedPreferenceUtil.getInstance()
                        .getToken(), BaseApplication.getId(), String.valueOf(fuwuid), String.valueOf(cat_id), String
                        .valueOf(parentid), String.valueOf(brandid),et_name.getText().toString().trim(),"",et_fwjs.getText().toString(),editText,
                        et_zbt.getText().toString(),et_fujg.getText().toString(),et_cbjg.getText().toString(),
                        et_scjg.getText().toString(),"","0","0","0",is_rdl,typ,gwid,"",jsonString1,"1"
                        ,attribute_id,image_id,recommend, VersionCode.getsystemtype(),VersionCode.getversion(FuwuCountListactivity.this), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<Object>>(FuwuCountListactivity.this) {
                    @Override
                    public void onSuccess(ResultModel<Object> resultModel) {
                        new Thread() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }.start();
                    }
                    @Override
                    protected void dealError(ResultModel<Object> result) {
                        super.dealError(result);
                    }
                });
            }
        },3000);
    }

    /**
     * Loads the record being edited together with the option lists for its pickers. onSuccess
     * copies each text value, using "" for null, and matches stored ids against the option lists
     * to show names. It sets the three toggle pairs from "0"/"1" strings and seeds the thumbnail,
     * gallery and intro text. Ids are parsed with Integer.parseInt, so a non-numeric id throws
     * inside the callback.
     */
    private void editService() {
         ApiService.newInstance().getApiInterface().editService(SharedPreferenceUtil.getInstance()
                 .getToken(), BaseApplication.getId(),fuwuid, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype()).enqueue(new OnResponseListener<ResultModel<FuwulistModle>>(this) {
            @Override
            public void onSuccess(ResultModel<FuwulistModle> listResultModel) {
                //分类
                et_fupp.setText(listResultModel.getInfo().getGoodInfo().getCat_name()!=null?listResultModel.getInfo().getGoodInfo().getCat_name():"");
                // Appended into the lists created in onInit rather than replacing them, because
                // the pickers read from those lists.
                goodsCateList.addAll(listResultModel.getInfo().getGoodsCate());
                brandLists.addAll(listResultModel.getInfo().getBrandList());
                worksMoles.addAll(listResultModel.getInfo().getStationInfo());
                buteLists.addAll(listResultModel.getInfo().getButeList());
                if (listResultModel.getInfo().getGoodInfo().getBrand_id()!=null) {
                    brandid=Integer.parseInt(listResultModel.getInfo().getGoodInfo().getBrand_id());
                }
                if (listResultModel.getInfo().getGoodInfo().getCat_id()!=null) {
                    cat_id=Integer.parseInt(listResultModel.getInfo().getGoodInfo().getCat_id());
                }
                if (listResultModel.getInfo().getGoodInfo().getAttribute_id()!=null) {
                    attribute_id=Integer.parseInt(listResultModel.getInfo().getGoodInfo().getAttribute_id());
                    // Linear search of the attribute list for the stored id. When the id is not
                    // found the field stays empty, but attribute_id keeps the parsed value.
                    for (int i=0;i<listResultModel.getInfo().getButeList().size();i++) {// 属性
                        if (listResultModel.getInfo().getGoodInfo().getAttribute_id().equals(listResultModel.getInfo().getButeList().get(i).getId())) {
                            et_sux.setText(listResultModel.getInfo().getButeList().get(i).getName());
                        }
                    }
                }
                // 服务品牌
                for (int i=0;i<listResultModel.getInfo().getBrandList().size();i++) {
                    if (listResultModel.getInfo().getGoodInfo().getBrand_id()!=null && listResultModel.getInfo().getGoodInfo().getBrand_id().equals(listResultModel.getInfo().getBrandList().get(i).getId())) {
                        et_examination_num.setText(listResultModel.getInfo().getBrandList().get(i).getName());
                    }
                }
                et_name.setText(listResultModel.getInfo().getGoodInfo().getTitle()!=null?listResultModel.getInfo().getGoodInfo().getTitle():"");
                et_zbt.setText(listResultModel.getInfo().getGoodInfo().getSub_title()!=null ? listResultModel.getInfo().getGoodInfo().getSub_title():"");
                et_fujg.setText(listResultModel.getInfo().getGoodInfo().getPrice()!=null ? listResultModel.getInfo().getGoodInfo().getPrice() :"");
                et_cbjg.setText(listResultModel.getInfo().getGoodInfo().getCost_price()!=null? listResultModel.getInfo().getGoodInfo().getCost_price():"");
                et_scjg.setText(listResultModel.getInfo().getGoodInfo().getMarket_price()!=null?listResultModel.getInfo().getGoodInfo().getMarket_price():"");
                et_fwjs.setText(listResultModel.getInfo().getGoodInfo().getBrief()!=null?listResultModel.getInfo().getGoodInfo().getBrief():"");
                // gwid is set only when the stored station id matches an entry, so an unknown
                // station leaves gwid as "".
                if (listResultModel.getInfo().getGoodInfo().getStationtype_id()!=null) {
                    for (int i=0;i<listResultModel.getInfo().getStationInfo().size();i++) {
                        if (listResultModel.getInfo().getGoodInfo().getStationtype_id().equals(listResultModel.getInfo().getStationInfo().get(i).getId())) {
                            et_fuppw.setText(listResultModel.getInfo().getStationInfo().get(i).getName());
                            gwid=listResultModel.getInfo().getStationInfo().get(i).getId();
                        }
                    }
                }
                // 是否开启工位
                if (listResultModel.getInfo().getGoodInfo().getIs_relation() != null) {
                    // Values other than "0" or "1" leave typ at -1, so the submit check asks the
                    // user to choose.
                    if (listResultModel.getInfo().getGoodInfo().getIs_relation().equals("0")) {
                        typ=0;
                        default_select.setImageResource(R.mipmap.shopping_toggle_gary_close);
                        default_select1.setImageResource(R.mipmap.shopping_toggle_gary_open);
                    } else if (listResultModel.getInfo().getGoodInfo().getIs_relation().equals("1")) {
                       typ=1;
                        default_select.setImageResource(R.mipmap.shopping_toggle_gary_open);// 选中
                        default_select1.setImageResource(R.mipmap.shopping_toggle_gary_close);
                    }
                }
                // 推荐和不推荐
                if (listResultModel.getInfo().getGoodInfo().getRecommend() != null) {
                    if (listResultModel.getInfo().getGoodInfo().getRecommend().equals("0")) {
                        recommend=0;
                        default_selectsj.setImageResource(R.mipmap.shopping_toggle_gary_close);
                        default_select3sj.setImageResource(R.mipmap.shopping_toggle_gary_open);// 选中
                    } else if (listResultModel.getInfo().getGoodInfo().getRecommend().equals("1")) {
                        recommend=1;
                        default_selectsj.setImageResource(R.mipmap.shopping_toggle_gary_open);// 选中
                        default_select3sj.setImageResource(R.mipmap.shopping_toggle_gary_close);
                    }
                }
                // 上下架
                if (listResultModel.getInfo().getGoodInfo().getIs_sale() != null) {
                    if (listResultModel.getInfo().getGoodInfo().getIs_sale().equals("0")) {
                        is_rdl=0;
                        default_select2.setImageResource(R.mipmap.shopping_toggle_gary_close);
                        default_select3.setImageResource(R.mipmap.shopping_toggle_gary_open);// 选中
                    } else if (listResultModel.getInfo().getGoodInfo().getIs_sale().equals("1")) {
                        is_rdl=1;
                        default_select2.setImageResource(R.mipmap.shopping_toggle_gary_open);// 选中
                        default_select3.setImageResource(R.mipmap.shopping_toggle_gary_close);
                    }
                }
                //缩略图
                delete_img.setVisibility(View.VISIBLE);
                if (listResultModel.getInfo().getGoodInfo().getImageUrl()!=null) {
                    SuimgListpath.add(listResultModel.getInfo().getGoodInfo().getImageUrl());
                }
                Glide.with(FuwuCountListactivity.this)
                        .load(listResultModel.getInfo().getGoodInfo().getImageUrl())
                        .asBitmap()//强制Glide返回一个Bitmap对象
                        .placeholder(R.drawable.forum_default_img)
                        .into(suoyue_img1);
                image_id=listResultModel.getInfo().getGoodInfo().getImage_id();
                // 商品相册数组集合
                if (listResultModel.getInfo().getGoodInfo().getList_image()!=null) {
                    // Stored photos go into mSelectPath as URLs and into listimages with their
                    // ids; the grid is refreshed once, after the loop.
                    for (int i=0;i<listResultModel.getInfo().getGoodInfo().getList_image().size();i++) {
                        mSelectPath.add(listResultModel.getInfo().getGoodInfo().getList_image().get(i).getImage_url());
                    }
                    listimages.addAll(listResultModel.getInfo().getGoodInfo().getList_image());
                    releasePhotoAdapter.notifyDataSetChanged();
                }
                //插入数据
                if (listResultModel.getInfo().getGoodInfo() != null) {
                    // The intro items are not inserted here. A message with arg1 0 is posted after
                    // 100 ms, and mHandler then appends them one by one, starting at index 0.
                    editList.addAll(listResultModel.getInfo().getGoodInfo().getIntro());
                    if (editList.size()>0) {
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(1, 0, 0), 100);
                    }
                }
            }
        });
    }
    /**
     * The category wheel replies in two shapes. When cid, parent_id and cparent_id are all empty,
     * only one level was chosen: the field shows id, and the two ids come from pid and cat_id.
     * Otherwise it shows "id cid", and the ids come from parent_id and cparent_id.
     * Integer.parseInt throws on a non-numeric id.
     */
    @Override
    public void onAddressChange(String id, String cid, String pid, String cat_id, String parent_id, String cparent_id) {
        if (cid.equals("")&&parent_id.equals("")&&cparent_id.equals("")) {
            et_fupp.setText(id);
            this.cat_id=Integer.parseInt(pid);
            this.parentid=Integer.parseInt(cat_id);
        }else {
            et_fupp.setText(id + " " + cid);
            this.cat_id=Integer.parseInt(parent_id);
            this.parentid=Integer.parseInt(cparent_id);
        }
    }

    /**
     * requestCode 2 carries picker results in the select_result extra; requestCode 101 is a camera
     * shot stored in photoWindow.mTmpFile. Both are routed by isphot and isIsphot.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (isphot) {
                if (isIsphot) {
                    // Intro images are inserted at the cursor of et_fwjs1, with one appendImage
                    // call per picked path.
                    SuimgListpath1.clear();
                    SuimgListpath1.addAll(data.getStringArrayListExtra("select_result"));
                    for (int i = 0; i < SuimgListpath1.size(); i++) {
                        appendImage(SuimgListpath1.get(i));
                    }
                    isIsphot = false;
                } else {
                    SuimgListpath.clear();
                    SuimgListpath.addAll(data.getStringArrayListExtra("select_result"));
                    Glide.with(FuwuCountListactivity.this).load(SuimgListpath.get(0))
                            .asBitmap()//强制Glide返回一个Bitmap对象
                            .placeholder(R.mipmap.single_graph_addition)
                            .into(suoyue_img1);
                    delete_img.setVisibility(View.VISIBLE);
                }
            } else {
                // A picker result replaces the whole gallery list.
                mSelectPath.clear();
                mSelectPath1.addAll(data.getStringArrayListExtra("select_result"));
                mSelectPath.addAll(data.getStringArrayListExtra("select_result"));
                releasePhotoAdapter.notifyDataSetChanged();
            }


        }
        // Asks the media scanner to index the new camera file before it is used.
        if (requestCode == 101) {//相机
            if (resultCode == Activity.RESULT_OK) {
                if (photoWindow.mTmpFile != null) {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE
                            ,Uri.fromFile(photoWindow.mTmpFile)));
                    if (isphot) {
                        if (isIsphot) {
                            SuimgListpath1.clear();
                            SuimgListpath1.add(photoWindow.mTmpFile.getAbsolutePath());
                            for (int i = 0; i < SuimgListpath1.size(); i++) {
                                appendImage(SuimgListpath1.get(i));
                            }
                            isIsphot = false;
                        }else {
                            SuimgListpath.clear();
                            SuimgListpath.add(photoWindow.mTmpFile.getAbsolutePath());
                            Glide.with(FuwuCountListactivity.this).load(SuimgListpath.get(0))
                                    .asBitmap()//强制Glide返回一个Bitmap对象
                                    .placeholder(R.mipmap.single_graph_addition)
                                    .into(suoyue_img1);
                            delete_img.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Unlike a picker result, a camera shot is added to the end of the
                        // gallery.
                        mSelectPath1.add(photoWindow.mTmpFile.getAbsolutePath());
                        mSelectPath.add(photoWindow.mTmpFile.getAbsolutePath());
                        releasePhotoAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                photoWindow.deleteFlie();
            }
        }
    }

    /**
     * Last decoded intro image. It is written by appendImage or its download thread and read by
     * runnableUi.
     */
    private Bitmap bitmap1;

    private Bitmap bitmap2;
    public String urlll;

    /**
     * 将Drawable添加到EditText
     *
     * @param url
     */
    private void appendImage(final String url) {
        if (url.startsWith("http://")) {
            urlll = url;
            new Thread() {
                @Override
                public void run() {
                    bitmap1 = netPicToBmp(url);
                    handler.post(runnableUi);
                }

            }.start();
        } else if (url.endsWith(".jpg") || url.endsWith(".png")) {
            bitmap1 = convertToBitmap(url, 100, 100);
            Resources res = getApplicationContext().getResources();
            Drawable d = new BitmapDrawable(res, bitmap1);
            // The span is laid over the path string itself, so the text still contains the path;
            // getImagePath and getEditText read it back from the span's range.
            SpannableString ss = new SpannableString(url);
            d.setBounds(0, 0, 100, 100);
            ss.setSpan(new ImageSpan(d), 0, url.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            Editable et = et_fwjs1.getEditableText();
            int start = et_fwjs1.getSelectionStart();
            Log.w("edit", start + "@");
            et.insert(start, ss);
            et_fwjs1.setText(et);
            et_fwjs1.setSelection(start + ss.length());
            // Example: with 3 intro items, inserting item 0 sets indexcc to 1 and schedules item
            // 1. After item 2, indexcc is 3 and mHandler stops.
            indexcc++;
            mHandler.sendMessageDelayed(mHandler.obtainMessage(1, indexcc, 0), 100);
        } else {
            // Text items are inserted as they are, with no span, so getEditText leaves them
            // unchanged.
            Editable et = et_fwjs1.getEditableText();
            int start = et_fwjs1.getSelectionStart();
            et.insert(start, url);
            et_fwjs1.setText(et);
            et_fwjs1.setSelection(start + url.length());
            indexcc++;
            mHandler.sendMessageDelayed(mHandler.obtainMessage(1, indexcc, 0), 100);
        }
    }

    /**
     * Runs on handler's thread after a download. It inserts bitmap1 at the current cursor with the
     * same span layout as a local image, then continues the editList chain.
     */
    Runnable runnableUi = new Runnable() {

        @Override
        public void run() {

            Resources res = getApplicationContext().getResources();
            Drawable d1 = new BitmapDrawable(res, bitmap1);
            SpannableString ss1 = new SpannableString(urlll);
            d1.setBounds(2, 2, 100, 100);
            ss1.setSpan(new ImageSpan(d1), 0, urlll.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            Editable et1 = et_fwjs1.getEditableText();
            int start = et_fwjs1.getSelectionStart();
            et1.insert(start, ss1);
            et_fwjs1.setText(et1);
            et_fwjs1.setSelection(start + ss1.length());
            indexcc++;
            mHandler.sendMessageDelayed(mHandler.obtainMessage(1, indexcc, 0), 100);
        }
    };
    private Handler handler = null;

    /**
     * 加载图片，获取它的原生高度和宽度。
     * 然后，跟所要显示到的maxWidth/maxHeight进行比较
     * 如果超标：采取inSimpleSize=n，对原生的文件进行缩放。
     * 缩放后的图片。大小<=maxWidth/maxHeight
     */

    public Bitmap convertToBitmap(String path, int maxWidth, int maxHeight) {
        // Two-pass decode: the first pass reads only the size, and the second decodes with a
        // sample size from the larger of the width and height ratios, truncated to an int.
        // Example: 400×250 with a 100×100 limit gives ratios 4.0 and 2.5, so inSampleSize is 4.
        // When the image already fits, both ratios stay 0. The result is then stretched to exactly
        // maxWidth×maxHeight, so the aspect ratio is not kept, and an undecodable file returns
        // null.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; //返回img实际的宽和高（不加载入内存防止OOM）
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeFile(path, options);
        int w = options.outWidth;
        int h = options.outHeight;
        float hh = 0, ww = 0;
        if (w > maxWidth || h > maxHeight) {
            ww = (float) w / maxWidth;
            hh = (float) h / maxHeight;
        }
        if (ww < hh) {
            options.inSampleSize = (int) hh;
        } else {
            options.inSampleSize = (int) ww;
        }
        options.inJustDecodeBounds = false;  //接着再次解码img，这时返回的是已经压缩了的图片

        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            return null;
        }
        Bitmap img2 = Bitmap.createScaledBitmap(decoded, maxWidth,
                maxHeight, true);
        return img2;
    }
    /**
     * One upload string per intro ImageSpan, in span order; getEditText swaps them in by index.
     */
    ArrayList<String> pathArr1;
    String sText;
    /**
     * Index of the next editList item; mHandler overwrites it from each message's arg1.
     */
    private int indexcc;

    List<String> editList;

    /**
     * Builds one upload string per ImageSpan in et_fwjs1 and appends it to pathArr1. A local file
     * is encoded at once as a base64 PNG data URI between [UIImageView] markers. An http URL
     * reserves its entry with the URL, is downloaded on a background thread and is encoded into
     * that entry later. getEditText pairs these entries with spans by position. A local file that
     * throws IOException keeps its path text as its entry.
     */
    private ArrayList<String> getImagePath() {
        Editable edit_text = et_fwjs1.getText();
        ImageSpan[] spans = edit_text.getSpans(0, edit_text.length(), ImageSpan.class);
        for (ImageSpan span : spans) {
            int start = edit_text.getSpanStart(span);
            int end = edit_text.getSpanEnd(span);
            String StrUrl = edit_text.toString().substring(start, end);//StrUrl 图片地址
            StrUrl = StrUrl.substring(0, StrUrl.length());
            try {
                if (StrUrl.startsWith("http://")) {
                    imgUrl2 = StrUrl;
                    final String imgUrl = StrUrl;
                    // The list and slot are captured, so the later write lands in this entry even
                    // after onClick creates a new pathArr1 on the next press.
                    final ArrayList<String> target = pathArr1;
                    final int index = target.size();
                    target.add(StrUrl);
                    new Thread() {
                        @Override
                        public void run() {
                            final Bitmap bmp = netPicToBmp(imgUrl);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    target.set(index, "[UIImageView]data:image/png;base64," + Base64EncryptUtil.Bitmap2StrByBase64(bmp) + "[UIImageView]");
                                }
                            });

                        }
                    }.start();

                } else {
                    String localPath = "[UIImageView]data:image/png;base64," + Base64EncryptUtil.Bitmap2StrByBase64(BitmapUtils.revitionBitmap(StrUrl)) + "[UIImageView]";
                    pathArr1.add(localPath);
                }

            } catch (IOException e) {
                e.printStackTrace();
                pathArr1.add(StrUrl);
            }
        }
        return pathArr1;
    }

    private String imgUrl2;
    private String pathurl;
    Runnable runnableUi1 = new Runnable() {

        @Override
        public void run() {
            pathurl = "[UIImageView]data:image/png;base64," + Base64EncryptUtil.Bitmap2StrByBase64(bitmap2) + "[UIImageView]";
            pathArr1.add(pathurl);
        }
    };

    /***
     * EditText获取路进并转换图片,处理文字和图片
     * 获取内容当中的文字和图片
     */

    public String getEditText(ArrayList<String> str) {

        // Rebuilds the intro as one string by replacing the text under each ImageSpan with the
        // entry at the same index in str. str must hold at least as many entries as there are
        // spans, in the order getSpans returns them, which is why getImagePath walks the spans the
        // same way. Example: "hi /a.jpg" with one span and str
        // ["[UIImageView]data:...[UIImageView]"] becomes "hi [UIImageView]data:...[UIImageView]".
        Editable value = et_fwjs1.getText();
        String input = value.toString();
        Log.w("Runnable", input.toString());

        ImageSpan[] spans = value.getSpans(0, value.length(), ImageSpan.class);

        Log.w("Size", "" + str.size());
        for (int i = 0, size = spans.length; i < size; i++) {
            int start = value.getSpanStart(spans[i]);
            int end = value.getSpanEnd(spans[i]);
            String url = value.toString().substring(start, end);
            // String.replace swaps every occurrence, so a path inserted twice is replaced
            // everywhere by the first entry that matches it.
            input = input.replace(url, str.get(i)); //url 本地图片路径 ，base64String
        }
        return input;
    }
    //删除EditText当中的网络 ImageSpan
    private void deleteEditTextSpan(){
        Spanned editSpan = et_fwjs1.getEditableText();
        ImageSpan[] sss = editSpan.getSpans(0,editSpan.length(),ImageSpan.class);

        for (int i = (sss.length - 1);i >= 0; i--){
            if (i == (sss.length -1)){
                int start = editSpan.getSpanStart(sss[i]);
                int end = editSpan.getSpanEnd(sss[i]);
                Editable editable2 = et_fwjs1.getText();
            }
        }
        et_fwjs1.invalidate();

    }
    //加载网络图片
    public static Bitmap netPicToBmp(String src) {
        // Downloads the image synchronously, so it must run off the main thread. It scales the
        // result to exactly 200×200 with a matrix, whatever the aspect ratio; for example, 800×600
        // uses scale factors 0.25 and about 0.333. An IOException gives null.
        try {
            Log.d("FileUtil", src);
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            // 得到图片的宽，高
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int newWidth = 200;
            int newHeight = 200;
            float scaleWidth = ((float) newWidth) / width;
            float scaleHeight = ((float) newHeight) / height;
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            // createBitmap()方法中定义的参数x+width要小于或等于bitmap的实际宽度
            Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                    matrix, true);
            return newBitmap;
        } catch (IOException e) {
            return null;
        }
    }
    /**
     * Cache folder for images referenced from HTML; each file is named after the hashCode of its
     * source URL.
     */
    private final String path = "/mnt/sdcard/downimg/";
    final List<File> fileList = new ArrayList<>();
    private DownLoadUtils downLoadUtils;
    /**
     * Renders HTML into et_fwjs1 through imageGetter. Images not yet in the cache are downloaded,
     * and the HTML is rendered again when each download completes.
     */
    private void setData(String sText){
        File file = new File(path);
        file.mkdirs();
        downLoadUtils = new DownLoadUtils();
        downLoadUtils.setOnDownloadListener(onDownloadListener);
        et_fwjs1.setText(Html.fromHtml(sText, imageGetter, null));
    }
    DownLoadUtils.OnDownloadListener onDownloadListener = new DownLoadUtils.OnDownloadListener() {

        @Override
        public void onDownloadUpdate(DownLoadUtils down, int progress) {

            Log.i("DEBUG", "" + progress);

        }

        @Override
        public void onDownloadConnect(DownLoadUtils download) {
            Log.i("DEBUG", "Start  //////");
        }

        @Override
        public void onDownloadComplete(DownLoadUtils down, Object response) {

            Log.i("DEBUG", response.toString());
            sText.replace(response.toString(),path+String.valueOf(response.hashCode()));

            et_fwjs1.setText(Html.fromHtml(sText, imageGetter, null));

        }

        @Override
        public void onDownloadError(DownLoadUtils down, Exception e) {

        }
    };
    /**
     * When the cache file exists, returns a drawable from it with bounds from 2 to 100. Otherwise
     * it starts a download to that file and returns null, so the image is missing until the next
     * render.
     */
    final Html.ImageGetter imageGetter = new Html.ImageGetter() {

        @Override
        public Drawable getDrawable(String source) {

            String imagePath = path+String.valueOf(source.hashCode());

            Log.i("DEBUG", imagePath);
            Log.i("DEBUG", source);
            if ((new File(imagePath)).exists()) {
                Log.i("DEBUG", imagePath + "  eixts");
                Drawable drawable = Drawable.createFromPath(imagePath);
                drawable.setBounds(2, 2, 100, 100);
                return drawable;
            } else {
                Log.i("DEBUG", imagePath + " Do not eixts");
                downLoadUtils.download(source, path+String.valueOf(source.hashCode()));
            }

            return null;
        }
    };
    /**
     * Created on the thread that builds the activity, so appendImage runs there. Message 1 with
     * arg1 n appends editList item n when n is in range; an out-of-range n ends the chain.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                indexcc = (int) msg.arg1;
                if (indexcc < editList.size()) {
                    appendImage(editList.get(indexcc));
                }
            }
        }
    };

    /**
     * Only et_fwjs registers this listener. While its text is taller than its view, the parent is
     * told not to intercept, so the field scrolls itself; otherwise interception is handed back to
     * main_one_scroll. Returning false lets the EditText still handle the event.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.et_fwjs && canVerticalScroll(et_fwjs)) {
            //解决scrollview中嵌套EditText导致不能竖直滚动的问题
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                //解决嵌套在ScrollView中的EditText只能显示一屏的问题
                main_one_scroll.requestDisallowInterceptTouchEvent(false);
            }
        } else {
            //禁止 ScrollView 的滚动事件拦截（重要）
            et_fwjs.getParent().requestDisallowInterceptTouchEvent(true);
            //解决scrollview中嵌套EditText导致不能竖直滚动的问题（重要）
            main_one_scroll.requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    //判断EditText中的文字是否超过一屏，然后在对EditText进行特殊处理
    private boolean canVerticalScroll(MyEditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //editText中的文字高度
        int scrollRange = editText.getLayout().getHeight();
        //editText的可见高度
        int scrolllExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //可滚动的距离
        int scrollDifference = scrollRange - scrolllExtent;
        // Example: text 600 px tall in a 400 px view gives a difference of 200, so at scrollY 0
        // the check 0 < 199 is true. When the text fits, the difference is zero or negative, and
        // at scrollY 0 the result is false.
        if (scrollDifference == 0) {
            return false;
        }
        return scrollY > 0 || scrollY < scrollDifference - 1;
    }

}
