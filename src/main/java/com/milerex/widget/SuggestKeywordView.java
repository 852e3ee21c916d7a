/*
 * Displays one suggested tag name as a list row; tapping the name opens the tag screen for that
 * tag through an in-app intent. The view inflates its own row layout and sets list-compatible
 * layout parameters itself, so adapters can construct it directly and then reuse it by calling
 * setSuggest with another tag.
 */
package com.milerex.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milerex.R;
import com.milerex.model.Tag;
import com.milerex.util.LKIntentFactory;

public class SuggestKeywordView extends LinearLayout {
    private TextView suggestKeyword;

    public SuggestKeywordView(Context context) {
        this(context, null);
    }

    public SuggestKeywordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.suggest_list_item, this, true);
        // AbsListView layout params are used so the row can be returned directly from a ListView
        // adapter.
        setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.color.white);
        suggestKeyword = findViewById(R.id.suggest_item);
    }

    public void setSuggest(final Tag tag) {
        // Each call replaces both the text and the click listener, so a reused row always opens
        // the tag it currently shows.
        suggestKeyword.setText(tag.getName());
        suggestKeyword.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = LKIntentFactory.genetatorLKIntent(Uri.parse("renrirex://tag"));
                // The target screen receives the tag id under the "tagID" extra key.
                intent.putExtra("tagID", tag.getId());
                getContext().startActivity(intent);
            }
        });
    }
}
