/*
 * Stand-in for the stark video-edit module's base screen (another module, not part of this app):
 * keeps the outcome and progress of the edit it is told about.
 */
package com.stark.ve.base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseVideoEditActivity extends AppCompatActivity {
    public int editProgress;
    public String editResultPath;
    public String editFailure;

    public void onEditFailure(Object error, String message) {
        editFailure = message;
    }

    public void onEditProgress(int percent) {
        editProgress = percent;
    }

    public void onEditSuccess(String outPath, String tag) {
        editResultPath = outPath;
    }
}
