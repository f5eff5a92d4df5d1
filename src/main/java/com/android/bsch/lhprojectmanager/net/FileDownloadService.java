/*
 * Retrofit GET whose @Url argument replaces the base path and returns the raw file body without
 * parsing it.
 */
package com.android.bsch.lhprojectmanager.net;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FileDownloadService {

    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);

}
