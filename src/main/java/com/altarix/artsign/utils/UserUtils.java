/*
 * Keeps the login state and the QQ profile fields (nickname, head image, gender, open id, local
 * user id) in shared preferences, each under its own key. A stored cookie string stands for being
 * logged in, and the open id stands for QQ authorization. clearLogin removes the WebView cookies,
 * the user id and the open id, then calls the SDK logout.
 */
package com.altarix.artsign.utils;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.pelrorio.artsignpro.sdk.util.UserInfoUtils;

public class UserUtils {
    public static String KEY_USER_ID = "local_user_id";
    public static String KEY_OPENID = "qq_open_id";

    public static String KEY_USER_NICK_NAME = "qq_nick_name";
    public static String KEY_USER_HEAD_IMAGE = "qq_head_image";
    public static String KEY_USER_SEX = "qq_user_gender";

    /**
     * Logged in means login has stored a non-empty cookie string; TextUtils.isEmpty counts both
     * null and "" as empty.
     */
    public static boolean isLogin(Context context){
        return !TextUtils.isEmpty(getLoginCookie(context));
    }

    public static void login(Context context, String cookie){
        SharedPreferencesUtils.saveString(context, "ShareLoginCookie", cookie);
    }

    public static String getLoginCookie(Context context){
        return SharedPreferencesUtils.getString(context, "ShareLoginCookie");
    }

    /**
     * Wipes the cookies of every site in the shared WebView CookieManager, not only the login
     * host, then drops the user id and open id before the SDK logout.
     */
    public static void clearLogin(Context context){
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie("http://ptlogin2.qzone.com",null);
        cookieManager.removeAllCookie();
        SharedPreferencesUtils.remove(context,KEY_USER_ID);
        SharedPreferencesUtils.remove(context,KEY_OPENID);

        UserInfoUtils.logOut(context);
    }

    public static void saveNickName(Context context, String nickName) {
        SharedPreferencesUtils.saveString(context, KEY_USER_NICK_NAME, nickName);
    }

    public static String getNickName(Context context) {
        return SharedPreferencesUtils.getString(context, KEY_USER_NICK_NAME);
    }

    public static void saveHeadImg(Context context, String path) {
        SharedPreferencesUtils.saveString(context, KEY_USER_HEAD_IMAGE, path);
    }

    public static String getHeadImage(Context context) {
        return SharedPreferencesUtils.getString(context, KEY_USER_HEAD_IMAGE);
    }

    public static void saveGender(Context context, String gender) {
        SharedPreferencesUtils.saveString(context, KEY_USER_SEX, gender);
    }

    public static String getGender(Context context) {
        return SharedPreferencesUtils.getString(context, KEY_USER_SEX);
    }

    public static void saveOpenId(Context context,String openId  ){
        SharedPreferencesUtils.saveString(context, KEY_OPENID, openId);
    }

    /**
     * The user id is the only value stored as an int; the rest are strings.
     */
    public static void saveUserId(Context context,int userId){
        SharedPreferencesUtils.saveInt(context,KEY_USER_ID,userId);
    }

    public static int getUserId(Context context){
        return SharedPreferencesUtils.getInt(context,KEY_USER_ID);
    }

    public static String getOpenId(Context context){
        return SharedPreferencesUtils.getString(context,KEY_OPENID);
    }

    /**
     * Authorization counts as valid whenever any non-empty open id is stored; nothing here checks
     * whether it has expired.
     */
    public static boolean isQQAuthVailid(Context context){
        return !TextUtils.isEmpty(getOpenId(context)) ;
    }
}
