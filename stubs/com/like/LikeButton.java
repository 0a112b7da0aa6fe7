// Stand-in for the com.like LikeButton (not served by Maven Central): a tap toggles liked, shown as a red filled or grey hollow heart.
package com.like;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class LikeButton extends FrameLayout {
    private final TextView heart;
    private boolean liked;
    private OnLikeListener onLikeListener;

    /**
     * No custom XML attributes are read here, unlike the library, which takes the icon and
     * starting state from them.
     */
    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        heart = new TextView(context);
        heart.setGravity(Gravity.CENTER);
        heart.setTextSize(24);
        addView(heart, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setLiked(false);
        setOnClickListener(v -> {
            setLiked(!liked);
            if (onLikeListener == null) return;
            if (liked) onLikeListener.liked(this);
            else onLikeListener.unLiked(this);
        });
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        heart.setText(liked ? "\u2665" : "\u2661");
        heart.setTextColor(liked ? Color.RED : Color.LTGRAY);
    }

    public boolean isLiked() {
        return liked;
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }
}
