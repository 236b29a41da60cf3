/*
 * Activity that shows one text passed to it through start, under a toolbar with a back icon. The
 * text travels as the "need_to_know_info" extra and is set on the text view in onCreate. Custom
 * transitions are applied when the screen opens and again in finish.
 */
package com.telbetro.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.telbetro.R;
import com.telbetro.widgets.typeface.AvenirTextView;

import app.preferences2.NeedToKnowClickListener;

import androidx.appcompat.app.AppCompatActivity;

public class NeedToKnowScreen extends AppCompatActivity {

    public static void start(Context context, String needToKnow) {
        Intent intent = new Intent(context, NeedToKnowScreen.class);
        intent.putExtra("need_to_know_info", needToKnow);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout so the opening transition replaces the default one.
        overridePendingTransition(R.anim.slide_in_left,R.anim.no_anim);
        setContentView(R.layout.need_to_know_screen);

        Toolbar toolbar = (Toolbar) findViewById(R.id.flat_tool_bar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was installed as the action bar
        // just above.
        getSupportActionBar().setTitle(0);
        toolbar.setNavigationIcon(R.drawable.back_icon);
        // The back icon's click is delegated to a listener that holds this activity.
        toolbar.setNavigationOnClickListener(new NeedToKnowClickListener(this));

        AvenirTextView textView = (AvenirTextView) findViewById(R.id.need_to_know_text);
        // getStringExtra returns null when the extra is absent, and that null is passed straight
        // to setText.
        textView.setText(getIntent().getStringExtra("need_to_know_info"));
    }
}
