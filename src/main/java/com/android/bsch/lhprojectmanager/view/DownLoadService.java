/*
 * Downloads the file named by the intent's "downloadurl" extra into Constants.APP_PATH, then opens
 * the system installer on it. onHandleIntent runs on the IntentService worker thread, so it can
 * use OkHttp's blocking execute(). It picks a file name, copies the response body to the file and
 * closes both streams, and only then calls install(), which passes the file to an ACTION_VIEW
 * activity through a FileProvider content URI. Any IOException or IllegalArgumentException along
 * the way is only logged, and no installer opens.
 */
package com.android.bsch.lhprojectmanager.view;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.android.bsch.lhprojectmanager.utils.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 新版本下载：把 extra "downloadurl" 的安装包下载到 Constants.APP_PATH，完成后打开安装界面，然后结束
 */
public class DownLoadService extends IntentService {

    public DownLoadService() {
        super("DownLoadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent, or a missing or empty extra, ends the work here without touching the disk
        // or the network.
        String url = intent == null ? null : intent.getStringExtra("downloadurl");
        if (url == null || url.isEmpty()) {
            return;
        }
        File dir = new File(Constants.APP_PATH);
        // The result of mkdirs is ignored; if the directory can't be made, the FileOutputStream
        // below throws FileNotFoundException, an IOException, which is caught.
        dir.mkdirs();
        String name = Uri.parse(url).getLastPathSegment();
        // The name comes from the URL's last path segment only when it ends in ".apk". For example
        // ".../files/app-2.1.apk" gives "app-2.1.apk", while ".../download?id=7" gives "download",
        // so "update.apk" is used.
        File apk = new File(dir, name == null || !name.endsWith(".apk") ? "update.apk" : name);
        try {
            // Request.Builder.url throws IllegalArgumentException for a malformed URL, which is
            // one reason the catch below names that type.
            Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
            try {
                // A non-2xx reply, or one without a body, returns before any file is opened; the
                // finally still closes the response, and install is skipped.
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                InputStream in = response.body().byteStream();
                // FileOutputStream truncates a file already there under the same name, so an
                // earlier download is overwritten rather than appended to.
                OutputStream out = new FileOutputStream(apk);
                try {
                    byte[] buffer = new byte[8192];
                    int len;
                    // Copies in 8 KB chunks until read() returns -1 at the end of the body,
                    // writing exactly len bytes each time because the last chunk is usually
                    // shorter.
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                } finally {
                    // Closing the file here, before the response is closed and before install
                    // runs, makes sure all bytes are flushed when the installer reads them.
                    out.close();
                }
            } finally {
                response.close();
            }
            // Reached only after a complete copy. The early return and any exception both skip it.
            install(apk);
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开系统安装界面
     */
    private void install(File apk) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        // getUriForFile needs a FileProvider with the authority "<package>.provider" whose paths
        // cover APP_PATH. Otherwise it throws IllegalArgumentException, which the caller's catch
        // logs.
        install.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".provider", apk),
                "application/vnd.android.package-archive");
        // NEW_TASK is needed because the activity is started from a Service context.
        // READ_URI_PERMISSION lets the installer open the content URI.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(install);
    }
}
