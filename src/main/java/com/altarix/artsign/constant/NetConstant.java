/*
 * Collects the server's endpoint addresses and builds the form-body parameters for each request.
 * Every endpoint is HOST plus a fixed path. Requests made on a user's behalf start from
 * userParams, which adds the stored user id and openid. Paged lists go through pageParams, which
 * adds the page number and the fixed page size. Login instead takes the openid and profile fields
 * from its caller.
 */
package com.altarix.artsign.constant;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.altarix.artsign.utils.UserUtils;

/**
 * The app server's addresses and the parameters of each request. The hosts are settings (system
 * properties) whose defaults are the app's own addresses, so a test or a local run can point them
 * at another server.
 */
public class NetConstant {
    /**
     * Read once when the class is initialised, so the system property has to be set before any
     * member of this class is first touched; changing it later has no effect.
     */
    public static final String HOST = System.getProperty("artsign.host", "http://www.signapp.example");
    public static final String OSS_ENDPOINT = System.getProperty("artsign.oss_endpoint", "https://oss-cn-beijing.aliyuncs.com");
    public static final String CATEGORY_SITE = System.getProperty("artsign.category_site", "http://www.qzone.cc/qianming/");

    /**
     * Each address is joined to HOST once, at class load, so all of them follow the same host
     * setting.
     */
    public static final String HOST_LOGIN = HOST + "/api/user/login/";
    public static final String HOST_OSS_TOKEN = HOST + "/api/oss/token/";
    public static final String HOST_COMMIT_UPLOAD_INFO = HOST + "/api/post/commit/";
    public static final String HOST_DYNAMIC_LIST = HOST + "/api/post/list/";
    public static final String HOST_SIGN_LIST_V2 = HOST + "/api/v2/sign/list/";
    public static final String HOST_PRAISE_SPIDER_SIGN = HOST + "/api/sign/praise/";
    public static final String HOST_PRAISE_DYNAMIC = HOST + "/api/post/praise/";

    /**
     * Sent as page_size with every request that goes through pageParams.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * Sends the profile fields as given, with gender as its decimal text; it carries no user_id,
     * and the openid is the argument, not the stored one.
     */
    public static RequestParams getLoginParams(Context context, String nickName, int gender, String openId, String headImage) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("nick_name", nickName);
        params.addBodyParameter("gender", String.valueOf(gender));
        params.addBodyParameter("openid", openId);
        params.addBodyParameter("head_portrait", headImage);
        return params;
    }

    public static RequestParams getOSSTokenParams(Context context) {
        return userParams(context);
    }

    /**
     * images is the JSON array of the uploaded images' meta info, or "" for a post without images.
     */
    public static RequestParams getCommitUploadMetaInfoParams(Context context, String content, String images) {
        RequestParams params = userParams(context);
        params.addBodyParameter("content", content);
        params.addBodyParameter("images", images);
        return params;
    }

    public static RequestParams getAllDynamicParams(Context context, int page) {
        // The all-posts list carries only paging, while the user's list below starts from the
        // identity fields.
        return pageParams(new RequestParams(), page);
    }

    public static RequestParams getUserDynamicParams(Context context, int page) {
        return pageParams(userParams(context), page);
    }

    public static RequestParams getSignListParams_v2(Context context, int page, int type) {
        RequestParams params = pageParams(new RequestParams(), page);
        params.addBodyParameter("type", String.valueOf(type));
        return params;
    }

    public static RequestParams getPraiseSpiderSignParams(Context context, String signId) {
        RequestParams params = userParams(context);
        params.addBodyParameter("sign_id", signId);
        return params;
    }

    public static RequestParams getPraiseDynamicParams(Context context, String postId) {
        RequestParams params = userParams(context);
        params.addBodyParameter("post_id", postId);
        return params;
    }

    private static RequestParams userParams(Context context) {
        RequestParams params = new RequestParams();
        // The user id and openid are read from UserUtils on every call, not cached here.
        params.addBodyParameter("user_id", String.valueOf(UserUtils.getUserId(context)));
        params.addBodyParameter("openid", UserUtils.getOpenId(context));
        return params;
    }

    private static RequestParams pageParams(RequestParams params, int page) {
        params.addBodyParameter("page", String.valueOf(page));
        params.addBodyParameter("page_size", String.valueOf(PAGE_SIZE));
        return params;
    }
}
