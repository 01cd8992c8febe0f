package com.weldatra.advodroid.util.submitcontent;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.submitcontent.contentPicker.MessageHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import timber.log.Timber;

public class DownloadContentTask extends AsyncTasker<File> {
    private SubmitContentType contentType;
    private Context mContext;
    private ContentDownloadedCallback mContentDownloadedCallback;
    private MessageHandler mMessageHandler;
    /**
     * Set as a side effect of the download methods and read by doTask afterward, so
     * downloadContent must run before the extension check.
     */
    private String fileExtention;
    /**
     * Chooses both where the file is saved and what happens next: public storage plus a viewer
     * when true, the app cache plus the callback when false.
     */
    private boolean mViewInGallery = true;
    private HttpClient mHttpClient;

    public DownloadContentTask(Context context, MessageHandler messageHandler, String message,boolean viewInGallery,SubmitContentType type) {
        super(context,message);
        mContext = context;
        mViewInGallery = viewInGallery;
        contentType = type;
        mMessageHandler = messageHandler;
    }

    public void setContentDownloadedCallback(ContentDownloadedCallback callback){
        mContentDownloadedCallback = callback;
    }

    @Override
    public void onAsynTaskComplete(File savedFile) {
        if (savedFile != null) {
            String[] allFiles = {savedFile.getAbsolutePath()};
            // The file is scanned first so the viewer gets a media URI it can open; the callback
            // instead receives a plain file URI built from the path.
            MediaScannerConnection.scanFile(
                    mContext,
                    allFiles,
                    null,
                    (path, uri) -> {
                        if (mViewInGallery) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(uri);
                            mContext.startActivity(intent);
                        } else {
                            if (mContentDownloadedCallback != null) {
                                mContentDownloadedCallback.contentDownloaded(Uri.fromFile(savedFile));
                            }
                        }

                    });
        } else if (mContentDownloadedCallback != null) {
            mContentDownloadedCallback.contentDownloaded(null);
        }
    }

    @Override
    public File doTask(String... urlWrapper) {
        // Only the first argument is used, so execute must be called with at least one URL.
        String url = urlWrapper[0];
        InputStream contentStream = downloadContent(url);
        if(contentStream == null){
            return null;
        }
        String savePath;
        if (mViewInGallery){
            // Gallery downloads go to an SCNow folder on external storage, where the media scanner
            // can list them.
            savePath = Environment.getExternalStorageDirectory().toString() + "/SCNow";
        } else {
            savePath = Util.getCacheDir(mContext).getAbsolutePath();
        }
        // A URL ending in "photo.jpg" set ".jpg" during the download. A URL with no extension
        // leaves the field null, so the type's default is used.
        if(StringUtils.isEmpty(fileExtention)){
            fileExtention = contentType.getDefaultExtension();
        }
        File downloadedFile = FileUtil.storeContent(contentStream, savePath, fileExtention);
        // Shutdown waits until storeContent has read the stream, because shutting down the
        // connection manager earlier would cut off the response body.
        if (mHttpClient != null) {
            mHttpClient.getConnectionManager().shutdown();
        }
        return downloadedFile;
    }

    private InputStream downloadContent(String url) {
        InputStream contentStream = null;
        if(url.startsWith("content://")){
            contentStream = downloadContentUri(url);
        } else {
            contentStream = downloadContentHttp(url);
        }
        return contentStream;
    }

    private InputStream downloadContentHttp(String urlWrapper) {
        InputStream contentStream = null;
        try {
            HttpGet request = new HttpGet(urlWrapper);
            HttpClient client = new DefaultHttpClient();
            mHttpClient = client;
            // URLs without an extension fall back to the content type's default extension
            String extension = MimeTypeMap.getFileExtensionFromUrl(urlWrapper);
            // The extension is stored with a leading dot, so "mp4" becomes ".mp4". It is set
            // before the request, so it stands even when the download fails.
            fileExtention = StringUtils.isEmpty(extension) ? null : String.format(".%s", extension);
            HttpResponse resposne = client.execute(request);
            int statusCode = resposne.getStatusLine().getStatusCode();
            // Any status but 200, including other 2xx codes, is treated as failure and yields a
            // null stream.
            if(statusCode != 200){
                Timber.e("Error downloading file. Status code: " + statusCode +", URL: " + urlWrapper);
                client.getConnectionManager().shutdown();
            } else {
                HttpEntity entity = resposne.getEntity();
                contentStream = entity.getContent();
            }
        } catch (IOException  e) {
            Timber.e(e, "Error downloading file from url: %s", urlWrapper);
            if (mHttpClient != null) {
                mHttpClient.getConnectionManager().shutdown();
            }
        }
        return contentStream;
    }

    private InputStream downloadContentUri(String urlWrapper) {
        InputStream contentStream = null;
        if(urlWrapper != null) {
            Uri contentUri = Uri.parse(urlWrapper);
            try {
                ContentResolver resolver = mContext.getContentResolver();
                String type = resolver.getType(contentUri);
                // The MIME type must start with the content type's type prefix, otherwise the
                // stream stays null. For example, "image/png" passes an image prefix and gives
                // ".png", the part after the slash.
                if (type != null && type.startsWith(contentType.getType())) {
                    fileExtention = String.format(".%s",type.split("/")[1]);
                    contentStream = resolver.openInputStream(contentUri);
                }
            } catch (FileNotFoundException e) {
                // A missing URI is only logged and gives a null stream, like the HTTP failures.
                Timber.e(e, "Error downloading content from URI: %s", urlWrapper);
            }
        }
        return contentStream;
    }
}
