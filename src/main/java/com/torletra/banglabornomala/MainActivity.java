/*
 * Launcher screen that sends each of its four buttons to a letter screen. onCreate inflates the
 * layout and makes the activity the click listener of every button. onClick picks the target by
 * view id and adds a "name" extra only for Pori, which uses it to choose the letter set.
 */
package com.torletra.banglabornomala;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torletra.banglabornomala.Bornomalapori.Pori;
import com.torletra.banglabornomala.SorbornoDekhipori.BangonBornoDekhipori;
import com.torletra.banglabornomala.SorbornoDekhipori.SorbornoDekhiPori;

/**
 * Launcher: one button for each of the four letter screens. Pori is told by the "name" extra
 * which letter set to show.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.sorbornopori).setOnClickListener(this);
        findViewById(R.id.bangonbornopori).setOnClickListener(this);
        findViewById(R.id.sorbornodekhipori).setOnClickListener(this);
        findViewById(R.id.bangonbornodekhipori).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Only the four buttons registered in onCreate reach here, so the final else stands for
        // bangonbornodekhipori.
        if (view.getId() == R.id.sorbornopori) {
            // The two Pori buttons differ only in this extra; PoriTest shows that a missing or
            // unknown value leaves the grid empty.
            intent = new Intent(this, Pori.class).putExtra("name", "sorborno");
        } else if (view.getId() == R.id.bangonbornopori) {
            intent = new Intent(this, Pori.class).putExtra("name", "bangonborno");
        } else if (view.getId() == R.id.sorbornodekhipori) {
            intent = new Intent(this, SorbornoDekhiPori.class);
        } else {
            intent = new Intent(this, BangonBornoDekhipori.class);
        }
        startActivity(intent);
    }
}
