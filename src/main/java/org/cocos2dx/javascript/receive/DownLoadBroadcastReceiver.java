/*
 * Reacts to a DownloadManager completion broadcast. If the finished download's ID equals the one
 * stored under "plato" in the "downloadplato" preferences, it opens the downloaded file with the
 * package installer; any other ID is ignored.
 */
package org.cocos2dx.javascript.receive;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import org.cocos2dx.javascript.MyApp;
import org.cocos2dx.javascript.util.LogUtils;

public class DownLoadBroadcastReceiver extends BroadcastReceiver {
    @SuppressLint("NewApi")
    @Override
    public void onReceive(Context context, Intent intent) {
        MyApp.getSingleInstance();
        //获取下载完成的任务 ID
        long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        LogUtils.e("下载完成 ID = "+downloadApkId);
        SharedPreferences sharedPreferences= context.getSharedPreferences("downloadplato", Context.MODE_PRIVATE);
        // Returns 0 when no ID has been stored.
        long plato=sharedPreferences.getLong("plato",0);
        if(plato==downloadApkId){//检查如果的确是我们想要下载的文件
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            Intent install = new Intent(Intent.ACTION_VIEW);
            Uri downloadFileUri = downloadManager.getUriForDownloadedFile(downloadApkId);
            // getUriForDownloadedFile returns null when the download did not succeed, so no
            // installer is launched.
            if (downloadFileUri == null) {//下载失败
                return;
            }
            install.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
            // NEW_TASK is needed because a receiver's context is not an Activity, and the read
            // grant lets the installer open the content URI.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(install);
        }
    }
}
