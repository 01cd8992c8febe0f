/*
 * Shows the current program's organization code picture, loaded with Glide, above a line of text
 * that names the program. If there is no current program, the screen closes at once.
 */
package com.weldatra.advodroid.qrcode;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.model.Program;

/**
 * The current program's organization code: its picture, for coworkers to scan and find the
 * program.
 */
public class OrganizationCodeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization_code);
        setTitle(R.string.org_code_title);
        Program program = CacheManager.getInstance(this).getProgramCache().getCurrentProgram();
        // Without a program there is no name or picture to show. The activity finishes and returns
        // before it fills any view.
        if (program == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.org_code_description)).setText(getString(R.string.org_code_description, program.getName()));
        GlideLoader.load(this, program.getQrCodeImageUrl()).into((ImageView) findViewById(R.id.org_code_image));
    }
}
