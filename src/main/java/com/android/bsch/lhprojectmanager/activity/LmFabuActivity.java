/*
 * Collects a new service listing on one form and submits it as a multipart upload. On start it
 * fetches categories, brands, attributes and stations from the server and keeps them in lists that
 * the selector popups read. A shared photo popup fills three separate path lists: cover, album and
 * inline editor images. The `isphot` and `isIsphot` flags, set just before the popup opens, decide
 * in `onActivityResult` which list gets the result. On submit the form is validated, the cover
 * plus album images are compressed on a worker thread, and the inline images are swapped for
 * base64 text before `putTransfer` sends everything.
 */
package com.android.bsch.lhprojectmanager.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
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
import com.android.bsch.lhprojectmanager.model.GoodsCate;
import com.android.bsch.lhprojectmanager.model.ResultModel;
import com.android.bsch.lhprojectmanager.model.Serviceprovider;
import com.android.bsch.lhprojectmanager.model.WorksMole;
import com.android.bsch.lhprojectmanager.net.ApiService;
import com.android.bsch.lhprojectmanager.net.OnResponseListener;
import com.android.bsch.lhprojectmanager.presenter.LiammengPopupWindowImpl;
import com.android.bsch.lhprojectmanager.presenter.PhotoWindowImpl;
import com.android.bsch.lhprojectmanager.ui.CustomDialog;
import com.android.bsch.lhprojectmanager.ui.EditTextContent;
import com.android.bsch.lhprojectmanager.ui.NoScrollGridView;
import com.android.bsch.lhprojectmanager.utils.BitmapUtils;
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
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements the address-change listener for the category wheel, and implements touch handling so
 * the description editor can scroll inside the outer scroll view.
 */
public class LmFabuActivity extends BaseActivity implements OnAddressChangeListener, View.OnTouchListener {
    @Bind(R.id.main_one_scroll)
    UserDefineScrollView main_one_scroll;
    @Bind(R.id.default_select)
    ImageView default_select;
    @Bind(R.id.default_select1)
    ImageView default_select1;
    @Bind(R.id.lin)
    LinearLayout lin;
    @Bind(R.id.lin1)
    LinearLayout lin1;
    @Bind(R.id.et_sux)
    EditTextContent et_sux;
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
    @Bind(R.id.lin2)
    LinearLayout lin2;
    @Bind(R.id.default_select2)
    ImageView default_select2;
    @Bind(R.id.lin3)
    LinearLayout lin3;
    @Bind(R.id.default_select3)
    ImageView default_select3;
    @Bind(R.id.linsj)
    LinearLayout linsj;
    @Bind(R.id.default_selectsj)
    ImageView default_selectsj;
    @Bind(R.id.lin3sj)
    LinearLayout lin3sj;
    @Bind(R.id.default_select3sj)
    ImageView default_select3sj;
    private List<ButeList> buteLists;
    /**
     * Paths queued for compression. It is rebuilt on each submit with the cover path first, then
     * the album paths.
     */
    private List<String> listall;
    private ArrayList<String> SuimgListpath;//封面图
    private ArrayList<String> SuimgListpath1;//商品详情图
    private ArrayList<String> mSelectPath;//商品相册
    /**
     * Only camera shots are appended here; gallery results replace `mSelectPath` but never touch
     * this list.
     */
    private ArrayList<String> mSelectPath1;//相册
    private PhotoWindowImpl photoWindow;
    private List<WorksMole> worksMoles;
    private LiammengPopupWindowImplf liammengPopupWindowImpl;//品牌
    private ShuxingPopupWindowImpi shuxingPopupWindowImpi;
    private NewSavegwPwon newSavegwPwon;//工位
    private List<GoodsCate> goodsCateList;
    private List<BrandList> brandLists;//所有品牌
    private ReleasePhotoAdapter releasePhotoAdapter;
    private LiammengPopupWindowImpl liammengPopupWindow;
    /**
     * True when a photo result belongs to the cover or an inline image, false when it belongs to
     * the album grid.
     */
    private boolean isphot;
    /**
     * Only consulted when `isphot` is true. True routes the result into the rich-text editor,
     * false routes it to the cover image.
     */
    private boolean isIsphot;
    private int brandid;//品牌id
    private int attribute_id;//属性id
    private int cat_id;//分类id
    private int parentid;//分类父级id
    private String gwid = "";//工位id
    private int recommend = -1;//是否推荐
    private int is_rdl = -1;//是否上架
    /**
     * Album selection limit passed to the photo popup. The cover and inline pickers use 1 instead.
     */
    private int maxNum = 5;
    /**
     * Filled by the background compression loop and read on the UI thread after it finishes, in
     * the same order as `listall`.
     */
    final List<File> fileList = new ArrayList<>();//最终压缩后的图片
    /**
     * Set while compression runs, so further submit taps return at once.
     */
    private boolean compressing;
    /**
     * -1 means not yet chosen, and submit refuses until a row sets 0 or 1.
     */
    private int typ = -1;//开启工位管理
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // `listall` is created here, apart from the other lists, because submit is the only place
        // that refills it.
        listall = new ArrayList<>();
    }
    @Override
    protected void onInit() {
        // The lists are allocated before the two requests below are enqueued, so the success
        // callbacks always have a list to append to.
        buteLists = new ArrayList<>();
        worksMoles = new ArrayList<>();
        goodsCateList = new ArrayList<>();
        brandLists = new ArrayList<>();
        getSetvice();
        img();
        SuimgListpath = new ArrayList<>();
        SuimgListpath1 = new ArrayList<>();
        mSelectPath1 = new ArrayList<>();
        mSelectPath = new ArrayList<>();
        // The adapter is given the same list object that the result handler and delete dialog
        // mutate, so `notifyDataSetChanged` after those edits is all it needs.
        releasePhotoAdapter = new ReleasePhotoAdapter(LmFabuActivity.this, mSelectPath);
        photo_grid.setAdapter(releasePhotoAdapter);
        photo_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //添加图片
                if (position == mSelectPath.size()) {
                    // The popup is created lazily and shared with the cover and inline pickers;
                    // only its limit, target list and the routing flags change per use.
                    if (photoWindow == null) {
                        photoWindow = new PhotoWindowImpl(getWindow(), LmFabuActivity.this);
                    }
                    photoWindow.setMaxNum(maxNum);
                    // Clearing `isphot` routes the picked result to the album grid.
                    isphot = false;
                    photoWindow.setmSelectPath(mSelectPath);
                    photoWindow.showPopWindow();
                }
            }
        });
        // The delete callback removes by adapter position, which matches the index into
        // `mSelectPath`.
        releasePhotoAdapter.setOndeleteItemOnClick(new ReleasePhotoAdapter.OndeleteItemOnClick() {
            @Override
            public void deleteItem(final int position) {
                // The double-click guard keeps a quick double tap from stacking two confirm
                // dialogs for the same image.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    new CustomDialog.Builder(LmFabuActivity.this)
                            .setMessage(getResources().getString(R.string.delete_img))
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int pos) {
                                    dialog.dismiss();
                                    // The negative button carries the confirm label, so this
                                    // branch is the one that deletes.
                                    mSelectPath.remove(position);
                                    releasePhotoAdapter.notifyDataSetChanged();
                                }
                            }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                            .build()
                            .show();
                }
            }
        });
        // Assigned here and not overwritten, since the field's `= null` initializer further down
        // runs at construction, before `onInit`.
        chooseAddressWheel = new ChooseAddressWheel(this);
        chooseAddressWheel.setOnAddressChangeListener(this);
        //用于上下滑动
        et_fwjs.setOnTouchListener(this);

    }
    /**
     * Request code 2 carries gallery picks as a string list under "select_result"; request code
     * 101 is a camera capture into the popup's temporary file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 2) && (resultCode == RESULT_OK)) {
            // The same two flags route both the gallery and camera branches. For example, tapping
            // the cover image sets `isphot` true and `isIsphot` false, so the first returned path
            // is loaded into `suoyue_img`.
            if (isphot) {
                // Inline images are re-inserted from the whole returned list. `isIsphot` is reset,
                // so a later result without a fresh tap goes to the cover branch.
                if (isIsphot) {
                    SuimgListpath1.clear();
                    ArrayList<String> path2 = data.getStringArrayListExtra("select_result");
                    SuimgListpath1.addAll(path2);
                    for (int i = 0; i < SuimgListpath1.size(); i++) {
                        appendImage(SuimgListpath1.get(i));
                    }
                    isIsphot = false;
                } else {
                    SuimgListpath.clear();
                    ArrayList<String> path2 = data.getStringArrayListExtra("select_result");
                    SuimgListpath.addAll(path2);
                    // The cover keeps only one path, because the picker was opened with a limit of
                    // 1, and only index 0 is shown.
                    Glide.with(this)
                            .load(SuimgListpath.get(0))
                            .asBitmap().placeholder(R.mipmap.single_graph_addition)
                            .into(suoyue_img);
                }
            } else {
                // A gallery result replaces the album contents outright rather than appending.
                mSelectPath.clear();
                ArrayList<String> path = data.getStringArrayListExtra("select_result");
                mSelectPath.addAll(path);
                releasePhotoAdapter.notifyDataSetChanged();
            }
        }
        // The camera branch needs `photoWindow`, which already exists because every picker entry
        // point creates it before opening.
        if (requestCode == 101) {//拍照返回
            if (resultCode == RESULT_OK) {
                if (photoWindow.mTmpFile != null) {
                    // The media-scan broadcast makes the new photo visible to the gallery app.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photoWindow.mTmpFile)));
                    if (isphot) {
                        if (isIsphot) {
                            SuimgListpath1.clear();
                            SuimgListpath1.add(photoWindow.mTmpFile.getAbsolutePath());
                            for (int i = 0; i < SuimgListpath1.size(); i++) {
                                appendImage(SuimgListpath1.get(i));
                            }
                            isIsphot = false;
                        } else {
                            SuimgListpath.clear();
                            SuimgListpath.add(photoWindow.mTmpFile.getAbsolutePath());
                            Glide.with(this)
                                    .load(SuimgListpath.get(0))
                                    .asBitmap().placeholder(R.mipmap.single_graph_addition)
                                    .into(suoyue_img);
                        }
                    } else {
                        // A camera shot is appended to the album, unlike a gallery result, which
                        // replaces it.
                        mSelectPath1.add(photoWindow.mTmpFile.getAbsolutePath());
                        mSelectPath.add(photoWindow.mTmpFile.getAbsolutePath());
                        releasePhotoAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // A cancelled capture has the popup discard its temporary file.
                photoWindow.deleteFlie();
            }
        }
    }
    /**
     * Every id listed here is also wired by the generated binder, and each one needs a case below,
     * otherwise the tap does nothing.
     */
    @OnClick({R.id.img_dt, R.id.et_sux, R.id.et_fupp, R.id.button_tj, R.id.suoyue_img, R.id.lin,
            R.id.et_examination_num, R.id.et_fuppw, R.id.lin1, R.id.lin2, R.id.lin3, R.id.linsj,
            R.id.lin3sj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_dt://编辑框选择图片
                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), this);
                }
                // The inline editor picks one image per tap, and each pick is inserted at the
                // cursor.
                photoWindow.setMaxNum(1);
                isphot = true;
                isIsphot = true;
                photoWindow.setmSelectPath(SuimgListpath1);
                photoWindow.showPopWindow();
                break;
            case R.id.et_fuppw://选择工位
                // Station selection is blocked once station management is switched off (`typ` 0).
                // With `typ` still -1 it is allowed.
                if (typ == 0) return;
                if (worksMoles.size() > 0) {
                    // The popup is built once from `worksMoles`. If the station list is still
                    // empty because the request has not returned, a short toast shows instead and
                    // the next tap tries again.
                    if (newSavegwPwon == null) {
                        newSavegwPwon = new NewSavegwPwon(getWindow(), this, "选择工位类型", worksMoles);
                        newSavegwPwon.setOnTypeChangeListener(new NewSavegwPwon.OnTypeChangeListener() {
                            @Override
                            public void ondistrict(String district, String id) {
                                et_fuppw.setText(district);
                                gwid = id;
                            }
                        });
                    }
                    newSavegwPwon.Showpwon();
                } else {
                    ToastUtils.showToastShort(this, "暂无工位");
                }
                break;
            case R.id.et_sux://选择属性
                if (shuxingPopupWindowImpi == null) {
                    shuxingPopupWindowImpi = new ShuxingPopupWindowImpi(getWindow(), this, "选择属性", buteLists);
                    shuxingPopupWindowImpi.setOnTypeChangeListener(new ShuxingPopupWindowImpi.OnTypeChangeListener() {
                        @Override
                        public void ondistrict(String district, String id) {
                            et_sux.setText(district);
                            // `parseInt` throws if the popup returns an id that is not a decimal
                            // integer.
                            attribute_id = Integer.parseInt(id);
                        }
                    });
                }
                shuxingPopupWindowImpi.Showpwon();
                break;
            case R.id.et_fupp://分类
                // The category list is handed over on every open, so categories that arrive after
                // the first tap are still offered.
                chooseAddressWheel.setProvince(goodsCateList);
                chooseAddressWheel.show(et_fupp);
                break;
            case R.id.et_examination_num://商品品牌
                if (liammengPopupWindowImpl == null) {
                    liammengPopupWindowImpl = new LiammengPopupWindowImplf(getWindow(), this, "选择", brandLists);
                    liammengPopupWindowImpl.setOnTypeChangeListener(new LiammengPopupWindowImplf.OnTypeChangeListener() {
                        @Override
                        public void ondistrict(String district, String id) {
                            et_examination_num.setText(district);
                            brandid = Integer.parseInt(id);
                        }
                    });
                }
                liammengPopupWindowImpl.Showpwon();
                break;
            case R.id.suoyue_img://封面图
                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), this);
                }
                photoWindow.setMaxNum(1);
                isphot = true;
                isIsphot = false;
                photoWindow.setmSelectPath(SuimgListpath);
                photoWindow.showPopWindow();
                break;
            case R.id.button_tj:
                // Blocks a second submit while images are still being compressed.
                if (compressing) return;
                // 每次提交重新收集待压缩的图片
                listall.clear();
                if (SuimgListpath.size() == 1) {
                    listall.addAll(SuimgListpath);//封面图放在第一三方压缩跟着走
                }
                // For example, one cover and three album images give `listall` four paths, and
                // after compression they become parts `fileName0` (the cover) through `fileName3`.
                if (mSelectPath.size() > 0) {
                    listall.addAll(mSelectPath);
                }
                // The checks run in a fixed order and stop at the first failure, so only one toast
                // appears per tap.
                if (et_fupp.getText().toString().equals("")) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请选着服务分类");
                    return;
                }
                if (et_examination_num.getText().toString().equals("")) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请选着服务品牌");
                    return;
                }
                if (et_name.getText().toString().equals("")) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请输入服务名称");
                    return;
                }
                if (et_zbt.getText().toString().equals("")) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请输入子标题");
                    return;
                }
                if (et_fujg.getText().toString().equals("")) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请输入服务价格");
                    return;
                }
                // Each of the three toggles must have been tapped at least once, leaving it at 0
                // or 1 instead of -1.
                if (typ == -1) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请选择是否开启工位管理");
                    return;
                }
                if (is_rdl == -1) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请选择是否上下架");
                    return;
                }
                if (recommend == -1) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请选择是否推荐");
                    return;
                }
                if (et_cbjg.getText().toString().equals("")) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请输入成本价格");
                    return;
                }
                if (et_scjg.getText().toString().equals("")) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请输入市场价格");
                    return;
                }
                if (et_fwjs.getText().toString().equals("")) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请输入服务介绍");
                    return;
                }
                if (SuimgListpath.size() <= 0) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请上传缩略图");
                    return;
                }
                if (mSelectPath.size() <= 0) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请上传商品相册");
                    return;
                }
                if (et_fwjs1.getText().toString().equals("")) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请输入服务介绍");
                    return;
                }
                // Validation passed. Upload only happens from the compression callback, never
                // directly from here.
                startCompression();//三方压缩多张图片
                break;
            // Each pair of rows works as a two-way switch: one row shows the open icon on its
            // indicator, the other shows the closed icon, and the state int records the choice.
            case R.id.lin://开启工位管理
                default_select.setImageResource(R.mipmap.shopping_toggle_gary_open);
                default_select1.setImageResource(R.mipmap.shopping_toggle_gary_close);
                typ = 1;
                break;
            case R.id.lin1://关闭工位管理
                default_select.setImageResource(R.mipmap.shopping_toggle_gary_close);
                default_select1.setImageResource(R.mipmap.shopping_toggle_gary_open);
                typ = 0;
                break;
            case R.id.lin2://上架
                default_select2.setImageResource(R.mipmap.shopping_toggle_gary_open);
                default_select3.setImageResource(R.mipmap.shopping_toggle_gary_close);
                is_rdl = 1;
                break;
            case R.id.lin3://下架
                default_select2.setImageResource(R.mipmap.shopping_toggle_gary_close);
                default_select3.setImageResource(R.mipmap.shopping_toggle_gary_open);
                is_rdl = 0;
                break;

            case R.id.linsj://推荐
                default_selectsj.setImageResource(R.mipmap.shopping_toggle_gary_open);
                default_select3sj.setImageResource(R.mipmap.shopping_toggle_gary_close);
                recommend = 1;
                break;
            case R.id.lin3sj://不推荐
                default_select3sj.setImageResource(R.mipmap.shopping_toggle_gary_open);
                default_selectsj.setImageResource(R.mipmap.shopping_toggle_gary_close);
                recommend = 0;
                break;

            default:
                break;
        }
    }
    @Override
    protected int getRootViewId() {
        return R.layout.lmfabuactivity_xml;
    }
    //获取工位
    private void img() {
        // Fetches the stations with the common token, id and device arguments. The result only
        // feeds the station popup.
        ApiService.newInstance().getApiInterface()
                .Relation(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), VersionCode.getsystemtype(),
                        VersionCode.getversion(LmFabuActivity.this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<List<WorksMole>>>(this) {
                    @Override
                    public void onSuccess(ResultModel<List<WorksMole>> model) {
                        // Results are appended, so the list grows if this runs again on the same
                        // instance.
                        worksMoles.addAll(model.getInfo());
                    }
                });
    }
    //获取分类、品牌和属性
    private void getSetvice() {
        // One response carries categories, brands and attributes together, and each is appended to
        // the list that its selector reads.
        ApiService.newInstance().getApiInterface()
                .getService(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), VersionCode.getsystemtype(),
                        VersionCode.getversion(LmFabuActivity.this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<Serviceprovider>>(this) {
                    @Override
                    public void onSuccess(ResultModel<Serviceprovider> model) {
                        //分类
                        goodsCateList.addAll(model.getInfo().getGoodsCate());
                        //品牌
                        brandLists.addAll(model.getInfo().getBrandList());
                        //属性
                        buteLists.addAll(model.getInfo().getButeList());
                    }
                });
    }
    //先三方压缩后最后调用
    private void putTransfer(List<File> listall) {
        //多图片上传
        List<MultipartBody.Part> list = new ArrayList<>(listall.size());
        // Each compressed file becomes its own form part named `fileName` plus its index, so the
        // server can tell the cover (index 0) from the album images by position.
        for (int i = 0; i < listall.size(); i++) {
            // Every part is labelled `image/png` whatever format the compressed file actually has.
            RequestBody requestBody1 = RequestBody.create(MediaType.parse("image/png"), listall.get(i));
            MultipartBody.Part part = MultipartBody.Part.createFormData("fileName" + i, listall.get(i).getName(), requestBody1);
            list.add(part);
        }
        //把富文本中插入的图片替换成base64
        ArrayList<String> base = getImagePath();
        // A null result means at least one inline image failed to read. Nothing is sent, and the
        // user can submit again.
        if (base == null) {
            ToastUtils.showToastShort(LmFabuActivity.this, "图片读取失败");
            return;
        }
        // `details` is the editor text with each image's path replaced by its base64 block,
        // matched by span index.
        String details = getEditText(base);
        // The constant arguments are passed as they stand. The other values come from the form
        // fields and from the ids chosen in the popups.
        ApiService.newInstance().getApiInterface()
                .saveService(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), 0, cat_id, parentid, brandid,
                        et_name.getText().toString(), "", et_fwjs.getText().toString(), details, et_zbt.getText().toString(),
                        et_cbjg.getText().toString(), et_fujg.getText().toString(), et_scjg.getText().toString(),
                        0, 0, is_rdl, list, typ, gwid, attribute_id, recommend, VersionCode.getsystemtype(),
                        VersionCode.getversion(LmFabuActivity.this), VersionCode.getphonetype())
                .enqueue(new OnResponseListener<ResultModel<Object>>(this) {
                    @Override
                    public void onSuccess(ResultModel<Object> model) {
                        ToastUtils.showToastShort(LmFabuActivity.this, model.getMessage());
                        // The activity closes only on success; errors go to the listener's default
                        // handling and leave the form in place.
                        finish();
                    }

                    @Override
                    protected void dealError(ResultModel<Object> model) {
                        super.dealError(model);
                    }
                });
    }
    //三方压缩
    private void startCompression() {
        // The flag is set before the task starts, so a tap that arrives while the task is being
        // queued is still rejected.
        compressing = true;
        // Results from any earlier attempt are discarded, so the upload never mixes in files from
        // a previous submit.
        fileList.clear();
        new AsyncTask<Boolean, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Boolean... params) {
                // Runs on a worker thread and compresses the paths one after another, so
                // `fileList` keeps `listall`'s order.
                for (String filePath : listall) {
                    try {
                        fileList.add(Luban.get(LmFabuActivity.this)
                                .putGear(3)
                                .load(new File(filePath))
                                .getFile());
                    } catch (Exception e) {
                        // The first failure abandons the rest. The partial `fileList` is never
                        // uploaded and gets cleared on the next attempt.
                        return false;
                    }
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean succeed) {
                // Runs on the UI thread, which re-enables submit whatever the outcome.
                compressing = false;
                if (succeed) {
                    putTransfer(fileList);
                } else {
                    ToastUtils.showToastShort(LmFabuActivity.this, getString(R.string.compress_success));
                }
            }
        }.execute();
    }
    Bitmap bitmap = null;
    //把获取到的图片缩放后填入富文本编辑框，图片路径作为占位文本
    private void appendImage(String path) {
        // The image is shrunk to a 100 by 100 thumbnail so the editor shows a small inline
        // preview.
        Bitmap bitmap = convertToBitmap(path, 100, 100);
        Resources res = getApplicationContext().getResources();
        Drawable drawable = new BitmapDrawable(res, bitmap);
        // The span's underlying text is the file path itself, which is how `getImagePath` later
        // recovers which file each image came from.
        SpannableString ss = new SpannableString(path);
        drawable.setBounds(0, 0, 100, 100);
        ImageSpan span = new ImageSpan(drawable);
        // Exclusive on both ends, so text typed next to the image does not join its span.
        ss.setSpan(span, 0, path.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Editable editable = et_fwjs1.getEditableText();
        // The image is inserted at the cursor, and the cursor then moves past the path text so
        // consecutive inserts appear in order.
        int index = et_fwjs1.getSelectionStart();
        editable.insert(index, ss);
        // Setting the text re-applies the edited content to the field.
        et_fwjs1.setText(editable);
        et_fwjs1.setSelection(index + ss.length());
        Log.i("tue", et_fwjs1.getText().toString());
    }
    //把图片缩放至 w, h
    public Bitmap convertToBitmap(String path, int w, int h) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // 设置为ture只获取图片大小
        opts.inJustDecodeBounds = true;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // 返回为空
        BitmapFactory.decodeFile(path, opts);
        int width = opts.outWidth;
        int height = opts.outHeight;
        float scaleWidth = 0.f, scaleHeight = 0.f;
        // When the image already fits within w by h, both scales stay 0, giving a sample size of
        // 0, which the decoder treats as 1 (full size).
        if (width > w || height > h) {
            // 缩放
            scaleWidth = ((float) width) / w;
            scaleHeight = ((float) height) / h;
        }
        opts.inJustDecodeBounds = false;
        // The larger ratio wins so both sides fit. For example, 400 by 300 into 100 by 100 gives
        // ratios 4 and 3, so the sample size is 4 and the decode is 100 by 75.
        float scale = Math.max(scaleWidth, scaleHeight);
        // The cast truncates: 250 by 120 gives ratios 2.5 and 1.2, so the sample size is 2 and the
        // decode is 125 by 60.
        opts.inSampleSize = (int) scale;
        Bitmap decoded = BitmapFactory.decodeFile(path, opts);
        if (decoded == null) {
            return null;
        }
        // The final scale forces exactly w by h without keeping the aspect ratio, so the 100 by 75
        // decode from above gets stretched to 100 by 100.
        return Bitmap.createScaledBitmap(decoded, w, h, true);
    }

    /**
     * Returns one base64 string per inline image, in span order, or null if an image cannot be read.
     */
    private ArrayList<String> getImagePath() {
        Editable edit = et_fwjs1.getText();
        ArrayList<String> bse = new ArrayList<>();
        // Every image span in the editor is collected, and `getEditText` relies on getting the
        // same array in the same order.
        ImageSpan[] spans = edit.getSpans(0, edit.length(), ImageSpan.class);
        for (ImageSpan span : spans) {
            int start = edit.getSpanStart(span);
            int end = edit.getSpanEnd(span);
            // The text under the span is the file path that `appendImage` inserted.
            String urlNum = edit.toString().substring(start, end);
            //图片路径转图片转base64
            String path = urlNum.substring(0, urlNum.length());
            try {
                bitmap = BitmapUtils.revitionBitmap(path);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            // Each image is wrapped in `[UIImageView]` markers around a PNG data URI, so the
            // receiver can find embedded images inside the plain description text.
            bse.add("[UIImageView]data:image/png;base64," + Base64EncryptUtil.Bitmap2StrByBase64(bitmap) + "[" + "UIImageView]");
        }
        return bse;
    }

    /**
     * Requires `base` to hold one entry per image span, in the same order as `getImagePath`
     * produced them. A shorter list makes `base.get(j)` throw.
     */
    public String getEditText(ArrayList<String> base) {
        Editable edit = et_fwjs1.getText();
        String content;
        content = edit.toString();

        ImageSpan[] spans = edit.getSpans(0, edit.length(), ImageSpan.class);
        // The offsets come from the unchanged editable while `content` changes, so every lookup
        // stays valid.
        for (int j = 0; j < spans.length; j++) {
            int start = edit.getSpanStart(spans[j]);
            int end = edit.getSpanEnd(spans[j]);
            String path = edit.toString().substring(start, end);
            // `replace` swaps every occurrence of the path text, so two inline copies of the same
            // file both become base64 on the first pass.
            content = content.replace(path, base.get(j));
        }
        return content;
    }

    private void deleteEditTextSpan() {
        Spanned editable = et_fwjs1.getEditableText();
        ImageSpan[] spans = editable.getSpans(0, editable.length(), ImageSpan.class);
        for (int i = spans.length - 1; i >= 0; i--) {
            if (i == spans.length - 1) {
                editable.getSpanStart(spans[i]);
                editable.getSpanEnd(spans[i]);
                et_fwjs1.getText();
            }
        }
        et_fwjs1.invalidate();
    }
    /**
     * Receives the wheel's selection: a first-level name and ids, plus second-level values, which
     * arrive empty when only a first-level category was picked.
     */
    @Override
    public void onAddressChange(String str, String address2, String catId, String parentId, String catId_two, String parentId_tow) {
        // Only when all three second-level values are empty are the first-level ids used. For
        // example, "A" with "B" shows "A B" and takes its ids from `catId_two` and `parentId_tow`.
        if (address2.equals("") && catId_two.equals("") && parentId_tow.equals("")) {
            et_fupp.setText(str);
            cat_id = Integer.parseInt(catId);
            parentid = Integer.parseInt(parentId);
        } else {
            et_fupp.setText(str + " " + address2);
            cat_id = Integer.parseInt(catId_two);
            parentid = Integer.parseInt(parentId_tow);
        }
    }
    /**
     * A field initializer, so it runs when the activity is constructed and leaves the instance
     * created in `onInit` in place.
     */
    private ChooseAddressWheel chooseAddressWheel = null;
    /**
     * Registered only on `et_fwjs`, so in practice `v` is that editor.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the editor can still scroll, its parent is asked not to intercept the touch, so
        // the drag scrolls the text instead of the page.
        if ((v.getId() == R.id.et_fwjs && canVerticalScroll(et_fwjs))) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // When the finger lifts, the outer scroll view may intercept touches again.
                main_one_scroll.requestDisallowInterceptTouchEvent(false);
            }
        } else {
            // Once the editor cannot scroll further, the outer scroll view is allowed to
            // intercept, so the page moves.
            et_fwjs.getParent().requestDisallowInterceptTouchEvent(true);
            main_one_scroll.requestDisallowInterceptTouchEvent(false);
        }
        // Returning false lets the editor still handle the event itself, keeping cursor placement
        // and its own scrolling.
        return false;
    }

    /**
     * Reports whether the editor's content is taller than its visible area and is not pinned at an
     * end.
     */
    private boolean canVerticalScroll(MyEditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();

        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Content exactly as tall as the visible area has nothing to scroll.
        if (scrollDifference == 0) {
            return false;
        }

        // True when scrolled down at all, or when not yet at the bottom. For example, with content
        // 600 tall and 360 visible (400 minus 20 top and 20 bottom padding) the difference is 240,
        // so at `scrollY` 0 the result is 0 < 239, which is true. Shorter content gives a negative
        // difference and false at `scrollY` 0.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }
}
