/*
 * Wraps AsyncTask so that subclasses supply only doTask, which runs on the background thread, and
 * onAsynTaskComplete, which runs on the UI thread after the progress indicator is hidden. A
 * progress dialog with the given message is shown before the work starts. It is dismissed on
 * completion or cancellation, and cancellation also shows a data-failure toast.
 */
package com.weldatra.advodroid.util.submitcontent;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.weldatra.advodroid.R;

public abstract class AsyncTasker<T> extends AsyncTask<String, Integer, T> {

    private Context mContext;
    private ProgressDialog dialog;
    private View mLoadView;
    private String message;
    private boolean showDialog;



    public AsyncTasker(Context context, String message) {
        mContext = context;
        this.message = message;
        // getShowDialog is called from the constructor, before subclass fields are set, so an
        // override must not depend on them.
        showDialog = getShowDialog();
        if(showDialog) {
            dialog = new ProgressDialog(mContext);
        }
    }

    protected void onPreExecute() {
        if (mLoadView != null) {
            mLoadView.setVisibility(View.VISIBLE);
        } else if(showDialog) {
            dialog.setMessage(message);
            dialog.show();
        }
        super.onPreExecute();
    }

    public abstract void onAsynTaskComplete(T value);

    protected T doInBackground(String... params) {
        return doTask(params);
    }

    /**
     * Runs instead of onPostExecute when the task is cancelled, so onAsynTaskComplete is not
     * called in that case.
     */
    protected void onCancelled() {
        if (mLoadView != null) {
            mLoadView.setVisibility(View.GONE);
        }else if(dialog != null){
            dialog.dismiss();
        }
        Toast.makeText(mContext, R.string.unable_to_get_data, Toast.LENGTH_LONG).show();
        super.onCancelled();
    }

    protected void onPostExecute(T result) {
        if (mLoadView != null) {
            mLoadView.setVisibility(View.GONE);
        }else if(dialog != null){
            dialog.dismiss();
        }
        onAsynTaskComplete(result);
    }

    public abstract T doTask(String... params);

    public boolean getShowDialog(){
        return true;
    }

}
