/*
 * Shows a crash screen whose behaviour comes entirely from extras on the launching Intent, read
 * through AppCrashDoctor: the restart target, the event listener, whether details may be shown,
 * and the image. The main button either restarts into the configured Activity or closes the app.
 * An optional dialog shows the full error text with a copy action, and a feedback button copies
 * the same text before opening a custom-scheme link. Both the dialog and the clipboard copy read
 * their text from the intent each time they are used, not from a cached copy.
 */
package com.milerex.lib.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.milerex.lib.AppCrashDoctor;
import com.milerex.lib.R;
import com.milerex.util.LKUtil;

/**
 * Default error Activity if the user hasn't specified otherwise.
 */
public final class DefaultErrorActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.default_error_activity);

        Button restartButton = findViewById(R.id.error_activity_restart_button);
        Button feedBack = findViewById(R.id.error_activity_feedback);
        // The restart class and listener are read once here and captured as finals by the click
        // listeners, so every later click uses the values from the launching intent.
        final Class<? extends Activity> restartActivityClass = AppCrashDoctor.getRestartActivityClassFromIntent(getIntent());
        final AppCrashDoctor.EventListener eventListener = AppCrashDoctor.getEventListenerFromIntent(getIntent());

        //Close/restart button logic:
        //If a class is set, use restart.
        //Else, use close and just finish the app.
        if (restartActivityClass != null) {
            // The label is set only in this branch; in the close branch the button keeps whatever
            // text the layout defines.
            restartButton.setText("重启应用");
            restartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent intent = new Intent(DefaultErrorActivity.this, restartActivityClass);
                    // The listener from the intent is passed along so AppCrashDoctor can use it
                    // during the restart.
                    AppCrashDoctor.restartApplicationWithIntent(DefaultErrorActivity.this, intent, eventListener);

                }
            });
        } else {
            restartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Used when no restart class was supplied, so this button can only end the
                    // app.
                    AppCrashDoctor.closeApplication(DefaultErrorActivity.this, eventListener);
                }
            });
        }

        Button moreInfoButton = findViewById(R.id.error_activity_more_info_button);

        //Show error details button logic:
        if (AppCrashDoctor.isShowErrorDetailsFromIntent(getIntent())) {
            moreInfoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog's buttons dismiss it by default, which is why the close button
                    // can pass a null listener.
                    new AlertDialog.Builder(DefaultErrorActivity.this)
                            .setTitle("错误详情")
                            .setMessage(AppCrashDoctor.getAllErrorDetailsFromIntent(DefaultErrorActivity.this, getIntent()))
                            .setPositiveButton("关闭", null)
                            .setNeutralButton("复制到剪贴板", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    copyErrorToClipboard();
                                    Toast.makeText(DefaultErrorActivity.this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
                                }
                            })
                            .show();

                }
            });
        } else {
            // GONE also removes the button from the layout, not only hiding it.
            moreInfoButton.setVisibility(View.GONE);
        }
        feedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copy runs before the link is opened, so the details are already on the
                // clipboard when the other app appears.
                copyErrorToClipboard();
                Toast.makeText(getApplicationContext(), "已复制错误信息～", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://group?gid=99"));
                startActivity(intent);
            }
        });

        int defaultErrorActivityDrawableId = AppCrashDoctor.getDefaultErrorActivityDrawableIdFromIntent(getIntent());
        ImageView errorImageView = findViewById(R.id.error_activity_image);
        // The drawable id from the intent is resolved against this Activity, so it follows the
        // current theme.
        errorImageView.setImageDrawable(ContextCompat.getDrawable(this, defaultErrorActivityDrawableId));

    }

    /**
     * Copies the error details and logs into the user's clipboard.
     */
    private void copyErrorToClipboard() {
        // This is the same text the details dialog shows.
        String textToCopy = AppCrashDoctor.getAllErrorDetailsFromIntent(DefaultErrorActivity.this, getIntent());
        LKUtil.copyToClipboardNoToast(DefaultErrorActivity.this, textToCopy);
    }
}
