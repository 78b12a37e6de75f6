/*
 * Builds a tile that previews one keyboard theme: a background, two sample swatches, a title and a
 * tick, sized to a third of the screen width. The constructor computes the tile size and records
 * the active theme, and onFinishInflate applies that size to the view. applyTheme reads the
 * theme's drawables and colours, then pushes them into the child views along with the click
 * listener and the theme as tag. setMyOnClickListener must be called before applyTheme, because
 * applyTheme copies clickListener into the children at that moment and a later call changes only
 * the field.
 */
package com.obdarel.eazytype.gujarati.free.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;

import com.android.inputmethod.keyboard.KeyboardTheme;
import com.obdarel.eazytype.gujarati.free.R;
import com.obdarel.eazytype.gujarati.free.util.ViewUtils;

public class ThemeView extends FrameLayout {
    public Drawable primaryDrawable;
    public Drawable secondaryDrawable;
    public Drawable backgroundDrawable;
    public int textColor;
    public int[] screenSize = null;
    public LinearLayout.LayoutParams layoutParams = null;
    public int itemWidth = 0;
    public int itemHeight = 0;
    public View.OnClickListener clickListener;
    public KeyboardTheme currentTheme;

    @SuppressLint("ResourceType")
    public ThemeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs,R.attr.themeView);
        // Captured once here; applyTheme compares against it, so a theme switch after construction
        // doesn't move the tick.
        currentTheme = KeyboardTheme.getKeyboardTheme(context);
        screenSize= ViewUtils.getScreenSize(this.getContext());
        // Example: screenSize[0] = 1080 gives itemWidth 360 and itemHeight 180 + 40 = 220.
        itemWidth = screenSize[0] / 3;
        itemHeight = itemWidth / 2 + itemWidth / 9;

    }

    @SuppressLint("ResourceType")
    public void applyTheme(int id, KeyboardTheme theme) {
        setBackgroundColor(Color.TRANSPARENT);

        // Two-step lookup: the style id passed in only names, through R.attr.boardstyle, a second
        // style that holds the keyboard attributes read below.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this.getContext(), id);

        Resources.Theme rootTheme = contextThemeWrapper.getTheme();
        int[] attrs = {R.attr.boardstyle};
        TypedArray arr1 = rootTheme.obtainStyledAttributes(id,attrs);
        int res = arr1.getResourceId(0,0);
        arr1.recycle();


        ContextThemeWrapper contextThemeWrapper1 = new ContextThemeWrapper(this.getContext(), res);
        Resources.Theme rootTheme1 = contextThemeWrapper1.getTheme();
        int[] attrs1 = {android.R.attr.background,R.attr.keyBorder,R.attr.rgbColors,R.attr.textColor};
        // Indices follow attrs1: 0 background, 1 keyBorder, 2 rgbColors, 3 textColor.
        TypedArray arr = rootTheme1.obtainStyledAttributes(res,attrs1);


        Resources resources = getResources();
        int bg = arr.getResourceId(0,0);

        try {

            // When the background attribute is a plain colour, getResourceId returns 0 and
            // getDrawable throws, so the catch falls back to reading the colour value itself.
            backgroundDrawable  = resources.getDrawable(bg);
            if(backgroundDrawable != null){
                backgroundDrawable.setBounds(0,0,itemWidth,itemHeight);
            }


        }catch (Exception e){
            e.printStackTrace();
            int color = arr.getColor(0,0);

            ColorDrawable drawable = new ColorDrawable();
            drawable.setColor(color);
            backgroundDrawable = drawable;

        }

        bg = arr.getResourceId(1,0);

        primaryDrawable =  resources.getDrawable(bg);


        bg = arr.getResourceId(2,0);
        secondaryDrawable = resources.getDrawable(bg);

        bg = arr.getResourceId(3,0);
        // The attribute holds a colour resource reference, which is resolved to an ARGB int here.
        textColor = resources.getColor(bg);
        arr.recycle();

        LinearLayout themeContainer = this.findViewById(R.id.themeContainer);
        // The cast requires themeContainer to sit inside a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) themeContainer.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        themeContainer.setLayoutParams(layoutParams);
        // A ColorDrawable is applied as a plain background colour; any other drawable is set
        // directly with the bounds given above.
        if(backgroundDrawable != null){
            if(backgroundDrawable instanceof ColorDrawable){
                int color = ((ColorDrawable)backgroundDrawable).getColor();
                themeContainer.setBackgroundColor(color);
            }else {
                themeContainer.setBackground(backgroundDrawable);
            }

        }

        TextView texView = findViewById(R.id.text2);
        texView.setBackground(secondaryDrawable);

        texView = findViewById(R.id.text1);
        texView.setBackground(primaryDrawable);
        texView.setTextColor(textColor);
        texView.setOnClickListener(clickListener);

        texView = findViewById(R.id.text2);

        texView.setOnClickListener(clickListener);
        themeContainer.setOnClickListener(clickListener);
        // Every clickable part carries the theme as tag, so the one shared listener can tell which
        // theme was tapped.
        texView.setTag(theme);
        texView = findViewById(R.id.text1);
        texView.setTag(theme);
        themeContainer.setTag(theme);


        TextView textView = this.findViewById(R.id.title);
        textView.setText(theme.name);

        // A non-clickable lock icon doesn't consume touches, so taps on it reach this view's
        // listener.
        this.findViewById(R.id.lock).setClickable(false);
        this.setClickable(true);
        this.setOnClickListener(clickListener);
        this.setTag(theme);




        // The tick is only made visible here, when this theme's id matches the theme that was
        // active at construction.
        if(theme.id == currentTheme.id){
            this.findViewById(R.id.tick).setVisibility(VISIBLE);
        }


    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Runs after the constructor, so itemWidth and itemHeight are already computed.
        layoutParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
        this.setLayoutParams(layoutParams);

    }

    public void setMyOnClickListener(OnClickListener myOnClickListener) {
        clickListener = myOnClickListener;
    }


}
