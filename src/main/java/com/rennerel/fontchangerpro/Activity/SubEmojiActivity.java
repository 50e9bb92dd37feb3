/*
 * Shows the emoji texts of one category: onCreate takes the "cat_id" extra and prepares and opens
 * the database through DataBaseHelper (createDataBase, then openDataBase). It reads that
 * category's rows and closes the database again. Each row's emoji characters are wrapped in a
 * ModelEmoji and handed to EmojiTextAdapter in a vertical RecyclerView, and that adapter handles
 * taps. The views must be looked up before setupToolbar, which uses them.
 */
package com.rennerel.fontchangerpro.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.rennerel.fontchangerpro.Adapter.EmojiTextAdapter;
import com.example.pixsterrateme.Custom.CustomMediumTextview;
import com.rennerel.fontchangerpro.Database.DataBaseHelper;
import com.rennerel.fontchangerpro.Database.DataBaseModel;
import com.rennerel.fontchangerpro.Model.ModelEmoji;
import com.rennerel.fontchangerpro.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SubEmojiActivity extends AppCompatActivity
{
    private DataBaseHelper dataBaseHelper;
    private ArrayList<String> decotrative_style;
    RecyclerView emojiRecyclerView;
    private EmojiTextAdapter emojiTextAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private List<DataBaseModel> listEmojiText;
    private List<ModelEmoji> categories;
    private Toolbar toolbar;
    private CustomMediumTextview txt_title;
    private ImageView imgBack;
    int categoryId;
    /**
     * Blanks the action bar's own title and home button, so the custom title text and the back
     * image are the only header controls; the image just finishes this activity.
     */
    private void setupToolbar()
    {
        setSupportActionBar(toolbar);
        txt_title.setText("Emoji");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setHomeButtonEnabled(false);


        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_emoji);
        Intent intent=getIntent();
        // EmojiAdapter puts the tapped category's id here; getInt yields 0 when the key is absent.
        categoryId=intent.getExtras().getInt("cat_id");
        emojiRecyclerView=(RecyclerView)findViewById(R.id.rvEmojiText);
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        txt_title=(CustomMediumTextview)findViewById(R.id.txt_title);
        imgBack=(ImageView) findViewById(R.id.imgback);
        setupToolbar();
        // createDataBase must run before openDataBase; an IOException from either is printed and
        // onCreate continues.
        try {
            dataBaseHelper= new DataBaseHelper(getApplicationContext());
            dataBaseHelper.createDataBase();
            dataBaseHelper.openDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        decotrative_style= new ArrayList<>();
         listEmojiText=dataBaseHelper.getSubEmojiText(categoryId);
        // The rows are already held in listEmojiText, so the database can be closed before the
        // adapter is built.
        dataBaseHelper.close();
        // get(0) needs at least one row, so an empty category logs nothing.
        if (!listEmojiText.isEmpty())
            Log.d("test",listEmojiText.get(0).getText_emoji_characters());
        categories=new ArrayList<>();
       // Copies only the emoji characters of each row into a new model; an empty query result
       // gives an empty list and an empty RecyclerView.
       for (int i=0;i<listEmojiText.size();i++)
       {
           String emojiText=listEmojiText.get(i).getText_emoji_characters();
           ModelEmoji model= new ModelEmoji(emojiText);
           categories.add(model);
       }



        emojiTextAdapter= new EmojiTextAdapter(this,categories);
        emojiRecyclerView.setHasFixedSize(false);
        layoutManager= new LinearLayoutManager(SubEmojiActivity.this);
        emojiRecyclerView.setLayoutManager(layoutManager);
        emojiRecyclerView.setAdapter(emojiTextAdapter);







    }
}
