package com.renvera.galdera.modern.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.renvera.galdera.modern.domains.lion.LTask;

/**
 * Base of the app's screens that bring their own Toolbar and place fragments in a container.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The screens set their own Toolbar (setSupportActionBar), so the window gives none.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // The feature request has to come before this: AppCompat takes window features only before
        // the content is set up.
        super.onCreate(savedInstanceState);
    }

    /**
     * The id of the view that holds this screen's fragments, 0 when it places none through it.
     */
    public abstract int getContainerId();

    /**
     * Opens the context menu of the task at position of a task cursor.
     */
    public void openContextMenuForCurrentTask(Cursor cursor, int position, View view) {
        // Leaves the caller's cursor moved to position.
        cursor.moveToPosition(position);
        // The task is read from the row the cursor is on.
        openContextMenuForCurrentTask(new LTask(cursor), view);
    }

    /**
     * Opens the context menu of a task shown in view; screens that list tasks give one.
     */
    public void openContextMenuForCurrentTask(LTask task, View view) {
    }
}
