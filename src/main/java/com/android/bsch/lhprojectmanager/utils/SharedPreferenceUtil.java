/*
 * Reads and writes user data in one private SharedPreferences file named "userInfo", obtained
 * through a lazily created singleton. Each save method opens an editor, writes one or two keys,
 * and commits synchronously. Getters fall back to "" or "0" (0 for ints) when a key is absent.
 * savenumber and saveType also store a marker key next to the value, and their getters return the
 * value only when that marker matches BaseApplication.getUserName(), or that name plus "@".
 * BaseApplication.getInstance() must be usable before the first getInstance call.
 */
package com.android.bsch.lhprojectmanager.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.android.bsch.lhprojectmanager.BaseApplication;
import com.android.bsch.lhprojectmanager.utils.Constants;

public final class SharedPreferenceUtil {

        private static SharedPreferenceUtil mSharedPreferenceUtil;

        public static final String USER_INFO = "userInfo";

        public final SharedPreferences userInfoPreferences;

        /**
         * Opens the file through the application instance, so one singleton serves every caller in
         * the process.
         */
        private SharedPreferenceUtil() {
            userInfoPreferences = BaseApplication.getInstance().getSharedPreferences(USER_INFO,
                    Context.MODE_PRIVATE);
        }

        /**
         * synchronized, so concurrent first calls still create only one instance.
         */
        public static synchronized SharedPreferenceUtil getInstance() {
            if (null == mSharedPreferenceUtil) {
                mSharedPreferenceUtil = new SharedPreferenceUtil();
            }
            return mSharedPreferenceUtil;
        }

        /**
         * Also writes Constants.password under "password", which replaces any value savePassword
         * stored earlier.
         */
        public void saveUsername(String username) {
            Editor editor = userInfoPreferences.edit();
            editor.putString("username", username);
            editor.putString("password", Constants.password);
            // commit writes to disk before returning and blocks the caller. Its boolean success
            // result is ignored here and in every other save method.
            editor.commit();
        }

    // 保存密码
        public void savePassword(String password) {
            Editor editor = userInfoPreferences.edit();
            editor.putString("password", password);
            editor.commit();
        }

    // 保存id
        public void saveId(String id) {
            Editor editor = userInfoPreferences.edit();
            editor.putString("id", id);
            editor.commit();
        }
        // 保存image_id
        public void saveImage(String image_id) {
            Editor editor = userInfoPreferences.edit();
            editor.putString("image_id", image_id);
            editor.commit();
        }

    // 保存手机号
        public void savePhone(String phone) {
            Editor editor = userInfoPreferences.edit();
            editor.putString("phone", phone);
            editor.commit();
        }
        public void savearticleid(String article_id) {
            Editor editor = userInfoPreferences.edit();
            editor.putString("article_id", article_id);
            editor.commit();
        }

    // 保存头像
        public void saveHeadImg(String head) {
            Editor editor = userInfoPreferences.edit();
            editor.putString("head", head);
            editor.commit();
        }

    // 保存邮箱
        public void saveEmail(String email) {
            Editor editor = userInfoPreferences.edit();
            editor.putString("email", email);
            editor.commit();
        }

    // 保存总积分
        public void saveAllJifen(String remaining) {
            Editor editor = userInfoPreferences.edit();
            editor.putString("carPoint", remaining);
            editor.commit();
        }

        public void saveCity(String city){
            Editor editor = userInfoPreferences.edit();
            editor.putString("city",city);
            editor.commit();
        }

        public void saveProvince(String province){
            Editor editor = userInfoPreferences.edit();
            editor.putString("province",province);
            editor.commit();
        }

        /**
         * Stores any caller-chosen key and value. saveVideoData does exactly the same.
         */
        public void saveData(String addressId,String addressId2){
            Editor editor = userInfoPreferences.edit();
            editor.putString(addressId,addressId2);
            editor.commit();
        }
        public void saveVideoData(String addressId,String addressId2){
            Editor editor = userInfoPreferences.edit();
            editor.putString(addressId,addressId2);
            editor.commit();
        }



        /**
         * Generic lookup. A missing key yields "".
         */
        public String getUserSharedPre(String Key) {
            String Value;
            Value = userInfoPreferences.getString(Key, "");
            return Value;
        }
        public void savePoint(String point) {
            Editor editor = userInfoPreferences.edit();
            editor.putString("point", point);
            editor.commit();
        }

        public void saveToken(String login_token){
            Editor editor = userInfoPreferences.edit();
            editor.putString("login_token", login_token);
            editor.commit();
        }

        /**
         * point, id and login_token default to the string "0" when absent. email defaults to "".
         */
        public String getPoint() {
            return userInfoPreferences.getString("point", "0");
        }
        public String getID() {
            return userInfoPreferences.getString("id", "0");
        }
        public String getToken(){
            return userInfoPreferences.getString("login_token","0");
        }

        public String getEmail() {
            return userInfoPreferences.getString("email", "");
        }



        public void saveMapType(int mapType){
            Editor editor = userInfoPreferences.edit();
            editor.putInt("map_type", mapType);
            editor.commit();
        }
        /**
         * Returns 0 when no map type has been saved.
         */
        public int getMapType(){
            return userInfoPreferences.getInt("map_type",0);
        }
        /**
         * Both branches write the same keys, so the value and the "name" marker are always
         * written. Example: the current user is "alice"; savenumber("alice", 3) stores alice=3 and
         * name=alice.
         */
        public void savenumber(String name,int number){
            String name1 = userInfoPreferences.getString("name","");
            if(!name1.equals(BaseApplication.getUserName())){
                Editor editor = userInfoPreferences.edit();
                editor.putInt(name,number);
                editor.putString("name",name);
                editor.commit();
            }else if(name1.equals(BaseApplication.getUserName())){
                Editor editor = userInfoPreferences.edit();
                editor.putInt(name,number);
                editor.putString("name",name);
                editor.commit();
            }
        }
        /**
         * The stored int is returned only when the "name" marker equals the current user name.
         * Continuing the example, after a switch to user "bob", getsavenumber("bob") returns 0
         * until bob saves his own value.
         */
        public int getsavenumber(String name){
            String name1 = userInfoPreferences.getString("name","");
            if(!name1.equals(BaseApplication.getUserName())){
                return 0;
            }else{
               return userInfoPreferences.getInt(name,0);
            }
        }

        /**
         * As in savenumber, both branches write. The key "name1" records the type that was passed,
         * so getsaveType can read it back only if the type was the user name followed by "@", for
         * example "alice@".
         */
        public void saveType(String type,String schoolcolor){
            String name1 = userInfoPreferences.getString("name1","");
            if(!name1.equals(BaseApplication.getUserName()+"@")){
                Editor editor = userInfoPreferences.edit();
                editor.putString(type,schoolcolor);
                editor.putString("name1",type);
                editor.commit();
            }else if(name1.equals(BaseApplication.getUserName()+"@")){
                Editor editor = userInfoPreferences.edit();
                editor.putString(type,schoolcolor);
                editor.putString("name1",type);
                editor.commit();
            }
        }

        /**
         * Returns "" unless the "name1" marker equals the current user name plus "@". For a user
         * "alice" the marker must be "alice@".
         */
        public String getsaveType(String type){
            String name1 = userInfoPreferences.getString("name1","");
            if(!name1.equals(BaseApplication.getUserName()+"@")){
                return "";
            }else{
                return userInfoPreferences.getString(type,"");
            }
        }
    }
